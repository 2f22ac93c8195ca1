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

import com.bangcle.andJni.JniLib1516364746;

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
     * Parallel arrays indexed by display position. Only the first displayList.size() entries are
     * filled.
     */
    private int[] selectedImages, normalImages;

    private int selectedIndex = 0;
    private String[] payNames = null;

    public PayAdapter(Context context, List<PayInfo2> payList) {
        super();
        this.context = context;
        displayList = new ArrayList<PayInfo2>();
        this.payList = payList;
        // The three arrays get one more slot than payList has entries. Unmatched pay types leave
        // trailing slots as null or 0. For example, 3 pay infos with one unknown type fill 2 of 4
        // slots.
        payNames = new String[this.payList.size() + 1];
        selectedImages = new int[this.payList.size() + 1];
        normalImages = new int[this.payList.size() + 1];
        // count is the next display position. It advances only for shown types, so payNames[count]
        // stays aligned with displayList.
        int count = 0;
        for (int i = 0; i < this.payList.size(); i++) {
            // This maps the stored pay type to PayType. Any type not listed below falls to default
            // and is not shown.
            PayType type = PayType.fromValue(payList.get(i).getPayType());
            switch (type) {
                case alipay_wap:
                    displayList.add(payList.get(i));
                    payNames[count] = payList.get(i).getPayName();
                    selectedImages[count] = DrawableIds.ewan_supersdk_pay_alipay_sel;
                    normalImages[count] = DrawableIds.ewan_supersdk_pay_alipay_nor;
                    count++;
                    break;
                // Both WeChat variants share one name slot and one icon set.
                case weixin_nowpay_wap:
                case weixin_wft_wap:
                    displayList.add(payList.get(i));
                    payNames[count] = payList.get(i).getPayName();
                    selectedImages[count] = DrawableIds.ewan_supersdk_pay_wx_sel;
                    normalImages[count] = DrawableIds.ewan_supersdk_pay_wx_sel;
                    count++;
                    break;
                // Keep displayList.add and the array writes together in every case, or the
                // positions drift apart.
                case union_wap:
                    displayList.add(payList.get(i));
                    payNames[count] = payList.get(i).getPayName();
                    selectedImages[count] = DrawableIds.ewan_supersdk_pay_unionpay_sel;
                    normalImages[count] = DrawableIds.ewan_supersdk_pay_unionpay_nor;
                    count++;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 选中某个
     */
    public void select(int indexSelected) {
        JniLib1516364746.cV(new Object[]{this, indexSelected, 400});
    }

    public PayInfo2 getPayItem(int index) {
        return (PayInfo2) JniLib1516364746.cL(new Object[]{this, index, 401});
    }

    @Override
    public int getCount() {
        return JniLib1516364746.cI(new Object[]{this, 402});
    }

    @Override
    public Object getItem(int position) {
        // Delegates to getPayItem, so both return the same item for a given position.
        return getPayItem(position);
    }

    @Override
    public long getItemId(int position) {
        return JniLib1516364746.cJ(new Object[]{this, position, 403});
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        return (View) JniLib1516364746.cL(new Object[]{this, position, convertView, parent, 404});
    }

    /**
     * Holds a row's views so a recycled convertView can be reused.
     */
    final class ViewHolder {
        RelativeLayout layout;
        TextView titleView;
        ImageView iconView;
    }
}
