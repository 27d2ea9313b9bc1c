/*
 * Shows a menu screen titled 智慧养老 whose entries each open another screen. Three entries open
 * PensionNurseActivity and differ only in the "type" extra they send. The others open the
 * detection, device list and video monitor screens. Clicks arrive through viewOnclik, which the
 * binding class wires to every listed id.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.ezkit.EzMonitorPlayActivity;

public class PensionActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_pension;
    }

    @Override
    public void init() {
        mTvTitle.setText("智慧养老");
    }

    /**
     * Every id handled in the switch must also appear in this list. An id missing here never
     * reaches viewOnclik.
     */
    @OnClick({R.id.common_back, R.id.ll_pension_nurse, R.id.ll_pension_life_nurse,
            R.id.ll_pension_adviser, R.id.ll_pension_detection, R.id.ll_pension_monitor, R.id.ll_pension_monitor_device
    })
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_pension_nurse:
                // The nurse, life-nurse and adviser entries all open PensionNurseActivity and are
                // told apart only by the type string: "nurse", "list_nurse" or "adviser".
                Intent intent = new Intent(this, PensionNurseActivity.class);
                intent.putExtra("type", "nurse");
                startActivity(intent);
                break;
            case R.id.ll_pension_life_nurse://生活看护列表
                Intent intent1 = new Intent(this, PensionNurseActivity.class);
                intent1.putExtra("type", "list_nurse");
                startActivity(intent1);
                break;
            case R.id.ll_pension_adviser://健康顾问
                Intent intent2 = new Intent(this, PensionNurseActivity.class);
                intent2.putExtra("type", "adviser");
                startActivity(intent2);
                break;
            case R.id.ll_pension_detection://智能监测
                startActivity(new Intent(this, PensionDetectionActivity.class));
                break;
            case R.id.ll_pension_monitor://视频监控
                // The type extra is put as the String "2", not an int, so the receiving screen has
                // to read it as a string extra.
                Intent intent3 = new Intent(this, EzMonitorPlayActivity.class);
                intent3.putExtra("type","2");
                startActivity(intent3);
                break;
            case R.id.ll_pension_monitor_device://设备列表
                startActivity(new Intent(this, PensionDeviceActivity.class));
                break;
        }
    }
}
