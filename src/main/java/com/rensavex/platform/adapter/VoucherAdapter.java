/*
 * Renders a single-choice list of vouchers with a check box per row and also serves as the list's
 * item click listener. Check state lives in checkedFlags, parallel to vouchers by index and
 * supplied by the caller together with the data. onItemClick clears every flag, toggles the tapped
 * one, sums the balances of checked vouchers and changes the confirm button text by whether that
 * sum reaches the pay amount. getView formats each row by voucher type: types 0 and 1 show amounts
 * divided by 100 with a 元 suffix, and type 2 shows the balance divided by 10 as a discount with a
 * 折 suffix.
 */
package com.rensavex.platform.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavex.platform.model.Voucher;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付中心，点卡选择的适配器
 * 
 */
public class VoucherAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
	private List<Voucher> vouchers = new ArrayList<Voucher>();
	private LayoutInflater inflater;
	private Context mContext;
	private String totalPrice;
	private Button confirmButton;
	
	// 记录当前选择的
	private boolean[] checkedFlags = null;
	/**
	 * 0 keeps the layout's own check box look; any other value is a drawable resource id applied
	 * when rows are created.
	 */
	private int checkBoxResourceId = 0;

	// 点卡
	public VoucherAdapter(Context context, int checkBoxId, Button onConfirm) {
		init(context, checkBoxId, onConfirm);
	}

	public VoucherAdapter(Context c, List<Voucher> objects, boolean[] flag, int checkBoxId, Button onConfirm) {
		init(c, checkBoxId, onConfirm);
		// A null list is ignored entirely, flags included, so the empty default list stays in
		// place.
		if (objects != null) {
			this.vouchers = objects;
			this.checkedFlags = flag;
		}
	}

	private void init(Context context, int checkBoResourceId, Button sureBtn) {
		this.mContext = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.checkBoxResourceId = checkBoResourceId;
		this.confirmButton = sureBtn;
	}

	/**
	 * Unlike setCheckedFlags this does not call notifyDataSetChanged, so the list shows the new
	 * data only after the next refresh.
	 */
	public void setData(List<Voucher> objects, boolean[] flag) {
		if (objects != null) {
			this.vouchers = objects;
			this.checkedFlags = flag;
		}
	}
	
	/**
	 * 更新选择
	 */
	public void setCheckedFlags(boolean[] flag) {
		if (flag != null) {
			this.checkedFlags = flag;
			this.notifyDataSetChanged();
		}
	}
	
	public boolean[] getCheckedFlags() {
		return checkedFlags;
	}

	/**
	 * Clears the stored list in place, which is the caller's own list when one was passed in;
	 * checkedFlags is left untouched.
	 */
	public void clear() {
		vouchers.clear();
		notifyDataSetChanged();
	}

	public int getCount() {
		return vouchers.size();
	}

	public Voucher getVoucher(int index) {
		return vouchers.get(index);
	}

	public int indexOfVoucher(Voucher item) {
		return vouchers.indexOf(item);
	}

	public long getItemId(int position) {
		return position;
	}

	public Object getItem(int position) {
		return getVoucher(position);
	}

	public View getView(final int currentPosition, View convertView, ViewGroup parent) {
		VoucherViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.Layout.itemSelectVoucher, null);
			viewHolder = new VoucherViewHolder();
			viewHolder.balanceTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherBalanceTv);
			viewHolder.originalTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherTv);
			viewHolder.dateTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherTimeTv);
			viewHolder.typeTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherDecTv);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(ResourceIds.Id.itemSelectVoucherCheckBox);

			convertView.setTag(viewHolder);
			// 设置checkbox样式
			if (checkBoxResourceId != 0) {
				viewHolder.checkBox.setButtonDrawable(checkBoxResourceId);
				LinearLayout.LayoutParams accountCbParams = new LinearLayout.LayoutParams(
						DensityUtil.dip2px(mContext, 45),
						DensityUtil.dip2px(mContext, 45));
				viewHolder.checkBox.setLayoutParams(accountCbParams);
			}
		} else {
			viewHolder = (VoucherViewHolder) convertView.getTag();
		}
		// 设置是否选中
		viewHolder.checkBox.setChecked(checkedFlags[currentPosition]);
		Voucher record = getVoucher(currentPosition);
		int type = record.getType();
		// Type 0: bill and balance are integer strings divided by 100 with integer division, so a
		// balance of "1250" shows 12元; the struck-through original appears only when the bill and
		// balance strings differ.
		if (type == 0) {
			int voucharBill = Integer.parseInt(record.getBill());
			int voucharBalance = Integer.parseInt(record.getBalance());
			voucharBalance = voucharBalance/100;
			voucharBill = voucharBill/100;
			viewHolder.balanceTv.setText(voucharBalance + "元");
			viewHolder.originalTv.setText(voucharBill + "元");
			viewHolder.originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			viewHolder.dateTv.setText(record.getDeadline());
			if(record.getBill().equals(record.getBalance())){
				viewHolder.originalTv.setVisibility(View.INVISIBLE);
			} else{
				viewHolder.originalTv.setVisibility(View.VISIBLE);
			}
			
			viewHolder.typeTv.setVisibility(View.GONE);
		} else if ((type >= 1) && (type <= 1)) {
			int voucharBill = Integer.parseInt(record.getBill());
			int voucharBalance = Integer.parseInt(record.getBalance());
			voucharBalance = voucharBalance/100;
			voucharBill = voucharBill/100;
			viewHolder.originalTv.setVisibility(View.INVISIBLE);
			viewHolder.balanceTv.setText(voucharBalance + "元");
			viewHolder.originalTv.setText(voucharBill + "元");
			viewHolder.originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			viewHolder.dateTv.setText(record.getDeadline());
			viewHolder.typeTv.setVisibility(View.VISIBLE);
			viewHolder.typeTv.setText(record.getDescription());
		} else if (type == 2) {
			// Type 2: the balance is read as a float and divided by 10, so "85" shows 8.5折; the
			// raw bill text is set but kept hidden.
			float discount = Float.parseFloat(record.getBalance()) / 10;
			viewHolder.balanceTv.setText(discount + "折");
			viewHolder.originalTv.setVisibility(View.INVISIBLE);
			viewHolder.originalTv.setText(record.getBill() + "元");
			viewHolder.originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			viewHolder.dateTv.setText(record.getDeadline());
			viewHolder.typeTv.setVisibility(View.VISIBLE);
			viewHolder.typeTv.setText(record.getDescription());
		}
		
		return convertView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The old state is saved before clearing so that tapping an already checked voucher
		// unchecks it and leaves nothing selected.
		Boolean temp = checkedFlags[position];
		// 先取消
		for (int i = 0; i < checkedFlags.length; i++) {
			checkedFlags[i] = false;
		}
		// 设置选择
		checkedFlags[position] = !temp;

		// Because the loop above leaves at most one flag set, the total is the tapped voucher's
		// raw balance, or "0" when it was just unchecked.
		totalPrice = "0";
		for(int i=0;i<getCount();i++){
			if(checkedFlags[i]){
				totalPrice =  String.valueOf(Integer.parseInt(totalPrice) +  Integer.parseInt(getVoucher(i).getBalance()));
			}
		}
		
		// The pay button appears once the total reaches payAmount times 100 in the same units as
		// the balance. For example, a value of 6 needs 600.
		if(Integer.parseInt(totalPrice)>=AppConfig.payAmount*100){
			confirmButton.setText(ResourceIds.StringRes.payEpayPayImmediatelyBtnText);
		}else{
			confirmButton.setText(ResourceIds.StringRes.payCenterSelectVoucherBtnTip);
		}
		
		// Redraws so every row's check box matches the updated flags.
		this.notifyDataSetChanged();
	}

	/**
	 * Public and static so code outside the adapter can read a row's views, such as its check box,
	 * from the view tag.
	 */
	public static class VoucherViewHolder {
		public CheckBox checkBox;
		public TextView originalTv;
		public TextView balanceTv;
		public TextView dateTv;
		public TextView typeTv;
	}
}
