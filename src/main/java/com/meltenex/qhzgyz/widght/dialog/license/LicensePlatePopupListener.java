package com.meltenex.qhzgyz.widght.dialog.license;

/**
 * Title: LicensePlatePopupListener
 * Description: 车牌号输入弹出框
 */
public interface LicensePlatePopupListener {
    /**
     * Called with the plate number text the user entered in the popup.
     */
    void inputNumber(String carNumber);
}
