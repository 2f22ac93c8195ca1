/*
 * Shows servers in a list, one TextRowView per row, and tints the selected row.
 * setSelectedPosition and setData store their value and then call notifyDataSetChanged, so the
 * list rebinds every visible row through getView.
 */
package com.rensavex.platform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensavex.platform.view.TextRowView;
import com.rensavex.platform.model.Server;

import java.util.List;

/**
 * 服务器列表 的adapter
 *	
 */
public class ServerAdapter extends BaseAdapter {
	
	private Context context;
	private List<Server> servers;
	
	/**
	 * Minus one matches no position, so no row is tinted until a position is set.
	 */
	private int selectedPosition = -1;
	
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
	
	public ServerAdapter(Context context, List<Server> servers) {
		this.context = context;
		this.servers = servers;
	}
	
	public void setData(List<Server> servers) {
		this.servers = servers;
		notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		// A null list and an empty list both report zero rows.
		return (servers != null && !servers.isEmpty()) ? servers.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getServer(position);
	}
	
	public Server getServer(int position) {
		return servers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ServerViewHolder holder;
		// A new row keeps its holder in the view tag, so a recycled row reuses its TextView
		// without creating the layout again.
		if (convertView == null) {
			holder = new ServerViewHolder();
			TextRowView itemLayout = new TextRowView(context);
			holder.contentTv = itemLayout.getContentTv();
			convertView = itemLayout; // 使用动态布局，convertView就是itemLayout
			convertView.setTag(holder);
		} else {
			holder = (ServerViewHolder) convertView.getTag();
		}
		
		// Both branches set a colour because a recycled row may still carry the tint from the item
		// it showed before.
		if (position == selectedPosition) {
			holder.contentTv.setBackgroundColor(0xffcecece);
		} else {
			holder.contentTv.setBackgroundColor(0);
		}
		// A server named A with run status S reads "A(S)".
		holder.contentTv.setText(getServer(position).getName() + "(" + getServer(position).getRunStatus() + ")");
		return convertView;
	}
	
	final class ServerViewHolder {
		TextView contentTv;
	}
}
