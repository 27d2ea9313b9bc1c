/*
 * Shows the user's car-lease coupon on a reused result layout. init puts the stateful layout into
 * loading and asks the presenter for data. A reply whose is_disable is "1" or "2" fills the month,
 * keywords and description and shows the content; any other value, or a failure, shows an empty
 * state. The button acts only when the stored state is "1": it opens the car-lease application and
 * closes this screen.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;
import com.meltenex.qhzgyz.ui.home.me.presenter.MeCarLeaseCouponPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MeCarLeaseCouponView;
import com.meltenex.qhzgyz.ui.job.CarLeaseActivity;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = MeCarLeaseCouponPresenter.class)
public class MeCarLeaseCouponActivity extends BaseMvpActivity<MeCarLeaseCouponPresenter> implements MeCarLeaseCouponView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_property_pay_result_month)
    TextView mTvMonth;
    @BindView(R.id.tv_property_pay_result_key_words)
    TextView mTvKeyWords;
    @BindView(R.id.tv_property_pay_result_represent)
    TextView mTvRepresent;
    @BindView(R.id.property_pay_result_bt)
    ImageView mBtSubmit;
    @BindView(R.id.sfl_property_pay_result)
    StatefulLayout mStatefulLayout;    //缺省状态

    /**
     * Stays "" until a reply with state "1" or "2" arrives, so the button does nothing while
     * loading or after a failure.
     */
    private String mIs_disable = "";
    private MeCarLeaseCouponPresenter mMeCarLeaseCouponPresenter;


    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("租赁优惠券");
        mMeCarLeaseCouponPresenter = getPresenter();
        // The reply arrives in getInfoSuccess or getInfoFail, which replaces the loading state.
        mMeCarLeaseCouponPresenter.getData();
    }

    @Override
    public void getInfoSuccess(CarLeaseBaseInfoBean bean) {
        // Example: "1" shows the content with the active button image, "2" shows it with the other
        // image, and "0" or null falls to the empty state.
        if ("1".equals(bean.getIs_disable()) || "2".equals(bean.getIs_disable())) {
            mTvMonth.setText(bean.getMonth());
            mIs_disable = bean.getIs_disable();
            mTvKeyWords.setText(bean.getKey_words());
            mTvRepresent.setText(bean.getRepresent());
            mBtSubmit.setImageResource("1".equals(bean.getIs_disable()) ? R.mipmap.ic_car_lease_give_bt : R.mipmap.ic_car_lease_give_bt_n);
            showStateContent();
        } else {
            // Null-checked because the reply can arrive after unbind has cleared the bound view.
            if (mStatefulLayout != null) {
                mStatefulLayout.showEmpty("暂无优惠券", R.mipmap.ic_me_no_car_coupon);
            }
        }
    }

    private void showStateContent() {
        if (mStatefulLayout != null) {
            mStatefulLayout.showContent();
        }
    }

    @Override
    public void getInfoFail(String error) {
        if (mStatefulLayout != null) {
            // The failure message itself becomes the empty-state text.
            mStatefulLayout.showEmpty(error);
        }
    }

    @OnClick({R.id.common_back, R.id.property_pay_result_bt})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.property_pay_result_bt:
                // With state "2" the button is shown but a tap does nothing.
                if ("1".equals(mIs_disable)) {
                    //跳转申请汽车租赁
                    startActivity(new Intent(this, CarLeaseActivity.class));
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        // Reuses the property-payment result layout, which is why the bound ids carry that prefix.
        return R.layout.activity_property_pay_result;
    }
}
