/*
 * Runs a numeric keypad popup whose behaviour follows mInputType. The two double modes allow a
 * decimal point with at most two fraction digits, and the two int modes do not; the no_zero
 * variants reject a zero result on confirm. Taps on the grid digits 1–9 and on the separate 0 key
 * build a candidate string, which checkAddLastInput validates, caps at mInputMaxNumber and stores
 * in mInputNumber, mirrored on screen. OK checks the text for the mode, passes a normalised string
 * to CustomNumberInputListener and dismisses. setTitleStr, setInputHintStr and setDefaultNumberStr
 * only work once initData has looked up the views.
 */
package com.meltenex.qhzgyz.widght.dialog.number;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.BasePopDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 自定义键盘
 */
public class CustomNumberDialog extends BasePopDialog {
    private TextView mTvCancel, mTvTitle, mTvOk, mTvNumber, mTvSpot, mTvZero;

    private ImageView mIvDel;
    private RecyclerView mRecyclerView;
    private List<String> mList;
    /**
     * Must be "double_zero", "double_no_zero", "int_zero" or "int_no_zero"; with any other value,
     * the empty default included, no digit is accepted and OK does nothing.
     */
    private String mInputType = "";
    private String mInputNumber = "";
    /**
     * Appended to the toast texts shown on confirm, so it should name the quantity being entered.
     */
    private String mToastErrorTip = "";
    //默认最大值
    private double mInputMaxNumber = 1000000.0;


    private CustomNumberInputListener mCustomNumberInputListener;
    //    double_zero  数字类型 带二位小数 默认为0
//    double_no_zero 数字类型 带二位小数 默认无值
//            int_zero     数字类型 无小数 默认为0
    //    int_no_zero   数字类型 无小数 默认无值
    public CustomNumberDialog(Context context) {
        super(context);
    }

    public void setToastErrorTip(String toastErrorTip) {
        mToastErrorTip = toastErrorTip;
    }

    /**
     * Upper bound for typed values, compared as a double; input that would pass it is clamped to
     * it rather than refused.
     */
    public void setInputMaxNumber(double inputMaxNumber) {
        mInputMaxNumber = inputMaxNumber;
    }


    /**
     * The views are looked up in initData, so a call made before that is ignored.
     */
    public void setTitleStr(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }
    public void setInputHintStr(String inputHint) {
        if (mTvNumber != null) {
            mTvNumber.setHint(inputHint);
        }
    }


    /**
     * The text is not checked against the mode or the maximum; before initData the call changes
     * nothing, mInputNumber included.
     */
    public void setDefaultNumberStr(String defaultStr) {
        if (mTvNumber != null) {
            mInputNumber = defaultStr;
            mTvNumber.setText(mInputNumber);
        }
    }

    @Override
    public void initData(View view) {
        //自定义数字布局

        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Only 1–9 go in the grid; 0, the point and delete are separate views in the layout.
        mList.add("1");
        mList.add("2");
        mList.add("3");
        mList.add("4");
        mList.add("5");
        mList.add("6");
        mList.add("7");
        mList.add("8");
        mList.add("9");
        mTvCancel = view.findViewById(R.id.tv_custom_number_dialog_cancel);
        mTvTitle = view.findViewById(R.id.tv_custom_number_dialog_title);
        mTvOk = view.findViewById(R.id.tv_custom_number_dialog_ok);
        mTvNumber = view.findViewById(R.id.tv_custom_number_dialog_number);
        mRecyclerView = view.findViewById(R.id.rv_custom_number_dialog);
        mTvSpot = view.findViewById(R.id.tv_custom_number_dialog_spot);
        mTvZero = view.findViewById(R.id.tv_custom_number_dialog_zero);
        mIvDel = view.findViewById(R.id.iv_custom_number_dialog_del);
        //double_zero  数字类型 带二位小数 默认为0
        //double_no_zero 数字类型 带二位小数 默认无值
        //int_zero     数字类型 无小数 默认为0
        //int_no_zero   数字类型 无小数 默认无值
        if ("double_zero".equals(mInputType) || "double_no_zero".equals(mInputType)) {
            // The point key is shown and clickable only in the double modes; setInputType repeats
            // this so the mode can be set before or after the views exist.
            mTvSpot.setClickable(true);
            mTvSpot.setText(".");
        } else {
            mTvSpot.setClickable(false);
            mTvSpot.setText("");
        }
        CustomNumberAdapter customNumberAdapter = new CustomNumberAdapter(mList, view.getContext());
        mRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        customNumberAdapter.setNumberListener(new CustomNumberBtnListener() {
            @Override
            public void btnNumber(int index) {
                // The index comes from the adapter, so it is bounds-checked before it is mapped to
                // a label; with input "12", tapping 3 tries "123".
                if (mList != null && mList.size() > index) {
                    String lastNumber = mInputNumber + mList.get(index);
                    checkAddLastInput(lastNumber);
                }
            }
        });
        mRecyclerView.setAdapter(customNumberAdapter);

        //取消按钮
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //删除按钮
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击 "删除"
                mInputNumber = mInputNumber.length() == 0 ? "" : mInputNumber.substring(0, mInputNumber.length() - 1);
                // The last character, digit or point, has just been removed; empty input stays
                // empty.
                mTvNumber.setText(mInputNumber);
            }
        });
        //点号按钮
        mTvSpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("double_zero".equals(mInputType) || "double_no_zero".equals(mInputType)) {
                    //已有小数点时不再添加
                    if (StringUtils.contains(mInputNumber, ".")) {
                        return;
                    }
                    // A point is added only when none is present, the result stays within the
                    // maximum and something has been typed, so "" stays "" while "12" becomes
                    // "12.".
                    String lastNumber = mInputNumber + ".";
                    if (com.xuexiang.xutil.common.StringUtils.toDouble(lastNumber, 0) <= mInputMaxNumber) {
                        // 1：不超过手动添加的最大值。2：已有输入时才添加小数点
                        if (StringUtils.isNotBlank(mInputNumber)) {
                            mInputNumber = lastNumber;
                            mTvNumber.setText(mInputNumber);
                        }
                    }
                }

            }
        });
        //0按钮
        mTvZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 0 key uses the same check as the grid digits, so in a double mode "1.25"
                // plus 0 is refused for its third fraction digit.
                String lastNumber = mInputNumber + "0";
                checkAddLastInput(lastNumber);
            }
        });
        //确定按钮
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //double_zero  数字类型 带二位小数 默认为0
                //double_no_zero 数字类型 带二位小数 默认无值
                //int_zero     数字类型 无小数 默认为0
                //int_no_zero   数字类型 无小数 默认无值
                if ("double_zero".equals(mInputType)) {
                    // double_zero accepts zero; blank input gets the "请输入" prompt and non-numeric
                    // text gets the "请输入正确的" one.
                    if (StringUtils.isBlank(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入" + mToastErrorTip);
                        return;
                    }
                    //校验是否是数字
                    if (!com.xuexiang.xutil.common.StringUtils.isNumber(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入正确的" + mToastErrorTip);
                        return;
                    }
                    // Re-serialised through a double, so the listener gets Java's double text: "3"
                    // becomes "3.0".
                    String mTvStr = com.xuexiang.xutil.common.StringUtils.toDouble(mInputNumber, 0) + "";

                    if (mCustomNumberInputListener != null) {
                        mCustomNumberInputListener.inputTxt(mTvStr);
                    }
                    dismiss();
                } else if ("double_no_zero".equals(mInputType)) {
                    if (StringUtils.isBlank(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入" + mToastErrorTip);
                        return;
                    }
                    if (!com.xuexiang.xutil.common.StringUtils.isNumber(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入正确的" + mToastErrorTip);
                        return;
                    }
                    // Unlike double_zero, a value equal to zero, such as "0", is refused here.
                    if (com.xuexiang.xutil.common.StringUtils.toDouble(mInputNumber, 0) == 0) {
                        ToastYcUtils.showRoundRectToast("请输入正确的" + mToastErrorTip);
                        return;
                    }
                    String mTvStr = com.xuexiang.xutil.common.StringUtils.toDouble(mInputNumber, 0) + "";

                    if (mCustomNumberInputListener != null) {
                        mCustomNumberInputListener.inputTxt(mTvStr);
                    }
                    dismiss();
                } else if ("int_zero".equals(mInputType)) {
                    if (StringUtils.isBlank(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入" + mToastErrorTip);
                        return;
                    }
                    if (!com.xuexiang.xutil.common.StringUtils.isInteger(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入正确的" + mToastErrorTip);
                        return;
                    }
                    // The int modes send the parsed int's text, e.g. "42".
                    String mTvStr = com.xuexiang.xutil.common.StringUtils.toInt(mInputNumber, 0) + "";

                    if (mCustomNumberInputListener != null) {
                        mCustomNumberInputListener.inputTxt(mTvStr);
                    }
                    dismiss();
                } else if ("int_no_zero".equals(mInputType)) {
                    if (StringUtils.isBlank(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入" + mToastErrorTip);
                        return;
                    }
                    if (!com.xuexiang.xutil.common.StringUtils.isInteger(mInputNumber)) {
                        ToastYcUtils.showRoundRectToast("请输入正确的" + mToastErrorTip);
                        return;
                    }
                    // int_no_zero refuses a zero value in the same way.
                    if (com.xuexiang.xutil.common.StringUtils.toInt(mInputNumber, 0) == 0) {
                        ToastYcUtils.showRoundRectToast("请输入正确的" + mToastErrorTip);
                        return;
                    }

                    String mTvStr = com.xuexiang.xutil.common.StringUtils.toInt(mInputNumber, 0) + "";
                    if (mCustomNumberInputListener != null) {
                        mCustomNumberInputListener.inputTxt(mTvStr);
                    }
                    dismiss();

                }
            }
        });

    }

    /**
     * Tries to make lastNumber the new input; text that fails the mode's check is dropped and the
     * input stays as it was. In the double modes a value within the maximum is kept unless its
     * fraction has more than two digits: "12.34" passes, while "12.345" splits into "12" and "345"
     * and is refused. A value above the maximum is replaced by the maximum, so with the default
     * 1000000.0 one digit too many leaves "1000000.0".
     */
    private void checkAddLastInput(String lastNumber) {
        //double_zero  数字类型 带二位小数 默认为0
        //double_no_zero 数字类型 带二位小数 默认无值
        //int_zero     数字类型 无小数 默认为0
        //int_no_zero   数字类型 无小数 默认无值

        if ("double_zero".equals(mInputType) || "double_no_zero".equals(mInputType)) {
            if (!com.xuexiang.xutil.common.StringUtils.isNumber(lastNumber)) {
                return;
            }
            if (com.xuexiang.xutil.common.StringUtils.toDouble(lastNumber, 0) <= mInputMaxNumber) {
                //如果带小数点，把小数部分分割出来，最多保留两位
                if (StringUtils.contains(lastNumber, ".")) {
                    String[] splitArray = lastNumber.split("\\.");
                    Logger.d("splitArray-->" + splitArray.toString());
                    // Splitting "12." gives one element, because Java's split drops trailing empty
                    // strings, so a point just typed is kept.
                    if (splitArray.length > 1) {
                        if (splitArray[1].length() > 2) {
                            return;
                        } else {
                            mInputNumber = lastNumber;
                            mTvNumber.setText(mInputNumber);
                        }
                    } else {
                        mInputNumber = lastNumber;
                        mTvNumber.setText(mInputNumber);
                    }

                } else {
                    mInputNumber = lastNumber;
                    mTvNumber.setText(mInputNumber);
                }

            } else {
                mInputNumber = mInputMaxNumber + "";
                mTvNumber.setText(mInputNumber);
            }
        } else if ("int_zero".equals(mInputType) || "int_no_zero".equals(mInputType)) {
            if (!com.xuexiang.xutil.common.StringUtils.isInteger(lastNumber)) {
                return;
            }
            if (com.xuexiang.xutil.common.StringUtils.toInt(lastNumber, 0) <= mInputMaxNumber) {
                // The input is stored as the parsed int's text rather than as typed.
                mInputNumber = com.xuexiang.xutil.common.StringUtils.toInt(lastNumber, 0) + "";
                mTvNumber.setText(mInputNumber);
            } else {
                // The cast drops any fraction of the maximum: with 99.9 as the cap, int input is
                // clamped to "99".
                mInputNumber = ((int) (mInputMaxNumber)) + "";
                mTvNumber.setText(mInputNumber);
            }
        }


    }

    /**
     * May be called before or after the view is built; if the point key already exists, its label
     * and clickability change at once, otherwise initData applies the mode.
     */
    public void setInputType(String inputType) {
        mInputType = inputType;
        //double_zero  数字类型 带二位小数 默认为0
        //double_no_zero 数字类型 带二位小数 默认无值
        //int_zero     数字类型 无小数 默认为0
        //int_no_zero   数字类型 无小数 默认无值
        if (mTvSpot != null) {
            if ("double_zero".equals(mInputType) || "double_no_zero".equals(mInputType)) {
                mTvSpot.setClickable(true);
                mTvSpot.setText(".");
            } else {
                mTvSpot.setClickable(false);
                mTvSpot.setText("");
            }
        }


    }

    /**
     * Optional; when it is null, OK still validates and dismisses.
     */
    public void setCustomNumberInputListener(CustomNumberInputListener customNumberInputListener) {
        mCustomNumberInputListener = customNumberInputListener;
    }

    @Override
    public int getViewResId() {
        return R.layout.custom_number_dialog;
    }
}
