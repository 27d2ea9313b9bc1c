/*
 * Fetches and shows the QR code image for one coupon, whose id comes from the coupon_id extra. The
 * screen starts in the loading state, and getQrCode asks the presenter. The presenter answers
 * through getQrSuccess, which shows the image, or getQrFail, which shows an error with a retry
 * action. The refresh button also calls getQrCode but opens a wait dialog instead, and both
 * callbacks dismiss that dialog whichever path started the request.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopCouponQrPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCouponQrView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * @description: 优惠券二维码
 */
@CreatePresenter(presenter = ShopCouponQrPresenter.class)
public class ShopCouponQrActivity extends BaseMvpActivity<ShopCouponQrPresenter> implements ShopCouponQrView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_shop_coupon_qr_icon)
    ImageView mImageView;
    @BindView(R.id.sfl_shop_coupon_qr)
    StatefulLayout mStatefulLayout;

    private ShopCouponQrPresenter mShopCouponQrPresenter;
    private String mCoupon_id;

    @Override
    protected void initImmersionBar() {
        // Gives the status bar a fixed green color and keeps the content clear of the system bars.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#88C947").init();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_coupon_qr;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("优惠券二维码");
        mShopCouponQrPresenter = getPresenter();
        mCoupon_id = getIntent().getStringExtra("coupon_id");
        getQrCode();
    }

    private void getQrCode() {
        // Skips the request silently when no presenter is set, so no callback arrives and the
        // current loading state stays.
        if (mShopCouponQrPresenter != null) {
            mShopCouponQrPresenter.getQr(mCoupon_id);
        }
    }


    @OnClick({R.id.common_back, R.id.tv_shop_coupon_qr_refresh})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_shop_coupon_qr_refresh:
                WaitDialog.show(this, "正在加载...");

                getQrCode();
                break;
        }
    }

    @Override
    public void getQrSuccess(String qrUrl) {
        // Dismissed in every case because this result may follow the refresh button, which opened
        // the dialog, or init, which did not.
        WaitDialog.dismiss();
        // The image is loaded only while the layout is still bound, since unbind sets
        // mStatefulLayout to null.
        if (mStatefulLayout != null) {
            mStatefulLayout.showContent();
            GlideUtil.showImgImageViewNotNull(this, qrUrl, mImageView, R.mipmap.ic_v_default);
        }
    }


    @Override
    public void getQrFail(String error) {
        WaitDialog.dismiss();
        if (mStatefulLayout != null) {
            // The retry action goes back to the loading state, not the wait dialog, before it
            // requests again.
            mStatefulLayout.showError(error, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mStatefulLayout.showLoading();
                    getQrCode();
                }
            });
        }
    }
}
