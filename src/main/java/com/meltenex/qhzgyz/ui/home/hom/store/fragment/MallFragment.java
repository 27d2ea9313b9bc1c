/*
 * Shows the mall home page: a banner carousel, a horizontal strip of recommended goods, a paged
 * vertical list of all goods, and an integral-mall shortcut whose visibility comes from a shop
 * setting. init sets up the layouts, adapters, pull-to-refresh and load-more, then asks the
 * presenter for all four data sets. The presenter answers through the MallView callbacks below,
 * which fill the backing lists and notify the adapters. pageIndex is shared by the refresh
 * listeners, the success and failure callbacks and refreshLayout, which uses it to decide whether
 * to replace or append. Taps on goods and banners open detail or store screens with an id extra.
 */
package com.meltenex.qhzgyz.ui.home.hom.store.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ImageMallBannerEntry;
import com.meltenex.qhzgyz.ui.home.adapter.MallRemGoodAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.SimpleGoodAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.MallPresenter;
import com.meltenex.qhzgyz.ui.home.hom.rem.RemGoodActivity;
import com.meltenex.qhzgyz.ui.home.hom.store.StoreActivity;
import com.meltenex.qhzgyz.ui.home.hom.view.MallView;
import com.meltenex.qhzgyz.ui.integral.IntegralMallActivity;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.banner.BannerEntry;
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MallPresenter.class)
public class MallFragment extends BaseMvpFragment<MallPresenter> implements MallView {

    @BindView(R.id.banner_mall)
    BannerView mBannerView;
    @BindView(R.id.rv_mall_rem)
    RecyclerView mRvMallRem;
    @BindView(R.id.rv_mall_all)
    RecyclerView mRvMallAll;
    @BindView(R.id.srl_mall)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_mall_integral)
    ShapedImageView iv_mall_integral;

    /**
     * Set from getPresenter at the start of init, before any listener that uses it is registered.
     */
    private MallPresenter mMallPresenter;

    private MallRemGoodAdapter mRemGoodAdapter;
    private SimpleGoodAdapter mGoodAdapter;

    /**
     * Both lists are handed to their adapters in init and afterwards are only cleared and refilled
     * in place before the adapter is notified.
     */
    private List<SimpleGoodBean> mRemGoodList = new ArrayList<>();
    private List<SimpleGoodBean> mGoodList = new ArrayList<>();

    /**
     * 1-based number of the last requested goods page; when it is 1 the next result replaces the
     * list, and higher values append to it.
     */
    private int pageIndex = 1;

    /**
     * Kept next to the banner view so a clicked page position can be mapped back to that entry's
     * jump fields.
     */
    private List<ImageMallBannerEntry> mBannerList = new ArrayList<>();//轮播图数据


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void init() {
        mMallPresenter = getPresenter();
        // Recommended goods scroll horizontally; the full list uses the default vertical layout.
        mRvMallRem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvMallAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRemGoodAdapter = new MallRemGoodAdapter(R.layout.mall_rem_item, mRemGoodList);
        mGoodAdapter = new SimpleGoodAdapter(R.layout.simple_good_item, mGoodList, new SimpleGoodAdapter.click() {
            @Override
            public void clickchangeitem(SimpleGoodBean goodListBean) {

            }

            @Override
            public void clickchangenum(int num, SimpleGoodBean goodListBean) {

            }
        });
        // The two change callbacks above do nothing here; item taps are handled by the listener
        // registered further down.
        mGoodAdapter.setAct_type("mall_good");
        mRvMallAll.setAdapter(mGoodAdapter);
        mRvMallRem.setAdapter(mRemGoodAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 with 20 goods per page; only the goods list
                // is reloaded, not the banners, recommendations or shop setting.
                pageIndex = 1;
                mMallPresenter.getGoodList(pageIndex + "", "20");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before requesting it; getGoodListFail steps it back on error,
                // e.g. 1 becomes 2 on load-more, then returns to 1 if that request fails.
                pageIndex++;
                mMallPresenter.getGoodList(pageIndex + "", "20");
            }
        });


        // Initial loads are the first page of 20 goods, the recommended goods, the banners and the
        // shop setting; each answer arrives independently through its own callback.
        mMallPresenter.getGoodList(pageIndex + "", "20");
        mMallPresenter.getRemGood();
        mMallPresenter.getBannerList();
         //查询积分商城是否显示
        mMallPresenter.getShopSetting();

        mGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap on a position the backing list no longer has, such as after a
                // refresh has cleared it.
                if (mGoodList.size() > position) {
                    String id = mGoodList.get(position).getId();
                    Intent intent = new Intent(getActivity(), ShopGoodInfoActivity.class);
                    intent.putExtra("g_id", id);
                    MallFragment.this.startActivity(intent);
                }
            }
        });
        mRemGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRemGoodList.size() > position) {
                    // Recommended items carry their id in goods_id, while the full list uses
                    // getId; both are sent as the g_id extra.
                    String goodsId = mRemGoodList.get(position).getGoods_id();
                    Intent intent = new Intent(getActivity(), ShopGoodInfoActivity.class);
                    intent.putExtra("g_id", goodsId);
                    MallFragment.this.startActivity(intent);
                }
            }
        });
        mBannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry bannerEntry, int position) {
                // is_skip "2" makes the banner open nothing; otherwise url_type picks the target,
                // and any url_type other than "1" or "2" also opens nothing.
                if (mBannerList.size() > position) {
                    ImageMallBannerEntry entry = mBannerList.get(position);
                    String sourceId = entry.getSource_id();
                    String url_type = entry.getUrl_type();
                    if ("2".equals(entry.getIs_skip())) {
                        return;
                    } else {//跳转
                        //url_type      1--跳转店铺；  2--跳转商品
                        if ("1".equals(url_type)) {//店铺
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            // The store screen receives the source id as s_id, and the goods
                            // screen receives it as g_id.
                            intent.putExtra("s_id", entry.getSource_id());
                            startActivity(intent);

                        } else if ("2".equals(url_type)) {//商品
                            Intent intent = new Intent(getActivity(), ShopGoodInfoActivity.class);
                            intent.putExtra("g_id", sourceId);
                            startActivity(intent);

                        }
                    }
                }
            }
        });
    }

    /**
     * 获取热销商品列表
     */
    @Override
    public void getRemGoodsSuccess(Response<CommPage<SimpleGoodBean>> listResponse) {
        // Cleared before the null checks, so a response without data or list leaves the strip
        // empty instead of showing earlier items.
        mRemGoodList.clear();
        if (listResponse.getData() != null && listResponse.getData().getList() != null) {
            List<SimpleGoodBean> goodEntities = listResponse.getData().getList();
            mRemGoodList.addAll(goodEntities);
        }
        mRemGoodAdapter.notifyDataSetChanged();
    }

    /**
     * 获取商品列表
     */
    @Override
    public void getGoodListSuccess(Response<CommPage<SimpleGoodBean>> listResponse) {
        // Starts from an empty list so that a missing page or list still runs refreshLayout, which
        // stops the spinners.
        List<SimpleGoodBean> goodEntities = new ArrayList<>();
        if (listResponse.getData() != null && listResponse.getData().getList() != null) {
            goodEntities = listResponse.getData().getList();
        }
        refreshLayout(goodEntities);
    }

    @Override
    public void getGoodListFail(ApiException e) {
        // An empty result goes through refreshLayout first, which stops the spinners and clears
        // the list if page 1 failed. Only then is pageIndex stepped back so that the next
        // load-more retries the failed page, e.g. a failed load of page 3 appends nothing and
        // leaves pageIndex at 2.
        List<SimpleGoodBean> goodEntities = new ArrayList<>();

        refreshLayout(goodEntities);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * 获取轮播图
     */
    @Override
    public void getBannerSuccess(Response<List<ImageMallBannerEntry>> response) {
        Logger.d("获取轮播图成功->" + response);
        // Replaces rather than appends the banner entries; null data leaves the list empty, which
        // hides the banner in showBannerData.
        mBannerList.clear();
        if (response.getData() != null) {
            mBannerList.addAll(response.getData());
        }
        showBannerData();
    }

    //查询积分商城是否显示
    @Override
    public void getShopSettingSuccess(Response<JSONObject> response) {
        JSONObject jsonObject = response.getData();
        // A value of 2 hides the integral-mall icon and any other value shows it; fastjson's
        // getIntValue returns 0 for a missing key, so an absent setting shows the icon.
        int shop = jsonObject.getIntValue("integral_shop_display");
        if (shop == 2) {
            iv_mall_integral.setVisibility(View.GONE);
        } else {
            iv_mall_integral.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void getBannerFail(ApiException e) {
        mBannerList.clear();
    }

    /***
     * 显示轮播图数据
     */
    private void showBannerData() {
        // mBannerView is null once the view bindings have been cleared, so a late callback skips
        // the view.
        if (mBannerView != null) {
            // An empty list, e.g. after a response with null data, hides the banner; the entries
            // are passed to the view in both cases.
            mBannerView.setVisibility(mBannerList.size() > 0 ? View.VISIBLE : View.GONE);
            mBannerView.setEntries(mBannerList, true);
        }
    }

    private void refreshLayout(List<SimpleGoodBean> goodEntities) {
        // Page 1 replaces the list and later pages append to it, e.g. a refresh returning 20 goods
        // gives 20 rows, and a following load-more returning 15 gives 35.
        if (pageIndex == 1) {
            mGoodList.clear();
        }
        if (goodEntities != null)
            mGoodList.addAll(goodEntities);

        if (mGoodAdapter != null) {
            mGoodAdapter.notifyDataSetChanged();
        }

        // Both spinners are stopped whichever action started the request; the null checks cover
        // callbacks that arrive after unbind.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * The view binding class attaches this handler to the integral icon and to the
     * more-recommended label.
     */
    @OnClick({R.id.tv_mall_rem, R.id.iv_mall_integral})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.tv_mall_rem://更多热销
                startActivity(new Intent(getActivity(), RemGoodActivity.class));
                break;
            case R.id.iv_mall_integral://积分商城
                startActivity(new Intent(getActivity(), IntegralMallActivity.class));
                break;
        }
    }


}
