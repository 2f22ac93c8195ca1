/*
 * Loads an Animation by name or by id. Each body passes its arguments plus a fixed number to
 * JniLib1516364746 and casts what comes back, so a non-Animation result throws ClassCastException
 * at the call.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1516364746;

public class AnimationUtil {
	public static Animation loadAnimationByName(Activity activity, String name) {
		return (Animation) JniLib1516364746.cL(new Object[]{activity, name, 578});
	}

	private static int getResourceIdByName(Context context, String name) {
		return JniLib1516364746.cI(new Object[]{context, name, 579});
	}

	public static Animation loadAnimationById(int mLoadingPic) {
		return (Animation) JniLib1516364746.cL(new Object[]{mLoadingPic, 580});
	}
}
