/*
 * Shows one committee record. init puts the stateful layout into its loading state and asks the
 * presenter for the info, and the presenter answers through getInfoSuccess or getInfoFail. Both
 * callbacks end in showStateLayout. That method replaces the loading state with either the content
 * or an empty state that carries a message.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteeIndustryInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.CommitteeIndustryInfoPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeIndustryInfoView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = CommitteeIndustryInfoPresenter.class)
public class CommitteeIndustryInfoActivity extends BaseMvpActivity<CommitteeIndustryInfoPresenter> implements CommitteeIndustryInfoView {

    @BindView(R.id.sfl_committee_industry_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_committee_industry_info_name)
    TextView mTvName;
    @BindView(R.id.tv_committee_industry_info_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_committee_industry_info_address)
    TextView mTvAddress;
    @BindView(R.id.tv_committee_industry_info_desc)
    TextView mTvDesc;

    /**
     * Cached from getPresenter in init and used only for the single getInfo request.
     */
    private CommitteeIndustryInfoPresenter mCommitteeIndustryInfoPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_committee_industry_info;
    }

    @Override
    public void init() {
        // Set before the request, so the screen stays in the loading state until one of the two
        // callbacks replaces it.
        mStatefulLayout.showLoading();
        mTvTitle.setText("业委会信息");
        mCommitteeIndustryInfoPresenter = getPresenter();
        mCommitteeIndustryInfoPresenter.getInfo();
    }

    @Override
    public void getInfoSuccess(Response<CommitteeIndustryInfoBean> response) {
        String msg = "";
        boolean isSuccess = true;
        // A response without data counts as a failure. The text views are left unset and the empty
        // state shows a fixed message instead.
        if (response.getData() != null) {
            CommitteeIndustryInfoBean committeeIndustryInfoBean = response.getData();
            // Bean values go straight into setText; a null getter result leaves the view empty.
            mTvName.setText(committeeIndustryInfoBean.getCommissioner_name());
            mTvPhone.setText(committeeIndustryInfoBean.getMobile_phone());
            mTvAddress.setText(committeeIndustryInfoBean.getAddress());
            mTvDesc.setText(committeeIndustryInfoBean.getContent());
        } else {
            msg = "暂无业委会信息";
            isSuccess = false;
        }
        showStateLayout(isSuccess, msg);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The exception's display message becomes the empty-state text, so request errors and
        // missing data end in the same screen state.
        showStateLayout(false, e.getDisplayMessage());
    }

    private void showStateLayout(boolean isSuccess, String msg) {
        // Guards against a callback arriving after unbind has nulled the bound views.
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;

        }
    }
}
