/*
 * Shows the shipping detail for one order. init reads the order number from the Intent extra
 * "order_number", sets up the step list and asks the presenter for the data, which answers through
 * getInfoSuccess or getInfoFail. On success the header texts, the store image and the step list
 * are filled and the stateful layout switches to content. When the data is null or the request
 * fails, it shows the empty state with a message instead. Tapping the phone line asks for
 * confirmation, then requests the call permission and dials mPhone, the number saved from the last
 * successful response.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderLogisticBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderLogisticStepBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopOrderLogisticAdapter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderLogisticPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderLogisticView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDismissDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流
 */
@CreatePresenter(presenter = {ShopOrderLogisticPresenter.class})
public class ShopOrderLogisticActivity extends BaseMvpActivity<ShopOrderLogisticPresenter> implements ShopOrderLogisticView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_shop_order_logistic_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.iv_shop_order_logistic_icon)
    ShapedImageView mIvIcon;
    @BindView(R.id.tv_shop_order_logistic_phone)
    TextView mTvPhone;
    @BindView(R.id.rv_shop_order_logistic)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_shop_order_logistic)
    StatefulLayout mStatefulLayout;

    // The adapter reads mList directly, so it only shows changes to mList after
    // notifyDataSetChanged, which showStateLayout calls.
    private ShopOrderLogisticAdapter mAdapter;
    // Shared with the adapter; getInfoSuccess clears and refills it in place rather than replacing
    // the list object.
    private List<ShopOrderLogisticStepBean> mList = new ArrayList<>();

    // Cached from getPresenter() in init and null before init runs.
    private ShopOrderLogisticPresenter mShopOrderLogisticPresenter;

    // 商家电话号码（不含显示前缀）
    private String mPhone = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_order_logistic;
    }

    @Override
    public void init() {
        // The loading view stays up until one of the presenter callbacks calls showStateLayout.
        mStatefulLayout.showLoading();
        mTvTitle.setText("物流详情");
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to the presenter.
        String number = getIntent().getStringExtra("order_number");
        mShopOrderLogisticPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopOrderLogisticAdapter(R.layout.shop_order_logistic_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mShopOrderLogisticPresenter.getInfo(number);
    }

    @Override
    public void getInfoSuccess(Response<ShopOrderLogisticBean> response) {
        boolean isHaveData = false;
        String hitStr = "";
        // The list is cleared before the null check, so a response without data also empties any
        // steps shown earlier.
        mList.clear();
        if (response.getData() != null) {
            ShopOrderLogisticBean data = response.getData();
            mTvOrderNumber.setText("订单编号  " + data.getOrder_number());
            mTvPhone.setText("商家电话  " + data.getMobile());
            // Saved without the label prefix the text view shows; the dialler uses this raw value.
            mPhone = data.getMobile();
            GlideUtil.showImgImageViewNotNull(ShopOrderLogisticActivity.this, data.getImg_url(), mIvIcon, R.mipmap.ic_v_default);
            mList.addAll(data.getList());

            isHaveData = true;
        } else {
            hitStr = "暂无订单详情";
        }
        // Example: with null data, isHaveData stays false and hitStr is "暂无订单详情", so the empty
        // state shows that text.
        showStateLayout(isHaveData, hitStr);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // On failure mList and the header texts keep their previous values; only the state layout
        // changes, to the empty view with the exception's display message.
        showStateLayout(false, e.getDisplayMessage());
    }

    // The null checks let this run safely if a result arrives before init has created the adapter
    // or while the views are unbound.
    private void showStateLayout(boolean isHaveData, String hitStr) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mStatefulLayout != null) {
            if (isHaveData) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(hitStr);
            }
        }
    }

    @OnClick({R.id.common_back,
            R.id.tv_shop_order_logistic_phone})
    public void viewOnclik(View view) {
        // Both ids are listed in @OnClick, and the binding class wires both views to this method.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_shop_order_logistic_phone:
                // Both a null and an empty number stop here with a toast, before any dialog is
                // shown.
                if (mPhone == null || StringUtils.isEmpty(mPhone)) {
                    ToastUtils.toast("手机号错误");
                    return;
                }
                // The prompt uses the text view's content, which includes the label prefix, while
                // the actual call uses mPhone.
                showMessageDialog("callphone", "", "是否拨打" + mTvPhone.getText().toString());
                break;
        }
    }

    private void showMessageDialog(String type, String title, String message) {
        // Only the "callphone" type gets a message and an OK action; for any other type the dialog
        // shows an empty message and OK does nothing.
        MessageDismissDialog
                .show(this, "提示", "callphone".equals(type) ? "" + message : "", "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        if ("callphone".equals(type)) {
                            callphone();
                        }
                        return false;
                    }
                });
    }

    private void callphone() {
        // The call goes through only when the call permission is granted; refusing it shows the
        // warning instead.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.CALL_PHONE"),
                new CheckRequestPermissionsListener() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        Logger.d("有权限");
                        //直接拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL); //android.intent.action.CALL
                        // Builds a tel: URI from the stored number, for example "tel:" followed by
                        // the raw mobile value from the response.
                        intent.setData(Uri.parse("tel:" + mPhone));
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(ShopOrderLogisticActivity.this, "请开启权限", TipDialog.TYPE.WARNING);
                    }
                });
    }
}
