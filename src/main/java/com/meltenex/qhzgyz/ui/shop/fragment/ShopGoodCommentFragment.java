/*
 * Shows the comments for one good in a grouped RecyclerView placed inside a StatefulLayout. init
 * reads the good id from the arguments, attaches the adapter to mList and asks the presenter for
 * the comments. The presenter's success or failure callback refills mList, then switches the
 * layout to content or to an empty message. Tapping a child item in a comment group opens that
 * comment's images at the tapped index.
 */
package com.meltenex.qhzgyz.ui.shop.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCommentBean;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopGoodCommentAdapter;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopGoodCommentPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopGoodCommentView;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.group_rvadapter.manage.GroupedGridLayoutManager;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ShopGoodCommentPresenter.class})
public class ShopGoodCommentFragment extends BaseMvpFragment<ShopGoodCommentPresenter> implements ShopGoodCommentView {


    @BindView(R.id.rv_shop_good_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_shop_good_comment)
    StatefulLayout mStatefulLayout;

    private ShopGoodCommentAdapter mAdapter;
    // The adapter is built on this exact list, so callbacks must change it in place with clear and
    // addAll. Replacing the list would leave the adapter showing the old one.
    private List<ShopGoodCommentBean> mList = new ArrayList<>();
    private ShopGoodCommentPresenter mShopGoodCommentPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_good_comment;
    }

    @Override
    protected void init() {
        // The loading state stays on screen until getCommentSuccess or getCommentFail reaches
        // showStateLayout.
        mStatefulLayout.showLoading();
        mShopGoodCommentPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getArguments() must be non-null when init runs. A missing good_id becomes an empty
        // string that is still sent to the presenter.
        String goodId = getArguments().getString("good_id", "");

        mAdapter = new ShopGoodCommentAdapter(getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);
        // This three-span grouped grid manager replaces the LinearLayoutManager set above; only
        // the last setLayoutManager call takes effect.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(getActivity(), 3, mAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // The request is sent only after the adapter is attached, so the callbacks find mAdapter
        // already set.
        mShopGoodCommentPresenter.getCommentList(goodId);

        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition, int childPosition) {
                // Both indexes are checked before opening the viewer. A comment whose image list
                // is null, or a tap outside either range, does nothing. Example: a tap on group 2,
                // child 1, where that comment has 3 images, opens the viewer at picture 1.
                if (mList.size() > groupPosition && mList.get(groupPosition).getImage() != null && mList.get(groupPosition).getImage().size() > childPosition) {
                    PictureUtils.startBitPicture(childPosition, (ArrayList<String>) mList.get(groupPosition).getImage(), getActivity());
                }
            }
        });
    }

    @Override
    public void getCommentSuccess(Response<List<ShopGoodCommentBean>> response) {
        // mList is cleared before the response is checked, so a null or empty result also removes
        // comments shown earlier.
        mList.clear();
        String message = "";
        boolean hasData = false;
        if (response.getData() != null && response.getData().size() > 0) {
            mList.addAll(response.getData());
            hasData = true;
        } else {
            // This no-comments message is what the empty view displays.
            message = "暂无评论数据";
        }
        showStateLayout(hasData, message);
    }

    @Override
    public void getCommentFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }


    private void showStateLayout(boolean isSuccess, String msg) {
        // The null checks make a callback do nothing if the adapter or the bound layout is not set
        // when it arrives.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg, R.mipmap.ic_common_empty);
            }
        }
    }

}
