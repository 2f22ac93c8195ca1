/*
 * Lists the payment channels from the app's init info as a single-choice list, one row per
 * channel. The constructor turns each PayTypeRecord into a PayChannel and puts its type name into
 * labels at the same index, so items and labels line up by position. setSelected stores the
 * highlighted position and redraws; getView draws the selected row in red with a marker drawable
 * on the left and other rows in gray, padded by the marker's width so every label starts at the
 * same x.
 */
package com.rensavex.platform.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.PayChannel;
import com.rensavex.platform.model.PayTypeRecord;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.view.TitleTextLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付中心，支付方式选择的适配器
 * 
 */
public class PayTypeAdapter  extends BaseAdapter{
	private Context context;
	private List<PayChannel> items;
	private List<PayTypeRecord> channels;
	/**
	 * One slot longer than the channel list; only positions below items.size() are read by
	 * getView.
	 */
	private String[] labels=null;
	private int [] presetAmounts = {10,30,50,100,300,500};// 预置的充值金额
	private int [] presetAmountsAlt = {20,30,50,100,300,500};// 预置的充值金额
	private int[] extraAmounts = { 10, 20, 30, 50, 100, 500, 1000 };
	/**
	 * Starts at 0, so the first channel is highlighted until setSelected is called.
	 */
	private int selectedPosition = 0;
	
	public PayTypeAdapter(Context context) {
		this.context = context;
		items = new ArrayList<PayChannel>();
		// The init info and its record list must already be available here, since size() is called
		// on the result.
		channels = AppState.getInitInfo(context).getPayTypeRecords();
		labels = new String[channels.size()+1];
		int k =0;
		for(int i=0;i<channels.size()+1;i++){
			if(i<channels.size()){
				if(AppConfig.isLoggedIn){
					items.add(PayChannel.fromType(channels.get(i).getTypeId()));
					labels[k++]=channels.get(i).getTypeName();
				}else{
					items.add(PayChannel.fromType(channels.get(i).getTypeId()));
					labels[k++]=channels.get(i).getTypeName();
				}
			}
		}
	}

	public void setSelected(int selectItem){
		selectedPosition = selectItem;
		notifyDataSetChanged();
	}
	
	public int getCount() {
		if (items == null || items.isEmpty()) {
			return 0;
		}
		return items.size();
	}

	public PayChannel getItemAt(int pos) {
		return items.get(pos);
	}

	public long getItemId(int position) {
		return position;
	}

	public Object getItem(int position) {
		return getItemAt(position);
	}

	public View getView(int position, View view, ViewGroup parent) {
		ChoiceViewHolder viewHolder = null;
		if (view == null) {
			viewHolder = new ChoiceViewHolder();
			TitleTextLayout item = new TitleTextLayout(context);
			viewHolder.contentTv = item.getContentTv();
			view = item;
			view.setTag(viewHolder);
		} else {
			viewHolder = (ChoiceViewHolder) view.getTag();
		}
		if(position == selectedPosition){
			viewHolder.contentTv.setTextColor(0xFFFF5963);
			Drawable mPwDb = context.getResources().getDrawable(ResourceIds.Drawable2.deepRedSel);
			mPwDb.setBounds(0, 0, mPwDb.getMinimumWidth(), mPwDb.getMinimumHeight());
			viewHolder.contentTv.setPadding(0, 0, 0, 0);
			viewHolder.contentTv.setCompoundDrawables(mPwDb, null, null, null);
			viewHolder.contentTv.setCompoundDrawablePadding(0);
		}else{
			// Background and text colour are reset on every bind because the row may be a recycled
			// selected one.
			viewHolder.contentTv.setBackgroundColor(0);
			viewHolder.contentTv.setTextColor(0xFF525252);
			Drawable mPwDb = context.getResources().getDrawable(ResourceIds.Drawable2.deepRedSel);
			mPwDb.setBounds(0, 0, mPwDb.getMinimumWidth(), mPwDb.getMinimumHeight());
			// Left padding equal to the marker width stands in for the drawable, so unselected
			// labels line up with the selected one.
			viewHolder.contentTv.setPadding(mPwDb.getMinimumWidth(), 0, 0, 0);
			viewHolder.contentTv.setCompoundDrawables(null, null, null, null);
		}
		viewHolder.contentTv.setText(labels[position]);
		return view;
	}

	final class ChoiceViewHolder {
		TextView contentTv;
	}
}
