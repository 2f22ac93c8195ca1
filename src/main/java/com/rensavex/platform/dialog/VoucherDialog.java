/*
 * A Builder gathers the vouchers, the caller's flag array, an optional tip and a positive
 * listener. create() turns them into a dialog on MessageDialog's shared panel: a title, the tip if
 * set, a list bound to VoucherAdapter, and a cancel/confirm row. Nothing is read back from the
 * dialog itself; the choice lives in the flag array the adapter writes to.
 */
package com.rensavex.platform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensavex.platform.adapter.VoucherAdapter;
import com.rensavex.platform.model.Voucher;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

import java.util.List;

/**
 * 代金券选择框 of the pay centre. The list marks its choice in the caller's own flag array
 * (VoucherAdapter keeps at most one checked), so the caller's positive listener reads the choice
 * from that array; "取消" just closes the dialog.
 */
public class VoucherDialog extends Dialog {

	public VoucherDialog(Context context) {
		super(context);
		// Requested in the constructor because window features must be set before create() calls
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static class Builder {
		private final Context context;
		private List<Voucher> vouchers;
		private boolean[] checkedFlags;
		private CharSequence tip;
		private DialogInterface.OnClickListener positiveListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setVouchers(List<Voucher> vouchers) {
			this.vouchers = vouchers;
			return this;
		}

		public Builder setCheckedFlags(boolean[] checkedFlags) {
			this.checkedFlags = checkedFlags;
			return this;
		}

		public Builder setTip(CharSequence tip) {
			this.tip = tip;
			return this;
		}

		public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
			this.positiveListener = listener;
			return this;
		}

		public VoucherDialog create() {
			final VoucherDialog dialog = new VoucherDialog(context);
			int pad = DensityUtil.dip2px(context, 12);

			LinearLayout root = MessageDialog.panel(context, pad);

			TextView titleTv = new TextView(context);
			titleTv.setText("选择代金券");
			titleTv.setTextSize(18);
			titleTv.setTextColor(0xFF333333);
			root.addView(titleTv);

			if (tip != null) {
				TextView tipTv = new TextView(context);
				tipTv.setText(tip);
				// Half the outer padding above and below: for example 12dp at density 2 is 24 px,
				// giving 12 px, and integer division drops any odd remainder.
				tipTv.setPadding(0, pad / 2, 0, pad / 2);
				root.addView(tipTv);
			}

			// Made before the adapter because the adapter takes it as an argument; its click
			// listener is attached further down.
			Button confirmBtn = new Button(context);
			confirmBtn.setText("确定");
			ListView listView = new ListView(context);
			VoucherAdapter adapter = new VoucherAdapter(context, vouchers, checkedFlags,
					ResourceIds.Drawable2.voucherCheckChk, confirmBtn);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter);
			// A fixed 200dp height keeps a long voucher list scrolling inside the panel.
			root.addView(listView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 200)));

			LinearLayout buttons = new LinearLayout(context);
			buttons.setOrientation(LinearLayout.HORIZONTAL);
			Button cancelBtn = new Button(context);
			cancelBtn.setText("取消");
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			confirmBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// positiveListener is read when the button is clicked, not when create runs.
					// When it is set, it gets the dialog and BUTTON_POSITIVE, and closing the
					// dialog is left to it; otherwise confirm only dismisses.
					if (positiveListener != null) {
						positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					} else {
						dialog.dismiss();
					}
				}
			});
			buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			buttons.addView(confirmBtn, new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			root.addView(buttons);

			dialog.setContentView(root);
			return dialog;
		}
	}
}
