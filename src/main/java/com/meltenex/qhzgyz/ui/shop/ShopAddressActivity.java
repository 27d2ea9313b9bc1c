/*
 * Lists the user's shipping addresses and lets them set a default, delete, edit or add one, or
 * pick one to hand back to the calling screen. The presenter's getList fills mList through
 * getListSuccess or getListFail, and both end in showStateLayout. Set-default and delete requests
 * report back through operateMsg, which reloads the list. onResume also reloads, so changes made
 * in ShopAddressEditActivity appear on return. Whether a tapped row is returned as a result
 * depends on the intent_type extra read in init.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopAddressAdapter;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopAddressPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopAddressView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收货地址
 */
@CreatePresenter(presenter = ShopAddressPresenter.class)
public class ShopAddressActivity extends BaseMvpActivity<ShopAddressPresenter> implements ShopAddressView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;

    private ShopAddressPresenter mShopAddressPresenter;
    private ShopAddressAdapter mAdapter;
    /**
     * Refilled in place and never reassigned, so it remains the list object handed to the adapter
     * in init.
     */
    private List<ShopAddressBean> mList = new ArrayList<>();
    /**
     * Stays empty unless the intent carries intent_type; only shop_submit and integral_mall make a
     * row tap return an address.
     */
    private String mIntentType = "";

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter field is assigned in init, and until then the reload is skipped.
        if (mShopAddressPresenter != null) {
            //获取地址列表数据
            mShopAddressPresenter.getList();
        }
    }

    @Override
    public void init() {
        // The loading state stays until the first list response arrives through getListSuccess or
        // getListFail.
        mStatefulLayout.showLoading();

        if (getIntent() != null){
            if (getIntent().getStringExtra("intent_type") != null){
                mIntentType = getIntent().getStringExtra("intent_type");
            }
        }

        mTvTitle.setText("收货地址");
        mTvRight.setText("新增");

        mShopAddressPresenter = getPresenter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopAddressAdapter(R.layout.shop_address_item, mList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the current list because the list may have been
                // cleared or reloaded since the row was drawn.
                if (mList.size() > position) {
                    ShopAddressBean bean = mList.get(position);

                    // Both picking modes return the same extras with RESULT_OK and close; the
                    // detail value joins area and detail address with no separator, so area A and
                    // detail B give AB.
                    if ("shop_submit".equals(mIntentType)) {//商城
                        //跳转到结算界面
                        Intent intent = new Intent();
                        intent.putExtra("address_id", bean.getId());
                        intent.putExtra("address_user_name", bean.getName());
                        intent.putExtra("address_user_phone", bean.getTelephone());
                        intent.putExtra("address_user_detail", bean.getArea() + bean.getDetail_address());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else if ("integral_mall".equals(mIntentType)) {//积分
                        //跳转到结算界面
                        Intent intent = new Intent();
                        intent.putExtra("address_id", bean.getId());
                        intent.putExtra("address_user_name", bean.getName());
                        intent.putExtra("address_user_phone", bean.getTelephone());
                        intent.putExtra("address_user_detail", bean.getArea() + bean.getDetail_address());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    ShopAddressBean bean = mList.get(position);

                    switch (view.getId()) {
                        case R.id.shop_address_item_default:
                            // A row already marked default ("1") sends no request; otherwise a
                            // wait dialog is shown and the presenter is asked to make it the
                            // default.
                            if (!"1".equals(bean.getIs_default())) {
                                WaitDialog.show(ShopAddressActivity.this, "正在请求...");
                                mShopAddressPresenter.defaultData(bean.getId());
                            }
                            break;
                        case R.id.shop_address_item_del:
                            // Deleting goes through a confirmation dialog first.
                            showMessageDialog(bean.getId());
                            break;
                        case R.id.shop_address_item_edit:
                            // Edit mode receives every field of the row so the edit screen can
                            // prefill it; the onResume reload picks up the changes on return.
                            Intent intent = new Intent(ShopAddressActivity.this, ShopAddressEditActivity.class);
                            intent.putExtra("type", "edit");
                            intent.putExtra("address_id",bean.getId());
                            intent.putExtra("address_user_name",bean.getName());
                            intent.putExtra("address_user_phone",bean.getTelephone());
                            intent.putExtra("address_area_id",bean.getArea_id());
                            intent.putExtra("address_area",bean.getArea());
                            intent.putExtra("address_detail",bean.getDetail_address());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 展示二次确认弹框
     *
     * @param id
     */
    private void showMessageDialog(String id) {
        // Only the confirm button starts the delete request, and its outcome returns through
        // operateMsg.
        MessageDialog.show(this, "提示", "是否确定删除", "确定", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                //请求删除操作
                WaitDialog.show(ShopAddressActivity.this, "正在请求...");
                mShopAddressPresenter.delData(id);
                return false;
            }
        });
    }

    @Override
    public void getListSuccess(Response<List<ShopAddressBean>> response) {
        // A null data payload shows the empty state with a fixed message; a non-null empty list
        // counts as success and shows the content with no rows.
        mList.clear();
        String message = "";
        boolean success = false;
        if (response.getData() == null) {
            message = "暂无地址";
        } else {
            success = true;
            mList.addAll(response.getData());
        }

        showStateLayout(success, message);
    }

    @Override
    public void getListFail(ApiException e) {
        // The list is cleared so stale rows don't remain behind the exception's display message.
        mList.clear();
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * Called after set-default or delete, whether or not it succeeded: reloads the list, then
     * shows the message as a success or warning tip.
     */
    @Override
    public void operateMsg(boolean success, String msg) {
        //重新加载列表数据
        mShopAddressPresenter.getList();
        TipDialog.show(ShopAddressActivity.this, msg, success ? TipDialog.TYPE.SUCCESS : TipDialog.TYPE.WARNING);
    }

    /**
     * 页面状态更新
     *
     * @param success
     */
    private void showStateLayout(boolean success, String message) {
        // The adapter is notified first so its rows match mList, which each caller has just
        // changed in place.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mStatefulLayout != null) {
            if (success) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // Add mode passes only the type; the new address appears through the onResume reload.
            case R.id.common_right:
                Intent intent = new Intent(ShopAddressActivity.this, ShopAddressEditActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }
}
