/*
 * Stores the server's list of upgradable apps in MarketProvider's upgrade table and reads it back.
 * Rows are written with the ignore flag at 0, and queries return only rows still at 0. Entries are
 * keyed and removed by package name, which UpgradeInfo carries in sourceurl. clearUpgradeProduct
 * empties the table, so a refresh can clear it and then add the new list.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;

/**
 * 可更新应用列表的读写，经由 MarketProvider。
 */
public class DBUtils {

    /**
     * 写入服务器返回的可更新应用，返回写入的条数。
     */
    public static long addUpgradeProduct(Context context, List<UpgradeInfo> list) {
        // One ContentValues per item, all sent in a single bulkInsert; an empty list gives an
        // empty array.
        ContentValues[] values = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            UpgradeInfo info = list.get(i);
            ContentValues v = new ContentValues();
            v.put("p_id", info.appid);
            v.put("p_package_name", info.sourceurl);
            v.put("p_name", info.name);
            v.put("p_logo", info.logo);
            v.put("p_size", String.valueOf(info.size));
            v.put("p_download_url", info.downurl);
            v.put("p_new_version_name", info.version);
            v.put("p_new_version_code", info.versionCode);
            // New rows start out not ignored, so queryUpgradeProduct returns them.
            v.put("p_upgrade_ingore", 0);
            values[i] = v;
        }
        // Returns the number of rows the provider reports as inserted.
        return context.getContentResolver().bulkInsert(MarketProvider.UPGRADE_CONTENT_URI, values);
    }

    public static void clearUpgradeProduct(Context context) {
        context.getContentResolver().delete(MarketProvider.UPGRADE_CONTENT_URI, null, null);
    }

    /**
     * 未被忽略的可更新应用，以包名为键。
     */
    public static HashMap<String, UpgradeInfo> queryUpgradeProduct(Context context) {
        HashMap<String, UpgradeInfo> map = new HashMap<String, UpgradeInfo>();
        Cursor cursor = context.getContentResolver().query(MarketProvider.UPGRADE_CONTENT_URI, null,
                "p_upgrade_ingore=?", new String[]{"0"}, null);
        // A null cursor gives an empty map, not an error.
        if (cursor == null) {
            return map;
        }
        try {
            while (cursor.moveToNext()) {
                UpgradeInfo info = new UpgradeInfo();
                // Size is not read back, so entries in the returned map have size null.
                info.appid = cursor.getString(cursor.getColumnIndexOrThrow("p_id"));
                info.sourceurl = cursor.getString(cursor.getColumnIndexOrThrow("p_package_name"));
                info.name = cursor.getString(cursor.getColumnIndexOrThrow("p_name"));
                info.logo = cursor.getString(cursor.getColumnIndexOrThrow("p_logo"));
                info.downurl = cursor.getString(cursor.getColumnIndexOrThrow("p_download_url"));
                info.version = cursor.getString(cursor.getColumnIndexOrThrow("p_new_version_name"));
                info.versionCode = cursor.getString(cursor.getColumnIndexOrThrow("p_new_version_code"));
                // Keyed by package name; if a package appears twice, the row read last wins.
                map.put(info.sourceurl, info);
            }
        } finally {
            // finally closes the cursor even when getColumnIndexOrThrow throws for a missing
            // column.
            cursor.close();
        }
        return map;
    }

    /**
     * 应用已更新，删掉它的记录。
     */
    public static void removeUpgrade(Context context, String packageName) {
        // Deletes every row with that package name.
        context.getContentResolver().delete(MarketProvider.UPGRADE_CONTENT_URI, "p_package_name=?",
                new String[]{packageName});
    }
}
