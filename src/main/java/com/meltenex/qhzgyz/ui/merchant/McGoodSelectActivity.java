/*
 * Lets the user choose goods from a paged list loaded through MGoodPresenter, then hands the
 * chosen ids back to the caller. init turns the "good_id" extra into a set of earlier choices for
 * McGoodSelectAdapter, turns off pull-to-refresh and requests page 1. Each load-more raises
 * pageIndex and requests the next page. Both list callbacks go through refreshLayout, which clears
 * mList only on page 1, appends the page and stops the spinners. Submit joins the selected ids
 * with commas and adds a count label.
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
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.McGoodSelectAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodView;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description 商品选择
 */
@CreatePresenter(presenter = {MGoodPresenter.class})
public class McGoodSelectActivity extends BaseMvpActivity<MGoodPresenter> implements MGoodView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_refresh_rv)
    SmartRefreshLayout mSmartRefreshLayout;

    private McGoodSelectAdapter mAdapter;
    private MGoodPresenter mMGoodPresenter;
    private List<MGoodBean> mList = new ArrayList<>();
    // Page number of the latest request, starting at 1. The load-more listener raises it before
    // each request, and getListFail lowers it again.
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_mc_good_select;
    }

    @Override
    public void init() {
        mMGoodPresenter = getPresenter();
        mTvTitle.setText("选择商品");
        Intent intent = getIntent();
        /**
         * 已选中商品id
         */
        Set<String> set = null;
        // "5,8" becomes {"5","8"}. With no extra the set is empty, never null.
        if (intent.getStringExtra("good_id") != null) {
            String[] ids = intent.getStringExtra("good_id").split(",");
            set = new HashSet<String>(Arrays.asList(ids));
        }
        if (set == null) {
            set = new HashSet<String>();
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new McGoodSelectAdapter(R.layout.mc_good_select_item, mList, set);
        mRecyclerView.setAdapter(mAdapter);
        // Only load-more is enabled, so pages are fetched forward from 1 and the list is not
        // reloaded from the top.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                mMGoodPresenter.getList("" + pageIndex, "", "");
            }
        });
        // The first request uses pageIndex 1. Later pages come only from the load-more listener.
        mMGoodPresenter.getList("" + pageIndex, "", "");
    }

    @OnClick({R.id.common_back,
            R.id.mc_good_select_submit,})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.mc_good_select_submit:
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
        Set<String> setList = mAdapter.getSetList();
        if (setList.size() != 0) {
            // Selected ids found in the pages loaded so far come first, in list order. A
            // preselected item on a page that has not been loaded is appended after them.
            List<String> collect = Stream.of(mList).filter(mcGoodBean -> setList.contains(mcGoodBean.getId())).map(mcGoodBean -> mcGoodBean.getId()).collect(Collectors.toList());
            for (String id : setList) {
                // Null or empty ids are skipped, and ids already in the list are not added again.
                // For example, list ids 1,2 with selection {2,9} give "2,9" and "2件商品".
                if (id != null && !id.isEmpty() && !collect.contains(id)) {
                    collect.add(id);
                }
            }
            if (collect != null && collect.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("good_id", Stream.of(collect).collect(Collectors.joining(",")));
                intent.putExtra("good_name", collect.size() + "件商品");
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
        // Shown when the selection is empty or nothing usable is left, and the activity stays
        // open.
        ToastYcUtils.showRoundRectToast("请选择商品");
    }

    @Override
    public void getListSuccess(Response<CommPage<MGoodBean>> response) {
        List<MGoodBean> list = new ArrayList<>();
        // A missing page or list counts as an empty page. refreshLayout still runs, so the spinner
        // stops.
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException apiException) {
        // A failure appends nothing but still ends the load-more spinner; pageIndex is stepped
        // back so the same page is asked for again on the next load-more.
        refreshLayout(new ArrayList<>());
        pageIndex--;
    }

    // Runs before getListFail changes pageIndex, so the page-1 check sees the page that was
    // requested. A failed first page therefore also clears mList.
    private void refreshLayout(List<MGoodBean> list) {
        // Page 1 replaces the list, and later pages are appended to it.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            // Both finish calls run no matter which action started the load. The null check covers
            // a callback that comes after unbind has cleared the field.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
