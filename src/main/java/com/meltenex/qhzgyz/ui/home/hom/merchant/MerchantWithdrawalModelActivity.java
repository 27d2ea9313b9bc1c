/*
 * Lets the user choose a withdrawal account for a merchant, or go to add or edit one. The list is
 * fetched in onResume, not init, so returning from MerchantAddModelActivity reloads it. Presenter
 * responses come back through getListSuccess or getListFail, which move the StatefulLayout from
 * loading to content or empty. Tapping a row returns that row's id, bank and number to the caller
 * as a RESULT_OK result and closes the screen. Tapping a child view of a row opens the edit screen
 * with that row's details. mList is shared by the adapter and both click handlers.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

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
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalModelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantWithdrawalModelAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantWithdrawalModelPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantWithdrawalModelView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantWithdrawalModelPresenter.class)
public class MerchantWithdrawalModelActivity extends BaseMvpActivity<MerchantWithdrawalModelPresenter> implements MerchantWithdrawalModelView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.sfl_merchant_withdrawal_model)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.rv_merchant_withdrawal_model)
    RecyclerView mRecyclerView;

    private MerchantWithdrawalModelAdapter mAdapter;
    private MerchantWithdrawalModelPresenter mMerchantWithdrawalModelPresenter;
    private String mMerchant_id="";
    /**
     * Handed to the adapter at construction and only cleared and refilled in place.
     */
    private List<MerchantWithdrawalModelBean> mList= new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_withdrawal_model;
    }

    @Override
    public void init() {

        mTvTitle.setText("选择提现方式");
        mTvRight.setText("添加");
        // onResume loads only when this is non-null, so the fetch is skipped until init has run.
        mMerchantWithdrawalModelPresenter = getPresenter();


        // getStringExtra gives null when the extra is absent, so null may reach the presenter.
        mMerchant_id = getIntent().getStringExtra("merchant_id");

        //设置 RecyclerView 管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //构建Adapter
        mAdapter = new MerchantWithdrawalModelAdapter(R.layout.merchant_withdrawal_model_item, mList);
        //当没有数据时候的占位布局
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        //绑定Adapter
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position outside mList does nothing instead of throwing from mList.get.
                if(mList.size()>position) {
                    MerchantWithdrawalModelBean merchantWithdrawalModelBean = mList.get(position);
                    Intent intent = new Intent();
                    // In this result bank_id carries the row's getId. The edit intent below
                    // instead sends getId as b_id and getBank_id as bank_id, so each receiver must
                    // read the keys to match.
                    intent.putExtra("bank_id", merchantWithdrawalModelBean.getId());
                    intent.putExtra("bank_name", merchantWithdrawalModelBean.getBank());
                    intent.putExtra("bank_code", merchantWithdrawalModelBean.getNumber());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // Handles clicks on child views the adapter reports for a row; these open the edit screen
        // instead of returning a result.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(mList.size()>position) {
                    MerchantWithdrawalModelBean merchantWithdrawalModelBean = mList.get(position);
                    Intent intent = new Intent(MerchantWithdrawalModelActivity.this, MerchantAddModelActivity.class);
                    intent.putExtra("type","edit");
                    intent.putExtra("b_id",merchantWithdrawalModelBean.getId());
                    intent.putExtra("bank_id",merchantWithdrawalModelBean.getBank_id());
                    intent.putExtra("bank_name",merchantWithdrawalModelBean.getBank());
                    intent.putExtra("bank_code",merchantWithdrawalModelBean.getNumber());
                    intent.putExtra("bank_address",merchantWithdrawalModelBean.getBranch());
                    intent.putExtra("user_name",merchantWithdrawalModelBean.getBank_user_name());
                    // Started without waiting for a result, so edits show up only through the
                    // reload in onResume.
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The views are cleared after unbind and the presenter is set in init, so either one being
        // null skips the reload.
        if(mStatefulLayout!=null && mMerchantWithdrawalModelPresenter!=null) {

            // The loading state stays up until one of the presenter callbacks calls
            // showStateLayout.
            mStatefulLayout.showLoading();
            mMerchantWithdrawalModelPresenter.getList(mMerchant_id);

        }
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // The add path sends only type "add", with no merchant id or account fields.
                Intent intent = new Intent(this,MerchantAddModelActivity.class);
                intent.putExtra("type","add");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<MerchantWithdrawalModelBean>> response) {
        // The list is not paged, so every response replaces the list completely. A null page
        // leaves it empty but still goes to showContent; showEmpty is used only on failure.
        mList.clear();
        if(response.getData()!=null && response.getData().getList()!=null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        showStateLayout(false,"");
    }

    @Override
    public void getListFail(ApiException e) {
        // The previous rows stay in mList, but the layout switches to the empty state showing the
        // error's display message.
        showStateLayout(true,e.getDisplayMessage());
    }

    private void showStateLayout(boolean isEmpty,String str){
        // After unbind this field is null, so late callbacks do nothing here.
        if(mStatefulLayout!=null){
            if(isEmpty){
                mStatefulLayout.showEmpty(str);
            }else{
                mStatefulLayout.showContent();
            }
        }
    }

}
