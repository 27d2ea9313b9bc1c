/*
 * Shows a list of reservable items fetched through ReservePresenter and opens ReserveInfoActivity
 * for the chosen one. init sets the title and wires the RecyclerView to an adapter over mList,
 * with an empty-data view. It then shows a wait dialog and asks the presenter for the list, and
 * the presenter answers through getListSuccess or getListFail. Tapping a row whose count is "0"
 * shows a warning instead of opening the details.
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
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveListAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.presenter.ReservePresenter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.ReserveView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ReservePresenter.class)
public class ReserveActivity extends BaseMvpActivity<ReservePresenter> implements ReserveView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_reserve)
    RecyclerView mRecyclerView;
    private ReserveListAdapter mAdapter;
    /**
     * This same list object is handed to the adapter in init, so getListSuccess refills it in
     * place rather than replacing the reference.
     */
    private List<ReserveListBean> mList = new ArrayList<>();
    private ReservePresenter mReservePresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_reserve;
    }

    @Override
    public void init() {

        mTvTitle.setText("预订服务");

        // Fetched once here so the load request at the end of init can use it.
        mReservePresenter = getPresenter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReserveListAdapter(R.layout.reserve_list_item, mList);
        View noDataView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(noDataView);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks at a position the list no longer holds are ignored rather than indexing
                // past its end.
                if (mList.size() > position) {
                    ReserveListBean bean = mList.get(position);
                    if (StringUtils.equals("0", bean.getCount())){
                        TipDialog.show(ReserveActivity.this, "暂无可用项目", TipDialog.TYPE.WARNING);
                        return;
                    }
                    Intent intent = new Intent(ReserveActivity.this, ReserveInfoActivity.class);
                    intent.putExtra("r_id", bean.getId());
                    intent.putExtra("r_name", bean.getName());
                    // A null count is sent as an empty string, so the receiving screen always gets
                    // a non-null count extra. Id, name and type are passed unchanged.
                    intent.putExtra("r_count", bean.getCount()==null?"":bean.getCount());
                    intent.putExtra("r_type", bean.getIs_type());
                    startActivity(intent);
                }
            }
        });

        // The dialog stays up until getListSuccess dismisses it.
        WaitDialog.show(this, "正在加载...");
        mReservePresenter.getReserveList("1");
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }


    @Override
    public void getListSuccess(Response<List<ReserveListBean>> bean) {
        Logger.d("获取预定列表成功--->" + bean);
        WaitDialog.dismiss();
        // Clearing first means a response with null data leaves the list empty, so the adapter
        // falls back to the empty view set in init.
        mList.clear();
        if (bean.getData() != null) mList.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
