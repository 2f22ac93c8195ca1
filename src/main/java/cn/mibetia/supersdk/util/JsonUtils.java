/*
 * Typed JSONObject lookups that pass the object and the key to JniLib1516364746 and return an int,
 * a long or a String.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

import org.json.JSONObject;

public class JsonUtils {
   public static int getIntValue(JSONObject json, String key) {
      return JniLib1516364746.cI(new Object[]{json, key, Integer.valueOf(758)});
   }

   public static long getLongValue(JSONObject json, String key) {
      // The long comes from cJ, so the result is a primitive and can never be null.
      return JniLib1516364746.cJ(new Object[]{json, key, Integer.valueOf(759)});
   }

   public static String getStringValue(JSONObject json, String key) {
      return (String)JniLib1516364746.cL(new Object[]{json, key, Integer.valueOf(760)});
   }
}
