/*
 * Base screen for the SDK's activities. It registers itself on ActivityStack when created and
 * removes itself when destroyed. It offers helpers for toasts, a loading layer, several kinds of
 * dialogs, launching children inside a tab-hosting ActivityGroup, and finishing screens. The
 * fields hold the one toast, loading dialog and alert dialog currently in use, so a new one
 * replaces the last and lifecycle callbacks can dismiss them. Several helpers post their work to
 * the UI thread and may be called from background threads; the others act on the calling thread.
 */
package cn.mibetia.supersdk.base;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mibetia.supersdk.dialog.CustomDialog;
import cn.mibetia.supersdk.dialog.CustomExitDialog;
import cn.mibetia.supersdk.dialog.CustomProgressDialog;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.ResourceUtils;

public abstract class BaseActivity extends Activity {
	private ProgressDialog systemProgressDialog;
	private Dialog alertDialog;
	private CustomProgressDialog customLoadingDialog;
	private Dialog loadingDialog;
	/**
	 * One toast reused by showToast, so a new message replaces the shown text instead of queuing
	 * another toast.
	 */
	private Toast toast;
	/**
	 * Starts as this activity; showLoading may replace it with the parent, after which later
	 * dialogs attach to the parent.
	 */
	private Activity currentActivity;
	private WindowManager.LayoutParams layoutParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.push(this);
		currentActivity = this;
		// Resource ids are zero until initResources fills them from this context; if the id is
		// still non-positive afterwards, the screen finishes at once.
		if (ResourceUtils.LayoutIds.ewan_supersdk_activity_pay_center == 0) {
			ResourceUtils.initResources(currentActivity);
		}
		if (ResourceUtils.LayoutIds.ewan_supersdk_activity_pay_center <= 0) {
			currentActivity.finish();
		}
	}

	/**
	 * 当Activity销毁时关闭对话框
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses a still-showing alert so its window does not outlive the destroyed activity;
		// only alertDialog is handled here, while the loading layer is hidden in onStop.
		if (alertDialog != null && alertDialog.isShowing()) {
			LogUtil.e("DIALOG", "onStop dialog dismiss");
			alertDialog.dismiss();
			alertDialog = null;
		}
		ActivityStack.pop(this);
	}

	/**
	 *显示提示消息 toast
	 */
	protected synchronized void showToast(final String msg) {
		// On the main thread the toast is shown directly; from any other thread the same steps are
		// posted, since a toast has to be made on a looper thread.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			if (toast == null) {
				toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
			}
			toast.setText(msg);
			toast.show();
		} else {
			runOnUiThread(new Runnable() {
				public void run() {
					if (toast == null) {
						toast = Toast.makeText(BaseActivity.this, "",
								Toast.LENGTH_LONG);
					}
					toast.setText(msg);
					toast.show();
				}
			});
		}
	}

	/**
	 * 默认提示框样式    加载层
	 */
	@SuppressWarnings("deprecation")
	protected void showLoading(final String msg) {
		// The hide and show runnables are posted in that order, so a previous loading dialog is
		// dismissed before the new one is assigned.
		hideLoading();
		runOnUiThread(new Runnable() {

			public void run() {
				// A screen embedded in an ActivityGroup shows its dialog through the parent.
				if (currentActivity.isChild()) {
					currentActivity = currentActivity.getParent();
				}
				if (currentActivity != null
						|| !currentActivity.isFinishing()
						|| !currentActivity.isChild()) {
					// Centres this window with no dimming and full opacity before the dialog is
					// created.
					layoutParams = getWindow().getAttributes();
					layoutParams.gravity = Gravity.CENTER;
					layoutParams.dimAmount = 0;
					layoutParams.alpha = 1f;
					getWindow().setAttributes(layoutParams);
					customLoadingDialog = new CustomProgressDialog(currentActivity, 260, 180, ResourceUtils.LayoutIds.ewan_supersdk_layout_loading_progressdialog, ResourceUtils.StyleIds.ewan_supersdk_loading_dialog);
					customLoadingDialog.setCancelable(false);
					// The dialog is created either way but only shown for a top-level, unfinished
					// activity.
					if (currentActivity != null
							&& !currentActivity.isFinishing()
							&& !currentActivity.isChild()) {
						customLoadingDialog.show();
					}
				}
			}
		});
	}

	/**
	 *隐藏加载层
	 */
	protected void hideLoading() {
		runOnUiThread(new Runnable() {

			public void run() {
				try {
					if (currentActivity != null
							|| !currentActivity.isFinishing()
							|| !currentActivity.isChild()) {
						// Only one of the two dialogs is released per call: the custom one when
						// set, otherwise loadingDialog.
						if (customLoadingDialog != null) {
							if (customLoadingDialog.isShowing()) {
								customLoadingDialog.dismiss();
							}
							customLoadingDialog = null;
						} else if (loadingDialog != null) {
							if (loadingDialog.isShowing()) {
								loadingDialog.dismiss();
							}
							loadingDialog = null;
						}
					}
				} catch (Exception e) {
					// Failures while dismissing are printed and swallowed so they never propagate
					// out of the posted runnable.
					e.printStackTrace();
				}
			}

		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides the loading layer whenever the screen stops, so it is not left showing behind
		// another screen.
		hideLoading();
	}

	/**
	 * 信息提示框
	 * @param text 提示信息
	 */
	protected void showConfirmDialog(final String text) {
		runOnUiThread(new Runnable() {

			public void run() {
				// Passes 确定 as the confirm label with a listener that only dismisses.
				showDialog(text, "确定", new DialogInterface.OnClickListener() {

					public void onClick(final DialogInterface dialog,
										final int which) {
						dialog.dismiss();
					}
				});
			}
		});
	}

	/**
	 * 信息提示框
	 * @param msg 提示信息
	 */
	protected void showSureDialog(final String msg) {
		runOnUiThread(new Runnable() {

			public void run() {
				// Button label and title come from string resources.
				String OK = BaseActivity.this
						.getString(ResourceUtils.StringIds.ewan_supersdk_sure);
				String title = BaseActivity.this
						.getString(ResourceUtils.StringIds.ewan_supersdk_promt);
				showCustomDialog(title, msg, OK,
						new DialogInterface.OnClickListener() {

							public void onClick(
									final DialogInterface dialog,
									final int which) {
								dialog.dismiss();
							}
						});
			}
		});
	}

	/**
	 * 弹框提示
	 */
	protected void showDialog(final String text, final String ok_on, final DialogInterface.OnClickListener ok_onclick) {
		// Non-cancelable dialog titled 提示 with a 取消 button that only dismisses.
		showDialogWithIcon(0, "提示", text, "取消", new DialogInterface.OnClickListener() {

			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();
			}
		}, ok_on, ok_onclick);
	}


	/**
	 * 弹框提示
	 */
	protected void showDialogWithIcon(final int icon, final String title, final String text, final String negative_on, final DialogInterface.OnClickListener negative_onclick, final String positive_on, final DialogInterface.OnClickListener positive_onclick) {
		// Always non-cancelable, so back presses and outside touches do not close it.
		showCancelDialog(false, icon, title, text, negative_on, negative_onclick, positive_on, positive_onclick);
	}

	/**
	 * 系统提示框
	 */
	protected void showAlertDialog(final boolean cancelable, final int icon,
			final String title, final String text, final String negative_on,
			final DialogInterface.OnClickListener negative_onclick,
			final String positive_on,
			final DialogInterface.OnClickListener positive_onclick) {

		if(!currentActivity.isFinishing()){
			AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
			// Nothing is shown once the host is finishing; an icon of zero or less falls back to
			// the SDK's info drawable.
			if (icon > 0) {
				builder.setIcon(icon);
			} else {
				builder.setIcon(ResourceUtils.DrawableIds.ewan_supersdk_info);
			}

			builder.setTitle(title);

			builder.setMessage(text);

			// A button is added only when both its label and its listener are non-null.
			if ((negative_onclick != null) && (negative_on != null)) {
				builder.setNegativeButton(negative_on, negative_onclick);
			}

			if ((positive_onclick != null) && (positive_on != null)) {
				builder.setPositiveButton(positive_on, positive_onclick);
			}

			builder.setCancelable(cancelable);
			// Stored in alertDialog so onDestroy can dismiss it; a later dialog overwrites the
			// reference.
			alertDialog = builder.create();
			alertDialog.show();
		}
	}

	public void showCancelDialog(final boolean cancelable, final int icon,
			final String title, final String text,
			final String positive_on,
			final DialogInterface.OnClickListener positive_onclick,
			final String negative_on,
			final DialogInterface.OnClickListener negative_onclick) {

		if(!currentActivity.isFinishing()){

			LayoutInflater inflater = (LayoutInflater) currentActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent because the layout becomes the alert window's whole
			// content below.
			View dialog_layout = inflater.inflate(ResourceUtils.LayoutIds.ewan_supersdk_dialog_for_cancel, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);

			// Messages of 15 or more characters are left-aligned and vertically centred, shorter
			// ones fully centred; a null text throws NullPointerException here.
			if (text.length() >= 15) {
				((TextView) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_message)).setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			} else {
				((TextView) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_message)).setGravity(Gravity.CENTER);
			}
			((TextView) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_message)).setText(text);
			((TextView) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_message)).setMovementMethod(new ScrollingMovementMethod());

			// Each button shows only with both label and listener; otherwise it is hidden and
			// takes no space.
			if ((positive_onclick != null) && (positive_on != null)) {
				((Button) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_positiveButton)).setText(positive_on);
				((Button) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_positiveButton)).setOnClickListener(new View.OnClickListener() {
					// Dismisses before calling the listener, which receives the alert and
					// BUTTON_POSITIVE.
					public void onClick(View view) {
						alertDialog.dismiss();
						positive_onclick.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
					}
				});
			} else {
				dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_positiveButton).setVisibility(View.GONE);
			}

			if ((negative_onclick != null) && (negative_on != null)) {
				((Button) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_negativeButton)).setText(negative_on);
				((Button) dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_negativeButton)).setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						alertDialog.dismiss();
						negative_onclick.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE);
					}
				});
			} else {
				dialog_layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_dialog_cancel_negativeButton).setVisibility(View.GONE);
			}

			builder.setCancelable(cancelable);
			alertDialog = builder.create();
			alertDialog.show();
			// Set after show(), so the custom layout replaces the content the alert installs when
			// it is first shown.
			alertDialog.getWindow().setContentView(dialog_layout);

		}

	}

	protected void startSubActivity(Activity currentActivity, Class cls) {
		startSubActivityWithExtras(currentActivity, cls, null);
	}

	/**
	 * 可传参数Activity
	 */
	protected void startSubActivityWithExtras(Activity currentActivity, Class cls, Bundle extras) {
		// The given activity must be hosted by an ActivityGroup whose window has a tabcontent
		// frame; otherwise the cast or lookup fails.
		FrameLayout localView = (FrameLayout) ((ActivityGroup) currentActivity
				.getParent()).getWindow().findViewById(android.R.id.tabcontent);
		// Clears the frame and every local activity so only the new child remains; its decor view
		// is added to the frame by hand.
		localView.removeAllViews();
		Intent i = new Intent(currentActivity, cls);
		if (extras != null) {
			i.putExtras(extras);
		}
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		((ActivityGroup) currentActivity.getParent()).getLocalActivityManager().removeAllActivities();
		// The child is registered under the class's simple name.
		Window window = ((ActivityGroup) currentActivity.getParent()).getLocalActivityManager().startActivity(cls.getSimpleName(), i);

		localView.addView(window.getDecorView());
	}

	protected void showToastById(final int resId) {
		// Resolves the string id first; an unknown id throws before any toast.
		String msg = getResources().getString(resId);
		showToast(msg);
	}

	protected void hideSoftInput() {
		// Needs a focused view for the window token; with nothing focused the keyboard is left
		// alone.
		if (currentActivity.getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 *获取SIM联网状态
	 */
	public boolean isSimReady() {
		// False unless the telephony service reports a ready SIM; any exception also yields false.
		boolean isReady = false;
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
				isReady = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isReady;
	}

	public void showTipDialog( final String text, final String positiveBtn, final DialogInterface.OnClickListener listener ) {
		// Uses the SDK prompt string as the title.
		String title = BaseActivity.this.getString(ResourceUtils.StringIds.ewan_supersdk_promt);
		showCustomDialog(title, text, positiveBtn, listener);
	}

	public void showCustomDialog(final String title, final String text, final String positiveText ,
			final DialogInterface.OnClickListener positive_onclick) {

		CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
		builder.setTitle(text);
		builder.setMessage(title);
		builder.setPositiveButton(positiveText, positive_onclick);
		builder.create().show();
	}

	public void showCustomExitDialog(final String title, final String text, final String positiveText ,
			final DialogInterface.OnClickListener positive_onclick,final String NegativeText ,
			final DialogInterface.OnClickListener negative_onclick) {

		// Two buttons, each with its own label and listener, built and shown at once.
		CustomExitDialog.CustomExitDialogBuilder builder = new CustomExitDialog.CustomExitDialogBuilder(this);
		builder.setTitle(text);
		builder.setMessage(title);
		builder.setPositiveButton(positiveText, positive_onclick);
		builder.setNegativeButton(NegativeText, negative_onclick);
		builder.create().show();
	}

	protected void finishActivity(){
		// Checked before posting so an already finishing screen is not finished again.
		if(!isFinishing()){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
		}
	}

	protected void finishAllActivities(){
		runOnUiThread(new Runnable() {
			public void run() {
				// Finishes every registered screen, this one included, on the UI thread.
				ActivityStack.clearAll();
			}
		});
	}

}
