/*
 * Shows one car-management record, picked by the "info_id" intent extra, and lets the user edit
 * and resubmit its licence plates. init sets up the plate adapter, asks the presenter for the
 * record and shows a loading state. getInfoSuccess fills the text fields and replaces mList with
 * the returned plates. The add popup, the delete button and submitData all work on that same
 * mList, and each change hides the add row once four plates are present. A successful edit
 * restarts this activity with the same id so the record is loaded again.
 */
package com.meltenex.qhzgyz.ui.home.me.car;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.display.ScreenUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.car.CarManageInfoBean;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.CarManageEditAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.CarManageInfoPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.CarManageInfoView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.license.LicensePlatePopup;
import com.meltenex.qhzgyz.widght.dialog.license.LicensePlatePopupListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CarManageInfoPresenter.class})
public class CarManageEditActivity extends BaseMvpActivity<CarManageInfoPresenter> implements CarManageInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_car_manage_edit_parking_id)
    TextView mTvParkingId;
    @BindView(R.id.tv_car_manage_edit_name)
    TextView mTvName;
    @BindView(R.id.tv_car_manage_edit_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_car_manage_edit_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_car_manage_edit_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_car_manage_edit_state)
    TextView mTvState;
    @BindView(R.id.rv_car_manage_edit)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_car_manage_edit_add)
    RelativeLayout mLlAdd;
    @BindView(R.id.ll_car_manage_edit_parent)
    LinearLayout mLlParent;
    @BindView(R.id.sfl_car_manage_edit)
    StatefulLayout mStatefulLayout;

    // The adapter is built on this same list object, so changing it in place and then calling
    // notifyDataSetChanged is what updates the screen.
    private List<String> mList = new ArrayList<>();
    private CarManageEditAdapter mAdapter;
    private CarManageInfoPresenter mCarManageInfoPresenter;

    // Read once in init; it is used for both the load and the edit requests and is passed on when
    // the activity restarts itself.
    private String mInfo_id;
    private String mEtitId;

    @Override
    protected int getContentView() {
        return R.layout.activity_car_manage_edit;
    }

    @Override
    public void init() {
        mInfo_id = getIntent().getStringExtra("info_id");
        mCarManageInfoPresenter = getPresenter();
        mTvTitle.setText("车辆管理详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarManageEditAdapter(R.layout.car_manage_edit_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.car_manage_edit_item_del:
                        // Removes only when position is inside the list; a position at or past the
                        // list size is ignored instead of throwing.
                        if (mList.size() > position) {
                            mList.remove(position);
                            mAdapter.notifyDataSetChanged();
                            // The add row is visible only while fewer than four plates remain;
                            // deleting from 4 plates to 3 brings it back.
                            mLlAdd.setVisibility(mList.size() >= 4 ? View.GONE : View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The loading state stays until getInfoSuccess or getInfoFail replaces it through
        // showStateLayout.
        mCarManageInfoPresenter.getInfo(mInfo_id);
        mStatefulLayout.showLoading();
    }

    @Override
    public void getInfoSuccess(CarManageInfoBean bean) {
        mTvParkingId.setText(bean.getParking_id());
        mTvPhone.setText(bean.getPhone());
        mEtitId = bean.getId();
        mTvStartTime.setText(bean.getStart_time());
        mTvEndTime.setText(bean.getEnd_time());
        mTvState.setText(bean.getStatus_name());
        mTvName.setText(bean.getName());
        // Clearing first means a repeated load replaces the plates instead of appending to them; a
        // null plate list leaves the list empty.
        mList.clear();
        if (bean.getPlate() != null) {
            mList.addAll(bean.getPlate());
        }
        // For example, a record with 4 plates hides the add row and one with 2 plates shows it.
        mLlAdd.setVisibility(mList.size() >= 4 ? View.GONE : View.VISIBLE);
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String msg) {
        showStateLayout(false, msg);
    }
    // The binding sets mStatefulLayout to null on unbind, so a callback that arrives after that
    // skips the update instead of throwing.
    private void showStateLayout(boolean istrue, String msg){
        if(mStatefulLayout!=null){
            mStatefulLayout.showStateLayout(istrue, msg);
        }
    }

    @Override
    public void editSuccess(Response<Object> response) {
        // When the success tip is dismissed, the activity starts a fresh copy of itself with the
        // same info_id and finishes, so the screen shows the record as the server now has it.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Intent intent = new Intent(CarManageEditActivity.this, CarManageEditActivity.class);
                        intent.putExtra("info_id", mInfo_id);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void editFail(String msg) {
        // On failure the edited plate list stays in place, so the user can submit again.
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.bt_car_manage_edit, R.id.ll_car_manage_edit_add})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_car_manage_edit:
                submitData();
                break;
            case R.id.ll_car_manage_edit_add:
                showInputLicensePlate();
                break;
            default:
                break;
        }
    }

    // The popup spans the full screen width, dims the background to half alpha and is shown at the
    // bottom of the parent layout.
    private void showInputLicensePlate() {
        LicensePlatePopup licensePlatePopup = new LicensePlatePopup(this);
        licensePlatePopup.setBgAlpha(0.5f);
        licensePlatePopup.setWidth(ScreenUtils.getScreenWidth());
        licensePlatePopup.setLicensePlatePopupListener(new LicensePlatePopupListener() {
            @Override
            public void inputNumber(String result) {
                // A plate that is already in the list is rejected with a toast and the list is not
                // changed.
                if (mList.contains(result)) {
                    ToastYcUtils.showRoundRectToast("该车牌已存在");
                    return;
                }
                mList.add(result);
                mAdapter.notifyDataSetChanged();
                mLlAdd.setVisibility(mList.size() >= 4 ? View.GONE : View.VISIBLE);
            }
        });
        licensePlatePopup.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }

    private void submitData() {
        // With no plates, only a warning is shown and no request is sent.
        if (mList.size() == 0) {
            TipDialog.show(this, "请输入车牌号", TipDialog.TYPE.WARNING);
            return;
        }
        WaitDialog.show(this, "正在请求...");
        // The whole plate list is sent as one string built by listToStr; the result comes back
        // through editSuccess or editFail.
        mCarManageInfoPresenter.edit(mInfo_id, ZgStringUtils.listToStr(mList));
    }

}
