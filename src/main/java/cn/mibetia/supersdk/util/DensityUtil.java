package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1516364746;

/**
 * dp和px的相互转换
 */
public class DensityUtil {

	/**
	 * dp转成px
	 * 
	 * @param context
	 *            上下文
	 * @param dp
	 *            dp值
	 * @return px值
	 */
	public static int dpToPx(Context context, float dp) {
		// Scales dp by the screen density in context and returns an int, so any fraction is lost.
		return JniLib1516364746.cI(new Object[]{context, dp, 652});
	}

	/**
	 * px转成dp
	 * 
	 * @param context
	 *            上下文
	 * @param px
	 *            px值
	 * @return dp值
	 */
	public static int pxToDp(Context context, float px) {
		// The reverse conversion, px to dp, also returns an int.
		return JniLib1516364746.cI(new Object[]{context, px, 653});
	}

}
