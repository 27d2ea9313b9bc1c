/*
 * Shows a two-column grid of menu entries that ChildTabPresenter loads for the fixed id in
 * mChargeId, and opens another screen for each tapped entry according to its id. init sets up the
 * grid over the shared mList and then asks the presenter for entries. The presenter answers
 * through getListSuccess or getListFail, which refill mList and switch the StatefulLayout to
 * content or to the empty state. The entry with id "84" first checks permissions and then starts
 * QrCaptureActivity; its reply comes back in onActivityResult, which may open
 * PurifyWaterInfoActivity with the scanned machine code.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.PartyAdapter;
import com.meltenex.qhzgyz.ui.home.charge.NetCardActivity;
import com.meltenex.qhzgyz.ui.home.hom.presenter.ChildTabPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.ChildTabView;
import com.meltenex.qhzgyz.ui.home.me.BalanceRechargeActivity;
import com.meltenex.qhzgyz.ui.qr.QrCaptureActivity;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:售水机页面<p>
 */
@CreatePresenter(presenter = ChildTabPresenter.class)
public class PurifyWaterTabActivity extends BaseMvpActivity<ChildTabPresenter> implements ChildTabView {
    /**
     * Holds the same instance that getPresenter() returns and is assigned in init before the first
     * request.
     */
    private ChildTabPresenter mChildTabPresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_common_state_layout_rv_parent)
    LinearLayout mLlParent;
    private PartyAdapter mAdapter;
    /**
     * Fixed id passed to getTab in init; nothing in this class changes it.
     */
    private String mChargeId = "79";
    /**
     * Backing list shared with mAdapter, which is built over this same instance. Responses
     * therefore clear and refill it in place and then call notifyDataSetChanged instead of
     * replacing the reference.
     */
    private List<TabChildBean> mList = new ArrayList<>();

    @Override
    public void init() {
        // The loading view stays up until a presenter callback reaches showStateLayout.
        mStatefulLayout.showLoading();
        mLlParent.setBackgroundColor(Color.parseColor("#eeeeee"));
        mChildTabPresenter = getPresenter();
        mTvTitle.setText("售水机");
        GridLayoutManager powerGridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(powerGridLayoutManager);
        mAdapter = new PartyAdapter(R.layout.property_item, mList);
        // The adapter shows this view when the request succeeded but returned an empty list,
        // because that path calls showContent rather than showEmpty.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips a tap whose position is out of range, for example after a response has
                // cleared mList.
                if (mList.size()>position){
                    TabChildBean tabChildBean = mList.get(position);
                    jumpOtherActivity(tabChildBean);
                }
            }
        });
        // Requested after the adapter is attached, so the reply's notifyDataSetChanged has an
        // adapter to refresh.
        mChildTabPresenter.getTab(mChargeId);
    }

    /**
     * 跳转其他页面
     * @param tabChildBean
     */
    private void jumpOtherActivity(TabChildBean tabChildBean) {
        // Ids are compared with the constant on the left, so a null id matches no branch. Any id
        // outside "80" to "84" is also ignored, and the tap does nothing.
        String id = tabChildBean.getId();
        if ("80".equals(id)){
            startActivity(new Intent(PurifyWaterTabActivity.this,PurifyWaterActivity.class));
        }else if ("81".equals(id)){
            // Reuses NetCardActivity and passes use_type and resource extras that identify this
            // caller.
            Intent intent = new Intent(PurifyWaterTabActivity.this,NetCardActivity.class);
            intent.putExtra("use_type","2");//售水机类型
            intent.putExtra("resource","purifywater");//售水机来源
            startActivity(intent);
        }else if ("82".equals(id)){//余额充值
            startActivity(new Intent(PurifyWaterTabActivity.this,BalanceRechargeActivity.class));
        } else if ("83".equals(id)){//售水记录
            startActivity(new Intent(PurifyWaterTabActivity.this,PurifyWaterRecordActivity.class));
        } else if ("84".equals(id)){//去扫码
            // Scanning needs camera and storage permissions first, so this goes through openQrCode
            // instead of starting the scanner directly.
            openQrCode();
        }

    }

    @Override
    public void getListSuccess(Response<List<TabChildBean>> response) {
        String msg = "";
        boolean dataIsSuccess = false;
        // Clearing before the null check means entries from an earlier response never survive. A
        // non-null but empty list still counts as success and shows content, where the adapter's
        // empty view then appears.
        mList.clear();
        if (response.getData() != null) {//请求数据成功
            mList.addAll(response.getData());
            msg = "";
            dataIsSuccess = true;
        } else {//请求数据失败
            // A null data payload is treated as a failure and shown as the empty state with this
            // fixed message.
            msg = "暂无充电桩信息";
            dataIsSuccess = false;
        }
        showStateLayout(dataIsSuccess, msg);
    }

    @Override
    public void getListFail(ApiException responeThrowable) {
        // The list is cleared on error too, so the grid never shows entries from an earlier
        // response next to the error message.
        mList.clear();
        showStateLayout(false, responeThrowable.getDisplayMessage());
    }

    /**
     * Refreshes the adapter first so the grid reflects the already-updated mList, then picks the
     * state: true shows the list and false shows the empty view with msg.
     */
    private void showStateLayout(boolean status, String msg) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Skips the state switch if the view reference has been cleared, for example by unbind.
        if (null != mStatefulLayout) {
            if (status) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    /**
     * Bound to the title bar's back control; it closes this screen.
     */
    @OnClick(R.id.common_back)
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    /**
     * 打开二维码
     */
    private void openQrCode() {
        // All three permissions must be granted before the scanner opens. If any one is refused,
        // only a toast is shown and no scan starts.
        SoulPermission.getInstance().checkAndRequestPermissions(//权限
                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,//读写
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                //权限处理回调
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        //有权限去打开相机
                        Intent openCameraIntent = new Intent(PurifyWaterTabActivity.this, QrCaptureActivity.class);
                        // onActivityResult matches request code 888 to recognise the scanner's
                        // reply.
                        startActivityForResult(openCameraIntent, 888);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastYcUtils.showRoundRectToast("请开启权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and results without data pass through with no
        // action.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The scanned text is read from the qr_code extra; if that extra is absent,
                // nothing happens.
                if (data.getStringExtra("qr_code") != null) {
                    String result = data.getStringExtra("qr_code");
                    Logger.d("二维码-->" + result);
                    String httpHead = "http://mall.vendor.example/share/openapp.html?type=water_machines&coding=";
                    // Text that does not contain the expected share-link prefix is ignored
                    // silently, with no dialog.
                    if (StringUtils.contains(result,httpHead)) {
                        // The machine code is whatever follows the last '=': for text ending in
                        // coding=WM12345 this gives WM12345.
                        String coding = StringUtils.substringAfterLast(result,"=");
                        // Blank codes and codes of four characters or fewer get a warning dialog.
                        // For example, WM12345 (7 characters) passes, but ABCD does not.
                        if (StringUtils.isNotBlank(coding) && coding.length() > 4) {
                            Intent intent = new Intent(PurifyWaterTabActivity.this, PurifyWaterInfoActivity.class);
                            // substring(0, length) yields the whole code unchanged.
                            intent.putExtra("coding", coding.substring(0,coding.length()));
                            startActivity(intent);
                        } else {
                            TipDialog.show(PurifyWaterTabActivity.this, "二维码信息错误", TipDialog.TYPE.WARNING);
                        }
                    }
                }

            }
        }
    }
}
