/*
 * Lists candidate users for the device given by the "d_id" extra and saves the ones marked as
 * selected. Unlike the member list screen, it loads only once, from init. The save button joins
 * the user ids of selected rows into one comma-separated string, shows a wait dialog and calls the
 * presenter. addSuccess closes the screen once its tip is dismissed, and addFail keeps the screen
 * open.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserAddBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.pension.adapter.PensionDeviceUserAddAdapter;
import com.meltenex.qhzgyz.ui.home.pension.pv.presenter.PensionDeviceUserAddPresenter;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionDeviceUserAddView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PensionDeviceUserAddPresenter.class)
public class PensionDeviceUserAddActivity extends BaseMvpActivity<PensionDeviceUserAddPresenter> implements PensionDeviceUserAddView {


    @BindView(R.id.sfl_pension_device)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_pension_device)
    RecyclerView mRecyclerView;
    private PensionDeviceUserAddAdapter mAdapter;
    private PensionDeviceUserAddPresenter mPensionDeviceUserAddPresenter;
    /**
     * The adapter shares this list. Save reads is_selected from these same bean objects, so
     * selection changes must be made on them.
     */
    private List<PensionDeviceUserAddBean> mList = new ArrayList<>();
    private String mD_id = "";


    @Override
    protected int getContentView() {
        // Reuses the member list layout, so the bound ids are the same as on
        // PensionDeviceUserActivity.
        return R.layout.activity_pension_device;
    }

    @Override
    public void init() {
        mD_id = getIntent().getStringExtra("d_id");

        mPensionDeviceUserAddPresenter = getPresenter();
        mTvTitle.setText("成员权限");
        mTvRight.setText("保存");

        mStatefulLayout.showLoading();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PensionDeviceUserAddAdapter(R.layout.pension_device_user_add_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);


        // The only load call, so the list is not refreshed on resume.
        mPensionDeviceUserAddPresenter.getList(mD_id);
    }


    @Override
    public void getListSuccess(Response<List<PensionDeviceUserAddBean>> response) {
        mList.clear();
        mStatefulLayout.showContent();

        // Null data leaves mList empty, and the adapter's empty view is shown.
        if (response.getData() != null) {
            mList.addAll(response.getData());
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail(ApiException e) {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mStatefulLayout.showEmpty(e.getDisplayMessage());
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> response) {
        // finish waits for the tip to be dismissed, so the user sees the server message before
        // returning.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        // The screen stays open with its selection intact, so Save can be pressed again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // Keeps rows whose is_selected equals "2" and joins their user ids. For example,
                // rows ("2","5"), ("1","7"), ("2","9") give "5,9". A null is_selected is just
                // skipped, and with nothing selected the string is "" and the request is still
                // sent.
                String user_ids = Stream.of(mList).filter(it -> "2".equals((it.getIs_selected()))).map(it -> it.getUser_id()).collect(Collectors.joining(","));
                Logger.d("添加id--->" + user_ids);
                WaitDialog.show(this,"正在请求...");
                mPensionDeviceUserAddPresenter.addData(mD_id, user_ids);
                break;
        }
    }
}
