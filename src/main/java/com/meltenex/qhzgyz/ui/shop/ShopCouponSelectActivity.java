/*
 * Lets the user pick a coupon for an order and returns the choice to the calling screen. init
 * reads shop_cart_id and intent_group_position from the starting intent, shows the loading state
 * and asks the presenter for the usable coupons in a single request, with no paging or refresh.
 * getListSuccess and getListFail both end in showStateLayout, which refreshes the adapter and
 * shows either the list or an empty message. Tapping a row sets RESULT_OK with the coupon id and
 * the unchanged group position, then finishes.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopCouponSelectBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopCouponSelectAdapter;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopCouponSelectPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCouponSelectView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 订单优惠券
 */
@CreatePresenter(presenter = ShopCouponSelectPresenter.class)
public class ShopCouponSelectActivity extends BaseMvpActivity<ShopCouponSelectPresenter> implements ShopCouponSelectView {

    @BindView(R.id.common_title)
    TextView              mTvTitle;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout        mStatefulLayout;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView          mRecyclerView;

    private ShopCouponSelectPresenter mShopCouponSelectPresenter;
    /**
     * Defaults to -1 when the extra is absent; it is only echoed back in the result.
     */
    private int                       mIntent_group_position;
    private List<ShopCouponSelectBean> mList = new ArrayList<>();
    private ShopCouponSelectAdapter    mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("可用优惠券");
        Intent intent = getIntent();
        String shop_cart_id = intent.getStringExtra("shop_cart_id");
        mIntent_group_position = intent.getIntExtra("intent_group_position", -1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopCouponSelectAdapter(R.layout.shop_coupon_select_item, mList);
        // Inflated with a null parent, so layout params from the empty view's root element are not
        // applied.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mShopCouponSelectPresenter = getPresenter();
        mShopCouponSelectPresenter.getConfirmOrder(shop_cart_id);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the list, so no result is sent for them.
                if (mList.size() > position) {
                    Intent intent = new Intent();
                    // Returns the position exactly as received, -1 included.
                    intent.putExtra("intent_group_position", mIntent_group_position);
                    intent.putExtra("coupon_id", mList.get(position).getCoupon_id());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<List<ShopCouponSelectBean>> response) {
        List<ShopCouponSelectBean> data       = new ArrayList<>();
        boolean                    show       = false;
        String                     emptyError = "";
        // A null or empty list counts as no coupons: show stays false and an empty-message text is
        // set, so 0 items shows the empty view with that text.
        if (response.getData() != null && response.getData().size() > 0) {
            data.addAll(response.getData());
            show = true;
        } else {
            show = false;
            emptyError = "暂无可用优惠券";
        }
        // mList is replaced in place because the adapter holds the same list object.
        mList.clear();
        mList.addAll(data);

        showStateLayout(show, emptyError);
    }

    @Override
    public void getListFail(ApiException e) {
        // A failure shows the empty view with the exception's display message rather than a
        // separate error state, and leaves mList as it was.
        showStateLayout(false, e.getDisplayMessage());
    }




    /**
     * open chooses content over empty; the adapter is notified first so that the content state
     * shows the current rows.
     */
    private void showStateLayout(boolean open, String error) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }


        if (mStatefulLayout != null) {
            if (open) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(error);
            }
        }
    }


}
