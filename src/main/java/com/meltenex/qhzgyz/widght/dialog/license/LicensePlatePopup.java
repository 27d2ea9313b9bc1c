/*
 * Collects a plate number through a key grid inside a popup built by BasePopDialog, which takes
 * the layout from getViewResId and passes the inflated view to initData for wiring. A key tap goes
 * from KeyAdapter to onKey, which either swaps the key set on show or appends to mPlate and
 * mirrors it in mTvPlate. Delete and confirm work on the same builder. mKeys is the one list the
 * adapter reads, so showKeys refills it in place rather than replacing it.
 */
package com.meltenex.qhzgyz.widght.dialog.license;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.BasePopDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plate number keyboard. It starts on the provinces and moves to letters and digits once the
 * province is typed ("ABC\n123" and "省" switch by hand). A plate is at most 8 characters; "确定"
 * hands it to the listener and closes once it has at least 7.
 */
public class LicensePlatePopup extends BasePopDialog {
    /**
     * MIN_LENGTH is checked only on confirm. MAX_LENGTH caps appends in onKey, so a ninth key is
     * ignored without any message.
     */
    static final int MIN_LENGTH = 7;
    static final int MAX_LENGTH = 8;
    /**
     * A key whose text equals one of these switches the key set instead of being typed. Any other
     * non-empty key text is appended exactly as it reads.
     */
    private static final String KEY_TO_NUMS = "ABC\n123";
    private static final String KEY_TO_PROVINCE = "省";

    // Set in initData, which runs from the super constructor, so none of these has an initialiser.
    private TextView mTvPlate;
    /**
     * The plate's length drives which keys show: reaching one character brings up the letters and
     * digits, and falling back to zero brings back the provinces.
     */
    private StringBuilder mPlate;
    private List<String> mProvinceKeys;
    private List<String> mNumKeys;
    private List<String> mKeys;
    private KeyAdapter mAdapter;
    private LicensePlatePopupListener mLicensePlatePopupListener;

    public LicensePlatePopup(Context context) {
        super(context);
    }

    @Override
    public int getViewResId() {
        return R.layout.dialog_license_plate;
    }

    @Override
    public void initData(View view) {
        Context context = view.getContext();
        mPlate = new StringBuilder();
        mProvinceKeys = Arrays.asList(context.getResources().getStringArray(R.array.car_no_province));
        mNumKeys = Arrays.asList(context.getResources().getStringArray(R.array.car_no_nums));
        // mKeys must be its own ArrayList: the two lists from Arrays.asList are fixed-size, and
        // showKeys clears and refills mKeys, which would throw on a list of that kind.
        mKeys = new ArrayList<>(mProvinceKeys);
        mTvPlate = view.findViewById(R.id.dialog_license_plate_number);
        RecyclerView rvKeys = view.findViewById(R.id.dialog_license_plate_keys);
        // Ten keys to a row, whichever set is shown.
        rvKeys.setLayoutManager(new GridLayoutManager(context, 10));
        mAdapter = new KeyAdapter();
        rvKeys.setAdapter(mAdapter);
        view.findViewById(R.id.dialog_license_plate_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_license_plate_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete on an empty plate changes nothing but still reaches the check below.
                if (mPlate.length() > 0) {
                    mPlate.deleteCharAt(mPlate.length() - 1);
                    mTvPlate.setText(mPlate);
                }
                // Only an empty plate brings back the provinces. For example, "京A" deleted once
                // leaves "京" with letters and digits still shown; deleting again leaves "" and
                // shows the provinces.
                if (mPlate.length() == 0) {
                    showKeys(mProvinceKeys);
                }
            }
        });
        view.findViewById(R.id.dialog_license_plate_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, six characters are refused with a toast and the popup stays open;
                // seven or eight pass.
                if (mPlate.length() < MIN_LENGTH) {
                    ToastYcUtils.showRoundRectToast("请输入正确的车牌号");
                    return;
                }
                // The popup closes before the listener runs. mPlate is not cleared here.
                dismiss();
                if (mLicensePlatePopupListener != null) {
                    mLicensePlatePopupListener.inputNumber(mPlate.toString());
                }
            }
        });
    }

    public void setLicensePlatePopupListener(LicensePlatePopupListener licensePlatePopupListener) {
        mLicensePlatePopupListener = licensePlatePopupListener;
    }

    /**
     * The two switch keys are checked first, so they can never be typed into the plate. Empty key
     * texts and keys past the eighth character are dropped.
     */
    private void onKey(String key) {
        if (KEY_TO_NUMS.equals(key)) {
            showKeys(mNumKeys);
        } else if (KEY_TO_PROVINCE.equals(key)) {
            showKeys(mProvinceKeys);
        } else if (!TextUtils.isEmpty(key) && mPlate.length() < MAX_LENGTH) {
            mPlate.append(key);
            mTvPlate.setText(mPlate);
            // The switch happens only when the first character goes in. Typing after that, or
            // deleting back down to one character, leaves the current key set as it is.
            if (mPlate.length() == 1) {
                showKeys(mNumKeys);
            }
        }
    }

    /**
     * The adapter reads mKeys directly, so the list is changed in place and then every cell is
     * rebound.
     */
    private void showKeys(List<String> keys) {
        mKeys.clear();
        mKeys.addAll(keys);
        mAdapter.notifyDataSetChanged();
    }

    private class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.KeyViewHolder> {

        @NonNull
        @Override
        public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_license_plate_key, parent, false);
            return new KeyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
            // The key is captured per bind. Holders are reused when the key set changes, so the
            // click listener is replaced on every bind to match the new text.
            final String key = mKeys.get(position);
            holder.tvKey.setText(key);
            holder.tvKey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mKeys.size();
        }

        class KeyViewHolder extends RecyclerView.ViewHolder {
            TextView tvKey;

            KeyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvKey = itemView.findViewById(R.id.dialog_license_plate_key);
            }
        }
    }
}
