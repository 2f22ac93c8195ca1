/*
 * Runs an in-game top-up. It reads the order from the starting intent, fetches the game's pay
 * types from the server and lists them. It places an order with the chosen type, then opens the
 * returned pay page in a pay screen. When that screen returns RESULT_OK, an order query decides
 * between a completed pay and an order-submitted notice. The listeners, callbacks and notice task
 * in this package call back into startPayment, showErrorMessage, handleOrderSuccess and
 * onPayEvent. position, selectedPayType and orderId carry state between these steps. Replies from
 * SuperService are posted with runOnUiThread before they touch views. The pay ends in onPayEvent,
 * which tells the game's pay listener and finishes the screen.
 */
package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.bridge.SuperService;
import cn.mibetia.supersdk.chg.adapter.PayAdapter;
import cn.mibetia.supersdk.listener.CallbackHttpListener;
import cn.mibetia.supersdk.listener.PayTypeHttpListener;
import cn.mibetia.supersdk.util.ErrorCode;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.ResourceUtils;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.model.PayInfo2;
import cn.mibetia.supersdk.model.PayType;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付入口
 *
 */
public class PayCenterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SdkLog.makeLogTag("PCenter");
    /**
     * Intent extra keys set by whoever starts this screen. prepareOrder reads EXTRA_CHARGE and
     * EXTRA_PAY_INFO_KEY as ints, defaulting to 0, and the other three as strings, which may be
     * null.
     */
    public static final String EXTRA_CHARGE = "charge";
    public static final String EXTRA_PAY_INFO_KEY = "payinfokey";
    public static final String EXTRA_PRODUCT_TITLE = "product_title";
    public static final String EXTRA_CUSTOM_INFO = "custom_info";
    public static final String EXTRA_SERVER_ID = "server_id";

    // constant
    private static String PREF_SAVE_PAY_TYPE = "save_pay_type";
    /**
     * Together with PREF_SAVE_PAY_TYPE, this key stores the chosen row's index in this activity's
     * private preferences. restoreState honours it only while that row still holds the saved type.
     */
    private static String PREF_SAVE_PAY_POSITION = "save_pay_position";
    /**
     * Tags the pay screens started from here; onActivityResult drops results that carry any other
     * code.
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
     * The int charge as text, used in the amount and fee rows; it is "0" until prepareOrder runs.
     */
    private String chargeAmount = "0";
    /**
     * Null until an order reply arrives. The order row stays unset while it is null, and
     * queryOrder sends it.
     */
    private String orderId;
    /**
     * Package-private so the order-submitted notice can show it; prepareOrder stores "" when the
     * init data or its phone is null.
     */
    String servicePhone;
    /**
     * The pay types in reply order; the adapter is built on this list.
     */
    private List<PayInfo2> payTypes;
    private PayAdapter payTypeAdapter;
    /**
     * Index of the chosen row, passed from restoreState to showPayTypes and startPayment.
     */
    private int position = 0;
    /**
     * Holds the loading view until showPayTypes replaces it with contentScroll.
     */
    private LinearLayout loadingLayout;
    private ScrollView contentScroll;
    private float exchangeRate = 1; // 默认是兑换比例是1
    /**
     * Set from position by showPayTypes and startPayment. submitOrder and handleOrderSuccess read
     * it, so an order needs a selection first.
     */
    private PayInfo2 selectedPayType;

    /**
     * The Super SDK server's calls of this screen: its pay types, the order and its query.
     */
    private static final String PROTOCOL_PAY_TYPE = "paytype";
    private static final String PROTOCOL_PAY = "pay";
    private static final String PROTOCOL_QUERY_ORDER = "queryorder";

    /**
     * Must run after setContentView and before bindListeners, which needs payButton and
     * payTypeList.
     */
    private void initViews() {
        TextView titleView = (TextView) findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_center_title);
        titleView.setText("充值中心");
        loadingLayout = (LinearLayout) findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_load_type_layout);
        payTypeList = (ListView) findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_select_type_lv);
        // Single choice lets startPayment read the tapped row through getCheckedItemPosition.
        payTypeList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The order panel: amount, product, fee note, the chosen pay type, the order number and the
        // pay button; it shows in the load layout once the pay types have come.
        contentScroll = (ScrollView) LayoutInflater.from(this).inflate(
                ResourceUtils.LayoutIds.ewan_supersdk_layout_pay_net_no_radio, null, false);
        // These views are found on the inflated panel, not the activity, because the panel is only
        // attached later by showPayTypes.
        amountView = (TextView) contentScroll.findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_net_pay_money_tv);
        productText = (TextView) contentScroll.findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_net_pay_product_tv);
        priceText = (TextView) contentScroll.findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_net_pay_note_tv);
        statusText = (TextView) contentScroll.findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_net_choose_type_tip_tv);
        orderIdText = (TextView) contentScroll.findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_net_no_radio_tip_tv);
        payButton = (Button) contentScroll.findViewById(ResourceUtils.ViewIds.ewan_supersdk_pay_net_go_pay_btn);
    }

    private void bindListeners() {
        payButton.setOnClickListener(this);
        payTypeList.setOnItemClickListener(new PayTypeItemClickListener(this));
    }


    private void loadPayTypes() {
        // 支付方式 of this game at the Super SDK server (protocol "paytype"): data "paytypes", each
        // with its "paytype" (a PayType name) and "payname".
        Map<String, String> params = new HashMap<String, String>();
        params.put(SuperService.KEY_PROTOCOL, PROTOCOL_PAY_TYPE);
        SuperService.postParams(this, params, new CallbackHttpListener(new Callback() {
            @Override
            public void onSuccess(Response response) {
                // A parse error stops the loop, so the rows read before it are kept. A reply
                // without "paytypes" gives an empty list, which showPayTypes reports.
                final List<PayInfo2> loaded = new ArrayList<PayInfo2>();
                try {
                    JSONArray types = new JSONObject(response.getData()).getJSONArray("paytypes");
                    for (int i = 0; i < types.length(); i++) {
                        PayInfo2 type = new PayInfo2();
                        type.setPayType(types.getJSONObject(i).optString("paytype"));
                        type.setPayName(types.getJSONObject(i).optString("payname"));
                        loaded.add(type);
                    }
                } catch (Exception e) {
                    SdkLog.e(TAG, "bad pay types: " + e.getMessage());
                }
                // The adapter and list are built on the UI thread, so only this hand-off is
                // posted.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payTypes = loaded;
                        setupPayList();
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                SdkLog.e(TAG, "pay types failed: " + errorCode + " " + errorMsg);
                // A blank server message falls back to a fixed text. The dialog's retry reaches
                // startPayment, which loads the types again because no adapter exists yet.
                showErrorMessage(FileNameUtil.isEmpty(errorMsg) ? "获取支付方式失败" : errorMsg);
            }
        }));
    }

    /**
     * Rebuilds the rows from chargeAmount and payInfo. The pay type and order number rows are
     * written only once selectedPayType or orderId is set; otherwise they are left as they are.
     */
    private void refreshOrderStatus() {
        setInfoRow(amountView, "订单金额:  ", chargeAmount + "元", 0);
        setInfoRow(productText, "道具数量:  ", payInfo.getProductName(), 1);
        setInfoRow(priceText, "资费说明:  ", chargeAmount + "元可兑换" + payInfo.getProductName(), 2);
        if (selectedPayType != null) {
            setInfoRow(statusText, "支付方式:  ", selectedPayType.getPayName(), 3);
        }
        if (orderId != null) {
            setInfoRow(orderIdText, "订单号:  ", orderId, 4);
        }
    }

    /**
     * Runs on the UI thread after a types reply. restoreState comes first so that showPayTypes
     * checks the saved row.
     */
    private void setupPayList() {
        payTypeAdapter = new PayAdapter(this, payTypes);
        payTypeList.setAdapter(payTypeAdapter);
        restoreState();
        showPayTypes();
    }

    private void showPayTypes() {
        // With no pay types, the retry/cancel dialog shows and the order panel never replaces the
        // loading view.
        if (payTypeAdapter.getCount() == 0) {
            showErrorMessage("请先配置支付类型!");
            return;
        }
        // Checks the row, marks it in the adapter and takes its PayInfo2, so the list, the adapter
        // and selectedPayType agree.
        payTypeList.setItemChecked(position, true);
        payTypeAdapter.select(position);
        selectedPayType = getPayTypeAt(position);
        // Clearing first keeps a repeated call from adding contentScroll while it still has a
        // parent, which ViewGroup.addView rejects.
        loadingLayout.removeAllViews();
        loadingLayout.addView(contentScroll);
        refreshOrderStatus();
    }

    private void submitOrder() {
        // 下单 (protocol "pay", as SuperService.pay sends it) for the logged-in account, with the
        // chosen pay type's name under "paytype": the reply's data names the order ("orderid") and
        // its pay page ("url", "param", "method", "callback").
        SuperLogin login = CacheData.getInstance().getLogin(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put(SuperService.KEY_PROTOCOL, PROTOCOL_PAY);
        // Without a cached login, openid and token are sent empty rather than failing here. Null
        // string fields of payInfo become "" too.
        params.put("openid", login == null ? "" : login.getOpenId());
        params.put("token", login == null ? "" : login.getToken());
        params.put("serverid", payInfo.getServerId() == null ? "" : payInfo.getServerId());
        params.put("type", String.valueOf(payInfo.getType()));
        params.put("price", String.valueOf(payInfo.getPrice()));
        params.put("productname", payInfo.getProductName() == null ? "" : payInfo.getProductName());
        params.put("productnum", String.valueOf(payInfo.getProductNumber()));
        params.put("custominfo", payInfo.getCustomInfo() == null ? "" : payInfo.getCustomInfo());
        params.put("paytype", selectedPayType.getPayType());
        // PayTypeHttpListener hands the reply to PayOrderCallback, which calls handleOrderSuccess
        // or showErrorMessage.
        SuperService.postParams(this, params, new PayTypeHttpListener(this, new PayOrderCallback(this)));
    }

    private void queryOrder() {
        // 订单查询 (protocol "queryorder"): data "paystatus", 1 once the order is paid.
        SuperLogin login = CacheData.getInstance().getLogin(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put(SuperService.KEY_PROTOCOL, PROTOCOL_QUERY_ORDER);
        params.put("openid", login == null ? "" : login.getOpenId());
        params.put("token", login == null ? "" : login.getToken());
        // The order id stored by handleOrderSuccess before the pay page opened.
        params.put("orderid", orderId);
        // PayQueryCallback turns paystatus 1 into CODE_OK. Any other status, a parse error or a
        // failed request posts the order-submitted notice.
        SuperService.postParams(this, params, new CallbackHttpListener(new PayQueryCallback(this)));
    }

    /**
     * Reached from the pay button, a pay type row tap and the error dialog's retry.
     */
    final void startPayment() {
        // Before the pay types have come (their request failed) this asks for them again.
        if (payTypeAdapter == null) {
            loadPayTypes();
            return;
        }
        // An empty list has nothing to pay with, and showPayTypes has already shown its dialog.
        if (payTypeAdapter.getCount() == 0) {
            return;
        }
        // getCheckedItemPosition gives -1 when nothing is checked. The range test then keeps the
        // earlier position, so -1 leaves the 0 set by restoreState.
        int checked = payTypeList.getCheckedItemPosition();
        if (checked >= 0 && checked < payTypeAdapter.getCount()) {
            position = checked;
        }
        payTypeAdapter.select(position);
        selectedPayType = getPayTypeAt(position);
        refreshOrderStatus();
        // The type and its index are saved together so restoreState can tell whether the row still
        // holds the same type; apply writes in the background.
        getPreferences(MODE_PRIVATE).edit().putString(PREF_SAVE_PAY_TYPE, selectedPayType.getPayType())
                .putInt(PREF_SAVE_PAY_POSITION, position).apply();
        submitOrder();
    }

    private void restoreState() {
        // The pay type last used stays chosen while the list still has it at the same place.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        int saved = prefs.getInt(PREF_SAVE_PAY_POSITION, 0);
        // Example: saved index 2 with type "x" is kept only if the list has at least 3 rows and
        // row 2's type is "x". A shorter list or a moved type falls back to row 0.
        if (saved >= 0 && saved < payTypeAdapter.getCount()
                && getPayTypeAt(saved).getPayType().equals(prefs.getString(PREF_SAVE_PAY_TYPE, null))) {
            position = saved;
        } else {
            position = 0;
        }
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
        // The name in the text's colour, the value after it in the highlight colour.
        String shown = value == null ? "" : value;
        // Example: name "订单金额:  " has 7 chars and value "6元" has 2, so chars 7 to 9 get the colour
        // and the name keeps the text colour.
        SpannableString text = new SpannableString(name + shown);
        text.setSpan(new ForegroundColorSpan(0xFFFDAE13), name.length(), name.length() + shown.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * Called by PayOrderCallback. The view refresh and the activity start are posted to the UI
     * thread.
     */
    void handleOrderSuccess(ResponseOrder response) {
        // Stored before the reply is checked, so orderId is set even when no pay page comes.
        orderId = response.getOrderId();
        String url = null, param = "", method = "get", callback = "";
        try {
            JSONObject data = new JSONObject(response.getData());
            // A null fallback lets a missing "url" reach the empty check below. The other fields
            // fall back to "" or "get", and data that is not JSON leaves url null too.
            url = data.optString("url", null);
            param = data.optString("param");
            method = data.optString("method", "get");
            callback = data.optString("callback");
        } catch (Exception e) {
            SdkLog.e(TAG, "bad order reply: " + e.getMessage());
        }
        // No pay page is treated as an unusable pay type rather than a finished pay.
        if (FileNameUtil.isEmpty(url)) {
            handleOrderFailure(response);
            return;
        }
        Intent intent = new Intent();
        // Only the alipay_wap type goes to AliPayActivity, with the page parts as separate extras.
        if (PayType.fromValue(selectedPayType.getPayType()) == PayType.alipay_wap) {
            intent.setClass(this, AliPayActivity.class);
            intent.putExtra(AliPayActivity.KEY_URL, url);
            intent.putExtra(AliPayActivity.KEY_PARAM, param);
            intent.putExtra(AliPayActivity.KEY_METHOD, method);
            intent.putExtra(AliPayActivity.KEY_ORDER_NO, orderId);
            intent.putExtra(AliPayActivity.KEY_CALLBACK, callback);
        } else {
            // The other web pay types open their page, with its parameters, under their own name.
            intent.setClass(this, UnionWebPayActivity.class);
            // Example: url "U" and param "a=1&b=2" give "U?a=1&b=2"; an empty param sends "U"
            // alone.
            intent.putExtra(UnionWebPayActivity.EXTRA_PARAM, FileNameUtil.isEmpty(param) ? url : url + "?" + param);
            intent.putExtra(UnionWebPayActivity.EXTRA_TITLE, selectedPayType.getPayName());
            intent.putExtra(UnionWebPayActivity.EXTRA_CALLBACK, callback);
        }
        final Intent pay = intent;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The refresh now shows the order number row.
                refreshOrderStatus();
                startActivityForResult(pay, REQUEST_CODE);
            }
        });
    }

    /**
     * The dialog only dismisses, so the user can pick another pay type from the same list.
     */
    private void handleOrderFailure(ResponseOrder response) {
        SdkLog.e(TAG, "order " + response.getOrderId() + " has no pay page");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCancelDialog(false, 0, "提示", "该支付方式暂不可用,请选择其他支付方式", "确定",
                        new PayDismissListener(PayCenterActivity.this), "", null);
            }
        });
    }

    /**
     * Static, so it looks the layout up for the given activity.
     */
    public static int resolveLayoutId(Activity activity) {
        // The layout is looked up by its name at runtime through ResourceUtils.
        return ResourceUtils.getResourceId(activity, "ewan_supersdk_activity_pay_center", ResourceUtils.TYPE_LAYOUT);
    }

    /**
     * Returns the PayInfo2 at the given list position.
     */
    private PayInfo2 getPayTypeAt(int position) {
        return payTypeAdapter.getPayItem(position);
    }

    /**
     * Must run before any row refresh or order request, since payInfo and chargeAmount feed both.
     */
    private void prepareOrder() {
        Intent intent = getIntent();
        // A missing extra gives a charge of 0, which is sent as price "0".
        int charge = intent.getIntExtra(EXTRA_CHARGE, 0);
        chargeAmount = String.valueOf(charge);
        payInfo = new PayInfo();
        payInfo.setPrice(charge);
        payInfo.setType(intent.getIntExtra(EXTRA_PAY_INFO_KEY, 0));
        payInfo.setProductName(intent.getStringExtra(EXTRA_PRODUCT_TITLE));
        payInfo.setCustomInfo(intent.getStringExtra(EXTRA_CUSTOM_INFO));
        payInfo.setServerId(intent.getStringExtra(EXTRA_SERVER_ID));
        ResponseInit init = CacheData.getInstance().getInit(this);
        servicePhone = init == null || init.getServicePhone() == null ? "" : init.getServicePhone();
    }

    /**
     * Can be called from a reply callback, since the dialog is posted to the UI thread. Retry
     * calls startPayment; cancel ends the pay as CODE_CANCELLED.
     */
    void showErrorMessage(String message) {
        final String text = message;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCancelDialog(false, 0, "提示", text, "重试", new PayRetryListener(PayCenterActivity.this),
                        "取消", new PayCancelListener(PayCenterActivity.this));
            }
        });
    }

    protected void onPayEvent(Context context, int code) {
        // The game's pay listener hears how the pay ended; the caller of this screen gets RESULT_OK
        // for a paid order, else RESULT_CANCELED.
        SuperPayListener listener = SuperPfiSdk.getInstance().getPayListener();
        SdkLog.i(TAG, "pay event " + code + " for order " + orderId);
        // Without a pay listener, the result is still set and the screen still finishes.
        if (listener != null) {
            if (code == ErrorCode.CODE_OK) {
                listener.onComplete();
            } else if (code == ErrorCode.CODE_CANCELLED) {
                listener.onCancel();
            } else {
                String message = ErrorCode.getErrorMessage(code);
                // When ErrorCode has no message for the code, the listener gets a fixed text.
                listener.onFail(message == null ? "支付未完成" : message);
            }
        }
        ((Activity) context).setResult(code == ErrorCode.CODE_OK ? RESULT_OK : RESULT_CANCELED);
        ((Activity) context).finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the pay screens started with REQUEST_CODE are handled here.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // The web pay screens: RESULT_OK once their page reached its callback address (the order
        // is then asked for), RESULT_CANCELED when backed out, anything else a failed pay.
        if (resultCode == RESULT_OK) {
            queryOrder();
        } else if (resultCode == RESULT_CANCELED) {
            onPayEvent(this, ErrorCode.CODE_CANCELLED);
        } else {
            // For example RESULT_FIRST_USER, which the web pay screen's failure dialog sets.
            onPayEvent(this, ErrorCode.ERROR_UNKNOWN);
        }
    }

    @Override
    public void onClick(View view) {
        // Only payButton is registered with this listener.
        if (view == payButton) {
            startPayment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(resolveLayoutId(this));
        // prepareOrder fills payInfo, initViews finds the views that bindListeners needs, and
        // loadPayTypes starts the request whose reply fills the list.
        prepareOrder();
        initViews();
        bindListeners();
        loadPayTypes();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back. The pay ends only if the user confirms, through
        // PayConfirmListener as a cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog(false, 0, "提示", "确定要放弃本次支付吗?", "确定", new PayConfirmListener(this),
                    "取消", new PayDismissListener(this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
