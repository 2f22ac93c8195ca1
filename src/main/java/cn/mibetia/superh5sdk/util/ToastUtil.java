/*
 * Shows long or short toasts from any thread. The Activity paths go through runOnUiThread and skip
 * a null or finishing activity, while the Context overload posts to the main looper for
 * non-Activity contexts.
 */
package cn.mibetia.superh5sdk.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * 显示一个ToastLong的
	 * @param StrMessage 显示的字符
	*/
	public static void showToast(Context ctx, String StrMessage){
		// A null context also takes the Activity path, where showToastOnUiThread returns without
		// showing anything.
		if (ctx == null || ctx instanceof Activity) {
			showLongToast((Activity)ctx, StrMessage);
			return;
		}
		final Context context = ctx;
		final String msg = StrMessage;
		new Handler(Looper.getMainLooper()).post(new Runnable(){
			public void run(){
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	/**显示一个LongToast 
	 * 在UI线程中执行*/
	public static void showLongToast(Activity activity ,String toastMsg){
		showToastOnUiThread(activity, toastMsg, true);
	}
	
	/**显示一个ShortToast 
	 * 在UI线程中执行*/
	public static void showShortToast(Activity activity ,String toastMsg){
		showToastOnUiThread(activity, toastMsg, false);
	}
	
	/**显示一个Toast 
	 * 在UI线程中执行*/
	public static void showToast(Activity activity ,String toastMsg ,boolean boolLong){
		showToastOnUiThread(activity, toastMsg, boolLong);
	}
	private static void showToastOnUiThread(final Activity activity ,final String toastMsg ,final boolean boolLong){
		if( activity == null || activity.isFinishing())
		{
			return;
		}
		
		// runOnUiThread runs the toast at once when already on the UI thread and posts it
		// otherwise.
		activity.runOnUiThread( new Runnable(){
			public void run(){
				 Toast.makeText(activity, toastMsg, 
						 boolLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}

}
