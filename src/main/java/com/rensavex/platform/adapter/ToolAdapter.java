/*
 * Shows a list of tools, one row each, built from the pay-center item layout with the tool's icon
 * resource and name. The list is kept by reference as passed in, and a null or empty list gives
 * zero rows.
 */
package com.rensavex.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensavex.platform.model.Tool;
import com.rensavex.platform.util.ResourceIds;

import java.util.List;

/**
 * 支付中心的工具列表适配器
 * 
 */
public class ToolAdapter extends BaseAdapter {
	private List<Tool> tools;
	private Context context;

	public ToolAdapter(Context context, List<Tool> Tools) {
		this.context = context;
		this.tools = Tools;
	}

	public int getCount() {
		if (tools == null || tools.isEmpty()) {
			return 0;
		}
		return tools.size();
	}

	public Tool getTool(int index) {
		return tools.get(index);
	}

	public long getItemId(int position) {
		return position;
	}

	public Object getItem(int position) {
		return getTool(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ToolViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new ToolViewHolder();
			// With a null parent the inflater applies no layout params from the root's XML
			// attributes; the row gets the list's defaults.
			convertView = LayoutInflater.from(this.context).inflate(ResourceIds.Layout.itemPaycenter, null, false);
			viewHolder.iconIv = (ImageView) convertView.findViewById(ResourceIds.Id.itemPayIconIv);
			viewHolder.nameTv = (TextView) convertView.findViewById(ResourceIds.Id.itemPayNameTv);

			// The holder in the tag lets recycled rows skip findViewById.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ToolViewHolder) convertView.getTag();
		}
		Tool tool = getTool(position);
		// Both fields are rewritten on every bind since a recycled row still shows its previous
		// tool.
		viewHolder.iconIv.setImageResource(tool.getIconRes());
		viewHolder.nameTv.setText(tool.getName());

		return convertView;
	}

	static final class ToolViewHolder {
		ImageView iconIv;
		TextView nameTv;
	}
}
