/*
 * Shows a two-level product category browser: one list of top-level categories and a second list
 * of the selected category's children. init wires both RecyclerViews to adapters over mTabList and
 * mContentList, shows a wait dialog and asks the presenter for the category tree.
 * getCategorySuccess fills the tabs, preselects the first and shows its children. Picking a tab
 * swaps the children in place, and picking a child opens GoodActivity with that child's name and
 * id. The gift and shop-setting callbacks of MallCenterView are implemented as empty methods.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.store.CategoryGroupBean;
import com.meltenex.qhzgyz.bean.hom.store.CategoryListBean;
import com.meltenex.qhzgyz.bean.user.GiftBean;
import com.meltenex.qhzgyz.bean.user.GiftstatusBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.CategoryContentAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.CategoryTabAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CategoryTabListener;
import com.meltenex.qhzgyz.ui.home.hom.presenter.MallCenterPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.MallCenterView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城分类
 */
@CreatePresenter(presenter = MallCenterPresenter.class)
public class CategoryActivity extends BaseMvpActivity<MallCenterPresenter> implements MallCenterView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_category_tab)
    RecyclerView mRvTab;
    /**
     * Filled and cleared in place rather than replaced, because this same instance is handed to
     * the tab adapter in init.
     */
    private List<CategoryListBean> mTabList = new ArrayList<>();
    private CategoryTabAdapter mTabAdapter;//tab列表
    @BindView(R.id.rv_category_content)
    RecyclerView mRvContent;
    /**
     * Children of the selected tab. It is also mutated in place, for the same reason as mTabList.
     */
    private List<CategoryListBean> mContentList = new ArrayList<>();
    private CategoryContentAdapter mAdapter;//子类列表
    private MallCenterPresenter mMallCenterPresenter;

    @Override
    public void init() {
        mTvTitle.setText("商品分类");
        mMallCenterPresenter = getPresenter();
        mRvTab.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        //tab列表
        mTabAdapter = new CategoryTabAdapter(R.layout.category_tab_item, mTabList, new CategoryTabListener() {
            @Override
            public void selectItem(CategoryListBean bean) {
                // Clearing first means a tab whose children are null shows an empty content list
                // instead of the previous tab's items.
                mContentList.clear();
                if(bean.getChildren()!=null){
                    //子类
                    mContentList.addAll(bean.getChildren());
                }
                // mAdapter is assigned only after this listener is created, but the listener runs
                // on a tab click, and by then init has finished.
                mAdapter.notifyDataSetChanged();
            }
        });
        mRvTab.setAdapter(mTabAdapter);
        //子类列表
        mAdapter = new CategoryContentAdapter(R.layout.category_content_item, mContentList, new CategoryTabListener() {
            @Override
            public void selectItem(CategoryListBean bean) {
                Intent intent = new Intent(CategoryActivity.this,GoodActivity.class);
                intent.putExtra("c_name",bean.getCategory_name());
                intent.putExtra("category_id",bean.getId());
                startActivity(intent);
            }
        });
        mRvContent.setAdapter(mAdapter);
        //请求
        WaitDialog.show(this,"正在请求...");
        // Empty strings are passed for both arguments. The result comes back through
        // getCategorySuccess or getCategoryFail.
        mMallCenterPresenter.getCategoryList("","");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_category;
    }


    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getCategorySuccess(Response<CategoryGroupBean> response) {
        // A null data object and a null list both leave the tab list empty, so no tabs are shown.
        mTabList.clear();
        if(response.getData()!=null){
            if(response.getData().getList()!=null){
                mTabList.addAll(response.getData().getList());
            }
        }
        // The first tab is marked selected by its id and its children are shown. For example, a
        // response with tabs A and B shows A's children until B is tapped.
        if(mTabList.size()>0){
            CategoryListBean listBean = mTabList.get(0);
            String id = listBean.getId();
            mTabAdapter.setSelectSet(id);
            if(listBean.getChildren()!=null){
                mContentList.addAll(listBean.getChildren());
            }
        }
        mTabAdapter.notifyDataSetChanged();
        // Both adapters are refreshed after their lists change, and the wait dialog opened in init
        // is closed.
        mAdapter.notifyDataSetChanged();
        WaitDialog.dismiss();
    }

    @Override
    public void getCategoryFail(ApiException apiException) {
        // The error message is shown and any earlier tabs are removed from the tab list.
        TipDialog.show(this,apiException.getDisplayMessage(), TipDialog.TYPE.ERROR);
        mTabList.clear();
        mTabAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty because this screen requests only the category list, so the other MallCenterView
     * callbacks have nothing to handle.
     */
    @Override
    public void getGiftstatusSuccess(Response<GiftstatusBean> response) {

    }

    @Override
    public void postGiftstatusSuccess(Response<GiftBean> response) {

    }

    @Override
    public void getShopSettingSuccess(Response<JSONObject> response) {

    }

}
