/*
 * Lets the user pick communities for a merchant's sales scope and submit them, either as a new
 * scope or as an edit of an existing one. init reads the launch extras, chooses add or edit
 * wording from the status extra, sets up the list adapter and asks the presenter for the community
 * list. The presenter answers through getListSuccess or getListFail. On submit the selected ids
 * are joined into one string and sent through addData or updateData, and nextSuccess closes the
 * screen once its success tip is dismissed.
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

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantCommunityBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantCommunityAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantSalesScopeAddPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantSalesScopeAddView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantSalesScopeAddPresenter.class)
public class MerchantSalesScopeAddActivity extends BaseMvpActivity<MerchantSalesScopeAddPresenter> implements MerchantSalesScopeAddView {

    @BindView(R.id.rv_sale_scope_add)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sale_scope_add_submit)
    RoundTextView mTvSubmit;
    private String mMerchant_id = "";
    private String mStatus = "";
    private String mScope_id = "";
    private MerchantSalesScopeAddPresenter mMerchantSalesScopeAddPresenter;
    private MerchantCommunityAdapter mAdapter;
    private List<MerchantCommunityBean> mList = new ArrayList<>();
    private String property_id = "";

    @Override
    public void init() {
        mMerchantSalesScopeAddPresenter = getPresenter();
        Intent intent = getIntent();
        // These two reads are unguarded, so a missing merchant_id or status extra leaves the field
        // null. A null status takes the edit branch below, because "add".equals(null) is false.
        mMerchant_id = intent.getStringExtra("merchant_id");
        mStatus = intent.getStringExtra("status");
        if (intent.getStringExtra("scope_id") != null) {
            mScope_id = intent.getStringExtra("scope_id");
        }
        // property_id is read only when a scope_id extra is present, which the info screen's
        // update action supplies. The add action sends neither extra, so property_id stays empty
        // for the list request.
        if (intent.getStringExtra("scope_id") != null) {
            property_id = intent.getStringExtra("property_id");
        }
        if ("add".equals(mStatus)) {
            mTvTitle.setText("添加售卖小区");
            mTvSubmit.setText("添加");
        } else {
            mTvTitle.setText("修改售卖小区");
            mTvSubmit.setText("修改");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over mList, which the callbacks below clear and refill in place
        // instead of reassigning the field.
        mAdapter = new MerchantCommunityAdapter(R.layout.merchant_community_item, mList);
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
        // The wait dialog opened here is dismissed in getListSuccess.
        WaitDialog.show(this, "正在加载...");
        mMerchantSalesScopeAddPresenter.getList(property_id, "");
    }


    @Override
    protected int getContentView() {
        return R.layout.merchant_sale_scope_add;
    }


    @Override
    public void getListSuccess(Response<CommPage<MerchantCommunityBean>> response) {
        WaitDialog.dismiss();
        // Clearing before adding keeps repeated loads from duplicating rows. A null data or null
        // list leaves the list empty.
        mList.clear();
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        // On failure, any rows from an earlier load are dropped.
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void nextSuccess(Response<Object> response) {
        // finish is deferred to the tip's dismiss listener, so the server message is seen before
        // the screen closes.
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

    @OnClick({R.id.common_back, R.id.sale_scope_add_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.sale_scope_add_submit:
                //获取选择中的条目
                List<String> selectItem = new ArrayList<String>(mAdapter.getSelectItem());
                // Nothing is sent when no row is selected; instead a warning asks the user to
                // choose a community.
                if (selectItem != null && selectItem.size() > 0) {
                    // Selected ids are joined with commas, so ["3", "7"] becomes "3,7", while a
                    // single id gives no comma.
                    String community_ids = Stream.of(selectItem).collect(Collectors.joining(","));
                    WaitDialog.show(this, "正在请求...");
                    // Add posts against the merchant id, and edit posts against the scope id
                    // passed in by the info screen.
                    if ("add".equals(mStatus)) {
                        mMerchantSalesScopeAddPresenter.addData(mMerchant_id, community_ids);
                    } else {
                        mMerchantSalesScopeAddPresenter.updateData(mScope_id, community_ids);
                    }
                } else {
                    TipDialog.show(this, "请选择小区", TipDialog.TYPE.WARNING);
                }

                break;

        }
    }
}
