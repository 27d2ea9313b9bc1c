/*
 * Keeps an EditText holding only a plain integer. After each change it rewrites the text to a
 * normalised form, then puts the cursor at the end.
 */
package com.meltenex.qhzgyz.ui.merchant.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meltenex.qhzgyz.utils.str.StringUtils;

public class NumberInputTextWatcher implements TextWatcher {

    private EditText editText;

    public NumberInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String val = s.toString();
        // 移除监听器
        editText.removeTextChangedListener(this);
        // Blank text is left as it is, and only the cursor is moved.
        if (StringUtils.isNotBlank(val)) {
            if (com.xuexiang.xutil.common.StringUtils.isInteger(val)) {
                // Integer input is written back through toInt with a default of 0, so "007"
                // becomes "7".
                editText.setText(com.xuexiang.xutil.common.StringUtils.toInt(val, 0) + "");
            } else {
                // Any other input, such as "1.5", clears the field.
                editText.setText("");
            }
        }
        // 指定光标位置
        editText.setSelection(editText.getText().length());
        // The watcher is attached again only after setText and setSelection, so those edits do not
        // re-enter afterTextChanged.
        editText.addTextChangedListener(this);
    }
}
