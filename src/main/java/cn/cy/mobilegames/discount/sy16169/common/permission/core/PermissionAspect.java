package cn.cy.mobilegames.discount.sy16169.common.permission.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.cy.mobilegames.discount.sy16169.common.R;
import cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission;
import cn.cy.mobilegames.discount.sy16169.common.permission.menu.SettingMenu;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 处理 @Permission：权限都已授予时直接执行被注解的方法；否则先申请，全部授予后再执行。
 * 被拒绝时不执行，并提示用户去设置页开启。
 * <p>
 * The annotated method must belong to a FragmentActivity or to an androidx Fragment that is
 * attached; the join point's "this" gives the host. The request runs through a headless fragment,
 * so the host needs no onRequestPermissionsResult of its own.
 */
@Aspect
public class PermissionAspect {

    private static final PermissionAspect INSTANCE = new PermissionAspect();

    private static final String FRAGMENT_TAG = "common.permission.request";

    /**
     * The system page where the user can grant what was refused.
     */
    private final SettingMenu mSettingMenu = context -> new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.getPackageName(), null));

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Proceeds at once, on the calling thread, when nothing is missing and returns what the method
     * returned. Otherwise returns null and proceeds later, on the main thread, once the user has
     * granted everything.
     */
    @Around("execution(@cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission * *(..)) && @annotation(permission)")
    public Object aroundJointPoint(final ProceedingJoinPoint joinPoint, Permission permission) throws Throwable {
        Object host = joinPoint.getThis();
        FragmentActivity activity = host instanceof Fragment
                ? ((Fragment) host).getActivity() : (FragmentActivity) host;
        if (activity == null) {
            return null;
        }
        String[] missing = missingPermissions(activity, permission.value());
        if (missing.length == 0) {
            return joinPoint.proceed();
        }

        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = missing;
        fragment.mOnResult = granted -> {
            if (granted) {
                try {
                    joinPoint.proceed();
                } catch (Throwable t) {
                    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                }
            } else {
                showDenied(activity);
            }
        };
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        return null;
    }

    static String[] missingPermissions(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing.toArray(new String[0]);
    }

    private void showDenied(FragmentActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(R.string.permission_denied_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.goset,
                        (dialog, which) -> activity.startActivity(mSettingMenu.getSettingIntent(activity)))
                .show();
    }

    interface OnResult {
        void onResult(boolean granted);
    }

    /**
     * Asks once when it is added, reports the answer and removes itself. If the system recreates
     * it (the host was destroyed meanwhile) it has no callback and only removes itself.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5e;

        String[] mPermissions;
        OnResult mOnResult;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mOnResult == null) {
                remove();
            } else {
                requestPermissions(mPermissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            OnResult onResult = mOnResult;
            mOnResult = null;
            remove();
            if (onResult != null) {
                onResult.onResult(granted);
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
