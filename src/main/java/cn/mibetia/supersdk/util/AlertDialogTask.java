/*
 * Builds and shows a non-cancelable AlertDialog from the seven values captured at construction.
 * DialogUtil posts it with runOnUiThread, so the Builder calls and show run on the activity's UI
 * thread.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

final class AlertDialogTask implements Runnable {

	final Activity activity;
	final String title;
	final String message;
	final DialogInterface.OnClickListener positiveListener;
	final String positiveText;
	final DialogInterface.OnClickListener negativeListener;
	final String negativeText;

	AlertDialogTask(Activity activity, String title, String message,
			DialogInterface.OnClickListener positiveListener,
			String positiveText, DialogInterface.OnClickListener negativeListener,
			String negativeText) {
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.positiveListener = positiveListener;
		this.positiveText = positiveText;
		this.negativeListener = negativeListener;
		this.negativeText = negativeText;
	}

	@Override
	public void run() {
		// A blank title falls back to "提示". Because of setCancelable(false), the back key and
		// outside touches do not close the dialog, so only a shown button can. If both listeners
		// are null, no button is added and the dialog stays up.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(FileNameUtil.isBlank(title) ? "提示" : title).setMessage(message)
				.setCancelable(false);
		// A button is added only when its listener is non-null. Blank text then defaults to "确定"
		// for the positive button or "取消" for the negative one, and text given without a listener
		// shows nothing.
		if (positiveListener != null) {
			builder.setPositiveButton(FileNameUtil.isBlank(positiveText) ? "确定" : positiveText,
					positiveListener);
		}
		if (negativeListener != null) {
			builder.setNegativeButton(FileNameUtil.isBlank(negativeText) ? "取消" : negativeText,
					negativeListener);
		}
		builder.show();
	}
}
