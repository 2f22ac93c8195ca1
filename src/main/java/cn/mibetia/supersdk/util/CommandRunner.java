/*
 * Static command helpers that forward a command array or string to JniLib1516364746, plus a public
 * per-instance output field.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

public class CommandRunner {
   public String output;

   public static void runCommand(String[] command) {
      JniLib1516364746.cV(new Object[]{command, Integer.valueOf(770)});
   }

   public static String normalizeCommand(String command) {
      return (String)JniLib1516364746.cL(new Object[]{command, Integer.valueOf(771)});
   }
}
