/*
 * A view contract for coupon creation that adds no callbacks beyond BaseMvpView.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;

public interface MerchantAddCouponView extends BaseMvpView {
}
