package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1516364746;

public class DialogUtil {

	/**
	 * 弹出一个Dialog
	 */
	public static void showAlertDialog(Activity context, String dialogtitle,
			String message, String positive,
			DialogInterface.OnClickListener positiveclicklistener, String negative,
			DialogInterface.OnClickListener negativeclicklistener) {
		JniLib1516364746.cV(new Object[]{context, dialogtitle, message, positive,
				positiveclicklistener, negative, negativeclicklistener, 673});
	}

}
