package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.chg.adapter.PayAdapter;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.model.PayInfo2;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

import com.bangcle.andJni.JniLib1516364746;

import java.util.List;

/**
 * 支付入口
 *
 */
public class PayCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag shared by every log line this screen writes.
     */
    private static final String TAG = SdkLog.makeLogTag("PCenter");
    /**
     * Intent extra keys; callers starting this screen must use these exact strings.
     */
    public static final String EXTRA_CHARGE = "charge";
    public static final String EXTRA_PAY_INFO_KEY = "payinfokey";
    public static final String EXTRA_PRODUCT_TITLE = "product_title";
    public static final String EXTRA_CUSTOM_INFO = "custom_info";
    public static final String EXTRA_SERVER_ID = "server_id";

    // constant
    private static String PREF_SAVE_PAY_TYPE = "save_pay_type";
    private static String PREF_SAVE_PAY_POSITION = "save_pay_position";
    /**
     * Request code passed when starting another screen; onActivityResult receives it back as
     * requestCode.
     */
    private static final int REQUEST_CODE = 666;
    // UI
    private TextView amountView;
    private TextView orderIdText;
    private TextView productText;
    private TextView priceText;
    private TextView serverText;
    private TextView roleText;
    private TextView timeText;
    private TextView statusText;
    private Button cancelButton;
    private Button payButton;
    private Button refreshButton;
    private ListView payTypeList;
    

    // attrs
    private PayInfo payInfo;
    /**
     * Kept as a string, starting at "0", until an amount is set.
     */
    private String chargeAmount = "0";
    private String orderId;
    String servicePhone;
    private List<PayInfo2> payTypes;
    private PayAdapter payTypeAdapter;
    /**
     * Index into payTypes of the current choice; starts at the first entry.
     */
    private int position = 0;
    private LinearLayout loadingLayout;
    private ScrollView contentScroll;
    /**
     * Multiplier between the charge amount and the shown amount; 1 means the two are equal.
     */
    private float exchangeRate = 1; // 默认是兑换比例是1
    private PayInfo2 selectedPayType;

    /**
     * Each body below forwards this object and its arguments to JniLib1516364746 in one array,
     * closed by a distinct integer; keep that integer with its method.
     */
    private void initViews() {
        JniLib1516364746.cV(new Object[]{this, 436});
    }

    private void bindListeners() {
        JniLib1516364746.cV(new Object[]{this, 437});
    }


    private void loadPayTypes() {
        JniLib1516364746.cV(new Object[]{this, 438});
    }

    private void refreshOrderStatus() {
        JniLib1516364746.cV(new Object[]{this, 439});
    }

    private void setupPayList() {
        JniLib1516364746.cV(new Object[]{this, 440});
    }

    private void showPayTypes() {
        JniLib1516364746.cV(new Object[]{this, 441});
    }

    private void submitOrder() {
        JniLib1516364746.cV(new Object[]{this, 442});
    }

    private void queryOrder() {
        JniLib1516364746.cV(new Object[]{this, 443});
    }

    /**
     * Package-visible rather than private, so the helper classes in this package can call it.
     */
    final void startPayment() {
        JniLib1516364746.cV(new Object[]{this, 444});
    }

    private void restoreState() {
        JniLib1516364746.cV(new Object[]{this, 445});
    }

    /**
     * 设置订单信息
     *
     * @param textView textview
     * @param name     名称
     * @param value    值
     * @param index    个数
     */
    private void setInfoRow(TextView textView, String name, String value,
                            int index) {
        JniLib1516364746.cV(new Object[]{this, textView, name, value, index, 446});
    }

    private void handleOrderSuccess(ResponseOrder response) {
        JniLib1516364746.cV(new Object[]{this, response, 447});
    }

    private void handleOrderFailure(ResponseOrder response) {
        JniLib1516364746.cV(new Object[]{this, response, 448});
    }

    /**
     * Static, so it forwards the given activity in place of this.
     */
    public static int resolveLayoutId(Activity activity) {
        return JniLib1516364746.cI(new Object[]{activity, 449});
    }

    /**
     * Returns the PayInfo2 at the given list position, cast from the forwarded result.
     */
    private PayInfo2 getPayTypeAt(int position) {
        return (PayInfo2) JniLib1516364746.cL(new Object[]{this, position, 450});
    }

    private void prepareOrder() {
        JniLib1516364746.cV(new Object[]{this, 451});
    }

    private void showErrorMessage(String message) {
        JniLib1516364746.cV(new Object[]{this, message, 452});
    }

    /**
     * Receives a pay result code for the given context.
     */
    protected void onPayEvent(Context context, int code) {
        JniLib1516364746.cV(new Object[]{this, context, code, 431});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1516364746.cV(new Object[]{this, requestCode, resultCode, data, 432});
    }

    @Override
    public void onClick(View view) {
        JniLib1516364746.cV(new Object[]{this, view, 433});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1516364746.cV(new Object[]{this, savedInstanceState, 434});
    }

    /**
     * The boolean returned reports whether the key event was consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1516364746.cZ(new Object[]{this, keyCode, event, 435});
    }
}
