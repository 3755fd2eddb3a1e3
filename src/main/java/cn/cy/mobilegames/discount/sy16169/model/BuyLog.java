/*
 * Pairs an id with a package name; onAddToDatabase writes them into ContentValues under the keys
 * p_id and p_package_name.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import android.content.ContentValues;

public class BuyLog {
    public String pId;
    public String packageName;

    public void onAddToDatabase(ContentValues values) {
        values.put("p_id", pId);
        values.put("p_package_name", packageName);
    }

	@Override
    public String toString() {
        return String.format("%s %s",
                pId, packageName);
    }
}
