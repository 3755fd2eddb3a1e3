package cn.cy.mobilegames.discount.sy16169;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

/**
 * 客户端版本，用于请求的 User-Agent
 */
public class VolleyVersion {

    /**
     * The versionCode of this app's package; 0 if the package manager does not know it.
     */
    public static int getVersionCode() {
        Context context = Utils.context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
