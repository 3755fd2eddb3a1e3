/*
 * Collects string request parameters in a map through chained put calls.
 */
package cn.cy.mobilegames.discount.sy16169.android.network;

import java.util.HashMap;
import java.util.Map;

public class HttpParams {

    private HashMap<String, String> mParams = new HashMap<>();

    public Map<String, String> params() {
        return mParams;
    }

    public HttpParams put(String key, String value) {
        // Null becomes an empty string, so put never stores a null value.
        if (value == null) {
            value = "";
        }
        mParams.put(key, value);
        return this;
    }
}
