/*
 * Pins an eye icon in the right compound slot for the whole life of the view. A finger lift in
 * that icon's strip flips mVisible and reapplies the input type. Nothing else changes the type.
 */
package com.meltenex.qhzgyz.widght.input;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Password field with an eye icon at its end; a tap on the icon shows or hides the password.
 * The password starts hidden.
 */
public class TogglePasswordVisibilityEditText extends AppCompatEditText {
    private final Drawable mToggleDrawable;
    /**
     * Starts false, so the first applyVisibility selects the hidden password variation.
     */
    private boolean mVisible;

    public TogglePasswordVisibilityEditText(Context context) {
        this(context, null);
    }

    public TogglePasswordVisibilityEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TogglePasswordVisibilityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mToggleDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        int size = (int) (getTextSize() * 1.2f);
        mToggleDrawable.setBounds(0, 0, size, size);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], mToggleDrawable, d[3]);
        applyVisibility();
    }

    private void applyVisibility() {
        // Saves the cursor end before the input type changes and puts it back afterwards, clamped
        // to the text length; -1, meaning no selection, skips the restore.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (mVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selection >= 0) setSelection(Math.min(selection, length()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the clear field, there is no check that the icon is shown, because it is always
        // set. The hit zone is width minus right padding minus icon width, e.g. 600 - 20 - 48 =
        // 532.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - mToggleDrawable.getBounds().width()) {
            mVisible = !mVisible;
            applyVisibility();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
