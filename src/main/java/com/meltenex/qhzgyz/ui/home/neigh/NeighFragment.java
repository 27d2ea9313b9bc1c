/*
 * Shows two lists of neighbourhood circles, the ones the user follows and the others, each in its
 * own RecyclerView. onResume asks the presenter for both lists, and the NeighView callbacks clear
 * and refill, in place, the list objects that were handed to the adapters, then notify the
 * adapter. A tap on an item opens NeighListActivity for that circle. The follow and unfollow
 * buttons in the rows reach onClick and then the presenter, and a successful change reloads both
 * lists. Every interaction first checks userIsBingdArea; when it returns false, a dialog leading
 * to BindCommunityActivity is shown instead.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.auth.BindCommunityActivity;
import com.meltenex.qhzgyz.ui.home.neigh.adapter.NeighListAdapter;
import com.meltenex.qhzgyz.ui.home.neigh.adapter.NeighListOtherAdapter;
import com.meltenex.qhzgyz.ui.home.neigh.presenter.NeighPresenter;
import com.meltenex.qhzgyz.ui.home.neigh.view.NeighView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = NeighPresenter.class)
public class NeighFragment extends BaseMvpFragment<NeighPresenter> implements NeighView, View.OnClickListener {

    @BindView(R.id.rv_neigh_me)
    RecyclerView mRvNeighMe;
    @BindView(R.id.rv_neigh_other)
    RecyclerView mRvNeighOther;

    private NeighListAdapter mMeAdapter;
    private NeighListOtherAdapter mOtherAdapter;
    /**
     * Handed to mMeAdapter and never reassigned; getMeListSuccess refills this same object, and
     * the click handlers index into it with adapter positions.
     */
    private List<NeighListBean> mListMe = new ArrayList<>();
    private List<NeighListBean> mListOther = new ArrayList<>();

    private NeighPresenter mNeighPresenter;

    @Override
    protected void init() {
        mNeighPresenter = getPresenter();
        mRvNeighMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNeighOther.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed as the click handler for the buttons in the rows; onClick below
        // casts each clicked view's tag to an int row position.
        mMeAdapter = new NeighListAdapter(R.layout.neigh_list_item, mListMe, this);
        mOtherAdapter = new NeighListOtherAdapter(R.layout.neigh_list_other_item, mListOther, this);
        mRvNeighMe.setAdapter(mMeAdapter);
        mRvNeighOther.setAdapter(mOtherAdapter);

        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The binding check comes before anything else, so an unbound user never reaches
                // NeighListActivity from either list.
                if (!userIsBingdArea()){
                    showBindCommunityDialog();
                    return;
                }

                // Guards against a position that no longer exists after a reload shrank the list:
                // a tap at position 3 that arrives after the list dropped to 2 entries does
                // nothing.
                if (position < mListOther.size()) {
                    NeighListBean neighListBean = mListOther.get(position);
                    Intent intent = new Intent(getActivity(), NeighListActivity.class);
                    // NeighListActivity reads these two extras in init, using coterie_id for its
                    // requests and coterie_name as the title.
                    intent.putExtra("coterie_id", neighListBean.getId());
                    intent.putExtra("coterie_name", neighListBean.getCoterie_category_name());
                    startActivity(intent);
                }
            }
        });
        mMeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!userIsBingdArea()){
                    showBindCommunityDialog();
                    return;
                }

                if (position < mListMe.size()) {
                    NeighListBean neighListBean = mListMe.get(position);
                    Intent intent = new Intent(getActivity(), NeighListActivity.class);
                    intent.putExtra("coterie_id", neighListBean.getId());
                    intent.putExtra("coterie_name", neighListBean.getCoterie_category_name());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in init reloads both sections every time the fragment resumes,
        // for example after the user returns from binding a community or from NeighActivity.
        mNeighPresenter.getMeNeightList();
        mNeighPresenter.getOtherNeightList();
    }


    @Override
    public void getMeListSuccess(Response<CommPage<NeighListBean>> response) {
        // The list is cleared before the null check, so a response without data or without a list
        // empties the section instead of keeping the old entries.
        mListMe.clear();
        if (response.getData() != null && response.getData().getList() != null) {
            mListMe.addAll(response.getData().getList());
        }
        mMeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMeListFail(ApiException e) {
        // A failure only logs; whatever entries were shown before stay on screen.
        Logger.d("获取我关注的失败--->" + e);
    }

    @Override
    public void getOtherListSuccess(Response<CommPage<NeighListBean>> response) {
        mListOther.clear();
        if (response.getData() != null && response.getData().getList() != null) {
            mListOther.addAll(response.getData().getList());
        }
        mOtherAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOtherListFail(ApiException e) {
        Logger.d("获取其他的失败--->" + e);
    }

    @Override
    public void cancelFollowSuccess(Response<CommonEmptyData> response) {
        //取消成功后刷新数据
        mNeighPresenter.getMeNeightList();
        // Both sections are refetched because a follow change moves a circle between the followed
        // list and the other list.
        mNeighPresenter.getOtherNeightList();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void cancelFollowFail(ApiException e) {
        TipDialog.show((AppCompatActivity) getActivity(), e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void followSuccess(Response<CommonEmptyData> response) {
        //添加成功后刷新数据
        mNeighPresenter.getMeNeightList();
        mNeighPresenter.getOtherNeightList();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void followtFail(ApiException e) {
        TipDialog.show((AppCompatActivity) getActivity(), e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_neigh;
    }

    @Override
    public void onClick(View v) {
        // The check runs before the id switch, so an unbound user gets the dialog for both the
        // follow and the unfollow button.
        if (!userIsBingdArea()){
            showBindCommunityDialog();
            return;
        }

        switch (v.getId()) {
            //取消关注当前邻圈
            case R.id.neigh_list_item_cancel_follow: {
                // The tag must hold an Integer row position; the cast unboxes it. The position is
                // checked against the list it indexes before use.
                int position = (int) v.getTag();
                if (position < mListMe.size()) {
                    // The wait dialog appears only when a request is actually sent; the success
                    // and failure callbacks then show a TipDialog.
                    WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                    mNeighPresenter.cancelFollow(mListMe.get(position).getId());
                }
            }
            break;
            case R.id.neigh_list_item_follow: { //添加关注邻圈
                int position = (int) v.getTag();
                // Follow acts on mListOther and unfollow acts on mListMe, so each button's tag is
                // a position within its own section.
                if (position < mListOther.size()) {
                    WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                    mNeighPresenter.addFollowNeigh(mListOther.get(position).getId());
                }
            }
            break;
        }
    }

    @OnClick(R.id.tv_neigh_me_more)
    public void viewOnclik(View view) {
        if (!userIsBingdArea()){
            showBindCommunityDialog();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_neigh_me_more: //查看更多的我关注的邻圈
                Intent intent = new Intent(getActivity(), NeighActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * The OK button opens BindCommunityActivity; the cancel listener does nothing besides
     * returning false.
     */
    private void showBindCommunityDialog() {
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "请先进行身份认证", "去绑定", "取消")
                .setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {

                    @Override
                    public boolean onClick(VBaseDialog dialog, View v) {
                        return false;
                    }
                }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {

            @Override
            public boolean onClick(VBaseDialog dialog, View v) {
                startActivity(new Intent(getActivity(), BindCommunityActivity.class));
                return false;
            }
        });
    }
}
