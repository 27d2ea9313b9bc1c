/*
 * Runs a full-screen QR scanner on top of CaptureActivity and returns the decoded text to the
 * caller under the "qr_code" extra with RESULT_OK. A code can come from the live camera through
 * onResultCallback or from an album image through onActivityResult, and both paths finish the
 * activity. The album path first asks for WRITE_EXTERNAL_STORAGE through SoulPermission and then
 * opens the system image picker with request code 20000. The flash button shows the torch state
 * through its selected flag and reaches the camera held by the base class's camera manager.
 */
package com.meltenex.qhzgyz.ui.qr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionListener;
import com.meltenex.qhzgyz.utils.qrlite.CaptureActivity;
import com.meltenex.qhzgyz.utils.qrlite.camera.CameraConfigurationUtils;
import com.meltenex.qhzgyz.utils.qrlite.util.CodeUtils;
import com.meltenex.qhzgyz.utils.qrlite.util.FileUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 功能描述: 类似微信扫一扫的实现，通过重写CaptureActivity来实现
 */

public class QrCaptureActivity extends CaptureActivity {
    /**
     * A TextView used as the flash toggle; its selected flag records whether the torch is on.
     */
    private TextView mIvFlash;
    private TextView common_right;
    private TextView common_back;
    private TextView common_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIvFlash = findViewById(R.id.iv_qr_flash);
        common_right = findViewById(R.id.common_right);
        common_back = findViewById(R.id.common_back);
        common_title = findViewById(R.id.common_title);

        // The right-hand title bar button opens the album picker.
        common_right.setText("相册");
        common_title.setText("扫一扫");

        // Finishing without setResult returns RESULT_CANCELED to the caller.
        common_back.setOnClickListener(v -> finish());

        // If the "type" extra is absent or is anything other than "access", the album button stays
        // visible.
        if(getIntent()!=null && getIntent().getStringExtra("type")!=null && StringUtils.equals("access",getIntent().getStringExtra("type"))){//门禁模块不显示 相册
            common_right.setVisibility(View.GONE);
        }else{
            common_right.setVisibility(View.VISIBLE);
        }

        //判断是否支持闪光灯
        if (!hasTorch()) {
            //不支持，隐藏开启灯光的按钮
            mIvFlash.setVisibility(View.GONE);
        }

        // The first tap sees isSelected false, so it sets the text to "关闭闪光灯", turns the torch on
        // and marks the view selected; the next tap reverses all three.
        mIvFlash.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         boolean isSelected = v.isSelected();
                         mIvFlash.setText(isSelected ? "开启闪光灯" : "关闭闪光灯");
                         setTorch(!isSelected);
                         v.setSelected(!isSelected);
                     }
        });

        // The picker opens only after storage permission is granted; a denial shows a toast and
        // nothing else happens.
        common_right.setOnClickListener(v -> {
            SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
                @Override
                public void onPermissionOk(Permission permission) {
                    //通过Intent调用系统相册
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    // Limits the picker to images in external media storage.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // This request code must match the check in onActivityResult, or the picked
                    // image is ignored.
                    startActivityForResult(intent, 20000);
                }

                @Override
                public void onPermissionDenied(Permission permission) {
                    Toast.makeText(QrCaptureActivity.this,"未开启权限",Toast.LENGTH_SHORT).show();
                }
            });
        });

    }


    /**
     * Supplies this screen's layout, which holds the flash and title bar views looked up in
     * onCreate.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_capture;
    }

    /**
     * A non-blank scan goes back as "qr_code" with RESULT_OK. A blank one shows a toast and closes
     * with no result. Both paths return true.
     */
    @Override
    public boolean onResultCallback(String string) {
        Logger.d("扫码回调--->" + string);

        if (StringUtils.isNotBlank(string)) {
            Intent intent = new Intent();
            intent.putExtra("qr_code", string);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, "未扫码到结果", Toast.LENGTH_SHORT).show();
            finish();
        }
        return true;
    }

    /**
     * 判断手机闪光灯是否支持
     */
    public boolean hasTorch() {
        // Uses the system feature flag, so the button hides on devices that report no camera
        // flash.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 开关手机闪光灯
     *
     * @param on
     */
    public void setTorch(boolean on) {
        // Uses the Camera already opened by the base class's camera manager, so it must only run
        // while the preview is active. The parameters are read, changed and then written back, and
        // the change takes effect only on setParameters.
        Camera camera = getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        if (on) {
            CameraConfigurationUtils.setTorch(parameters, true);
        } else {
            CameraConfigurationUtils.setTorch(parameters, false);
        }
        camera.setParameters(parameters);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request is handled. If the picker returns no data or no Uri, the scanner
        // stays open.
        if (requestCode == 20000) {
            if (data != null && data.getData()!=null) {
                // Turns the picked content Uri into a file path, because CodeUtils.parseCode
                // decodes from a path.
                String filePath = FileUtil.getFilePathByUri(this,data.getData());
                //扫描图片中的二维码
                String result = CodeUtils.parseCode(filePath);

                Log.d("ScanActivity", "onActivityResult:----------lite---> "+result);

                // Uses the same return contract as onResultCallback: a non-blank text goes back
                // under "qr_code", otherwise a toast shows and the activity finishes.
                if (StringUtils.isNotBlank(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("qr_code", result);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, "未扫码到结果", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

        }
    }
}
