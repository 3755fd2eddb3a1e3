/*
 * Reads a coop id and a guild id from the name of a marker entry inside the installed APK,
 * scanning the entries of the file at sourceDir. The result, null included, is cached in static
 * fields after the first call. Later calls never reopen the file.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import cn.cy.mobilegames.discount.sy16169.model.LockInfo;

/**
 * 公会分包的锁定信息。分包时往安装包里加一个空文件 META-INF/lockinfo_联盟ID_公会ID，
 * 这里从本机安装包中读出来。普通包里没有这个文件，返回 null。
 */
public class LockInfoUtils {

    private static final String PREFIX = "META-INF/lockinfo_";

    private static boolean sLoaded;
    private static LockInfo sLockInfo;

    public static synchronized LockInfo getLockInfo(Context context) {
        if (!sLoaded) {
            sLockInfo = readLockInfo(context.getApplicationInfo().sourceDir);
            sLoaded = true;
        }
        return sLockInfo;
    }

    private static LockInfo readLockInfo(String apkPath) {
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    // The text after the prefix must split on underscores into exactly two pieces,
                    // e.g. lockinfo_12_345 gives coop 12 and guild 345; an entry with any other
                    // count is skipped and the scan goes on.
                    String[] ids = name.substring(PREFIX.length()).split("_");
                    if (ids.length == 2) {
                        LockInfo info = new LockInfo();
                        info.setCoopid(ids[0]);
                        info.setGuildid(ids[1]);
                        return info;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            Utils.E("read lock info failed: " + e.getMessage());
        }
        return null;
    }
}
