package cn.mibetia.supersdk.dialog;

import android.content.Context;

import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 自定义退出框: a CustomDialog with two buttons on the ewan_supersdk_dialog_for_pay_exit layout
 */
public class CustomExitDialog {

	public static class CustomExitDialogBuilder extends CustomDialog.CustomDialogBuilder {

		/**
		 * The same builder on another layout, which must carry the same view ids.
		 */
		public CustomExitDialogBuilder(Context context) {
			super(context, ResourceUtils.LayoutIds.ewan_supersdk_dialog_for_pay_exit);
		}
	}
}
