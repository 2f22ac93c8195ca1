package com.rensavex.platform.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

/**
 * 悬浮按钮 of the user centre: a small button floating over the game that can be dragged and,
 * when tapped, opens the account centre. Over an Activity it is a window of that activity; over any
 * other Context it needs the overlay window type. hide() only makes it invisible; recycle() removes
 * it and drops the instance, so the next getInstance builds a new one.
 */
public class FloatManager implements View.OnTouchListener {

	private static FloatManager instance;

	private final Context context;
	private final WindowManager windowManager;
	private final WindowManager.LayoutParams params;
	private final ImageView floatView;
	private boolean added;

	private float downRawX;
	private float downRawY;
	private int downX;
	private int downY;
	private boolean moved;

	/**
	 * The context matters only on the first call; later calls return the existing button whatever
	 * context they pass.
	 */
	public static synchronized FloatManager getInstance(Context context) {
		if (instance == null) {
			instance = new FloatManager(context);
		}
		return instance;
	}

	private FloatManager(Context context) {
		this.context = context;
		this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		params = new WindowManager.LayoutParams();
		// An Activity's window manager attaches the view to that activity's window, so no overlay
		// permission is needed.
		if (context instanceof Activity) {
			params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			params.type = WindowManager.LayoutParams.TYPE_PHONE;
		}
		params.format = PixelFormat.RGBA_8888;
		// NOT_FOCUSABLE leaves key input with the game, and NOT_TOUCH_MODAL lets touches outside
		// the button reach the windows behind.
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// With LEFT|TOP, x and y are offsets from the top-left corner, which the drag arithmetic
		// relies on.
		params.gravity = Gravity.LEFT | Gravity.TOP;
		params.width = DensityUtil.dip2px(context, 48);
		params.height = DensityUtil.dip2px(context, 48);
		params.x = 0;
		params.y = DensityUtil.dip2px(context, 100);

		floatView = new ImageView(context);
		if (ResourceIds.Drawable2.floatviewStart != 0) {
			floatView.setImageResource(ResourceIds.Drawable2.floatviewStart);
		} else {
			// Without the icon resource the button is drawn as a plain blue dot.
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(0xCC2364A5);
			floatView.setImageDrawable(dot);
		}
		floatView.setOnTouchListener(this);
	}

	public void show() {
		if (!added) {
			try {
				windowManager.addView(floatView, params);
				// added is set only after addView succeeds, so a failed show can be tried again.
				added = true;
			} catch (RuntimeException e) {
				// No window could be added (e.g. no overlay permission); the float stays off.
				e.printStackTrace();
				return;
			}
		}
		floatView.setVisibility(View.VISIBLE);
	}

	public void hide() {
		if (added) {
			// Before the first successful show there is no window, so hide does nothing.
			floatView.setVisibility(View.GONE);
		}
	}

	public void recycle() {
		if (added) {
			try {
				windowManager.removeView(floatView);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			// added is cleared even if removeView threw, so recycle never removes the view twice.
			added = false;
		}
		synchronized (FloatManager.class) {
			// Only the current instance is dropped, so recycling an old button late never discards
			// a newer one.
			if (instance == this) {
				instance = null;
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downRawX = event.getRawX();
			downRawY = event.getRawY();
			// The finger's start and the window's start are both kept; each move places the window
			// at its start plus the finger's offset.
			downX = params.x;
			downY = params.y;
			moved = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			// Raw coordinates are screen-based, so they do not shift as the view moves under the
			// finger.
			int dx = (int) (event.getRawX() - downRawX);
			int dy = (int) (event.getRawY() - downRawY);
			// A few pixels of finger jitter still count as a tap.
			if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
				moved = true;
				params.x = downX + dx;
				params.y = downY + dy;
				windowManager.updateViewLayout(floatView, params);
			}
			return true;
		case MotionEvent.ACTION_UP:
			// A tap opens the centre only if no drag happened since ACTION_DOWN.
			if (!moved) {
				MYouPlatform.getInstance().enterMYouPlatformView(context);
			}
			return true;
		default:
			// Other actions, such as ACTION_CANCEL, are left unconsumed.
			return false;
		}
	}
}
