/*
 * Lets a row report a count change on its CarGoodBean: up, down or typed in.
 */
package com.meltenex.qhzgyz.ui.home.adapter.listener;

import com.meltenex.qhzgyz.bean.hom.store.CarGoodBean;

public interface CarGoodListener {
    //加
    void addCount(CarGoodBean carGoodBean);

    //减
    void subCount(CarGoodBean carGoodBean);

    //手动输入
    void inputCount(CarGoodBean carGoodBean);
}
