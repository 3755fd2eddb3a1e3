/*
 * Starts the system installer for a downloaded APK, checks whether a package is installed and
 * opens an installed app. installApk stores the path in a static field before it checks the file,
 * so getApkPath returns the last requested path even when the file was missing and no install
 * began.
 */
package cn.cy.mobilegames.discount.sy16169.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppInstallUtils {

    private static String curDownloadApk;

    /**
     * 当前下载的apk路径
     */
    public static String getApkPath() {
        return curDownloadApk;
    }

    /**
     * 安装apk
     *
     * @param curDownloadApk 要安装的apk路径
     * @return true:代表开始安装;false:代表没有安装.
     */
    public static boolean installApk(Context context, String curDownloadApk) {
        AppInstallUtils.curDownloadApk = curDownloadApk;
        Intent install = new Intent(Intent.ACTION_VIEW);
        File file = new File(curDownloadApk);
        if (!file.exists()) {
            return false;
        }
        // On API 24 and later the file goes through a content URI from the fixed FileProvider
        // authority, with read permission granted to the installer. Older versions use a plain
        // file URI and FLAG_ACTIVITY_NEW_TASK instead.
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(context, "cn.cy.mobilegames.discount.sy16169.provider", file);//在AndroidManifest中的android:authorities值
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
        return true;
    }

    public static boolean isInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // The method lists every installed package with flags 0 and then matches the exact name. A
        // null list gives false.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);
    }

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launch intent starts nothing and reports no error to the caller.
        if (intent != null) {
            intent.putExtra("type", "110");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
