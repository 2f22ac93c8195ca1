/*
 * Builds a small modal dialog entirely in code: a centered title, a message and one button stacked
 * vertically on white, with 12 dp padding around and between them.
 */
package cn.mibetia.supersdk.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框 with a title, a message and one button. The button closes the dialog, then runs the
 * listener.
 */
public class SuperSdkDialog extends Dialog {

	public SuperSdkDialog(Context context, String title, String message, String buttonText,
			final View.OnClickListener listener) {
		super(context);
		// Requested before setContentView, which runs last, so the window has no title bar of its
		// own.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Back presses and outside touches do not close it, so the button is the only way out.
		setCancelable(false);
		// 12 dp in pixels, e.g. 36 at density 3.
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		layout.setPadding(padding, padding, padding, padding);

		TextView titleTv = new TextView(context);
		titleTv.setGravity(Gravity.CENTER);
		titleTv.setTextSize(18);
		titleTv.setTextColor(Color.BLACK);
		titleTv.setText(title);
		layout.addView(titleTv);

		TextView messageTv = new TextView(context);
		messageTv.setPadding(0, padding, 0, padding);
		messageTv.setTextSize(15);
		messageTv.setTextColor(Color.DKGRAY);
		messageTv.setText(message);
		layout.addView(messageTv);

		Button button = new Button(context);
		button.setText(buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissed before the listener runs; with a null listener the button only closes
				// the dialog.
				dismiss();
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		layout.addView(button);

		setContentView(layout);
	}
}
