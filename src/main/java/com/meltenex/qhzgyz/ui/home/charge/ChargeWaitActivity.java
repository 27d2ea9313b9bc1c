/*
 * Polls whether charging has started for one order, then leaves for the right screen on success,
 * failure or running out of tries. init reads charge_type and charge_order_no from the launching
 * intent and makes the first ChargeWaitPresenter.getStatus call. Each pending result posts message
 * 800 with a two-second delay, and MyHandler answers it with the next getStatus call. currentData
 * counts the requests, so polling stops after ten. Every exit path first calls
 * removeHandlerAndFinishCharge, which cancels queued polls and closes ChargeBeginActivity.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.handle.BaseHandler;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeWaitPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeWaitView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

@CreatePresenter(presenter = {ChargeWaitPresenter.class})
public class ChargeWaitActivity extends BaseMvpActivity<ChargeWaitPresenter> implements ChargeWaitView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    // Carries only the delayed message 800 that drives polling; it is set to null in onDestroy.
    private Handler mHandler = new MyHandler(this);
    private String mCharge_order_no = "";
    private ChargeWaitPresenter mChargeWaitPresenter;
    // Counts status requests, starting at 1 for the request made in init.
    private int currentData = 1;
    private String mChargeType;

    @Override
    public void init() {
        mTvTitle.setText("充电桩");
        Intent intent = getIntent();
        // charge_type picks the target screen on success, and both extras are sent again on every
        // poll.
        mChargeType = intent.getStringExtra("charge_type");
        mCharge_order_no = intent.getStringExtra("charge_order_no");
        mChargeWaitPresenter = getPresenter();
        Logger.d("等待充电界面-->" + mCharge_order_no);
        mChargeWaitPresenter.getStatus(mCharge_order_no, mChargeType);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_charge_wait;
    }

    @Override
    public void getStatusSuccess(Response<ChargeWaitStatusBean> response) {
        if (response.getData() != null) {
            ChargeWaitStatusBean bean = response.getData();
            // Status "1" is success. The returned id is passed on to the next screen as m_id.
            if (StringUtils.equals("1", bean.getStatus())) {//成功就跳充电界面，并关闭掉上个界面
                removeHandlerAndFinishCharge();
                Intent intent;
                // Car chargers with client_type "1" open ChargeMonitorInfoActivity, and so does
                // every non-car type, including a missing charge_type. Other car chargers open
                // ChargeShowActivity.
                if ("car".equals(mChargeType)) {
                    if ("1".equals(bean.getClient_type())) {
                        intent = new Intent(ChargeWaitActivity.this, ChargeMonitorInfoActivity.class);
                    } else {
                        intent = new Intent(ChargeWaitActivity.this, ChargeShowActivity.class);
                    }
                } else {
                    intent = new Intent(ChargeWaitActivity.this, ChargeMonitorInfoActivity.class);
                }
                intent.putExtra("m_id", bean.getId());
                intent.putExtra("charge_type", mChargeType);
                startActivity(intent);
                finish();
            } else if (StringUtils.equals("2", bean.getStatus())) {//失败
                removeHandlerAndFinishCharge();
                // Status "2" fails at once. The activity finishes and ChargeRecordActivity opens
                // only after the dialog is dismissed.
                TipDialog.show(this, "开启失败", TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        startActivity(new Intent(ChargeWaitActivity.this, ChargeRecordActivity.class));
                        finish();
                    }
                });
            } else {
                // Any other status retries. currentData goes from 1 to 10 over nine retries, so at
                // most ten requests are sent about two seconds apart, and a pending reply to the
                // tenth is treated as failure.
                if (currentData < 10) {//超过10次即刻失败
                    currentData++;
                    mHandler.sendEmptyMessageDelayed(800, 2 * 1000);
                } else {
                    removeHandlerAndFinishCharge();
                    TipDialog.show(this, "开启失败", TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
                        @Override
                        public void onDismiss() {
                            startActivity(new Intent(ChargeWaitActivity.this, ChargeRecordActivity.class));
                            finish();
                        }
                    });
                }
            }
        } else {
            // A null payload is handled the same way as a failed start.
            removeHandlerAndFinishCharge();
            TipDialog.show(this, "开启失败", TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    startActivity(new Intent(ChargeWaitActivity.this, ChargeRecordActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public void getStatusFail(ApiException e) {
        // Request errors show the exception's message, then lead to the charge records like the
        // other failures.
        removeHandlerAndFinishCharge();
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(ChargeWaitActivity.this, ChargeRecordActivity.class));
                finish();
            }
        });
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                // Both the title back view and the system back stop polling and open
                // ChargeMonitorActivity instead of returning to the previous screen. Only the
                // system back passes charge_type.
                removeHandlerAndFinishCharge();
                startActivity(new Intent(ChargeWaitActivity.this, ChargeMonitorActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        removeHandlerAndFinishCharge();
        Intent intent = new Intent(ChargeWaitActivity.this, ChargeMonitorActivity.class);
        intent.putExtra("charge_type", mChargeType);
        startActivity(intent);
        finish();
    }

    /**
     * 关闭掉handler停止循环
     */
    private void removeHandlerAndFinishCharge() {
        // Passing null removes every queued message, so no further getStatus call fires after an
        // exit.
        mHandler.removeCallbacksAndMessages(null);
        // Also closes ChargeBeginActivity through ActivityUtils' manager on every exit path.
        ActivityUtils.getManager().finishActivity(ChargeBeginActivity.class);
    }

    @Override
    protected void onDestroy() {
        try {
            // Drops queued polls so no getStatus call runs after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        } catch (Exception e) {
            e.printStackTrace();

        }
        super.onDestroy();
    }

    /**
     * 自定义handler
     */
    private class MyHandler extends BaseHandler<ChargeWaitActivity> {

        public MyHandler(ChargeWaitActivity activity) {
            super(activity);
        }

        @Override
        protected void handleMessage(ChargeWaitActivity activity, Message msg) {
            switch (msg.what) {
                case 800://获取开启状态
                    mChargeWaitPresenter.getStatus(mCharge_order_no, mChargeType);
                    break;
            }
        }
    }

}
