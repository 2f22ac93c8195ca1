package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

public class MessageHelper {
    /**
     * Overloads are chosen at compile time, so an Activity argument typed as Context goes to the
     * Context overload.
     */
    public static void showMessage(final Activity activity, final String message) {
        JniLib1516364746.cV(new Object[]{activity,message,187});}

    public static void showMessage(final Context context, final String message) {
        JniLib1516364746.cV(new Object[]{context,message,188});}
}
