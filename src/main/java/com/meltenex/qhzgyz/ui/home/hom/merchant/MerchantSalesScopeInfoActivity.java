/*
 * Shows a merchant's current sales scope (audit status, audit comment and community names) and
 * lets the user add, edit or delete it. init asks the presenter for the scope using the property
 * and merchant ids from the launch intent, and getInfoSuccess fills the texts and records the
 * scope id. Add and edit open MerchantSalesScopeAddActivity with different extras and close this
 * screen. Delete sends the recorded scope id, and nextSuccess closes the screen after its success
 * tip.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantSalesScopeInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantSalesScopeInfoView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

@CreatePresenter(presenter = MerchantSalesScopeInfoPresenter.class)
public class MerchantSalesScopeInfoActivity extends BaseMvpActivity<MerchantSalesScopeInfoPresenter> implements MerchantSalesScopeInfoView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.tv_merchant_sale_scope_info_status)
    TextView mTvInfoStatus;
    @BindView(R.id.tv_merchant_sale_scope_info_comment)
    TextView mTvInfoComment;
    @BindView(R.id.tv_merchant_sale_scope_info_community)
    TextView mTvInfoCommunity;

    @BindView(R.id.merchant_sale_scope_info_update)
    Button mBtUpdate;
    @BindView(R.id.merchant_sale_scope_info_del)
    Button mBtDel;
    private String mMerchant_id;
    private String mProperty_id;
    private MerchantSalesScopeInfoPresenter mMerchantSalesScopeInfoPresenter;
    /**
     * Holds "" until getInfoSuccess receives data, and it is the value that the edit and delete
     * actions send.
     */
    private String mScope_id = "";

    @Override
    public void init() {
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        mProperty_id = getIntent().getStringExtra("property_id");

        mTvTitle.setText("售卖小区");
        mTvRight.setText("添加小区");
        mMerchantSalesScopeInfoPresenter = getPresenter();
        WaitDialog.show(this, "正在加载");
        // The argument order is property id first, then merchant id.
        mMerchantSalesScopeInfoPresenter.getList(mProperty_id, mMerchant_id);
    }

    @Override
    protected int getContentView() {
        return R.layout.merchant_sale_scope_info;
    }

    @Override
    public void getInfoSuccess(Response<MerchantSaleScopeInfoBean> response) {
        WaitDialog.dismiss();

        // With null data the texts keep their layout values, and this method does not show the
        // update and delete buttons.
        if (response.getData() != null) {
            MerchantSaleScopeInfoBean data = response.getData();
            mScope_id = data.getId();
            mTvInfoStatus.setText(data.getAudit_status_name());
            mTvInfoComment.setText(data.getAudit_comment());
            mTvInfoCommunity.setText(data.getSell_community_ids_name());

            // This is the only place these two buttons are made visible, after a scope id is
            // known.
            mBtUpdate.setVisibility(View.VISIBLE);
            mBtDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void nextSuccess(Response<Object> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void nextFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.merchant_sale_scope_info_update, R.id.merchant_sale_scope_info_del})
    public void viewOnclik(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // Add mode passes only merchant_id and status. Without scope_id, the add screen also
            // leaves property_id empty.
            case R.id.common_right:
                intent = new Intent(this, MerchantSalesScopeAddActivity.class);
                intent.putExtra("merchant_id", mMerchant_id);
                intent.putExtra("status", "add");
                startActivity(intent);
                // This screen finishes after starting the add screen, so it is gone when the add
                // screen closes.
                finish();
                break;
            case R.id.merchant_sale_scope_info_update:
                intent = new Intent(this, MerchantSalesScopeAddActivity.class);
                intent.putExtra("merchant_id", mMerchant_id);
                // Any status other than "add" puts the add screen in edit mode, and scope_id and
                // property_id let it update this scope.
                intent.putExtra("status", "update");
                intent.putExtra("scope_id", mScope_id);
                intent.putExtra("property_id", mProperty_id);
                startActivity(intent);
                finish();
                break;
            case R.id.merchant_sale_scope_info_del:
                WaitDialog.show(this, "正在请求...");
                // The scope id recorded in getInfoSuccess names the scope to delete, and the
                // result arrives in nextSuccess or nextFail.
                mMerchantSalesScopeInfoPresenter.delData(mScope_id);
                break;
        }
    }
}
