/*
 * Shows the mall. init puts a MallFragment into fl_mall_center and asks the presenter for the gift
 * status, and taps in the title bar open search, categories or the cart. A successful status check
 * offers the gift in a dialog. Accepting it sets mIsPostGift, shows a wait dialog and posts the
 * claim. A successful claim clears the flag and shows the server's message, while getCategoryFail
 * shows an error only while the flag is set. The category and shop-setting callbacks are left
 * empty.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.store.CategoryGroupBean;
import com.meltenex.qhzgyz.bean.user.GiftBean;
import com.meltenex.qhzgyz.bean.user.GiftstatusBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.presenter.MallCenterPresenter;
import com.meltenex.qhzgyz.ui.home.hom.store.fragment.MallFragment;
import com.meltenex.qhzgyz.ui.home.hom.view.MallCenterView;
import com.meltenex.qhzgyz.ui.shop.ShopCarActivity;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;

/**
 * 商城中心：the mall page (MallFragment) with search, categories and the cart in the title bar.
 * When the community gift can be claimed, the user is offered it on opening.
 */
@CreatePresenter(presenter = MallCenterPresenter.class)
public class MallCenterActivity extends BaseMvpActivity<MallCenterPresenter> implements MallCenterView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    private MallCenterPresenter mMallCenterPresenter;
    /**
     * Failures of both gift requests arrive through getCategoryFail; only a failed claim is shown,
     * since a failed status check just means no gift is on offer.
     */
    private boolean mIsPostGift = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_center;
    }

    @Override
    public void init() {
        mTvTitle.setText("商城");
        mMallCenterPresenter = getPresenter();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_mall_center, new MallFragment()).commit();
        // Only the gift status is requested here, and the offer dialog appears once
        // getGiftstatusSuccess is called.
        mMallCenterPresenter.getGiftstatus();
    }

    @OnClick({R.id.common_back, R.id.iv_mall_center_search, R.id.iv_mall_center_category, R.id.iv_mall_center_car})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.iv_mall_center_search:
                // Each title-bar icon opens its screen with no extras.
                startActivity(new Intent(this, GoodSearchActivity.class));
                break;
            case R.id.iv_mall_center_category:
                startActivity(new Intent(this, CategoryActivity.class));
                break;
            case R.id.iv_mall_center_car:
                startActivity(new Intent(this, ShopCarActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getGiftstatusSuccess(Response<GiftstatusBean> response) {
        // The response body is not read, so reaching success is enough to open the offer. Tapping
        // 取消 sends nothing and leaves mIsPostGift false.
        MessageDialog.show(this, "社区礼包", "您有一份社区礼包可以领取", "领取", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                // Set before the request so that a failure arriving in getCategoryFail is known to
                // come from the claim.
                mIsPostGift = true;
                WaitDialog.show(MallCenterActivity.this, "正在领取...");
                mMallCenterPresenter.postGift();
                return false;
            }
        });
    }

    @Override
    public void postGiftstatusSuccess(Response<GiftBean> response) {
        // Reset so that a later failure from another request is not shown as a claim error.
        mIsPostGift = false;
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void getCategoryFail(ApiException apiException) {
        if (mIsPostGift) {
            // Cleared so that one failed claim gives exactly one error tip.
            mIsPostGift = false;
            TipDialog.show(this, apiException.getDisplayMessage(), TipDialog.TYPE.ERROR);
        }
    }

    /**
     * The categories and shop settings are loaded by CategoryActivity and MallFragment, not here.
     */
    @Override
    public void getCategorySuccess(Response<CategoryGroupBean> response) {

    }

    @Override
    public void getShopSettingSuccess(Response<JSONObject> response) {

    }
}
