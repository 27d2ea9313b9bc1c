/*
 * Lets the user choose one or more communities (小区) from a list loaded through
 * McCommunityPresenter, then hands the chosen ids back to the caller. init turns the
 * "community_id" extra into a set of ids that were already chosen and gives it to
 * McCommunitySelectAdapter along with mList, then asks the presenter for the list. getListSuccess
 * and getListFail update the list and switch the stateful layout to content or empty. On submit,
 * the adapter's selection is checked against mList, and the result holds the comma-joined ids plus
 * a count label.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.McCommunityBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.McCommunitySelectAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.McCommunityPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.McCommunityView;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description 小区选择
 */
@CreatePresenter(presenter = {McCommunityPresenter.class})
public class McCommunitySelectActivity extends BaseMvpActivity<McCommunityPresenter> implements McCommunityView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_mc_community_select)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_mc_community_select)
    StatefulLayout mStatefulLayout;
    private McCommunitySelectAdapter mAdapter;
    private McCommunityPresenter mMcCommunityPresenter;
    // The adapter gets this same list object. The callbacks clear it, refill it and then notify
    // the adapter, so it must not be swapped for a new list.
    private List<McCommunityBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_mc_community_select;
    }

    @Override
    public void init() {
        // The loading view stays up until a list callback switches to content or empty.
        mStatefulLayout.showLoading();
        mMcCommunityPresenter = getPresenter();
        mTvTitle.setText("小区选择");
        Intent intent = getIntent();
        /**
         * 已选中的小区id
         */
        Set<String> set = null;
        // An extra such as "3,7" becomes the set {"3","7"}. Without the extra the set starts
        // empty, so the adapter never receives null.
        if (intent.getStringExtra("community_id") != null) {
            String[] ids = intent.getStringExtra("community_id").split(",");
            set = new HashSet<String>(Arrays.asList(ids));
        }
        if (set == null) {
            set = new HashSet<String>();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // submitData later reads the current selection back through this adapter's getSetList.
        mAdapter = new McCommunitySelectAdapter(R.layout.mc_community_select_item, mList, set);
        mRecyclerView.setAdapter(mAdapter);
        mMcCommunityPresenter.getList();
    }

    @OnClick({R.id.common_back,
            R.id.mc_community_select_submit,})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.mc_community_select_submit:
                //提交数据
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Only ids that are both selected and present in mList are kept, in list order. For
        // example, list ids 1,2,3 with selection {3,1,9} give "1,3" and "2个小区". If nothing is
        // left, the toast shows and the activity stays open.
        Set<String> setList = mAdapter.getSetList();
        if (setList.size() != 0) {
            List<String> collect = Stream.of(mList).filter(mcCommunityBean -> setList.contains(mcCommunityBean.getId())).map(mcCommunityBean -> mcCommunityBean.getId()).collect(Collectors.toList());
            if (collect != null && collect.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("community_id", Stream.of(collect).collect(Collectors.joining(",")));
                intent.putExtra("community_name", collect.size() + "个小区");
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
        ToastYcUtils.showRoundRectToast("请选择小区");
    }

    @Override
    public void getListSuccess(Response<List<McCommunityBean>> response) {
        mList.clear();
        if (response.getData() != null)
            mList.addAll(response.getData());
        // A null or empty data list shows the empty view with a fixed message.
        showStateLayout(mList.size() > 0, "暂无小区列表");
    }

    @Override
    public void getListFail(ApiException apiException) {
        // mList keeps its old contents. Only the empty view and its error text change.
        showStateLayout(false, apiException.getDisplayMessage());
    }

    // b picks content (true) or empty (false). The null checks stop a callback that runs after
    // unbind has cleared the fields from failing.
    private void showStateLayout(boolean b, String emptyText) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (b) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(emptyText);
            }
        }
    }
}
