package com.meltenex.qhzgyz.utils.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionListener;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks the user for the missing ones, from anywhere in the app:
 * the request is made through a hidden fragment on the activity in front, so callers need no
 * activity and no onRequestPermissionsResult of their own. Granted permissions are answered at
 * once; otherwise the answer comes when the user has chosen. The Application must call init
 * once so the activity in front is known.
 */
public class SoulPermission {
    /**
     * Tag under which the hidden fragment is added to the activity in front.
     */
    static final String FRAGMENT_TAG = "soul_permission_request";
    /**
     * Support fragments accept only request codes in the lower 16 bits, and this one fits.
     * RequestFragment ignores results carrying other codes.
     */
    private static final int REQUEST_CODE = 0x5077;

    private static final SoulPermission INSTANCE = new SoulPermission();

    private Application mApplication;
    /**
     * Last activity created or resumed. It is not cleared on pause, so it may lag until another
     * activity resumes. It is null before any activity and after this one is destroyed.
     */
    private Activity mTopActivity;

    private SoulPermission() {
    }

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application and follows which activity is in front.
     */
    public static void init(Application application) {
        INSTANCE.mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Also set on creation, so a request made during onCreate goes to the new
                // activity.
                INSTANCE.mTopActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                INSTANCE.mTopActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the one held, so no destroyed
                // activity stays referenced.
                if (INSTANCE.mTopActivity == activity) {
                    INSTANCE.mTopActivity = null;
                }
            }
        });
    }

    public void checkAndRequestPermission(String permission, final CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Index 0 holds because exactly one permission was asked for. A refusal likewise
                // carries exactly that one.
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    /**
     * Calls onAllPermissionOk when every permission is (or gets) granted, else onPermissionDenied
     * with the refused ones. With no activity in front to ask from, the missing ones count as
     * refused.
     */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
        // Without an activity, the application context checks the state, which gives the same
        // answer.
        Context context = mTopActivity != null ? mTopActivity : mApplication;
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission is
            // reported granted.
            listener.onAllPermissionOk(toPermissions(names, new int[names.length]));
            return;
        }
        // Also true when no activity is known, since instanceof is false for null. The current
        // state is reported and the missing permissions count as refused.
        if (!(mTopActivity instanceof FragmentActivity)) {
            dispatch(names, results(context, names), listener);
            return;
        }
        FragmentManager manager = ((FragmentActivity) mTopActivity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = names;
        fragment.mListener = listener;
        // Committed now so the fragment is attached before requestPermissions, which needs it
        // attached. Allowing state loss keeps a request made after onSaveInstanceState from
        // throwing.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        // Asks for all names, granted ones too, so the answer covers every permission in the
        // request.
        fragment.requestPermissions(names, REQUEST_CODE);
    }

    private static int[] results(Context context, String[] names) {
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(context, names[i]);
        }
        return results;
    }

    private static Permission[] toPermissions(String[] names, int[] results) {
        Permission[] permissions = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            permissions[i] = new Permission(names[i], results[i]);
        }
        return permissions;
    }

    /**
     * onAllPermissionOk gets every permission. onPermissionDenied gets only the refused ones and
     * is never called with an empty array.
     */
    static void dispatch(String[] names, int[] results, CheckRequestPermissionsListener listener) {
        Permission[] all = toPermissions(names, results);
        List<Permission> refused = new ArrayList<>();
        for (Permission permission : all) {
            if (!permission.isGranted()) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    /**
     * Hidden fragment that receives the user's answer and removes itself.
     */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        CheckRequestPermissionsListener mListener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // A null listener means this request was already answered. Each request is answered at
            // most once.
            if (requestCode != REQUEST_CODE || mListener == null) {
                return;
            }
            CheckRequestPermissionsListener listener = mListener;
            // Cleared before the removal, so a repeated result cannot answer twice.
            mListener = null;
            // Null once the fragment is detached. Then there is nothing to remove it from.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // An interrupted request comes back with no results; the permissions are read again.
            int[] results = grantResults.length == mPermissions.length ? grantResults
                    : SoulPermission.results(getActivity(), mPermissions);
            dispatch(mPermissions, results, listener);
        }
    }
}
