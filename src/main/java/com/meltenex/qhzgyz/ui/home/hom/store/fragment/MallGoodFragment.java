/*
 * Shows a paged, sortable list of goods, optionally filtered by a goods name and a category id
 * taken from the fragment arguments. init reads the filters and sets up the adapter with an
 * empty-state view and the refresh and load-more listeners, then triggers an automatic refresh
 * that loads page 1. Each of the three sort headers toggles its own value between "1" and "2" and
 * refreshes again, and every request sends the name, all three sort values and the category.
 * Results arrive through getGoodListSuccess or getGoodListFail, and refreshLayout merges them into
 * the list according to pageIndex.
 */
package com.meltenex.qhzgyz.ui.home.hom.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.SimpleGoodAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.MallGoodPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.MallGoodView;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MallGoodPresenter.class)
public class MallGoodFragment extends BaseMvpFragment<MallGoodPresenter> implements MallGoodView {

    @BindView(R.id.rv_mall_good)
    RecyclerView mRecyclerView;
    //刷新加载控件
    @BindView(R.id.srl_mall_good)
    SmartRefreshLayout mSmartRefreshLayout;

    //热销排序
    @BindView(R.id.iv_good_sales_volume_top)
    ImageView mIvSalesVolumeTop;
    /**
     * In each top/bottom arrow pair, the selected arrow marks the current direction of that sort.
     */
    @BindView(R.id.iv_good_sales_volume_bot)
    ImageView mIvSalesVolumeBot;
    //价格排序
    @BindView(R.id.iv_good_price_top)
    ImageView mIvPriceTop;
    @BindView(R.id.iv_good_price_bot)
    ImageView mIvPriceBot;
    //新品排序
    @BindView(R.id.iv_good_new_top)
    ImageView mIvNewTop;
    @BindView(R.id.iv_good_new_bot)
    ImageView mIvNewBot;

    private MallGoodPresenter mMallGoodPresenter;

    private SimpleGoodAdapter mAdapter;

    private List<SimpleGoodBean> mList = new ArrayList<>();

    /**
     * Each sort value stays empty until its header is first tapped, then holds "1" or "2".
     */
    private String mSalesVolume = "";//热销排序

    private String mPriceOrder = "";//价格排序

    private String mIsNew = "";//是否是新品

    /**
     * 1-based page of the last request; 1 makes refreshLayout replace the list, and higher values
     * append to it.
     */
    private int pageIndex = 1;

    /**
     * Filters read from the arguments; each stays empty when its argument is absent.
     */
    private String mCategoryId = "";// 栏目id
    private String mGoodsName = "";//商品名称


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_good;
    }

    @Override
    protected void init() {
        // getArguments must be non-null, so the fragment has to be given a Bundle even when it
        // holds neither key.
        Bundle arguments = getArguments();
        if (arguments.getString("good_name") != null) {
            mGoodsName = arguments.getString("good_name");
        }
        if (arguments.getString("category_id") != null) {
            mCategoryId = arguments.getString("category_id");
        }
        mMallGoodPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SimpleGoodAdapter(R.layout.simple_good_item, mList, new SimpleGoodAdapter.click() {
            @Override
            public void clickchangeitem(SimpleGoodBean goodListBean) {

            }

            @Override
            public void clickchangenum(int num, SimpleGoodBean goodListBean) {

            }
        });
        mAdapter.setAct_type("mall_good");
        // The adapter shows this view while the list is empty, e.g. when a search returns no
        // goods.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // The last argument is always sent as an empty string.
                mMallGoodPresenter.getGoodList(pageIndex + "", mGoodsName, mSalesVolume, mPriceOrder, mIsNew,mCategoryId, "");

            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                // getGoodListFail steps pageIndex back after an error, so the next load-more
                // requests the failed page again.
                mMallGoodPresenter.getGoodList(pageIndex + "", mGoodsName, mSalesVolume, mPriceOrder, mIsNew, mCategoryId, "");

            }
        });
        // Starts the first load through the refresh listener, which requests page 1 with the
        // filters read above.
        mSmartRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps on positions the backing list no longer has.
                if (mList.size() > position) {
                    String id = mList.get(position).getId();
                    Intent intent = new Intent(getActivity(), ShopGoodInfoActivity.class);
                    intent.putExtra("g_id", id);
                    MallGoodFragment.this.startActivity(intent);
                }
            }
        });

    }

    /**
     * 获取商品列表
     */
    @Override
    public void getGoodListSuccess(Response<CommPage<SimpleGoodBean>> listResponse) {
        // An empty default means a response without data still reaches refreshLayout and stops the
        // spinners.
        List<SimpleGoodBean> goodEntities = new ArrayList<>();
        if (listResponse.getData() != null && listResponse.getData().getList() != null) {
            goodEntities = listResponse.getData().getList();
        }
        refreshLayout(goodEntities);
    }

    @Override
    public void getGoodListFail(ApiException e) {
        List<SimpleGoodBean> goodEntities = new ArrayList<>();

        // The empty result stops the spinners and, if page 1 failed, clears the list. Only
        // afterwards is the page stepped back, e.g. a failed page 2 leaves pageIndex at 1.
        refreshLayout(goodEntities);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void refreshLayout(List<SimpleGoodBean> goodEntities) {
        // A refresh with 20 goods gives 20 rows, and a following load-more with 8 gives 28.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (goodEntities != null)
            mList.addAll(goodEntities);

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.ll_good_sales_volume, R.id.ll_good_price, R.id.ll_good_new})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.ll_good_sales_volume://热销排序
                // Toggle cycle: empty, then "1" with the bottom arrow selected, then "2" with the
                // top arrow, then "1" again; the other two sort values are kept and sent too.
                if (StringUtils.equals("1", mSalesVolume)) {
                    mSalesVolume = "2";
                    mIvSalesVolumeTop.setSelected(true);
                    mIvSalesVolumeBot.setSelected(false);
                } else {
                    mSalesVolume = "1";
                    mIvSalesVolumeTop.setSelected(false);
                    mIvSalesVolumeBot.setSelected(true);
                }
                // autoRefresh runs the refresh listener, which resets to page 1 and queries again
                // with the new sort.
                mSmartRefreshLayout.autoRefresh();

                break;
            case R.id.ll_good_price://价格排序
                if (StringUtils.equals("1", mPriceOrder)) {
                    mPriceOrder = "2";
                    mIvPriceTop.setSelected(true);
                    mIvPriceBot.setSelected(false);
                } else {
                    mPriceOrder = "1";
                    mIvPriceTop.setSelected(false);
                    mIvPriceBot.setSelected(true);
                }
                mSmartRefreshLayout.autoRefresh();
                break;
            case R.id.ll_good_new://新品排序
                if (StringUtils.equals("1", mIsNew)) {
                    mIsNew = "2";
                    mIvNewTop.setSelected(true);
                    mIvNewBot.setSelected(false);
                } else {
                    mIsNew = "1";
                    mIvNewTop.setSelected(false);
                    mIvNewBot.setSelected(true);
                }
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }


}
