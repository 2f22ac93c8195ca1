package cn.mibetia.supersdk.bridge;

import com.bangcle.andJni.JniLib1516364746;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON 安全取值工具类
 */
public class JsonFields {

    /**
     * Each getter forwards its arguments plus a fixed trailing index to JniLib1516364746. The
     * index picks the routine, so it must stay unique per method.
     */
    public static double getDouble(JSONObject json, String key, double defaultValue) {
        return JniLib1516364746.cD(new Object[]{json,key,defaultValue,151});}

    /**
     * The return type matches the call variant: cI for int, cJ for long, cD for double, cL for
     * object results.
     */
    public static int getInt(JSONObject json, String key, int defaultValue) {
        return JniLib1516364746.cI(new Object[]{json,key,defaultValue,152});}

    public static long getLong(JSONObject json, String key, long defaultValue) {
        return JniLib1516364746.cJ(new Object[]{json,key,defaultValue,153});}

    public static String getString(JSONObject json, String key, String defaultValue) {
        return (String) JniLib1516364746.cL(new Object[]{json,key,defaultValue,154});}

    /**
     * Object results come back as Object and are cast here. A mismatched result type fails with
     * ClassCastException at this cast.
     */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        return (JSONArray) JniLib1516364746.cL(new Object[]{json,key,defaultValue,155});}

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        return (JSONObject) JniLib1516364746.cL(new Object[]{json,key,defaultValue,156});}

}
