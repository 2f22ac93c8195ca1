/*
 * Shows a list of account strings in a dropdown, binding each row to a text view and a delete
 * image. Rows are recycled through a ViewHolder kept in each view's tag. Tapping a row's delete
 * image does not change the list here. It posts a message with what 2 and the row position to the
 * handler given at construction, and the handler's owner decides what to remove. The list passed
 * in is kept and changed by the add methods, so the caller and the adapter share it.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter {
    public static final String SEL_INDEX_KEY = "selIndex";
    public static final String DEL_INDEX_KEY = "delIndex";
    private static final String TAG = "MyspinnerAdapter";
    Context context;
    ArrayList<String> items;
    LayoutInflater inflater;
    private Handler handler;

    /**
     * Keeps the given list itself, not a copy, so changes made through this adapter also show up
     * in the caller's list.
     */
    public AccountAdapter(
            Context context, Handler handler, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id shifts when items before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available. The row is inflated once and its
        // child views are cached in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceIds.Layout.layoutAccountListSpinnerItems, null);

            viewHolder = new ViewHolder();
            viewHolder.itemLayout = (RelativeLayout) convertView
                    .findViewById(ResourceIds.Id.ytMyspinnerDropdownLayout);
            viewHolder.textView = (TextView) convertView
                    .findViewById(ResourceIds.Id.ytMyspinnerDropdownTv);
            viewHolder.deleteIv = (ImageView) convertView
                    .findViewById(ResourceIds.Id.ytMyspinnerDelImage);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The first entry never offers deletion. INVISIBLE rather than GONE keeps its space, so
        // its text lines up with the other rows.
        if (position == 0) {
            viewHolder.deleteIv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteIv.setVisibility(View.VISIBLE);
        }
        viewHolder.textView.setText(items.get(position));
        // The listener is set again on every bind because it captures position. Without this, a
        // recycled row would report the index of the item it showed before.
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知handler删除对应位置的记录
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt(DEL_INDEX_KEY, position);
                msg.setData(bundle);
                // The index goes both into the bundle under DEL_INDEX_KEY and into arg1, so the
                // receiver may read either.
                msg.arg1 = position;
                msg.what = 2;
                handler.sendMessage(msg);
            }
        });

        return convertView;
    }

    public void setItems(List<String> items) {
        // Clears and refills the same list object, so the argument must be a different list for
        // its items to survive; passing the adapter's own list would leave it empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void add(String item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<String> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        RelativeLayout itemLayout;
        TextView textView;
        ImageView deleteIv;
    }

}
