/*
 * Returns a String array, the cast result of JniLib1516364746 called with a fixed number.
 */
package cn.mibetia.supersdk.bridge;

import com.bangcle.andJni.JniLib1516364746;

public class StringsProvider {

    public static String[] getStrings(){
        return (String[]) JniLib1516364746.cL(new Object[]{172});}
}
