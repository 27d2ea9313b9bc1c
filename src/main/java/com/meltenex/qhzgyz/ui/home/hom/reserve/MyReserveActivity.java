/*
 * Shows the user's reservation list and opens a detail screen for a tapped entry. init sets up the
 * list and adapter, shows a wait dialog and asks the presenter for the list once. The presenter
 * answers through getListSuccess, which replaces the whole list, or getListFail, which shows an
 * error tip. There is no paging or refresh.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.reserve.ReserveListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.MyReserveListAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.presenter.ReservePresenter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.ReserveView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ReservePresenter.class)
public class MyReserveActivity extends BaseMvpActivity<ReservePresenter> implements ReserveView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_reserve)
    RecyclerView mRecyclerView;

    private ReservePresenter mReservePresenter;
    private MyReserveListAdapter mAdapter;

    /**
     * Handed to the adapter at construction and indexed by item clicks; only getListSuccess
     * changes it.
     */
    private List<ReserveListBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_reserve;
    }

    @Override
    public void init() {
        mTvTitle.setText("我的预约");
        mReservePresenter = getPresenter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyReserveListAdapter(R.layout.my_reserve_list_item, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the list size are ignored.
                if (mList.size() > position) {
                    ReserveListBean bean = mList.get(position);

                    Intent intent = new Intent(MyReserveActivity.this,MyReserveResouceActivty.class);
                    // The detail screen receives only the entry id, under the key
                    // resource_type_id.
                    intent.putExtra("resource_type_id",  bean.getId());
                    startActivity(intent);
                }
            }
        });

        WaitDialog.show(this, "正在加载...");
        // Sent once from init with the fixed argument "2"; getListSuccess dismisses the wait
        // dialog shown just before.
        mReservePresenter.getReserveList("2");
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<List<ReserveListBean>> response) {
        Logger.d("获取预定列表成功--->" + response);
        WaitDialog.dismiss();

        // Clearing first makes each success a full replacement, and a null data field leaves the
        // list empty.
        mList.clear();
        if (response.getData() != null) {
            mList.addAll(response.getData());
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail(ApiException e) {
        // Only the tip is shown; the current list is left as it was.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
