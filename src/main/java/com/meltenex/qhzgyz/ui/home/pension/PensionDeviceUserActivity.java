/*
 * Shows the members linked to the device whose id arrives in the "d_id" extra, lets the user
 * delete one after a confirm dialog, and opens PensionDeviceUserAddActivity to add more. init
 * builds the list and adapter, and onResume asks the presenter for the members. The presenter
 * answers through getListSuccess or getListFail, which refill the shared mList in place, and
 * through delSuccess or delFail after a delete. A successful delete starts a fresh load. onResume
 * uses the presenter field and mD_id set in init, so init must run before the first onResume.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.pension.adapter.PensionDeviceUserAdapter;
import com.meltenex.qhzgyz.ui.home.pension.pv.presenter.PensionDeviceUserPresenter;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionDeviceUserView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDismissDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PensionDeviceUserPresenter.class)
public class PensionDeviceUserActivity extends BaseMvpActivity<PensionDeviceUserPresenter> implements PensionDeviceUserView {


    @BindView(R.id.sfl_pension_device)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_pension_device)
    RecyclerView mRecyclerView;
    private PensionDeviceUserAdapter mAdapter;
    private PensionDeviceUserPresenter mPensionDeviceUserPresenter;
    /**
     * The adapter is built over this same list instance, so the callbacks clear and refill it
     * rather than assign a new list; a new list would leave the adapter showing the old rows.
     */
    private List<PensionDeviceUserBean> mList = new ArrayList<>();
    /**
     * init replaces this with the extra, which is null when the starting intent does not carry
     * "d_id".
     */
    private String mD_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pension_device;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first. This is what refreshes the list after
        // returning from the add screen.
        mPensionDeviceUserPresenter.getList(mD_id);
    }

    @Override
    public void init() {
        mD_id = getIntent().getStringExtra("d_id");
        mPensionDeviceUserPresenter = getPresenter();
        mTvTitle.setText("成员列表");
        mTvRight.setText("添加");

        // The loading state stays until one of the list callbacks switches to content or to the
        // empty message.
        mStatefulLayout.showLoading();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PensionDeviceUserAdapter(R.layout.pension_device_user_item, mList);
        // The adapter shows this view whenever mList holds no rows, for example after a successful
        // load whose data is null.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.rtv_pension_device_user_item_del:
                        // position is captured at click time, but mList.get(position) only runs
                        // when OK is pressed, so it reads whatever row holds that index at that
                        // moment.
                        MessageDismissDialog.show(PensionDeviceUserActivity.this, "提示", "是否确定删除", "确定", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(VBaseDialog baseDialog, View v) {
                                WaitDialog.show(PensionDeviceUserActivity.this, "正在请求...");
                                mPensionDeviceUserPresenter.delData(mD_id, mList.get(position).getUser_id());

                                return false;
                            }
                        });
                        break;
                }
            }
        });
    }


    @Override
    public void getListSuccess(Response<List<PensionDeviceUserBean>> response) {
        // Clearing first means a success with null data leaves zero rows, and the adapter's empty
        // view takes over.
        mList.clear();
        mStatefulLayout.showContent();

        if (response.getData() != null) {
            mList.addAll(response.getData());
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail(ApiException e) {
        // Stale rows are dropped so they do not stay visible under the error message that
        // showEmpty displays.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mStatefulLayout.showEmpty(e.getDisplayMessage());
    }

    @Override
    public void delSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
        // Reloads so the deleted member disappears; the list is not edited locally.
        mPensionDeviceUserPresenter.getList(mD_id);

    }

    @Override
    public void delFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // Passes the same device id on. When the add screen closes, onResume here fetches
                // the updated list.
                Intent intent = new Intent(this, PensionDeviceUserAddActivity.class);
                intent.putExtra("d_id", mD_id);
                startActivity(intent);
                break;
        }
    }


}
