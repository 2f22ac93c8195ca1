/*
 * Reads typed values from an org.json JSONObject without throwing, falling back to the caller's
 * default. The int, String, array and object getters first ask missing, then use the JSONObject
 * opt methods.
 */
package cn.mibetia.supersdk.bridge;

import com.bangcle.andJni.JniLib1516364746;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON 安全取值工具类
 */
public class JsonFields {

    /**
     * Each getter gives defaultValue when the object is null, the key is missing or null, or the
     * value has another type.
     */
    public static double getDouble(JSONObject json, String key, double defaultValue) {
        return JniLib1516364746.cD(new Object[]{json,key,defaultValue,151});}

    public static int getInt(JSONObject json, String key, int defaultValue) {
        // optInt converts numeric strings, so {"n":"12"} gives 12, while {"n":"x"} gives the
        // default.
        return missing(json, key) ? defaultValue : json.optInt(key, defaultValue);
    }

    public static long getLong(JSONObject json, String key, long defaultValue) {
        return JniLib1516364746.cJ(new Object[]{json,key,defaultValue,153});}

    public static String getString(JSONObject json, String key, String defaultValue) {
        // optString turns other values into text, so {"n":5} gives "5" rather than the default.
        return missing(json, key) ? defaultValue : json.optString(key, defaultValue);
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        JSONArray value = missing(json, key) ? null : json.optJSONArray(key);
        return value == null ? defaultValue : value;
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        JSONObject value = missing(json, key) ? null : json.optJSONObject(key);
        return value == null ? defaultValue : value;
    }

    private static boolean missing(JSONObject json, String key) {
        // isNull is true both for an absent key and for a JSON null value.
        return json == null || key == null || json.isNull(key);
    }

}
