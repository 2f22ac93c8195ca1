package cn.mibetia.supersdk.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 注册框 of RegisterBakActivity. Its content comes with the code that shows it.
 */
public class RegisterDialog extends Dialog {

	/**
	 * Created empty; shown before any content is set, it appears blank.
	 */
	public RegisterDialog(Context context) {
		super(context);
	}
}
