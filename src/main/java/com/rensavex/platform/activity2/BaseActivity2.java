package com.rensavex.platform.activity2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.rensavex.platform.util.ResourceIds;

/**
 * 平台界面的基类
 * Keeps the screen on the ActivityStack and offers the toast, progress and dialog helpers the
 * screens use. Server callbacks arrive on worker threads, so every helper posts its work to the UI
 * thread; the helpers are public because the screens' callback classes call them too.
 */
public abstract class BaseActivity2 extends Activity {

	private ProgressDialog progressDialog;
	private Dialog alertDialog;
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The resource ids are looked up by name once, the first time a platform screen opens.
		if (ResourceIds.Layout.activityPlatform == 0) {
			ResourceIds.init(this);
		}
		// Pushed after super.onCreate, so the stack holds the screen from its creation on.
		ActivityStack.push(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissed before the window goes, so no dialog window is leaked.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
		alertDialog = null;
		// Removed before super.onDestroy. After finishAll the list is already empty and this does
		// nothing.
		ActivityStack.remove(this);
		super.onDestroy();
	}

	/**
	 * 显示提示消息 toast; one Toast is reused so a new text replaces the old one.
	 */
	public void showToast(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (toast == null) {
					// Made lazily on the UI thread with empty text; setText below fills it.
					toast = Toast.makeText(BaseActivity2.this, "", Toast.LENGTH_SHORT);
				}
				toast.setText(msg);
				toast.show();
			}
		});
	}

	/**
	 * 显示加载框; a null text shows the default one. A new call replaces the shown text.
	 */
	public void showProgress(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A finishing screen shows no dialog, so none is left on a window that is going
				// away.
				if (isFinishing()) {
					return;
				}
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(BaseActivity2.this);
					// Not cancelable: only hideProgress or onDestroy closes it.
					progressDialog.setCancelable(false);
				}
				progressDialog.setMessage(msg == null ? "请稍候..." : msg);
				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}
			}
		});
	}

	/**
	 * 隐藏加载框
	 */
	public void hideProgress() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog is kept and not cleared, so the next showProgress reuses it.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		});
	}

	/**
	 * 信息提示框 with a single "确定" button that only closes it.
	 */
	public void showMessageDialog(String msg) {
		// Cancelable, unlike showAlert, so back also closes it.
		showAlertFull(true, 0, "提示", msg, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}, null, null);
	}

	/**
	 * 提示框 with one button.
	 */
	public void showAlert(String msg, String positiveText,
			DialogInterface.OnClickListener positiveListener) {
		// Pass a listener: with a null one no button is added, and since this dialog is not
		// cancelable it then cannot be closed.
		showAlertFull(false, 0, "提示", msg, positiveText, positiveListener, null, null);
	}

	/**
	 * 带图标的提示框, not cancelable.
	 */
	public void showAlertWithIcon(int icon, String title, String msg,
			String positiveText, DialogInterface.OnClickListener positiveListener,
			String negativeText, DialogInterface.OnClickListener negativeListener) {
		showAlertFull(false, icon, title, msg, positiveText, positiveListener,
				negativeText, negativeListener);
	}

	/**
	 * 系统提示框. A button is shown only when both its text and its listener are given; an icon of
	 * 0 or less shows none. A finishing screen shows nothing.
	 */
	public void showAlertFull(final boolean cancelable, final int icon,
			final String title, final String msg, final String positiveText,
			final DialogInterface.OnClickListener positiveListener,
			final String negativeText,
			final DialogInterface.OnClickListener negativeListener) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity2.this);
				// 0 means no icon; resource ids are positive.
				if (icon > 0) {
					builder.setIcon(icon);
				}
				builder.setTitle(title);
				builder.setMessage(msg);
				if (positiveText != null && positiveListener != null) {
					builder.setPositiveButton(positiveText, positiveListener);
				}
				if (negativeText != null && negativeListener != null) {
					builder.setNegativeButton(negativeText, negativeListener);
				}
				builder.setCancelable(cancelable);
				// Each call replaces the kept reference, so onDestroy dismisses only the latest
				// dialog.
				alertDialog = builder.create();
				alertDialog.show();
			}
		});
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideKeyboard() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				View focus = getCurrentFocus();
				if (focus == null) {
					// Without a focused view the decor view's token still lets the keyboard be
					// hidden.
					focus = getWindow().getDecorView();
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					// HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
					imm.hideSoftInputFromWindow(focus.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});
	}
}
