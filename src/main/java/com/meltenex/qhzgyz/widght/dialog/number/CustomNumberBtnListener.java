package com.meltenex.qhzgyz.widght.dialog.number;

/**
 * Reports which key was pressed as an index into the adapter's list.
 */
public interface CustomNumberBtnListener {
    /**
     * 回调点击的按钮位置
     *
     * @param index 选择的index
     */
    void btnNumber(int index);
}
