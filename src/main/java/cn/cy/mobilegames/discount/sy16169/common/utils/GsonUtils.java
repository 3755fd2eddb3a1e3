/*
 * Holds two shared Gson instances: a default one, and one that pretty-prints JSON and leaves HTML
 * characters unescaped.
 */
package cn.cy.mobilegames.discount.sy16169.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 类描述：gson 解析
 */
public class GsonUtils {

    private static final Gson sGson = new GsonBuilder().create();
    /**
     * With HTML escaping disabled, characters such as < and = are written literally.
     */
    private static final Gson sUnEscapingGson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public static Gson getGson() {
        return sGson;
    }

    public static Gson getUnEscapingGson() {
        return sUnEscapingGson;
    }
}
