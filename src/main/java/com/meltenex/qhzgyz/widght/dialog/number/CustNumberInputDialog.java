/*
 * Shows a keypad popup for typing a whole number of up to four digits. initData builds a
 * twelve-entry label list (digits 0–9, then delete and done) and hands it to NumberInputAdapter
 * with a callback. The callback edits mInputNumber and mirrors it into the display. On done the
 * popup closes and the text goes, parsed to an int, to the listener from setNumberListener, which
 * must be set before done is pressed.
 */
package com.meltenex.qhzgyz.widght.dialog.number;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.BasePopDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: CustNumberInputDialog
 */
public class CustNumberInputDialog extends BasePopDialog {
    private RecyclerView mRecyclerView;
    private TextView mTvInput;
    private List<String> mList = new ArrayList<>();
    /**
     * Digits typed so far; it never starts with 0 and never holds more than four characters.
     */
    private String mInputNumber = "";
    private NumberListener mNumberListener;


    public CustNumberInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getViewResId() {
        return R.layout.cust_number_input_dialog;
    }

    @Override
    public void initData(View view) {
        // NumberInputAdapter treats index 10 as delete and 11 as done, so those two labels must
        // stay last.
        mList = new ArrayList<>();
        mList.clear();
        mList.add("0");
        mList.add("1");
        mList.add("2");
        mList.add("3");
        mList.add("4");
        mList.add("5");
        mList.add("6");
        mList.add("7");
        mList.add("8");
        mList.add("9");
        mList.add("删除");
        mList.add("完成");
        mTvInput = view.findViewById(R.id.tv_number_input_dilog);
        mRecyclerView = view.findViewById(R.id.rv_number_input_dilog);
        mRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        mRecyclerView.setAdapter(new NumberInputAdapter(mList, view.getContext(), new NumberSelectListener() {
            @Override
            public void numberSelect(String number) {
                //点击数字，首位不能为0，最多4位
                if (mInputNumber.length() == 0) {
                    // A leading 0 is dropped: pressing 0 then 7 gives "7".
                    if (StringUtils.equals("0", number)) {
                        mInputNumber = "";
                    } else {
                        mInputNumber = number;
                    }
                } else if (mInputNumber.length() < 4) {
                    mInputNumber = mInputNumber + number;
                }
                mTvInput.setText(mInputNumber);
            }

            @Override
            public void numberDel() {
                //点击 "删除"
                mInputNumber = mInputNumber.length() == 0 ? "" : mInputNumber.substring(0, mInputNumber.length() - 1);
                mTvInput.setText(mInputNumber);
            }

            @Override
            public void numberOk() {
                //点击 "完成"
                dismiss();
                mNumberListener.inputNumber(arrangeInput());
            }
        }));

    }

    public void setNumberListener(NumberListener numberListener) {
        mNumberListener = numberListener;
    }


    /**
     * Empty or blank text, or a failed parse, yields 0; four digits cap the value at 9999, well
     * within int range.
     */
    private int arrangeInput() {
        if (StringUtils.isNotBlank(mInputNumber)) {
            try {
                return Integer.parseInt(mInputNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return 0;
    }


}
