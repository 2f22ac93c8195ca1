/*
 * Looks up a value by key for the given Context through JniLib1516364746 and returns it as a
 * String.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

public class ContextUtils {
   public static String getMetaData(Context context, String key) {
      return (String)JniLib1516364746.cL(new Object[]{context, key, Integer.valueOf(772)});
   }
}
