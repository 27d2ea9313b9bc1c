/*
 * Shows a two-level category picker and returns the chosen category to its caller. The left list
 * holds top-level categories from the presenter. Selecting one copies its children into
 * mListRight, whose rows are groups with their own children. Clicking a child inside a group
 * returns its id and name with RESULT_OK and finishes. After loading, the first top-level
 * category's children fill the right side, and the stateful layout switches from loading to
 * content or to an error message.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodCategoryLeftAdapter;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodCategoryRightAdapter;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MGoodCategoryLeftListener;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MGoodCategoryRightListener;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodCategoryPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodCategoryView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
@CreatePresenter(presenter = MGoodCategoryPresenter.class)
public class MGoodCategoryActivity extends BaseMvpActivity<MGoodCategoryPresenter> implements MGoodCategoryView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_m_good_category)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.rv_m_good_category_left)
    RecyclerView mRvLeft;
    private List<MGoodCategoryBean> mList = new ArrayList<>();
    private MGoodCategoryLeftAdapter mAdapter;
    private MGoodCategoryRightAdapter mAdapterRight;
    private MGoodCategoryPresenter mMGoodCategoryPresenter;
    @BindView(R.id.rv_m_good_category_right)
    RecyclerView mRvRight;
    private List<MGoodCategoryBean> mListRight = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_m_good_category;
    }

    @Override
    public void init() {
        // The loading state is shown before the request; showStateLayout later replaces it.
        mStatefulLayout.showLoading();
        mMGoodCategoryPresenter = getPresenter();
        mTvTitle.setText("商品分类选择");
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mRvRight.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MGoodCategoryLeftAdapter(R.layout.merchant_category_left_item, mList);
        // The right list's contents are replaced in place, and a category with null children
        // leaves it empty. mAdapterRight is created further down, and this listener reads it only
        // when an item is chosen.
        mAdapter.setMGoodCategoryLeftListener(new MGoodCategoryLeftListener() {
            @Override
            public void selectItem(MGoodCategoryBean categoryBean) {
                mListRight.clear();
                if (categoryBean.getChildren() != null) {
                    mListRight.addAll(categoryBean.getChildren());
                }
                mAdapterRight.notifyDataSetChanged();
            }
        });
        mRvLeft.setAdapter(mAdapter);

        mAdapterRight = new MGoodCategoryRightAdapter(R.layout.merchant_category_right_item, mListRight);
        mRvRight.setAdapter(mAdapterRight);
        mAdapterRight.setMGoodCategoryRightListener(new MGoodCategoryRightListener() {
            @Override
            public void itemOncllick(int groupPosition, int position) {
                // Both indices are checked before reading. groupPosition picks a group in
                // mListRight and position picks a child in it, so (1, 0) returns the first child
                // of the second group.
                if (mListRight.size() > groupPosition && mListRight.get(groupPosition).getChildren().size() > position) {
                    MGoodCategoryBean childBean = mListRight.get(groupPosition).getChildren().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("category_id", childBean.getId());
                    intent.putExtra("category_name", childBean.getCategory_name());
                    // The caller gets "category_id" and "category_name" through the result Intent.
                    MGoodCategoryActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The request is sent after both adapters exist, because getListSuccess notifies both of
        // them.
        mMGoodCategoryPresenter.getCategoryList();
    }

    @OnClick(R.id.common_back)
    public void viewOnclick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(List<MGoodCategoryBean> data) {
        if (data != null) {
            // Results are appended to mList, which is the list the left adapter was built over.
            mList.addAll(data);
        }
        // The first category's children are shown by default. With no categories, the right list
        // keeps what it had.
        if (mList.size() > 0) {
            mListRight.clear();
            if (mList.get(0).getChildren() != null) {
                mListRight.addAll(mList.get(0).getChildren());
            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();
        // Success passes an empty message to the stateful layout.
        showStateLayout(true, "");
    }

    @Override
    public void getListFail(String msg) {
        showStateLayout(false, msg);
    }

    /**
     * 显示状态
     */
    private void showStateLayout(boolean success, String msg) {
        // Skipped when the layout has already been unbound and set to null.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(success, msg);
        }
    }
}
