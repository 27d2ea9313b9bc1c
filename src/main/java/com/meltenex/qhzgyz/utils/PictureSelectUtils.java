/*
 * Opens an image picker from an Activity once storage and camera permissions are granted at
 * runtime. The permission callback either builds the picker, limited to images, with numbered
 * selection, an upper limit and in-grid camera capture, and starts it under the caller's
 * requestCode, or it shows a short toast. The context must be an Activity, because it is cast
 * before the picker is built.
 */
package com.meltenex.qhzgyz.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.widget.Toast;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.picture.MimeType;
import com.meltenex.qhzgyz.utils.picture.engine.impl.GlideEngine;
import com.meltenex.qhzgyz.utils.picture.internal.entity.CaptureStrategy;

public class PictureSelectUtils {
    /**
     * 调用 Matisse 选择照片
     *
     * @param context     context
     * @param maxPicture  最大选中多少照片
     * @param requestCode 请求码
     */
    public static void selectPicture(final Context context, final int maxPicture, final int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        };


        // The picker only opens when all three permissions are granted; if any one is refused, the
        // denial toast is shown instead, since capture(true) needs the camera and storage.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(permissions), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // The cast throws ClassCastException when the context is not an Activity, for
                // example an application context, and it happens inside the permission callback,
                // not at the call site.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .maxSelectable(maxPicture)
                        .showSingleMediaType(true)
                        .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.meltenex.qhzgyz.updateFileProvider", "test"))
                        .forResult(requestCode);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                // No retry or result follows here: the picker never opens, so nothing comes back
                // under requestCode.
                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
