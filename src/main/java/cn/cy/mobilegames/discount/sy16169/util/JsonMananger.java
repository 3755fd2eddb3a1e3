/*
 * Thin wrappers over fastjson that log any parse failure through Utils.E and return null, so
 * callers test for null instead of catching exceptions. getObjectJson parses the whole text as one
 * object and reads a single key as a string.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 旧版接口的 JSON 解析（fastjson）。解析失败返回 null，调用方据此显示失败提示。
 * 模型里声明为 String 的字段（如 ListResult.list）接收数组或对象时，得到的是它的 JSON 文本。
 */
public class JsonMananger {

    public static <T> T jsonToBean(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            Utils.E("jsonToBean " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        try {
            return JSON.parseArray(json, cls);
        } catch (Exception e) {
            Utils.E("jsonToList " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * 取 JSON 对象中某个键的值（对象或数组时为其 JSON 文本），取不到返回 null。
     */
    public static String getObjectJson(String json, String key) {
        try {
            JSONObject object = JSON.parseObject(json);
            // parseObject can give null without throwing, and that case also returns null rather
            // than failing on getString.
            return object == null ? null : object.getString(key);
        } catch (Exception e) {
            Utils.E("getObjectJson " + key + ": " + e.getMessage());
            return null;
        }
    }
}
