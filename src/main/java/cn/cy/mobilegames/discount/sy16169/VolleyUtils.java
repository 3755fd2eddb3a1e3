package cn.cy.mobilegames.discount.sy16169;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

/**
 * 请求的 User-Agent 末尾附带的渠道信息
 */
public class VolleyUtils {

    /**
     * Same meta-data key Session reads the channel id from.
     */
    private static final String CHANNEL_ID = "sy16169_cid";

    /**
     * The channel id from the application meta-data of the manifest, or "" when it has none.
     */
    public static String getCurrentMetaData() {
        Context context = Utils.context();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_ID) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_ID));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: no channel
        }
        return "";
    }
}
