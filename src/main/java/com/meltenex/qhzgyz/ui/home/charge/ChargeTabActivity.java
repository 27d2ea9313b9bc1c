/*
 * Shows a two-column grid of charging menu entries loaded through ChildTabPresenter, and opens a
 * charging screen chosen by the id of the tapped entry. init builds the list and adapter first,
 * then asks the presenter for the entries under mChargeId. The presenter answers through
 * getListSuccess or getListFail, which refill the shared mList and switch the stateful layout to
 * content or to an empty message. The scan entry asks for camera and storage permissions and opens
 * QrCaptureActivity with request code 888. onActivityResult passes the scanned text to
 * checkQrAndStartAct, which opens ChargeBeginActivity for a car or bicycle charger.
 */
package com.meltenex.qhzgyz.ui.home.charge;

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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ChildTabPresenter.class})
public class ChargeTabActivity extends BaseMvpActivity<ChildTabPresenter> implements ChildTabView {

    // Built in init over mList; showStateLayout checks it for null before refreshing the grid.
    private PartyAdapter mAdapter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.ll_common_state_layout_rv_parent)
    LinearLayout mLlParent;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;

    private ChildTabPresenter mChildTabPresenter;
    // Id sent to the presenter's getTab at the end of init to fetch this screen's menu entries.
    private String mChargeId = "38";

    // Backs the grid and is also the lookup for taps; it is cleared and refilled on every
    // presenter callback.
    private List<TabChildBean> mList = new ArrayList<>();

    @Override
    public void init() {
        // The loading state stays until getListSuccess or getListFail switches it to content or to
        // the empty state.
        mStatefulLayout.showLoading();
        mLlParent.setBackgroundColor(Color.parseColor("#eeeeee"));
        // The presenter must be fetched before the getTab call at the end of init.
        mChildTabPresenter = getPresenter();
        mTvTitle.setText("充电桩");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PartyAdapter(R.layout.property_item, mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap whose position is beyond the current list. For example, a tap at
                // position 3 after a failure has emptied mList is dropped.
                if (mList.size() > position) {
                    jumpOtherActivity(mList.get(position));
                }
            }
        });
        // Requested last, so the adapter and click listener are ready when the response arrives.
        mChildTabPresenter.getTab(mChargeId);
    }

    /**
     * 跳转其他界面
     */
    private void jumpOtherActivity(TabChildBean bean) {
        // Ids not matched below do nothing on tap. The car and bicycle entries open the same
        // ChargeClientListActivity and differ only in the charge_type extra.
        String id = bean.getId();
        if ("54".equals(id)) {  //汽车充电界面
            Intent intent = new Intent(this, ChargeClientListActivity.class);
            intent.putExtra("charge_type", "car");
            startActivity(intent);
        } else if ("55".equals(id)) {//自行车充电桩列表
            Intent intent = new Intent(this, ChargeClientListActivity.class);
            intent.putExtra("charge_type", "bicycle");
            startActivity(intent);
        } else if ("56".equals(id)) {//充电记录
            Intent intent = new Intent(this, ChargeRecordActivity.class);
            startActivity(intent);
        } else if ("57".equals(id)) { //余额充值
            Intent intent = new Intent(this, BalanceRechargeActivity.class);
            startActivity(intent);
        } else if ("59".equals(id)) {
            Intent intent = new Intent(this, NetCardActivity.class);
            intent.putExtra("use_type", "");
            intent.putExtra("resource", "chargetab");
            startActivity(intent);
        } else if ("74".equals(id)) {//扫二维码
            // Scanning goes through the permission request in openQrCode before the scanner opens.
            openQrCode();
        }
    }

    private void openQrCode() {
        // All three permissions must be granted before the scanner starts. If any of them is
        // refused, only a prompt dialog appears and no scan happens.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        Intent intent = new Intent(ChargeTabActivity.this, QrCaptureActivity.class);
                        // Request code 888 must match the check in onActivityResult, or the scan
                        // result is ignored.
                        startActivityForResult(intent, 888);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(ChargeTabActivity.this, "请开启权限", TipDialog.TYPE.SUCCESS).show();
                    }
                });
    }

    @Override
    public void getListSuccess(Response<List<TabChildBean>> response) {
        // Old entries are dropped first, so repeated loads never duplicate rows.
        mList.clear();
        boolean isShow = false;
        String errorMessage = "";
        // A non-null but empty list still counts as success and shows content. Only a null payload
        // shows the no-charger message.
        if (response.getData() != null) {
            mList.addAll(response.getData());
            isShow = true;
        } else {
            errorMessage = "暂无充电桩信息";
        }
        showStateLayout(isShow, errorMessage);
    }

    @Override
    public void getListFail(ApiException e) {
        mList.clear();
        boolean isShow = false;
        // A failure always ends in the empty state, showing the exception's display message.
        String errorMessage = e.getDisplayMessage();
        showStateLayout(isShow, errorMessage);
    }

    private void showStateLayout(boolean isShow, String errorMessage) {
        // The grid is refreshed before the state switches, so the content view shows the new rows.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (isShow) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(errorMessage);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 888 that comes back RESULT_OK with a non-null qr_code string
        // reaches checkQrAndStartAct. Cancelled scans do nothing.
        if (requestCode == 888) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //返回扫描结果
                    if (data.getStringExtra("qr_code") != null) {
                        String content = data.getStringExtra("qr_code");
                        Logger.d("二维码-->" + content);
                        checkQrAndStartAct(content);
                    }
                }
            }
        }
    }


    /**
     * 校验二维码并跳转充电的界面
     */
    private void checkQrAndStartAct(String content) {
        // A car charger link must contain the car charging prefix. The code is the text after the
        // last '=' with its last four characters removed, so a scanned ABCD12345678 opens
        // ChargeBeginActivity with ABCD1234. A code that is blank or four characters or fewer
        // shows a warning.
        if (StringUtils.contains(content, "http://mall.vendor.example/share/openapp.html?type=charging&coding=")) {
            String realScanCode = StringUtils.substringAfterLast(content, "=");
            if (StringUtils.isNotBlank(realScanCode) && realScanCode.length() > 4) {
                String subString = realScanCode.substring(0, realScanCode.length() - 4);
                Intent intent = new Intent(this, ChargeBeginActivity.class);
                intent.putExtra("intent_code", subString);
                intent.putExtra("charge_type", "car");
                intent.putExtra("is_qr_code", "2");
                startActivity(intent);
            } else {
                TipDialog.show(this, "二维码信息错误", TipDialog.TYPE.WARNING);
            }
        } else if (StringUtils.contains(content, "http://mall.vendor.example/share/openapp.html?type=charging_eb&coding=")) {
            String realScanCode = StringUtils.substringAfterLast(content, "=");
            Intent intent = new Intent(this, ChargeBeginActivity.class);
            intent.putExtra("intent_code", realScanCode);
            intent.putExtra("charge_type", "bicycle");
            intent.putExtra("is_qr_code", "2");
            startActivity(intent);
        } else {
            // Any other scanned text, including text that is not a link, only shows a warning.
            TipDialog.show(this, "二维码信息错误", TipDialog.TYPE.WARNING);
        }
    }

}
