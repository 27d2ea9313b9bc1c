/*
 * Shows progress while a water machine order starts, polling PurifyWaterWaitPresenter for the
 * status of the order_no passed in the Intent. init makes the first request. getStatusSuccess then
 * shows the success or failure layout, or, while the order is still pending, schedules message 800
 * on MyHandler two seconds later, and MyHandler repeats the request. Failure, timeout, a request
 * error, and the back or button actions all cancel polling and close ChargeBeginActivity through
 * removeHandlerAndFinishCharge.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;
import com.meltenex.qhzgyz.ui.home.charge.ChargeBeginActivity;
import com.meltenex.qhzgyz.ui.home.charge.handle.BaseHandler;
import com.meltenex.qhzgyz.ui.purify_water.pv.presenter.PurifyWaterWaitPresenter;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterWaitView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

/**
 * <p>
 * Description: 售水机等待界面
 * </p>
 */
@CreatePresenter(presenter = PurifyWaterWaitPresenter.class)
public class PurifyWaterWaitActivity extends BaseMvpActivity<PurifyWaterWaitPresenter> implements PurifyWaterWaitView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_purify_water_wait)
    ImageView mIvWait;
    @BindView(R.id.tv_purify_water_wait)
    TextView mTvWait;
    @BindView(R.id.bt_purify_water_wait)
    RoundTextView mBtButton;
    /**
     * Created with the activity so it exists before the first delayed message is sent; onDestroy
     * sets it to null.
     */
    private Handler mHandler = new MyHandler(this);
    private PurifyWaterWaitPresenter mPurifyWaterWaitPresenter;
    /**
     * Counts pending replies starting from 1, so the tenth pending reply ends polling as a
     * failure.
     */
    private int currentData = 1;//轮询调用次数
    private String mOrder_no;

    @Override
    public void init() {
        mTvTitle.setText("取水中");
        // The button stays hidden until showStatusLayout settles on success or failure.
        mBtButton.setVisibility(View.GONE);
        // getStringExtra returns null if the caller left out the extra; the value is passed to
        // every status request unchanged.
        mOrder_no = getIntent().getStringExtra("order_no");
        mPurifyWaterWaitPresenter = getPresenter();
        mPurifyWaterWaitPresenter.getStatus(mOrder_no);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purify_water_wait;
    }

    @Override
    public void getStatusSuccess(ChargeWaitStatusBean chargeWaitStatusBean) {
        if (StringUtils.equals("1", chargeWaitStatusBean.getStatus())) {//启动成功
            // No poll message is pending when a reply arrives, so success needs no handler
            // cleanup.
            showStatusLayout(true);
        } else if (StringUtils.equals("2", chargeWaitStatusBean.getStatus())) {//失败
            removeHandlerAndFinishCharge();
            showStatusLayout(false);
        } else {//启动中
            // Trace: pending replies 1 to 9 raise currentData to 10, and each schedules a re-poll
            // two seconds later. The tenth pending reply hits this check, giving ten requests and
            // about 18 seconds of waiting before the order is treated as failed.
            if (currentData >= 10) {//启动超过一定次数，就当做失败处理
                removeHandlerAndFinishCharge();
                showStatusLayout(false);
            } else {
                currentData++;
                // 800 is the only message code MyHandler acts on; the delay is in milliseconds.
                mHandler.sendEmptyMessageDelayed(800, 2000);
            }
        }
    }

    /**
     * Both outcomes show the same button with swapped colours and label. Its click always goes to
     * viewOnclik, which stops polling and finishes, whatever the label says.
     */
    private void showStatusLayout(boolean success) {
        if (success) {
            mBtButton.setVisibility(View.VISIBLE);
            mIvWait.setImageResource(R.mipmap.ic_pw_success);//小勾勾
            mBtButton.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));//白色
            mBtButton.getDelegate().setStrokeColor(Color.parseColor("#88C947"));
            mBtButton.setTextColor(Color.parseColor("#88C947"));
            mBtButton.setText("返回主页");
            mTvWait.setText("设备启动成功");
        } else {
            mBtButton.setVisibility(View.VISIBLE);
            mIvWait.setImageResource(R.mipmap.ic_pw_fail);
            mBtButton.getDelegate().setBackgroundColor(Color.parseColor("#88C947"));//绿色
            mBtButton.getDelegate().setStrokeColor(Color.parseColor("#88C947"));//边框绿色
            mBtButton.setTextColor(Color.parseColor("#ffffff"));
            mBtButton.setText("重新取水");
            mTvWait.setText("设备启动失败");
        }
    }

    @Override
    public void getStatusFail(String message) {
        removeHandlerAndFinishCharge();
    }

    @Override
    public void onBackPressed() {// 监听物理返回键
        removeHandlerAndFinishCharge();//取消handler轮询
        finish();
    }

    private void removeHandlerAndFinishCharge() {
        // Passing null removes every pending message and callback on this handler, which ends the
        // poll loop.
        mHandler.removeCallbacksAndMessages(null);//取消handler轮询
        ActivityUtils.getManager().finishActivity(ChargeBeginActivity.class);//关闭ChargeBeginActivity
    }

    @Override
    protected void onDestroy() {
        // The try block ensures that any exception here still lets super.onDestroy run.
        try {
            /**
             * 安全性优化
             */
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @OnClick({R.id.common_back, R.id.bt_purify_water_wait})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back://返回主页面
            // Back and the result button share one path: stop polling, close ChargeBeginActivity,
            // and finish.
            case R.id.bt_purify_water_wait:
                removeHandlerAndFinishCharge();//取消handler轮询
                finish();
                break;

        }

    }

    /**
     * handleMessage reads the outer mPurifyWaterWaitPresenter and mOrder_no rather than using its
     * activity argument.
     */
    private class MyHandler extends BaseHandler<PurifyWaterWaitActivity> {
        public MyHandler(PurifyWaterWaitActivity purifyWaterWaitActivity) {
            super(purifyWaterWaitActivity);
        }

        @Override
        protected void handleMessage(PurifyWaterWaitActivity activity, Message msg) {
            switch (msg.what) {
                case 800://loop time page query status
                    // Sends the same status request again; its reply re-enters getStatusSuccess,
                    // which decides whether to schedule another poll.
                    mPurifyWaterWaitPresenter.getStatus(mOrder_no);
                    break;
            }
        }
    }

}
