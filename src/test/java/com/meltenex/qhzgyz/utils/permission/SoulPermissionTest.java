/*
 * Drives the permission helper through a real FragmentActivity built by Robolectric:
 * SoulPermission is initialized with the application, then an activity is created and resumed, and
 * requests go out through it. Already granted permissions are set on the application's shadow, and
 * the user's answer is replayed by calling onRequestPermissionsResult with the request code
 * Robolectric recorded. Callbacks are turned into strings in a list so each test compares the
 * whole sequence of answers at once.
 */
package com.meltenex.qhzgyz.utils.permission;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionListener;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Granted permissions are answered at once; missing ones are asked for through the activity in
 * front, and the answer says which were refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoulPermissionTest {
    private final List<String> answers = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // init runs before the activity is built and before any request is made.
        SoulPermission.init(application);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Records ok with the number of permissions, or denied followed by each refused permission's
     * name in order.
     */
    private CheckRequestPermissionsListener recorder() {
        return new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                answers.add("ok " + allPermissions.length);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                StringBuilder refused = new StringBuilder("denied");
                for (Permission permission : refusedPermissions) {
                    refused.append(' ').append(permission.permissionName);
                }
                answers.add(refused.toString());
            }
        };
    }

    @Test
    public void missingPermissionsAreRequestedAndRefusalsReported() {
        // Camera is granted beforehand while external storage is not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(asked), recorder());
        // With one permission missing, no answer comes yet, and the request lists both
        // permissions, the granted camera included.
        assertEquals(0, answers.size());
        assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Replays the user's answer on the recorded request code: camera granted, storage denied.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Only the refused storage permission is named, and the callback has run by the time the
        // result call returns.
        assertEquals("[denied " + Manifest.permission.WRITE_EXTERNAL_STORAGE + "]", answers.toString());
        // Once the looper runs, no fragment remains under FRAGMENT_TAG in the activity.
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SoulPermission.FRAGMENT_TAG));
    }

    @Test
    public void singlePermissionGrantedByTheUserIsReportedOk() {
        final List<String> single = new ArrayList<>();
        // CALL_PHONE has not been granted here, so it is requested through the activity.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                single.add("ok " + permission.permissionName);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                single.add("denied");
            }
        });
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A single granted answer calls onPermissionOk with that permission's name.
        assertEquals("[ok " + Manifest.permission.CALL_PHONE + "]", single.toString());
    }
}
