/*
 * Shows a DialogFragment configured entirely by a Builder kept in mBuilder. The Builder gathers
 * the title, input, item list and button settings, and show() creates the fragment, attaches
 * itself and shows it. onCreateView inflates one layout and hides each section whose settings are
 * absent, then onStart sizes and places the window. The Builder lives only in a field, not in
 * arguments, so a fragment recreated by the system has none and dismisses itself.
 */
package com.meltenex.qhzgyz.widght.dialog.circle_dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.CircleItemViewBinder;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigButton;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigInput;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.ButtonParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.DialogParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.InputParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnInputClickListener;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnLvItemClickListener;

import java.util.List;

/**
 * Rounded dialog set up with {@link Builder}: a title, either an input box or a list of items,
 * and a negative button plus, for input, a positive one. An item list sits at the bottom of the
 * screen, an input dialog in the centre. The negative button always closes; an item tap or the
 * positive button closes only when its listener returns true.
 */
public class CircleDialog extends DialogFragment {
    /**
     * Set only by Builder.show, so it is null after the system recreates the fragment. Both
     * onCreateView and onStart check for that.
     */
    private Builder mBuilder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Final local so the listeners below can capture it.
        final Builder b = mBuilder;
        if (b == null) {
            // Closes instead of showing an empty dialog when there is no Builder.
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_circle, container, false);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(b.mDialogParams.backgroundColor);
        // Corner radius of 12dp in px; with density 3 that is 36px.
        bg.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        view.setBackground(bg);

        TextView tvTitle = view.findViewById(R.id.dialog_circle_title);
        tvTitle.setText(b.mTitle);
        // The title is hidden when null or empty.
        tvTitle.setVisibility(TextUtils.isEmpty(b.mTitle) ? View.GONE : View.VISIBLE);

        final EditText etInput = view.findViewById(R.id.dialog_circle_input);
        View inputBox = view.findViewById(R.id.dialog_circle_input_box);
        // Input params exist only after an input setter ran, because input() creates them lazily.
        if (b.mInputParams != null) {
            bindInput(b.mInputParams, etInput, (TextView) view.findViewById(R.id.dialog_circle_counter));
        } else {
            inputBox.setVisibility(View.GONE);
        }

        ListView lvItems = view.findViewById(R.id.dialog_circle_items);
        if (b.mItems != null) {
            // Unchecked cast of the item list. ArrayAdapter shows each item's toString in the row
            // text view.
            lvItems.setAdapter(new ArrayAdapter<Object>(getContext(), R.layout.dialog_circle_item, R.id.dialog_circle_item_text, (List<Object>) b.mItems) {
                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    if (b.mItemsViewBinder != null) {
                        // Runs after the adapter has set the row text, so the binder can override
                        // the text or its style.
                        b.mItemsViewBinder.onBinder((TextView) row.findViewById(R.id.dialog_circle_item_text), getItem(position), position);
                    }
                    return row;
                }
            });
            lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // With no listener any tap closes; otherwise the listener's return value
                    // decides.
                    if (b.mItemListener == null || b.mItemListener.onItemClick(parent, v, position, id)) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else {
            lvItems.setVisibility(View.GONE);
        }

        TextView tvNegative = view.findViewById(R.id.dialog_circle_negative);
        if (b.mNegative != null) {
            tvNegative.setText(b.mNegative.text);
            tvNegative.setTextColor(b.mNegative.textColor);
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes before calling the listener, whatever the listener does.
                    dismissAllowingStateLoss();
                    if (b.mNegative.listener != null) {
                        b.mNegative.listener.onClick(v);
                    }
                }
            });
        } else {
            tvNegative.setVisibility(View.GONE);
        }

        TextView tvPositive = view.findViewById(R.id.dialog_circle_positive);
        if (b.mPositive != null) {
            tvPositive.setText(b.mPositive.text);
            tvPositive.setTextColor(b.mPositive.textColor);
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the input text at click time and passes it to the listener. Its return
                    // value decides whether the dialog closes.
                    if (b.mInputListener == null || b.mInputListener.onClick(etInput.getText().toString(), v)) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else {
            tvPositive.setVisibility(View.GONE);
        }
        return view;
    }

    private void bindInput(final InputParams params, EditText etInput, final TextView tvCounter) {
        GradientDrawable stroke = new GradientDrawable();
        stroke.setColor(Color.WHITE);
        // A 1px border in the stroke colour.
        stroke.setStroke(1, params.strokeColor);
        etInput.setBackground(stroke);
        etInput.setHint(params.hintText);
        // A minimum height is applied only when positive.
        if (params.inputHeight > 0) {
            etInput.setMinHeight(params.inputHeight);
        }
        // A positive maxLen caps the text with a LengthFilter and keeps the counter up to date on
        // each change. With 0 or less, the counter is hidden.
        if (params.maxLen > 0) {
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.maxLen)});
            tvCounter.setTextColor(params.counterColor);
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    tvCounter.setText(s.length() + "/" + params.maxLen);
                }
            });
        } else {
            tvCounter.setVisibility(View.GONE);
        }
        etInput.setText(params.text);
        // Sets the counter right after the start text. With maxLen 20 and start text "abc" it
        // shows "3/20".
        tvCounter.setText(etInput.getText().length() + "/" + params.maxLen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing to size after a recreation, or when the dialog has no window.
        if (mBuilder == null || getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A transparent window background lets the view's rounded corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        // Width is the screen width minus 16dp on each side. 1080px at density 3 gives a margin of
        // 48 and a width of 984.
        window.setLayout(getResources().getDisplayMetrics().widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A list dialog sits at the bottom; others sit in the centre.
        window.setGravity(mBuilder.mItems != null ? Gravity.BOTTOM : Gravity.CENTER);
    }

    /**
     * Collects the settings. Each show call creates a new fragment that shares this same Builder.
     */
    public static class Builder {
        private DialogParams mDialogParams = new DialogParams();
        private String mTitle;
        private InputParams mInputParams;
        private List<?> mItems;
        private OnLvItemClickListener mItemListener;
        private CircleItemViewBinder mItemsViewBinder;
        private ButtonParams mNegative;
        private ButtonParams mPositive;
        private OnInputClickListener mInputListener;

        /**
         * Creates the input params on first use, so any input setter switches the dialog into
         * input mode.
         */
        private InputParams input() {
            if (mInputParams == null) {
                mInputParams = new InputParams();
            }
            return mInputParams;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder configDialog(ConfigDialog configDialog) {
            // Runs the callback at once on the current dialog params.
            configDialog.onConfig(mDialogParams);
            return this;
        }

        public Builder setInputText(String text) {
            input().text = text;
            return this;
        }

        public Builder setInputHint(String hint) {
            input().hintText = hint;
            return this;
        }

        /**
         * @param height the input box's least height in px
         */
        public Builder setInputHeight(int height) {
            input().inputHeight = height;
            return this;
        }

        /**
         * @param maxLen the most characters the input box takes, shown by a counter
         */
        public Builder setInputCounter(int maxLen) {
            input().maxLen = maxLen;
            return this;
        }

        public Builder setInputCounterColor(int color) {
            input().counterColor = color;
            return this;
        }

        public Builder configInput(ConfigInput configInput) {
            configInput.onConfig(input());
            return this;
        }

        public Builder setItems(List<?> items, OnLvItemClickListener listener) {
            mItems = items;
            mItemListener = listener;
            return this;
        }

        public Builder setItemsViewBinder(CircleItemViewBinder viewBinder) {
            mItemsViewBinder = viewBinder;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            mNegative = new ButtonParams();
            mNegative.text = text;
            mNegative.listener = listener;
            return this;
        }

        public Builder setNegative(String text, int textColor, View.OnClickListener listener) {
            // The colour is set after delegating, because setNegative replaces mNegative with
            // fresh params.
            setNegative(text, listener);
            mNegative.textColor = textColor;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            // Acts on mNegative, so setNegative must run first; before that, the callback receives
            // null.
            configButton.onConfig(mNegative);
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            mPositive = new ButtonParams();
            mPositive.text = text;
            // The positive text colour is fixed here. The listener is stored apart, in
            // mInputListener.
            mPositive.textColor = 0xFFFDAF07;
            mInputListener = listener;
            return this;
        }

        public void show(FragmentManager manager) {
            CircleDialog dialog = new CircleDialog();
            dialog.mBuilder = this;
            // Every instance is shown under the same fragment tag.
            dialog.show(manager, "circleDialog");
        }
    }
}
