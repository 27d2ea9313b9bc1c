package com.meltenex.qhzgyz.ui.merchant.adapter.listener;

/**
 * Receives order action buttons by action type and list position.
 */
public interface MOrderListener {


    /**
     * 订单按钮点击
     * @param type
     * @param position
     */
    void operateClick(String type,int position);

}
