/*
 * Shows the members who have signed up for a committee in a list and lets the user phone one of
 * them. init titles the screen, builds a CommitteePersonnelAdapter over mList and asks the
 * presenter for the list. The presenter answers through getListSuccess or getListFail. Each of
 * these refills or clears mList, then goes through showStateLayout to refresh the adapter and
 * switch the StatefulLayout between content and an empty message. Tapping an item's phone control
 * goes to callPhone, which confirms the number in a dialog before dialing.
 */
package com.meltenex.qhzgyz.ui.nc;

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
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.CommitteePersonnelAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.CommitteeSignUpUserPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeSignUpUserView;
import com.meltenex.qhzgyz.utils.permission.util.UtilsWithPermission;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:委员会已报名成员列表
 */
@CreatePresenter(presenter = CommitteeSignUpUserPresenter.class)
public class CommitteeSignUpUserActivity extends BaseMvpActivity<CommitteeSignUpUserPresenter> implements CommitteeSignUpUserView {

    private CommitteeSignUpUserPresenter mCommitteeSignUpUserPresenter;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;

    private CommitteePersonnelAdapter mAdapter;
    /**
     * The list is only cleared and refilled in place, never reassigned, so the list handed to the
     * adapter in init stays the one being updated.
     */
    private List<CommitteePersonnelBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    public void init() {
        mTvTitle.setText("已报名列表");
        mCommitteeSignUpUserPresenter = getPresenter();

        //recyclerview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommitteePersonnelAdapter(R.layout.committee_personnel_item, mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that is past the current list, for example a tap after
                // getListFail has emptied mList: with 0 items and position 0, the check 0 > 0
                // fails and nothing happens.
                if (mList.size() > position) {
                    switch (view.getId()) {
                        case R.id.committee_personnel_item_phone:
                            CommitteePersonnelBean bean = mList.get(position);
                            callPhone(bean.getPhone());
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // The list is requested last, after the adapter and listener exist, so the result
        // callbacks find mAdapter already set.
        mCommitteeSignUpUserPresenter.getList();
    }

    /**
     * 打电话
     *
     * @param mobile
     */
    private void callPhone(final String mobile) {
        // A blank number shows a warning tip instead of the dialog, so makeCall is only reached
        // with a non-blank number.
        if (StringUtils.isBlank(mobile)) {
            TipDialog.show(this, "电话获取失败", TipDialog.TYPE.WARNING);
        } else {
            MessageDialog messageDialog = MessageDialog.show(CommitteeSignUpUserActivity.this, "拨打", mobile, "拨打", "取消");
            messageDialog.setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                @Override
                public boolean onClick(VBaseDialog baseDialog, View v) {
                    UtilsWithPermission.makeCall(CommitteeSignUpUserActivity.this, mobile);
                    return false;
                }
            }).show();
        }
    }

    @Override
    public void getListSuccess(Response<List<CommitteePersonnelBean>> response) {
        // Clearing first means a null payload leaves no stale rows. A non-null but empty list
        // still takes the content branch, which leaves the emptiness to the adapter's empty view
        // set in init.
        mList.clear();
        String message = "";
        boolean showContent = false;

        if (response.getData() != null) {
            mList.addAll(response.getData());
            showContent = true;
        } else {
            message = "暂无报名列表";
        }

        showStateLayout(showContent, message);
    }

    @Override
    public void getListFail(ApiException e) {
        // A failure also empties the list, so old rows do not remain under the error message.
        mList.clear();
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * Both callbacks share this method. The null checks let it run before init has built the
     * adapter, or after unbind has cleared mStatefulLayout.
     */
    private void showStateLayout(boolean showContent, String message) {
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        if (null != mStatefulLayout) {
            if (showContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
