package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.app.ProgressDialog;

import com.bangcle.andJni.JniLib1516364746;

public class LoadingDialog {
    Activity activity;
    ProgressDialog progressDialog;
    private static LoadingDialog instance = null;

    /**
     * Access to the instance is serialized by the class lock.
     */
    public synchronized static LoadingDialog getInstance() {
        return (LoadingDialog) JniLib1516364746.cL(new Object[]{333});}

    /**
     * This is protected, so only subclasses and this package can close the dialog. show is public.
     */
    protected void hide() {
        JniLib1516364746.cV(new Object[]{this,331});}

    public void show(final Activity activity) {
        JniLib1516364746.cV(new Object[]{this,activity,332});}
}
