/*
 * Binds vouchers to rows inflated from the query-voucher layout, choosing the text and visibility
 * of each view by the voucher's type and marking used or expired vouchers with a logo. Rows are
 * recycled through a view holder kept in the view tag, so getView sets every view it shows on each
 * call. setVouchers replaces the list and redraws. The listener and selected position are only
 * stored and returned here.
 */
package com.rensavex.platform.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.model.Voucher;

import java.util.List;

/**
 * 用户现金券 的adapter
 *
 */
public class VoucherAdapter2 extends BaseAdapter {

    public interface OnVoucherSelectListener {
        void onSelect(int position);
    }

    private Context context;
    private List<Voucher> vouchers;
    private int selectedPosition = 0;
    private OnVoucherSelectListener listener;

    public VoucherAdapter2(Context context, List<Voucher> record) {
        this.context = context;
        this.vouchers = record;
    }

    /**
     * Same as the two-argument constructor but also stores a select listener; the other
     * constructor leaves it null until setListener is called.
     */
    public VoucherAdapter2(Context context, List<Voucher> record, OnVoucherSelectListener listener) {
        this.context = context;
        this.vouchers = record;
        this.listener = listener;
    }

    public void setVouchers(List<Voucher> record) {
        this.vouchers = record;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        return (vouchers != null && !vouchers.isEmpty()) ? vouchers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getVoucher(position);
    }

    public Voucher getVoucher(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final VoucherViewHolder holder;
        // The views are looked up once per inflated row and kept in the holder, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new VoucherViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    ResourceIds.Layout.itemQueryVoucher, null, false);
            holder.amountTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherBalanceTv);
            holder.originalAmountTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherDecTv);
            holder.titleTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherTitleTv);
            holder.expiryTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherTimeTv);
            holder.markFrame = (FrameLayout) convertView.findViewById(ResourceIds.Id.itemQueryVoucherUsedLayout);
            holder.markIcon = (ImageView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherUsedIv);
            holder.statusTv = (TextView) convertView.findViewById(ResourceIds.Id.itemQueryVoucherTv);
            convertView.setTag(holder);
        } else {
            holder = (VoucherViewHolder) convertView.getTag();
        }

        // 把这个item对应的数据设置到控件上去
        Voucher record = getVoucher(position);
        // A type outside 0, 1 and 2 has no branch, so its texts stay as the recycled row left
        // them; only the mark below is updated.
        switch (record.getType()) {
            case 0:
                // If bill or balance is empty, the branch is skipped and the row's texts are not
                // updated.
                if (!StringUtils.isEmpty(record.getBill()) && !StringUtils.isEmpty(record.getBalance())) {
                    // 对金额取整
                    int originalAmount = Integer.parseInt(record.getBill());
                    int amount = Integer.parseInt(record.getBalance());
                    amount = amount / 100;
                    originalAmount = originalAmount / 100;
                    holder.amountTv.setText(amount + "元");
                    holder.originalAmountTv.setText(originalAmount + "元");
                    // setFlags replaces every flag of the text view's paint with strike-through
                    // and anti-aliasing.
                    holder.originalAmountTv.getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.titleTv.setText(record.getTitle());
                    holder.expiryTv.setText(record.getDeadline() + "到期");
                    holder.statusTv.setVisibility(View.GONE);
                    // The check compares strings, so "100" and "0100" count as different amounts
                    // even though they parse to the same number.
                    if (record.getBill().equals(record.getBalance())) { // 未被使用的优惠券
                        holder.originalAmountTv.setVisibility(View.INVISIBLE);
                    } else if (record.getBalance().equals("0")) {
                        // balance为0，表明已被使用
                        holder.originalAmountTv.setVisibility(View.INVISIBLE);
                        // A voucher with balance "0" would otherwise read 0元, so the main amount
                        // shows the original face value instead.
                        holder.amountTv.setText(originalAmount + "元");
                    } else {
                        // 被局部使用了的优惠券
                        holder.originalAmountTv.setVisibility(View.VISIBLE);  // 显示原始面值给用户
                    }
                }
                break;
            // The main amount shows the bill rather than the balance, and the struck-through
            // balance is hidden. The status line shows the voucher's description.
            case 1:
                if (!StringUtils.isEmpty(record.getBill()) && !StringUtils.isEmpty(record.getBalance())) {
                    int originalAmount = Integer.parseInt(record.getBill());
                    int amount = Integer.parseInt(record.getBalance());
                    amount = amount / 100;
                    originalAmount = originalAmount / 100;
                    holder.amountTv.setText(originalAmount + "元");
                    holder.originalAmountTv.setText(amount + "元");
                    holder.originalAmountTv.getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.titleTv.setText(record.getTitle());
                    holder.expiryTv.setText(record.getDeadline() + "到期");
                    holder.originalAmountTv.setVisibility(View.INVISIBLE);
                    holder.statusTv.setVisibility(View.VISIBLE);
                    holder.statusTv.setText(record.getDescription());
                }
                break;
            case 2:
                // 折扣券
                if (!StringUtils.isEmpty(record.getBill()) && !StringUtils.isEmpty(record.getBalance())) {
                    // Only the balance is read for a discount; the bill just has to be non-empty.
                    // The balance is divided by ten as a float, so "85" displays as 8.5折.
                    float disc = Float.parseFloat(record.getBalance());
                    disc /= 10;
                    holder.amountTv.setText(disc + "折");
                    holder.originalAmountTv.setText(disc + "折");
                    holder.originalAmountTv.getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.titleTv.setText(record.getTitle());
                    holder.expiryTv.setText(record.getDeadline() + "到期");
                    holder.statusTv.setVisibility(View.VISIBLE);
                    holder.statusTv.setText(record.getDescription());
                    holder.originalAmountTv.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // The mark frame is made visible in both marked states because a recycled row may have
        // hidden it.
        if (record.getUseState() == 1) {
            // useState 1 shows the used logo and 2 shows the expired logo on the same background.
            holder.markFrame.setBackgroundResource(ResourceIds.Drawable2.queryVoucherListUnusedBg);
            holder.markFrame.setVisibility(View.VISIBLE);
            holder.markIcon.setBackgroundResource(ResourceIds.Drawable2.queryVoucherUsedLogo);
        } else if (record.getUseState() == 2) {
            // 过期的优惠券
            holder.markFrame.setBackgroundResource(ResourceIds.Drawable2.queryVoucherListUnusedBg);
            holder.markFrame.setVisibility(View.VISIBLE);
            holder.markIcon.setBackgroundResource(ResourceIds.Drawable2.queryVoucherExpiredLogo);
        } else {
            // Any other useState hides the mark but still keeps its space in the layout.
            holder.markFrame.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public OnVoucherSelectListener getListener() {
        return listener;
    }

    public void setListener(OnVoucherSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Static, so a holder keeps no reference to its adapter; it caches the row's views between
     * bindings.
     */
    final static class VoucherViewHolder {
        TextView amountTv;
        TextView originalAmountTv;
        TextView titleTv;
        TextView expiryTv;
        TextView statusTv;
        FrameLayout markFrame; // item上的标记层
        ImageView markIcon;
    }
}
