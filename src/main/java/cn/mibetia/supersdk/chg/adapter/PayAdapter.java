/*
 * Supplies the rows of a payment-method chooser. The constructor walks the full payList and keeps
 * only the Alipay wap, the two WeChat wap and the UnionPay wap types. Each kept entry goes into
 * displayList, with its name and its selected and normal icons in parallel arrays at the same
 * index. getView builds each row in code and shows the selected icon only at selectedIndex; select
 * moves that index and redraws. Callers turn a clicked position back into a PayInfo2 with
 * getPayItem.
 */
package cn.mibetia.supersdk.chg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.model.PayType;
import cn.mibetia.supersdk.model.PayInfo2;
import cn.mibetia.supersdk.util.ResourceUtils.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PayAdapter
 * @Description: 支付类型适配器
 */
public class PayAdapter extends BaseAdapter {

    private Context context;
    /**
     * 展示的支付方式
     */
    private List<PayInfo2> displayList;
    /**
     * 详细的支付方式
     */
    private List<PayInfo2> payList;
    /**
     * Parallel to displayList by display position, and sized payList.size() + 1, so the slots past
     * the kept count stay 0.
     */
    private int[] selectedImages, normalImages;

    /**
     * Starts at 0, so the first row shows as selected; it is never checked against the row count.
     */
    private int selectedIndex = 0;
    private String[] payNames = null;

    public PayAdapter(Context context, List<PayInfo2> payList) {
        super();
        this.context = context;
        displayList = new ArrayList<PayInfo2>();
        this.payList = payList;
        payNames = new String[this.payList.size() + 1];
        selectedImages = new int[this.payList.size() + 1];
        normalImages = new int[this.payList.size() + 1];
        // count is the next display position, so the arrays stay aligned with displayList.
        int count = 0;
        for (int i = 0; i < this.payList.size(); i++) {
            // Example: the types [alipay_wap, other, union_wap] give two rows, with UnionPay at
            // position 1 and count ending at 2.
            PayType type = PayType.fromValue(payList.get(i).getPayType());
            switch (type) {
                case alipay_wap:
                    displayList.add(payList.get(i));
                    payNames[count] = payList.get(i).getPayName();
                    selectedImages[count] = DrawableIds.ewan_supersdk_pay_alipay_sel;
                    normalImages[count] = DrawableIds.ewan_supersdk_pay_alipay_nor;
                    count++;
                    break;
                case weixin_nowpay_wap:
                case weixin_wft_wap:
                    displayList.add(payList.get(i));
                    payNames[count] = payList.get(i).getPayName();
                    selectedImages[count] = DrawableIds.ewan_supersdk_pay_wx_sel;
                    normalImages[count] = DrawableIds.ewan_supersdk_pay_wx_sel;
                    count++;
                    break;
                case union_wap:
                    displayList.add(payList.get(i));
                    payNames[count] = payList.get(i).getPayName();
                    selectedImages[count] = DrawableIds.ewan_supersdk_pay_unionpay_sel;
                    normalImages[count] = DrawableIds.ewan_supersdk_pay_unionpay_nor;
                    count++;
                    break;
                // Every other type is left out of the list.
                default:
                    break;
            }
        }
    }

    /**
     * 选中某个
     */
    public void select(int indexSelected) {
        selectedIndex = indexSelected;
        // Redraws every row so the old and the new selection both change icon.
        notifyDataSetChanged();
    }

    public PayInfo2 getPayItem(int index) {
        // index is a display position, not an index into payList.
        return displayList.get(index);
    }

    @Override
    public int getCount() {
        return displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return getPayItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the display position itself.
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // A row is the pay type's icon (the selected or normal one) and its name, built in code.
        ViewHolder holder;
        // A row is built only when there is no recycled view; the holder kept as the tag lets a
        // recycled row skip the build.
        if (convertView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            holder = new ViewHolder();
            holder.layout = new RelativeLayout(context);
            // 48 dp in pixels; for example, density 2.0 gives 96.
            holder.layout.setMinimumHeight((int) (48 * density));
            holder.iconView = new ImageView(context);
            // The title needs an id for RIGHT_OF; View.generateViewId exists from API level 17 on.
            holder.iconView.setId(View.generateViewId());
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
            iconParams.leftMargin = (int) (10 * density);
            holder.layout.addView(holder.iconView, iconParams);
            holder.titleView = new TextView(context);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleParams.addRule(RelativeLayout.RIGHT_OF, holder.iconView.getId());
            titleParams.leftMargin = (int) (10 * density);
            holder.layout.addView(holder.titleView, titleParams);
            holder.layout.setTag(holder);
            convertView = holder.layout;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions below the kept count always have their images filled, so the arrays line up
        // with getCount.
        holder.iconView.setImageResource(position == selectedIndex ? selectedImages[position] : normalImages[position]);
        holder.titleView.setText(payNames[position]);
        return convertView;
    }

    final class ViewHolder {
        RelativeLayout layout;
        TextView titleView;
        ImageView iconView;
    }
}
