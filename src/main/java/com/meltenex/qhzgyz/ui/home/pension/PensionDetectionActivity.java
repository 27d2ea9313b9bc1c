/*
 * Displays four progress bars for steps, sleep, heart rate and temperature, each with today's date
 * as its time label. init sets each bar's end value to a fixed number and starts its animation,
 * and nothing here loads data. The back button, routed through viewOnclik, closes the screen.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.DateUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.widght.progress.HorizontalProgressView;

import java.text.SimpleDateFormat;

public class PensionDetectionActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.hpv_pension_detection_step)
    HorizontalProgressView mHpvStep;
    @BindView(R.id.hpv_pension_detection_sleep)
    HorizontalProgressView mHpvSleep;
    @BindView(R.id.hpv_pension_detection_heart_rate)
    HorizontalProgressView mHpvHartRate;
    @BindView(R.id.hpv_pension_detection_temperature)
    HorizontalProgressView mHpvTemperature;
    @BindView(R.id.tv_pension_detection_step_time)
    TextView mTvStepTime;
    @BindView(R.id.tv_pension_detection_sleep_time)
    TextView mTvSleepTime;
    @BindView(R.id.tv_pension_detection_heart_rate_time)
    TextView mTvHeartRateTime;
    @BindView(R.id.tv_pension_detection_temperature_time)
    TextView mTvTemperatureTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_pension_detection;
    }

    @Override
    public void init() {
        // The pattern gives only the date, with no time, and all four labels receive this same
        // string for the current day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = DateUtils.millis2String(System.currentTimeMillis(), simpleDateFormat);
        mTvStepTime.setText(date);
        mTvSleepTime.setText(date);
        mTvHeartRateTime.setText(date);
        mTvTemperatureTime.setText(date);
        mTvTitle.setText("智能检测");
        //假数据
        mHpvStep.setEndProgress(50);
        mHpvSleep.setEndProgress(85);
        mHpvHartRate.setEndProgress(90);
        mHpvTemperature.setEndProgress(83);

        // The animations start only after all four end values are set, so every bar starts with
        // its value in place.
        mHpvStep.startProgressAnimation();
        mHpvSleep.startProgressAnimation();
        mHpvHartRate.startProgressAnimation();
        mHpvTemperature.startProgressAnimation();
    }


    /**
     * Only the back button is bound, so the switch has a single case.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception thrown while the bars are touched is caught and printed, so
        // super.onDestroy below still runs.
        try {
            mHpvStep.startProgressAnimation();
            mHpvSleep.startProgressAnimation();
            mHpvHartRate.startProgressAnimation();
            mHpvTemperature.startProgressAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
