/*
 * Shows a dialog of the given layout and style, sized from dp to pixels and centred on screen.
 */
package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 加载框 of a given layout, style and size (width and height in dp)
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, int width, int height, int layout, int style) {
		super(context, style);
		setContentView(layout);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		float density = context.getResources().getDisplayMetrics().density;
		// The size is rounded to the nearest pixel: 200 dp at density 1.5 gives 300.5 and so 300,
		// and 45 dp at 2.75 gives 124.25 and so 124.
		params.width = (int) (width * density + 0.5f);
		params.height = (int) (height * density + 0.5f);
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
	}
}
