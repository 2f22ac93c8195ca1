package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.DialogInterface;

public class DialogUtil {

	/**
	 * 弹出一个Dialog
	 */
	public static void showAlertDialog(Activity context, String dialogtitle,
			String message, String positive,
			DialogInterface.OnClickListener positiveclicklistener, String negative,
			DialogInterface.OnClickListener negativeclicklistener) {
		// AlertDialogTask builds it on the UI thread; a button shows only with its listener.
		context.runOnUiThread(new AlertDialogTask(context, dialogtitle, message,
				positiveclicklistener, positive, negativeclicklistener, negative));
	}

}
