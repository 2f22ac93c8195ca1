package com.rensavex.platform.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import java.io.ByteArrayOutputStream;

/**
 * Size conversions and bitmap helpers for the screens.
 */
public class DensityUtil {

	/** dp to whole pixels, rounded. */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel. 3 dp at density 1.5 is 4.5, and
		// 4.5 + 0.5 gives 5. For negative values the cast truncates toward zero, so -3 dp gives
		// -4.
		return (int) (dpValue * scale + 0.5f);
	}

	/** Same as dip2px. */
	public static int dipToPx(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}

	/** Same as dip2px. */
	public static int dpToPx(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}

	/** Same as dip2px. */
	public static int dp2px(Context context, float dpValue) {
		return dip2px(context, dpValue);
	}

	/**
	 * Opens the system crop screen on the picture, square, returning a 100x100 bitmap as the
	 * "data" extra of the result with the given request code.
	 */
	public static void cropImage(Uri uri, int requestCode, Activity activity) {
		// On a device with no activity for this action, startActivityForResult throws
		// ActivityNotFoundException.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 100);
		intent.putExtra("outputY", 100);
		// The bitmap itself comes back inside the result Intent. The 100x100 output keeps that
		// extra small.
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, requestCode);
	}

	/** The bitmap compressed at full quality. */
	public static byte[] bitmapToBytes(Bitmap bitmap, CompressFormat format) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality matters only for lossy formats; PNG ignores it.
		bitmap.compress(format, 100, out);
		return out.toByteArray();
	}

	/** A copy of the bitmap with its corners rounded by the given radius in pixels. */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
		// ARGB_8888 has the alpha channel that the transparent corners need.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		// Clearing to fully transparent leaves the corners outside the round rect see-through.
		canvas.drawARGB(0, 0, 0, 0);
		// Any opaque colour works here. Only the alpha of the round rect counts for SRC_IN below.
		paint.setColor(0xff424242);
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		// SRC_IN keeps the bitmap only where the round rect was drawn, which cuts off the corners.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
