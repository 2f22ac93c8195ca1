/*
 * Builds a dialog that the back key cannot close from a layout with title, message and two button
 * views. The builder gathers texts and listeners through chained setters, and create() inflates
 * the layout and binds them into a new dialog on each call. Subclass builders pass another layout
 * through the protected constructor; that layout must hold the title and message ids, while either
 * button may be absent.
 */
package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 自定义提示框, built on the ewan_supersdk_dialog_normal layout
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class CustomDialogBuilder {
		private Context context;
		private int layoutId;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public CustomDialogBuilder(Context context) {
			// The default layout; CustomExitDialogBuilder swaps in its own through the protected
			// constructor.
			this(context, ResourceUtils.LayoutIds.ewan_supersdk_dialog_normal);
		}

		protected CustomDialogBuilder(Context context, int layoutId) {
			this.context = context;
			this.layoutId = layoutId;
		}

		public CustomDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public CustomDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public CustomDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public CustomDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public CustomDialog create() {
			final CustomDialog dialog = new CustomDialog(context, ResourceUtils.StyleIds.ewan_supersdk_Dialog);
			// Inflated with no parent; setContentView later gives it to the dialog.
			View layout = LayoutInflater.from(context).inflate(layoutId, null);
			((TextView) layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_custom_dialog_title)).setText(title);
			((TextView) layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_custom_dialog_message)).setText(message);
			bindButton(dialog, (Button) layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_custom_dialog_positiveButton),
					positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			bindButton(dialog, (Button) layout.findViewById(ResourceUtils.ViewIds.ewan_supersdk_custom_dialog_negativeButton),
					negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			// Set before showing, so the back key does nothing and only a button can end the
			// dialog.
			dialog.setCancelable(false);
			dialog.setContentView(layout);
			return dialog;
		}

		/**
		 * A button without a text is hidden; a click without a listener only closes the dialog.
		 */
		private void bindButton(final CustomDialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// A layout without this button is left as it is.
			if (button == null) {
				return;
			}
			// Only null hides the button; an empty string still shows it, with no text.
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A given listener receives the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE,
					// and it must dismiss the dialog itself if it wants it closed.
					if (listener != null) {
						listener.onClick(dialog, which);
					} else {
						dialog.dismiss();
					}
				}
			});
		}
	}
}
