package com.meltenex.qhzgyz.widght.input;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

/**
 * Bank card number field: keeps only digits and shows them in groups of four, e.g.
 * "6222 0212 3456 7890 123". getBankCardText() gives the digits without the spaces.
 */
public class BandCardEditText extends AppCompatEditText {

    public BandCardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The key listener also filters the text, so it must let the group spaces through.
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        // The raw input type only picks the numeric keyboard; the key listener above still filters
        // the text.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            private boolean mFormatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The replace below fires this watcher again, and the flag stops that nested call.
                if (mFormatting) return;
                String formatted = format(s.toString());
                // Returning when the text is already formatted ends the cycle after one replace.
                if (formatted.equals(s.toString())) return;
                mFormatting = true;
                s.replace(0, s.length(), formatted);
                mFormatting = false;
            }
        });
    }

    /** The digits of the card number, without the group spaces. */
    public String getBankCardText() {
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }

    static String format(String text) {
        // For example, "62220212345" gives "6222 0212 345". A space goes before every fourth digit
        // after the first group and never at the end.
        String digits = text.replaceAll("[^0-9]", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
