/**
 * Stand-in for xcheng EasyPermission (not served). Permissions already granted answer onAllowed at
 * once; otherwise a headless fragment asks the system and answers onAllowed when every permission is
 * granted, or onRefused with the ones refused.
 */
package com.xcheng.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class EasyPermission {
    private final Activity activity;
    private String[] permissions;

    private EasyPermission(Activity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(int requestCode, OnRequestCallback callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.callback = callback;
                activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
                fragment.requestPermissions(permissions, requestCode);
                return;
            }
        }
        callback.onAllowed();
    }

    /** Receives the system's answer, hands it to the callback and removes itself. */
    public static class RequestFragment extends Fragment {
        OnRequestCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commit();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (denied.isEmpty()) {
                callback.onAllowed();
            } else {
                callback.onRefused(new DeniedResult(denied));
            }
        }
    }
}
