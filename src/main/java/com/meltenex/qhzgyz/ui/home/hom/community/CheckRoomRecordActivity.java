/*
 * Shows a list of rectification records (整改记录) in a RecyclerView inside a StatefulLayout, and
 * opens a picture preview when a child view of an item is tapped. init shows the loading state,
 * sets the title, attaches an adapter over the shared mList and asks the presenter for the list.
 * getListSuccess appends the results to mList, refreshes the adapter and switches the layout to
 * its success state. getListFail passes the failure message to the same layout. The back button is
 * the only click handled, and it closes the screen.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomRecordBean;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.ui.home.adapter.CheckRoomRecordAdapter;
import com.meltenex.qhzgyz.ui.home.hom.community.pv.presenter.CheckRoomRecordPresenter;
import com.meltenex.qhzgyz.ui.home.hom.community.pv.view.CheckRoomRecordView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改记录
 */
@CreatePresenter(presenter = CheckRoomRecordPresenter.class)
public class CheckRoomRecordActivity extends BaseMvpActivity<CheckRoomRecordPresenter> implements CheckRoomRecordView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_common_state_layout_rv_parent)
    LinearLayout mLlParent;
    /**
     * This is the same list instance given to the adapter. New records appear by appending to it
     * and notifying, so assigning a new list object would leave the adapter showing the old one.
     */
    private List<CheckRoomRecordBean> mList = new ArrayList<>();
    private CheckRoomRecordPresenter mCheckRoomRecordPresenter;
    private CheckRoomRecordAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // Loading stays visible until getListSuccess or getListFail calls showStateLayout.
        mStatefulLayout.showLoading();
        mLlParent.setBackgroundResource(R.color.color_line);
        mTvTitle.setText("整改记录");

        mCheckRoomRecordPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckRoomRecordAdapter(R.layout.check_room_record, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The request runs asynchronously through the presenter, and its result comes back through
        // getListSuccess or getListFail.
        mCheckRoomRecordPresenter.getList();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or beyond the current list size are ignored, so a click can never
                // index past the end of mList.
                if (mList.size() > position) {
                    CheckRoomRecordBean bean = mList.get(position);
                    if (StringUtils.isNotBlank(bean.getRectify_imgs())) {
                        //预览图片
                        ArrayList<String> list = new ArrayList<>();
                        // Only one image string is passed, and the preview opens at index 0 of
                        // this single-item list.
                        list.add(bean.getRectify_imgs());
                        PictureUtils.startBitPicture(0, list, CheckRoomRecordActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void getListSuccess(List<CheckRoomRecordBean> list) {
        if (mList == null) return;

        // A null result adds nothing, but the adapter is still refreshed and the success state is
        // still shown.
        if (list != null) {
            // Results are appended, not replaced, so a second call to getList would show each
            // record twice.
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        showStateLayout(true, "");
    }

    @Override
    public void getListFail(String message) {
        showStateLayout(false, message);
    }

    /**
     * Does nothing when mStatefulLayout is null, which is the case after the view binding's unbind
     * has cleared it.
     */
    private void showStateLayout(boolean status, String message) {
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(status, message);
        }

    }

    /**
     * Only common_back is bound here, and finishing the activity closes the record list.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
                default:
        }
    }
}
