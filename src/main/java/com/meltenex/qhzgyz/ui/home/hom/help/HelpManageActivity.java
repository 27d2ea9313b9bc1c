/*
 * Shows a two-column grid of help-management entries loaded for tab id "13" and opens a screen
 * that depends on which entry is tapped. init shows the loading state, sets up the adapter over
 * mList and requests the tabs from ChildTabPresenter. The ChildTabView callbacks getListSuccess
 * and getListFail then refill mList and switch the stateful layout to content or to a message.
 * jumpOtherActivity maps entry ids "65" to "68" to four activities.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.PropertyAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.ChildTabPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.ChildTabView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ChildTabPresenter.class)
public class HelpManageActivity extends BaseMvpActivity<ChildTabPresenter>  implements ChildTabView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_property)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl__property)
    StatefulLayout mStatefulLayout;

    /**
     * Refilled by getListSuccess and read by the item click handler, which indexes into it by
     * adapter position.
     */
    private List<TabChildBean> mList = new ArrayList<>();
    private ChildTabPresenter mChildTabPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_property;
    }

    @Override
    public void init() {

        mStatefulLayout.showLoading();

        mTvTitle.setText("扶贫管理");

        /**
         * 网络请求
         */
        mChildTabPresenter = getPresenter();
        // Two columns per row, so entries fill left to right in pairs.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PropertyAdapter(R.layout.property_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Skips a tap whose position falls outside the current list, e.g. i = 3 while
                // mList holds 3 entries, which would otherwise throw IndexOutOfBoundsException.
                if (mList.size() > i) {
                    jumpOtherActivity(mList.get(i));
                }
            }
        });

        // The loading state shown above stays until one of the list callbacks calls
        // showStateLayout.
        mChildTabPresenter.getTab("13");

    }

    /**
     * Assigned in init; getListSuccess checks it for null before notifying.
     */
    private PropertyAdapter mAdapter;

    private void jumpOtherActivity(TabChildBean bean) {
        // Ids are compared as strings, and an id outside "65" to "68" matches no branch, so that
        // tap does nothing.
        String id = bean.getId();
        // 救助动态
        if ("65".equals(id)) {
            // 跳转，并且带有参数
            Intent intent = new Intent(this, HelpDynamicActivity.class);
            // Only this branch passes an extra: the target screen gets "dynamics" under the key
            // "type".
            intent.putExtra("type", "dynamics");
            startActivity(intent);
        }
        // 线上捐助
        else if ("66".equals(id)) {
            Intent intent = new Intent(this, OnlineDonationActivity.class);
            startActivity(intent);
        }
        // 爱心圆求助
        else if ("67".equals(id)) {
            Intent intent = new Intent(this, LoveForHelpActivity.class);
            startActivity(intent);
        }
        // 爱心帮扶
        else if ("68".equals(id)) {
            Intent intent = new Intent(this, HelpWithLoveActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<List<TabChildBean>> response) {
        if (mList == null) {
            return;
        }
        // When data is null the list stays empty, so the no-data message below is chosen.
        mList.clear();
        if (response.getData() != null) {
            mList.addAll(response.getData());
        }
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        // Any entry selects content; zero entries show the fixed empty-state text.
        if (mList.size() > 0) {
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无数据");
        }
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed request always leaves the empty state with the error's display message.
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * 切换状态
     * @param hasData
     */
    private void showStateLayout(boolean hasData, String msg) {
        // The binding's unbind sets this field to null, so the check keeps a late call from
        // throwing.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(hasData, msg);
        }
    }
}
