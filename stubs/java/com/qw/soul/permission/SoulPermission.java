// Stand-in for SoulPermission (com.qw.soul.permission, not served by any registry here): checks the
// permissions, asks Android for those not granted yet from the activity in front (through a
// headless fragment) and reports all granted or the refused ones (all of them for an empty answer).
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A plain Activity in front fails the FragmentActivity cast in checkAndRequestPermissions, and
 * none in front throws there; SoulPermission itself asks from either kind of Activity through a
 * matching fragment.
 */
public class SoulPermission {
    public static final SoulPermission instance = new SoulPermission();
    public Application application;
    public Activity topActivity;

    public static SoulPermission getInstance() {
        return instance;
    }

    public static void init(Application application) {
        instance.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { instance.topActivity = a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { instance.topActivity = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (instance.topActivity == a) {
                    instance.topActivity = null;
                }
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions.names) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(result(permissions.names, null));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.names = missing.toArray(new String[0]);
        fragment.listener = listener;
        ((FragmentActivity) topActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(fragment.names, RequestFragment.CODE);
    }

    public static Permission[] result(String[] names, int[] grantResults) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new Permission(names[i], grantResults == null ? PackageManager.PERMISSION_GRANTED : grantResults[i]);
        }
        return result;
    }

    public static class RequestFragment extends Fragment {
        public static final String TAG = "soul_permission_request";
        public static final int CODE = 1001;
        public String[] names;
        public CheckRequestPermissionsListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (grantResults.length == 0) {
                // an empty answer: the request was cancelled or overlapped, so nothing was granted
                permissions = names;
                grantResults = new int[names.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
            }
            List<Permission> refused = new ArrayList<>();
            for (Permission permission : result(permissions, grantResults)) {
                if (!permission.isGranted()) {
                    refused.add(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (refused.isEmpty()) {
                listener.onAllPermissionOk(result(permissions, grantResults));
            } else {
                listener.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }
    }
}
