/*
 * Runs an in-game recharge screen. It takes the amount, product title, server id and pass-through
 * data from the launching intent, lets the user pick a payment channel from a list and optionally
 * apply vouchers, then creates a recharge order through ProtocolApi. If the selected vouchers
 * cover the whole amount, the order is settled with vouchers alone. Otherwise the order response
 * goes to the Alipay SDK, a web or UnionPay activity, the ipaynow WeChat plugin or an external wap
 * page. Amounts are whole yuan in AppConfig.payAmount and cents in voucherAmount, and outcomes
 * reach the game through MYouPlatform's pay-result listener.
 */
package com.rensavex.platform.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ipaynow.wechatpay.plugin.api.WechatPayPlugin;
import com.ipaynow.wechatpay.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.wechatpay.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.wechatpay.plugin.utils.PreSignMessageUtil;
import com.rensavex.platform.adapter.PayTypeAdapter;
import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.dialog.RealNameDialog;
import com.rensavex.platform.dialog.VoucherDialog;
import com.rensavex.platform.pay.PayCallback;
import com.rensavex.platform.pay.PayErrorMessages;
import com.rensavex.platform.pay.PayRequest;
import com.rensavex.platform.pay.PayRequestGbk;
import com.rensavex.platform.pay.PayResult;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.Md5Util;
import com.rensavex.platform.util.QueryParser;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.TitleBarView;
import com.rensavex.platform.view.WebViewContainer;
import com.rensavex.platform.model.Voucher;
import com.rensavex.platform.model.ECoinType;
import com.rensavex.platform.model.PayChannel;
import com.rensavex.platform.model.PayTypeRecord;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.ResponseEpayBalance;
import com.rensavex.platform.model.ConfigInfo;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.model.VoucherList;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouPlatform;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * 支付中心页面
 */
public class PayCenterWithNoSelectActivity extends BaseActivity2  implements View.OnClickListener, ReceivePayResult {

	protected static final String TAG = PayCenterWithNoSelectActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		// initConfig holds the server configuration from AppState. The channel lookup, voucher
		// flag, currency and service phone all read it later, so it is loaded before any view
		// work.
		initConfig = AppState.getInitInfo(this);
		// An empty encryption key only raises a dialog whose button finishes the activity. The
		// method does not return here, so the page is still built behind the dialog.
		if (StringUtils.isEmpty(initConfig.getEncryptionKey())) {
			showAlertFull(false, 0, "提示", "充值中心初始化失败,请重新登录游戏.", "确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}, "", null);
		}
		List<PayTypeRecord> records = initConfig.getPayTypeRecords();
		// With no pay types configured the method returns before setContentView, so initViews
		// never runs and the view fields stay null while the dialog is shown.
		if (records.size() == 0) {
			showAlertFull(false, 0, "提示", "请先配置支付类型!", "确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}, "", null);
			return;
		}
		if (getIntent() != null) {
			// The amount and title go into the static AppConfig fields that the rest of this class
			// reads. chargeAmount keeps the same amount as a string; for example, a charge extra
			// of 30 gives "30".
			AppConfig.payAmount = getIntent().getIntExtra(INTENT_CHARGE, 0);
			AppConfig.productTitle = getIntent().getStringExtra(INTENT_PRODUCT);
			chargeAmount = "" + AppConfig.payAmount;
		}
		// A negative charge extra becomes 0 here, for example -5 becomes 0. chargeAmount was set
		// before this clamp and keeps the unclamped string.
		if (AppConfig.payAmount <= 0) {
			AppConfig.payAmount = 0;
		}
		// The saved channel is restored here, but initViews later calls selectDefaultPayType,
		// which sets payType back to the adapter's first item.
		if (savedInstanceState != null) {
			int curType = savedInstanceState.getInt(payTypeKey, 0);
			payType = PayChannel.fromType(curType);
			savedCardNo = savedInstanceState.getString(cardNoKey);
			savedCardPwd = savedInstanceState.getString(cardPwdKey);
			savedPayBill = savedInstanceState.getString(payBillKey);
			position = savedInstanceState.getInt(payPositionKey, 0);
		}
		LinearLayout activity_pay_center = (LinearLayout) LayoutInflater.from(this)
				.inflate(ResourceIds.Layout.activityPayCenter, null,	false);
		setContentView(activity_pay_center);
		// The order matters. initViews creates the widgets and the default payType that
		// initOrderInfo fills and lays out, and bindListeners needs every button to exist already.
		initViews();
		initOrderInfo();
		bindListeners();
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews() {
		LinearLayout titleLayout = (LinearLayout) findViewById(ResourceIds.Id.payCenterTitle);
		TitleBarView barView = new TitleBarView(this);
		// The title bar is built in code at a fixed height of 45dp. Its left button closes the
		// page and its right button dials customer service.
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 45.0f));
		barView.setLayoutParams(titleParams);
		titleLayout.addView(barView);
		titleTv = barView.getTitleTv();
		leftBtn = barView.getLeftBtn();
		serviceBtn = barView.getRightBtn();
		titleTv.setText("充值中心");
		leftBtn.setText("关闭");
		serviceBtn.setText("联系客服");
		titleTv.setVisibility(View.VISIBLE);
		servicePhone = AppState.getInitInfo(this).getServicePhone();
		// Dashes are stripped so the number can go straight into a tel: URI in onClick. With no
		// phone the button is hidden but still takes its space, because it is INVISIBLE rather
		// than GONE.
		if (!StringUtils.isEmpty(servicePhone)) {
			servicePhone = servicePhone.replace("-", "");
			serviceBtn.setVisibility(View.VISIBLE);
		} else {
			serviceBtn.setVisibility(View.INVISIBLE);
		}
		
		contentContainer =  (LinearLayout) findViewById(ResourceIds.Id.payLoadTypeLayout);
		// Two bodies are inflated detached from any parent: ecoinLayout for online channels and
		// cardLayout for card input. showPayTypeLayout places ecoinLayout into contentContainer,
		// while cardLayout's widgets are still filled and given listeners.
		ecoinLayout  = (ScrollView) LayoutInflater.from(this).inflate(
				ResourceIds.Layout.layoutPayNetNoRadio, null, false);
		ecoinConfirmBtn = (Button) ecoinLayout
				.findViewById(ResourceIds.Id.payNetGoPayBtn);
		ecoinTipTv = (TextView) ecoinLayout
				.findViewById(ResourceIds.Id.payNetChooseTypeTipTv);
		ecoinOrderAmountTv = (TextView) ecoinLayout
				.findViewById(ResourceIds.Id.payNetPayMoneyTv);
		ecoinPropCountTv = (TextView) ecoinLayout
				.findViewById(ResourceIds.Id.payNetPayProductTv);
		ecoinFeeDescTv = (TextView) ecoinLayout
				.findViewById(ResourceIds.Id.payNetPayNoteTv);
		ecoinRemainTv = (TextView) ecoinLayout
				.findViewById(ResourceIds.Id.payNetPayVoucherTextTv);
		
		// This is the voucher row of the online layout. updateVoucherView keeps it and its
		// card-layout twin in the same state.
		voucherLayout = (RelativeLayout) ecoinLayout.findViewById(ResourceIds.Id.payNetVoucherLayout);
		voucherBillTv = (TextView) ecoinLayout.findViewById(ResourceIds.Id.payNetVoucherTv);
		voucherTipTv = (TextView) ecoinLayout.findViewById(ResourceIds.Id.payNetVoucherTipTv);
		arrowIv = (ImageView) ecoinLayout.findViewById(ResourceIds.Id.payNetArrowIv);
		
		ecoinSubLayout = (LinearLayout) ecoinLayout.findViewById(ResourceIds.Id.payNetArrowLayout);
		
		cardLayout = (ScrollView) LayoutInflater.from(this)
				.inflate(ResourceIds.Layout.layoutPayCardNoRadio, null, false);
		cardSubmitBtn = (Button) cardLayout
				.findViewById(ResourceIds.Id.payCardGoPayBtn);
		cardTipTv = (TextView) cardLayout
				.findViewById(ResourceIds.Id.payCardChooseTypeTipTv);
		orderAmountTv = (TextView) cardLayout
				.findViewById(ResourceIds.Id.payCardPayMoneyTv);
		propCountTv = (TextView) cardLayout
				.findViewById(ResourceIds.Id.payCardPayProductTv);
		feeDescTv = (TextView) cardLayout
				.findViewById(ResourceIds.Id.payCardPayNoteTv);
		cardHintTv = (TextView) cardLayout
				.findViewById(ResourceIds.Id.payCardNofoTv);
		cardNoEt = (EditText) cardLayout
				.findViewById(ResourceIds.Id.payCardSerialEt);
		cardPwdEt = (EditText) cardLayout.findViewById(ResourceIds.Id.payCardPwdEt);
		ruleTv = (TextView) cardLayout.findViewById(ResourceIds.Id.payCardIntroTv);
		
		remainTv = (TextView) cardLayout.findViewById(ResourceIds.Id.payCardPayVoucherTextTv);
		cardVoucherLayout = (RelativeLayout) cardLayout.findViewById(ResourceIds.Id.payCardVoucherLayout);
		cardVoucherBillTv = (TextView) cardLayout.findViewById(ResourceIds.Id.payCardVoucherTv);
		cardVoucherTipTv = (TextView) cardLayout.findViewById(ResourceIds.Id.payCardVoucherTipTv);
		cardArrowIv = (ImageView) cardLayout.findViewById(ResourceIds.Id.payCardArrowIv);

		cardSubLayout = (LinearLayout) cardLayout.findViewById(ResourceIds.Id.payCardArrowLayout);
		
		payTypeListView = (ListView) findViewById(ResourceIds.Id.paySelectTypeLv);


		// The adapter supplies the channel list, and its item order decides the default channel.
		payTypeAdapter = new PayTypeAdapter(this);
		payTypeListView.setAdapter(payTypeAdapter);
		
		selectDefaultPayType();
	}
	
	/**
	 * Takes the adapter's first entry as the channel. This overrides both the field's alipay
	 * default and any channel restored from saved state.
	 */
	private void selectDefaultPayType(){
		payType=payTypeAdapter.getItemAt(0);
	}
	
	/**
	 * 初始化订单信息
	 */
	private void initOrderInfo() {
		// Starts with no vouchers. voucherAmount is in cents and is parsed as an integer by
		// onClick and by both voucher listeners, so it must always hold a number. voucherIds "0"
		// is what the server receives when nothing is picked.
		voucherAmount = "0";
		voucherIds="0";
		showPayTypeLayout();
		ruleTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// Both layouts show the same order amount, product and fee text, with the value part in
		// the highlight colour. Until a voucher is picked, the amount still due equals the whole
		// order.
		setColoredText(orderAmountTv, "订单金额:  ", AppConfig.payAmount + "元", 0xFFFDAE13);
		setColoredText(propCountTv, "道具数量:  ", AppConfig.productTitle, 0xFFFDAE13);
		setColoredText(
				feeDescTv,
				"资费说明:  ",
				AppConfig.payAmount + "元可兑换"
						+ AppConfig.productTitle, 0xFFFDAE13);
		cardHintTv.setText("请输入您的充值卡信息");

		setColoredText(ecoinOrderAmountTv, "订单金额:  ", AppConfig.payAmount + "元",
				0xFFFDAE13);
		setColoredText(ecoinPropCountTv, "道具数量:  ", AppConfig.productTitle, 0xFFFDAE13);
		setColoredText(
				ecoinFeeDescTv,
				"资费说明:  ",
				AppConfig.payAmount + "元可兑换"
						+ AppConfig.productTitle, 0xFFFDAE13);
		setColoredText(ecoinRemainTv, "还需充值:  ", AppConfig.payAmount + "元",
				0xFFFDAE13);
		setColoredText(remainTv, "还需充值:  ", AppConfig.payAmount + "元", 0xFFFDAE13);

		if (getIntent() != null) {
			// An empty server id raises a dialog that finishes on confirm. The id, possibly empty,
			// is still stored as the default server id that every order call sends.
			String serverId = getIntent().getStringExtra(INTENT_SERVER_ID);
			if (StringUtils.isEmpty(serverId)) {
				showAlertFull(false, 0, "提示", "服务器标识不能为空.", "确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						}, "", null);
			}
			AppState.getChannelList().setDefaultServerId(serverId);
			String customStr = getIntent().getStringExtra(INTENT_CUSTOM_INFO);
			// customInfo is only replaced by a non-empty extra, so a missing extra leaves the ""
			// default in place.
			setCustomInfo(customStr);
		}
		
		// With vouchers enabled, the voucher list is fetched silently (no picker opens) and the
		// balance is refreshed. Otherwise both voucher rows are removed from the layout.
		if (initConfig.isVoucherFlag()) {
			voucherLayout.setVisibility(View.VISIBLE);
			cardVoucherLayout.setVisibility(View.VISIBLE);
			loadVouchers(false);
			doGetVoucherBalance();
		} else {
			voucherLayout.setVisibility(View.GONE);
			cardVoucherLayout.setVisibility(View.GONE);
		}
		
		int ida = AppState.getLogin(this).getIda();
		int idaflag = AppState.getLogin(this).getPidaFlag();
		// 未实名认证时弹出实名认证框
		if ((1 == idaflag || 2 == idaflag) && ida == 0) {
			// An idaflag of 1 shows a closable real-name dialog and 2 shows one without a close
			// button. Either dialog appears only while ida is 0.
			RealNameDialog dialog = new RealNameDialog(this);
			if (idaflag == 1) {
				dialog.setShowClose(true);
			} else {
				dialog.setShowClose(false);
			}
			dialog.show();
		}
	}
	
	/**
	 * Every channel in this switch shows the same ecoinLayout and differs only in the hint call.
	 * Other channels, jcard and savecard included, fall to default and leave the container as it
	 * was.
	 */
	final void showPayTypeLayout(){
		switch (payType) {
		case alipay:
		case alipaySDK:
			// removeAllViews comes first because a view can have only one parent. Adding
			// ecoinLayout again while it is still attached would throw IllegalStateException.
			contentContainer.removeAllViews();
			contentContainer.addView(ecoinLayout);
			updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
			showAlipayHint();
			break;
		case tenpay:
		case weixin:
		case wftwx:
		case weixin_web:
			contentContainer.removeAllViews();
			contentContainer.addView(ecoinLayout);
			updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
			showWeixinHint();
			break;
		case unionpay:
			contentContainer.removeAllViews();
			contentContainer.addView(ecoinLayout);
			updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
			showUnionPayHint();
			break;
		case creditcard:
			contentContainer.removeAllViews();
			contentContainer.addView(ecoinLayout);
			updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
			showCreditCardHint();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 重置支付提示
	 */
	@SuppressWarnings("unused")
	@Deprecated
	private void resetHint() {
	}
	
	/**
	 *  充值卡相关信息
	 * @param selPayType  卡种类型
	 */
	private void showCardHint(String selPayType){
		cardTipTv.setText("请确认充值信息：");
	}
	
	/**
	 * Colours the first occurrence of msg inside title+msg. For example, "订单金额:  " (7 characters)
	 * plus "30元" colours indexes 7 to 10. If msg also appeared inside title, that earlier copy
	 * would be coloured instead.
	 */
	private void setColoredText(TextView tv,String title, String msg, int color){
		String intro = title + msg;
		int start = intro.indexOf(msg);
		int end = start + msg.length();
		Spannable rateSp = new SpannableString(intro);
		rateSp.setSpan(new ForegroundColorSpan(color),
				start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(rateSp);
	}
	
	private void showCmccCardInput(){
		resetHint();
		showCardHint(getResources().getString(ResourceIds.StringRes.payCmcc));
		// Both card fields accept digits only. The four card-kind methods differ only in the
		// resource string they fetch.
		cardNoEt.setInputType(InputType.TYPE_CLASS_NUMBER);
		cardPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
	}
	
	private void showCuccCardInput(){
		resetHint();
		showCardHint(getResources().getString(ResourceIds.StringRes.payCucc));
		cardNoEt.setInputType(InputType.TYPE_CLASS_NUMBER);
		cardPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
	}
	
	private void showCtccCardInput(){
		resetHint();
		showCardHint(getResources().getString(ResourceIds.StringRes.payCtcc));
		cardNoEt.setInputType(InputType.TYPE_CLASS_NUMBER);
		cardPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
	}
	
	private void showOtherCardInput(){
		resetHint();
		showCardHint(getResources().getString(ResourceIds.StringRes.payJcard));
		cardNoEt.setInputType(InputType.TYPE_CLASS_NUMBER);
		cardPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
	}
	
	private void resetCardInput(){

	}

	private void showEcoinHint(String selPayType){
		ecoinTipTv.setText("请确认充值信息：");
	}
	
	private void showAlipayHint(){
		resetHint();
		showEcoinHint(getResources().getString(ResourceIds.StringRes.payAlipay));
	}
	
	private void showWeixinHint(){
		resetHint();
		showEcoinHint(getResources().getString(ResourceIds.StringRes.payTenpay));
	}
	
	private void showCreditCardHint(){
		resetHint();
		showEcoinHint(getResources().getString(ResourceIds.StringRes.payCreditcard));
	}
	
	private void showUnionPayHint(){
		resetHint();
		showEcoinHint(getResources().getString(ResourceIds.StringRes.payUnionpay));
	}
	
	/**
	 * All buttons share this activity's onClick, which tells them apart by identity. The channel
	 * list gets its own item listener.
	 */
	private void bindListeners() {
		serviceBtn.setOnClickListener(this);
		cardSubmitBtn.setOnClickListener(this);
		ruleTv.setOnClickListener(this);
		voucherLayout.setOnClickListener(this);
		cardVoucherLayout.setOnClickListener(this);
		ecoinConfirmBtn.setOnClickListener(this);
		leftBtn.setOnClickListener(this);
		
		payTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View v, int position,
					long id) {
				PayTypeAdapter adapter = (PayTypeAdapter) parent.getAdapter();
				// Tapping a channel swaps payType and lays out the body again. The voucher choice
				// and the amounts stay as they were.
				payType = adapter.getItemAt(position);						
				showPayTypeLayout();
			}
		});
	}
	
	private void onPayResponse(final BaseResponse response) {
		
	}
	
	private void onPayMessage(Object object) {
		
	}
	
	@Override
	public void onClick(View v) {
		if (v.equals(cardSubmitBtn) || v.equals(ecoinConfirmBtn)) {
			if (v.equals(cardSubmitBtn)) {
				String cardNo = cardNoEt.getText().toString();
				String cardPwd = cardPwdEt.getText().toString();
				// Card number and password are required only while vouchers (in cents) cover less
				// than the order (yuan × 100). For example, a 10 yuan order with 1000 cents of
				// vouchers needs no card.
				if (StringUtils.isEmpty(cardNo) && Integer.parseInt(
						voucherAmount)< AppConfig.payAmount * 100) {
					showMessageDialog("请输入卡号.");
					return;
				}
				if (StringUtils.isEmpty(cardPwd) && Integer.parseInt(voucherAmount)< AppConfig.payAmount * 100) {
					showMessageDialog("请输入密码.");
					return;
				}
				// An empty encryption key in initConfig blocks the card submit with a prompt to
				// log in first.
				String sessionId = initConfig.getEncryptionKey();
				if (StringUtils.isEmpty(sessionId)) {
					showMessageDialog("请先登录游戏再操作.");
					return;
				}
			}
			switch (payType) {
			case jcard:
				// Full voucher cover settles a jcard order without charging the card. Any
				// shortfall charges the card through submitCardPayment.
				if (Integer.parseInt(voucherAmount)>= AppConfig.payAmount * 100) {
					submitPaymentOrder();
				} else {
					submitCardPayment();
				}
				break;
			case alipay:
			case tenpay:
			case unionpay:
			case savecard:
			case creditcard:
			case weixin:
			case wftwx:
			case weixin_web:
			case alipaySDK:
				// Online channels follow the same rule. Full cover goes to submitPaymentOrder, and
				// any shortfall goes to submitChargeOrder, which opens the chosen channel.
				if (Integer.parseInt(voucherAmount)>= AppConfig.payAmount * 100) {
					submitPaymentOrder();
				} else {
					submitChargeOrder();
				}
				break;
			default:
				break;
			}
		} else if (v.equals(serviceBtn)) {
			// Opens the dialer with the number prefilled. ACTION_DIAL needs no call permission
			// because the user still places the call.
			if (!StringUtils.isEmpty(servicePhone)) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				Uri uri = Uri.parse("tel:" + servicePhone);
				intent.setData(uri);
				startActivity(intent);
			}
		} else if (v.equals(leftBtn)) {
			// Closing reports a cancel to the game before the page finishes.
			if(MYouPlatform.getInstance().getPayResultListener() != null) {
				MYouPlatform.getInstance().getPayResultListener().callback(MYouErrorCode.MYOU_CANCEL_PAY);
			}
			finish();
		} else if (v.equals(ruleTv)) {
			// Only jcard gets body text. The other listed channels show a title alone, and
			// unlisted channels show an empty dialog.
			String title = "";
			String text = "";
			switch (payType) {
			case unionpay:
				title = "银联卡";
				break;
			case jcard:
				title = "骏网一卡通";
				text = "（1）本充值仅支持官方正式的骏网卡。\n"+
					   "（2）卡号、密码都是16位的阿拉伯数字。\n"+
					   "（3）充值金额必须与卡面金额保持一致，否则可能导致支付失败及财产损失。\n"+
					   "（4）不能使用特定游戏专属充值卡支付。 特定游戏包括大唐风云、传说、蜗牛、猫扑一卡通、九鼎、雅典娜、山河等游戏。";
				break;
			case savecard:
				title = "储蓄卡";
				break;
			case creditcard:
				title = "信用卡";
				break;
			default:
				break;
			}
			showAlertWithIcon(0,title, text, "确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}, "", null);
		} else if (v.equals(voucherLayout) || v.equals(cardVoucherLayout)) {
			// Voucher rows react only when the stored voucher balance is a non-zero number.
			// updateVoucherView also makes them unclickable in that case.
			if (StringUtils.isEmpty(AppState.getLogin(this).getVBalance())
					|| Integer.parseInt(AppState.getLogin(this).getVBalance()) == 0) {
				return;
			}
			// If the vouchers are already loaded, the picker opens at once. Otherwise a fetch
			// starts and opens the picker when it finishes, unless a fetch is already running.
			if (vouchers != null) {
				VoucherDialog.Builder builder = new VoucherDialog.Builder(this);
				builder.setVouchers(vouchers);
				// The listener below reads the selection back from this same voucherSelected
				// array.
				builder.setCheckedFlags(voucherSelected);
				builder.setTip(buildOrderSpannable());
				builder.setPositiveListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					   boolean mselectFlag= false;
					   // Totals are rebuilt from scratch on each confirm, so unticking a voucher
					   // lowers the amount.
					   voucherAmount="0";
					    StringBuffer stringBuffer=new StringBuffer();
						for (int i = 0; i < vouchers.size(); i++) {
							if (voucherSelected[i]) {
								int type = vouchers.get(i).getType();
								// Types 0 and 1 add their balance as cents. Type 2 adds the part
								// of the order its balance leaves over, capped at its bill. For a
								// 10 yuan order (1000 cents) with balance 80, that is 1000 -
								// 80*1000/100 = 200, and a bill of 150 caps it to 150.
								if (type == 0 || type == 1) {
									voucherAmount = String.valueOf(Integer.parseInt(voucherAmount)+Integer.parseInt(vouchers.get(i).getBalance()));	
									stringBuffer.append(String.valueOf(vouchers.get(i).getVoucherId())+",");
									mselectFlag=true;
								} else if (type == 2) {								
									int curFees = AppConfig.payAmount * 100-Integer.parseInt(vouchers.get(i).getBalance())*
											(AppConfig.payAmount * 100) / 100;
									int dialodAmount=curFees>Integer.parseInt(vouchers.get(i).getBill())?Integer.parseInt(vouchers.get(i).getBill()):curFees;// 充值金额不能超过面额
									voucherAmount = String.valueOf(Integer.parseInt(voucherAmount)
											+ dialodAmount);
									stringBuffer.append(String.valueOf(vouchers.get(i).getVoucherId())+",");
									mselectFlag=true;
								}
							}
						}
					    // Ids are joined with commas and the trailing comma is removed, so ids 12
					    // and 15 give "12,15". With nothing selected the server gets "0".
					    if(stringBuffer.length()<=0){
					    	voucherIds="0";
					    }else{
					    	voucherIds = stringBuffer.deleteCharAt(stringBuffer.length()-1).toString();
					    }
						Log.i("","curCids ="+voucherIds);
					   if(!mselectFlag){
						   voucherAmount="0";
					   }
						// Unlike the picker opened from loadVouchers, confirming here pays at once
						// when the vouchers cover the whole order.
						if (Integer.parseInt(voucherAmount)>= AppConfig.payAmount * 100) {
							submitPaymentOrder();
						} else {
							// remainAmount is whole yuan with the cents truncated. A 10 yuan order
							// with 350 cents of vouchers gives 10 - 3 = 7.
							if (AppConfig.payAmount*100-Integer.parseInt(voucherAmount) <= 0) {
								remainAmount = 0;
							} else {
								remainAmount = AppConfig.payAmount
										- (Integer.parseInt(voucherAmount)/100);
							}
							// Refreshes the remaining-amount labels and voucher rows of both
							// layouts so they match the new selection.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									setColoredText(ecoinRemainTv, "还需充值:  ",
											remainAmount + "元", 0xFFFDAE13);
									setColoredText(remainTv, "还需充值:  ",
											remainAmount + "元", 0xFFFDAE13);
									updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
									updateVoucherView(cardVoucherLayout, cardVoucherBillTv, cardVoucherTipTv, cardArrowIv);
								}
							});
						}
						
						dialog.dismiss();
					}
				});
				builder.create().show();
			} else {
				if (loadingVouchers) {
					return;
				}
				loadVouchers(true);
			}
		}
	}

	/**
	 * Holds the selected voucher value in cents as a decimal string, parsed wherever it is
	 * compared or shown.
	 */
	private String voucherAmount;
	/**
	 * Holds one flag per entry of vouchers, at the same index. It is recreated whenever the list
	 * is reloaded, which clears earlier ticks.
	 */
	private boolean[] voucherSelected = null;
	/**
	 * Holds the comma-separated ids of the picked vouchers, or "0". It is sent with every order
	 * this class creates.
	 */
	private String voucherIds = null;
	/**
	 * Set while queryUsableVouchers is in flight, so repeated taps on a voucher row do not start a
	 * second request.
	 */
	private Boolean loadingVouchers = false;
	/**
	 * Formats string resource id with bill and colours the first occurrence of bill in the result,
	 * for example the "3" of a 3 yuan voucher total.
	 */
	private Spannable buildColoredText(int id, String bill) {
		String text = getResources().getString(id, bill);
		int start = text.indexOf(bill);
		Spannable rateSp = new SpannableString(text);
		rateSp.setSpan(new ForegroundColorSpan(0xFFFDAE13),
	              start, start+bill.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		return rateSp;
	}
	
	/**
	 * Greys the first bill.length()+6 characters of the formatted tip. For a 10 yuan order that is
	 * the first 8 characters.
	 */
	private Spannable buildOrderSpannable() {
		String bill = "" + AppConfig.payAmount;
		String text = getResources().getString(ResourceIds.StringRes.payCenterSelectVoucherBillTip, bill);
		Spannable rateSp = new SpannableString(text);
	    rateSp.setSpan(new ForegroundColorSpan(0xFF737373),0, bill.length()+6,
	              Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		return rateSp;
	}
	
	/**
	 * Each layout has its own voucher row, so this is called once per row with that row's widgets.
	 * The row shows the selected total in yuan (350 cents shows 3) and is clickable only when the
	 * stored voucher balance is non-zero.
	 */
	void updateVoucherView(RelativeLayout layout, TextView voucherBillTv, TextView tipTv, ImageView arrowIv) {
		if (StringUtils.isEmpty(AppState.getLogin(this).getVBalance())
				|| Integer.parseInt(AppState.getLogin(this).getVBalance()) == 0) {
			layout.setBackgroundResource(ResourceIds.Drawable2.payCenterVoucherBg);
			voucherBillTv.setText("暂无代金券");
			tipTv.setVisibility(View.GONE);
			tipTv.setText("暂无代金券");
			arrowIv.setVisibility(View.GONE);
			layout.setFocusable(false);
			layout.setClickable(false);
		} else {
			layout.setBackgroundResource(ResourceIds.Drawable2.payCenterVoucherBg);
			voucherBillTv.setText(buildColoredText(ResourceIds.StringRes.payCenterVoucherTip,
					(Integer.parseInt(voucherAmount)/100) + ""));
			tipTv.setVisibility(View.GONE);
			arrowIv.setVisibility(View.VISIBLE);
			layout.setClickable(true);
			layout.setFocusable(true);
		}
	}

	private String getCustomInfo() {
		return customInfo;
	}
	private void setCustomInfo(String customStr){
		if (!StringUtils.isEmpty(customStr)) {
			customInfo = customStr;
		}
	}
	
	/**
	 * Settles an order wholly with vouchers in two calls. createRechargeOrder goes first with a
	 * cash amount of "0", then payOrderWithVouchers runs for the returned order number with the
	 * same voucherIds.
	 */
	private void submitPaymentOrder() {
		showProgress("支付请求中...");
		// subject is the amount times rate, truncated, followed by the configured currency. "30"
		// at rate 1.0 gives "30" plus the currency.
		String subject = "" +  (int)(Float.parseFloat(chargeAmount) * rate) +initConfig.getCurrency();
		List<PayTypeRecord> paylist=initConfig.getPayTypeRecords();
		// channelId comes from the first pay-type record whose type id matches the channel. With
		// no match it keeps its previous value, which is 0 on first use.
		for(int i=0;i<paylist.size();i++){
			if(paylist.get(i).getTypeId()==payType.getType()){
				channelId=paylist.get(i).getChannelId();
				break;
			}
		}

		ProtocolApi.createRechargeOrder(this,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				channelId,
				ECoinType.other, subject,
				AppState.getChannelList().getDefaultServerId(),
				"0", ""+AppConfig.payAmount,
				"", "", getCustomInfo(),
				voucherIds,new ResultCallback() {
					@Override
					public void onSuccess(BaseResponse response) {
						// The voucher payment step runs only when the response is a PayResponse,
						// because only that type carries the order number.
						if (response instanceof PayResponse) {
							PayResponse pay = (PayResponse) response;
							ProtocolApi.payOrderWithVouchers(
									PayCenterWithNoSelectActivity.this,
									AppState.getLogin(
											PayCenterWithNoSelectActivity.this)
											.getUserId(),
									AppState.getLogin(
											PayCenterWithNoSelectActivity.this)
											.getSessionId(), pay.getOrdernum(),
									voucherIds, new ResultCallback() {
										@Override
										public void onSuccess(
												BaseResponse response) {
											hideProgress();
											final ResponseEpayBalance ecoinPay = (ResponseEpayBalance) response;
											runOnUiThread(new Runnable() {

												@Override
												public void run() {
													// The balance from the response replaces the stored
													// one, so updateVoucherView and later checks see the
													// reduced balance.
													LoginSession wePlayLogin = AppState
															.getLogin(PayCenterWithNoSelectActivity.this);
													wePlayLogin
															.setVBalance(ecoinPay
																	.getBalance());
													AppState.saveLogin(
															PayCenterWithNoSelectActivity.this,
															wePlayLogin);
													showPaySuccessDialog();
												}

											});
										}

										@Override
										public void onError(int errorCode,
												String msg) {
											hideProgress();
											if (!StringUtils.isEmpty(msg)) {
												showMessageDialog(msg);
											} else {
												showMessageDialog("未知错误.");
											}
											// After a failure the labels are redrawn with the
											// current remainAmount and voucher total, so the
											// selection stays visible for another try.
											runOnUiThread(new Runnable() {

												@Override
												public void run() {
													setColoredText(ecoinRemainTv, "还需充值:  ",
															remainAmount + "元", 0xFFFDAE13);
													setColoredText(remainTv, "还需充值:  ",
															remainAmount + "元", 0xFFFDAE13);
													updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
													updateVoucherView(cardVoucherLayout, cardVoucherBillTv, cardVoucherTipTv, cardArrowIv);
												}

											});
										}

									});
						}
					}

					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();
						if (!StringUtils.isEmpty(msg)) {
							showMessageDialog(msg);
						} else {
							showMessageDialog(ErrorCodes.getErrorMessage(errorCode));
						}
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								setColoredText(ecoinRemainTv, "还需充值:  ",
										remainAmount + "元", 0xFFFDAE13);
								setColoredText(remainTv, "还需充值:  ",
										remainAmount + "元", 0xFFFDAE13);
								updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
								updateVoucherView(cardVoucherLayout, cardVoucherBillTv, cardVoucherTipTv, cardArrowIv);
							}

						});
					}
				});
	}
	
	/**
	 * Card payment sends the card number and password with the order creation itself. Success is
	 * shown and reported to the game right away, with no separate pay step.
	 */
	private void submitCardPayment() {
		String cardNo = cardNoEt.getText().toString();
		String cardPwd = cardPwdEt.getText().toString();
		showProgress("支付请求中...");
		String subject = "" +  (int)(Float.parseFloat(chargeAmount) * rate) + initConfig.getCurrency();
		List<PayTypeRecord> paylist=initConfig.getPayTypeRecords();
		for(int i=0;i<paylist.size();i++){
			if(paylist.get(i).getTypeId()==payType.getType()){
				channelId=paylist.get(i).getChannelId();
				break;
			}
		}
		// Passes the fixed "30" where submitPaymentOrder passes "0" and submitChargeOrder passes
		// the yuan still due. The product title is sent as the subject.
		ProtocolApi.createRechargeOrder(
				this,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				channelId,
				ECoinType.other,
				AppConfig.productTitle,
				AppState.getChannelList().getDefaultServerId(),
				"30",
				""+AppConfig.payAmount,
				cardNo, cardPwd, getCustomInfo(),
				voucherIds, new ResultCallback() {

					@Override
					public void onSuccess(final BaseResponse response) {
						hideProgress();
						if (response instanceof PayResponse) {
							PayResponse pay = (PayResponse) response;
							showPaySuccessDialog();
							// The order number is reported as both the order and the result, and
							// both callbacks only clear the progress dialog.
							ProtocolApi.reportPayResult(PayCenterWithNoSelectActivity.this,
									AppState.getLogin(PayCenterWithNoSelectActivity.this).getUserId(),
									AppState.getLogin(PayCenterWithNoSelectActivity.this).getSessionId(),
									AppState.getChannelList().getDefaultServerId(),
									pay.getOrdernum(), pay.getOrdernum(),
									new ResultCallback() {

										@Override
										public void onSuccess(BaseResponse response) {
											hideProgress();
										}

										@Override
										public void onError(int errorCode,
												String msg) {
											hideProgress();
										}

									});

							// The game is told the payment finished as soon as the server accepts
							// the card order.
							if (MYouPlatform.getInstance().getPayResultListener() != null) {
								MYouPlatform.getInstance()
										.getPayResultListener()
										.callback(MYouErrorCode.MYOU_PAY_FINISH);
							}
						}
					}

					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();
						if (!StringUtils.isEmpty(msg)) {
							showMessageDialog(
									msg);
						} else {
							showMessageDialog(
									ErrorCodes
											.getErrorMessage(errorCode));
						}
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								setColoredText(ecoinRemainTv, "还需充值:  ",
										remainAmount + "元", 0xFFFDAE13);
								setColoredText(remainTv, "还需充值:  ",
										remainAmount + "元", 0xFFFDAE13);
								updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
								updateVoucherView(cardVoucherLayout, cardVoucherBillTv, cardVoucherTipTv, cardArrowIv);
							}

						});
					}
				});
	}

	@SuppressWarnings("unused")
	private void launchPaymentSdk(PayResponse pay) {
		// Sends the order through PayRequestGbk. A PayResult shows the success dialog and reports
		// the result text to the server. Cancel does nothing, and a failure only shows its
		// message.
		PayRequestGbk.send(this, pay, new PayCallback() {

			@Override
			public void onCancel() {
				
			}

			@Override
			public void onSuccess(Object object) {
				hideProgress();
				if (object instanceof PayResult) {
					PayResult submitRet = (PayResult) object;
					showPaySuccessDialog();
					submitRet.toString();
					String result;
					try {
						// Java always supports UTF-8, so the raw-text fallback exists only to
						// satisfy the checked exception.
						result = URLEncoder.encode(submitRet.toString(), "UTF-8");
					} catch (UnsupportedEncodingException ex) {
						result = submitRet.toString();
					}
					ProtocolApi.reportPayResult(PayCenterWithNoSelectActivity.this, 
							AppState.getLogin(PayCenterWithNoSelectActivity.this).getUserId(), 
							AppState.getLogin(PayCenterWithNoSelectActivity.this).getSessionId(), 
							AppState.getChannelList().getDefaultServerId(),
							submitRet.getOrder(), 
							result, new ResultCallback() {

								@Override
								public void onSuccess(BaseResponse response) {
								}

								@Override
								public void onError(int errorCode, String msg) {
								}
								
					});
				}
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				hideProgress();
				showMessageDialog(msg);
			}
		});
	}

	@SuppressWarnings("unused")
	private void launchWxPayment(final PayResponse pay) {
		// Only an Integer outcome is handled. The code is reported to the server with the order
		// number whether it means success or failure.
		PayRequest.send(this, pay, new PayCallback() {
			@Override
			public void onCancel() {
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				hideProgress();
				showMessageDialog(msg);
			}

			@Override
			public void onSuccess(Object object) {
				if (object instanceof Integer) {
					hideProgress();
					Integer ret = (Integer) object;
					if (200 == ret) {
						showPaySuccessDialog();
					} else {
						// When PayErrorMessages returns "-1", the code has no known reason and a
						// generic retry message is shown instead.
						if ("-1".equals(PayErrorMessages.getErrorMessage(ret))) {
							showMessageDialog("支付失败,请稍后重试.");
						} else {
							showMessageDialog("支付失败(原因:" + PayErrorMessages.getErrorMessage(ret) + ").");
						}
					}
					ProtocolApi.reportPayResult(PayCenterWithNoSelectActivity.this, 
							AppState.getLogin(PayCenterWithNoSelectActivity.this).getUserId(), 
							AppState.getLogin(PayCenterWithNoSelectActivity.this).getSessionId(),
							AppState.getChannelList().getDefaultServerId(),
							pay.getOrdernum(), String.valueOf(ret), 
							new ResultCallback() {

								@Override
								public void onSuccess(BaseResponse response) {
								}

								@Override
								public void onError(int errorCode, String msg) {
								}});
				}
			}

		});
	}

	/**
	 * 神州付: the pay site answers a number (200 = accepted), see launchWxPayment.
	 */
	void doShenzhoufPay(PayResponse pay) {
		launchWxPayment(pay);
	}

	/**
	 * 易宝: the pay site answers GBK text, which is reported to the server, see launchPaymentSdk.
	 */
	void doYeePay(PayResponse pay) {
		launchPaymentSdk(pay);
	}

	public void doAlipay(Context ctx, String orderInfo) {
		// Maps the Alipay SDK outcome onto the game's listener. Success sends MYOU_PAY_FINISH,
		// while cancel and failure both send MYOU_CANCEL_PAY, and each case finishes the page.
		doAliPay_SDK(ctx, orderInfo, new PayCallback() {

			@Override
			public void onSuccess(Object object) {
				if (MYouPlatform.getInstance().getPayResultListener() != null) {
					MYouPlatform.getInstance().getPayResultListener()
							.callback(MYouErrorCode.MYOU_PAY_FINISH);
				}
				finish();
			}

			@Override
			public void onCancel() {
				if (MYouPlatform.getInstance().getPayResultListener() != null) {
					MYouPlatform.getInstance().getPayResultListener()
							.callback(MYouErrorCode.MYOU_CANCEL_PAY);
				}
				finish();
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				if (MYouPlatform.getInstance().getPayResultListener() != null) {
					MYouPlatform.getInstance().getPayResultListener()
							.callback(MYouErrorCode.MYOU_CANCEL_PAY);
				}
				finish();
			}
		});
	}

	/**
	 * 调用支付宝SDK进行支付
	 */
	public static void doAliPay_SDK(final Context ctx,
			final String orderInfo, final PayCallback payListener) {

		// payV2 blocks until the Alipay flow ends, so it runs on a new thread. Every listener call
		// is posted back to the UI thread. ctx must be an Activity, since it is cast both for
		// PayTask and for runOnUiThread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask((Activity) ctx);
				final Map<String,String> result = alipay.payV2(orderInfo,true);
				
				if (result != null && result.size() > 0) {

					String resultStatus = result.get("resultStatus");
					// Any status other than the two handled here goes to onFailure with code 1 and
					// the SDK's memo text.
					if (resultStatus.equals("9000")) {
						// 支付成功
						if (payListener != null) {
							((Activity) ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									payListener.onSuccess("支付成功");
								}
							});
						}
					} else if (resultStatus.equals("6001")) {
						// 用户中途取消
						if (payListener != null) {
							((Activity) ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									payListener.onCancel();
								}
							});
						}
					} else {
						if (payListener != null) {
							((Activity) ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									payListener.onFailure(
											1,
											result.get("memo"));
								}
							});
						}
					}

				} else {
					// A null or empty result map is reported as failure code 1 with a generic
					// message.
					if (payListener != null) {
						((Activity) ctx).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								payListener
										.onFailure(
												1,
												"未知错误...");
							}
						});
					}
				}
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private void showPaySuccessDialog() {
		// Posted with runOnUiThread so network and payment callbacks can call it. Confirming
		// closes every activity in ActivityStack, not only this one.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showAlertFull(false, 0, "提交成功", "预计到账时间1-5分钟\n如果长时间没到账，请致电客服" + initConfig.getServicePhone(), "确定", 
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								ActivityStack.finishAll();
							}
						}, "", null);
			}
		});
	}

	/**
	 * Creates an order for the part not covered by vouchers, then hands the response to the chosen
	 * channel.
	 */
	private void submitChargeOrder() {
		showProgress("支付请求中...");
		// rateResult is the floor of chargeAmount × rate. The cast truncates toward zero, and the
		// decrement changes only negative values, so -2.5 casts to -2 and becomes -3.
		float realResult = Float.parseFloat(chargeAmount) * rate;
		int rateResult = (int) realResult;
		if (rateResult > realResult) {
			rateResult--;
		}
		List<PayTypeRecord> paylist=initConfig.getPayTypeRecords();
		for(int i=0;i<paylist.size();i++){
			if(paylist.get(i).getTypeId()==payType.getType()){
				channelId=paylist.get(i).getChannelId();
				break;
			}
		}
		String subject = "" + rateResult + initConfig.getCurrency();
		// The cash amount is the yuan not covered by vouchers, with cents truncated. chargeAmount
		// "10" with voucherAmount "350" sends "7", and the full amount is sent alongside it.
		ProtocolApi.createRechargeOrder(
				this,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				channelId,
				ECoinType.other,
				AppConfig.productTitle,
				AppState.getChannelList().getDefaultServerId(),
				"" + (Integer.parseInt(chargeAmount) - Integer.parseInt(voucherAmount) / 100),
				""+AppConfig.payAmount,
				"", "", getCustomInfo(),
				voucherIds, new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
						hideProgress();
						if (response instanceof PayResponse) {
							final PayResponse pay = (PayResponse) response;
							// Every channel gets the same extras from the response, but only the
							// channels that start an Activity read them.
							Intent urlIntent = new Intent();
							urlIntent.putExtra("url", pay.getUrl());
							urlIntent.putExtra("param", pay.getParameter());
							urlIntent.putExtra("callback", pay.getCallback());
							urlIntent.putExtra("orderno", pay.getOrdernum());
							urlIntent.putExtra("method", pay.getMethod());
							// alipay opens AliPayActivity for a result with request code 16, which
							// onActivityResult handles. savecard opens the same activity without
							// waiting for a result.
							if (PayChannel.alipay.equals(payType)) {
								urlIntent.setClass(PayCenterWithNoSelectActivity.this, AliPayActivity.class);
								startActivityForResult(urlIntent, Activity_Result_Request_Code_Aliy);
							} else if (PayChannel.alipaySDK.equals(payType)) {
								doAlipay(PayCenterWithNoSelectActivity.this, pay.getParameter());
							} else if (PayChannel.tenpay.equals(payType)) {
								urlIntent.setClass(PayCenterWithNoSelectActivity.this, TenpayActivity.class);
								startActivity(urlIntent);
							} else if (PayChannel.savecard.equals(payType)) {
								urlIntent.setClass(PayCenterWithNoSelectActivity.this, AliPayActivity.class);
								startActivity(urlIntent);
							} else if (PayChannel.creditcard.equals(payType)) {
								DebugLog.info(TAG, "creditcard=" + pay.getOrdernum());
								startUnionPay(pay.getOrdernum());
							} else if (PayChannel.unionpay.equals(payType)) {
								DebugLog.info(TAG, "unionpay=" + pay.getOrdernum());
								startUnionPay(pay.getOrdernum());
							} else if (PayChannel.weixin.equals(payType)) {
								DebugLog.info(TAG, "weixin=" + pay.getOrdernum());
								Message msg = new Message();
								msg.what = 1000011;
								msg.obj = pay.getParameter();
								mHandler.sendMessage(msg);
							} else if (PayChannel.wftwx.equals(payType)
									|| PayChannel.weixin_web.equals(payType)) {
								DebugLog.info(TAG, "wftwx=" + pay.getOrdernum());
								DebugLog.info(TAG, "wftwx getParameter =" + pay.getParameter());
								doWechatPay_Wap(PayCenterWithNoSelectActivity.this,
										pay.getUrl(), Activity_Result_Code_Wft_Weixin);
							}
						}
					}

					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();
						// A pay-type error is shown with the channel's label formatted into its
						// text. Other errors show the server message as it is.
						if (ErrorCodes.ERROR_PAY_TYPE == errorCode) {
							showMessageDialog(String.format(ErrorCodes.getErrorMessage(ErrorCodes.ERROR_PAY_TYPE),
									PayChannel.getLabel(payType)));
						} else {
							showMessageDialog(msg);
						}
					}
				});
	}

	/**
	 * The result code expected back from the Alipay web activity, together with request code 16.
	 */
	public static final int Activity_Result_Code_Aliy = 17;    //支付宝网页支付 返回码 code
	public static final int Activity_Result_Request_Code_Aliy = 16; //支付宝网页支付 跳转请求码code
	/**
	 * Used as a request code. doWechatPay_Wap starts the wap page with it, and onActivityResult
	 * matches it against requestCode.
	 */
	public static final int Activity_Result_Code_Wft_Weixin = 18; // 威富通微信支付 返回码 code
	/**
	 * Holds whichever body showPayTypeLayout placed.
	 */
	private LinearLayout contentContainer;
	private ScrollView ecoinLayout;
	private ScrollView cardLayout;
	private TextView titleTv;
	private Button leftBtn;
	private Button serviceBtn;
	private final static int NO_VALUE = -1;
	private Button ecoinConfirmBtn;
	private TextView ecoinTipTv;
	private TextView ecoinOrderAmountTv;
	private TextView ecoinPropCountTv;
	private TextView ecoinFeeDescTv;
	private TextView ecoinRemainTv;
	private Button cardSubmitBtn;
	private TextView cardTipTv;
	private TextView orderAmountTv;
	private TextView propCountTv;
	private TextView feeDescTv;
	private TextView remainTv;
	private TextView ruleTv;
	private EditText cardNoEt;
	private EditText cardPwdEt;
	private TextView cardHintTv;
	private LinearLayout unusedContainer;
	private TextView unusedTv1;
	private TextView unusedTv2;
	private EditText unusedEt;
	private TextView unusedTv3;
	private TextView unusedTv4;
	private ImageView unusedIv;
	private ListView unusedListView;
	private RelativeLayout unusedVoucherLayout;
	public final static Integer[] chargeCmcc = new Integer[]{10, 30, 50, 100, 300, 500};
	public final static Integer[] chargeCucc = new Integer[]{20, 30, 50, 100, 300, 500};
	public final static Integer[] chargeCtcc = new Integer[]{50, 100};
	public final static Integer[] chargeNet = new Integer[]{5, 10, 20, 30, 50, 100, 200, 300, 500, 1000, 1500, 2000};
	private WebViewContainer webContainer;
	private WebView webView;
	private TextView tipTv;

	
	private String servicePhone;
	PayTypeAdapter payTypeAdapter;
	ListView payTypeListView;
	/**
	 * The initial channel before initViews runs; selectDefaultPayType replaces it.
	 */
	PayChannel payType = PayChannel.alipay;
	// 实际充值
	private String chargeAmount = "0";
	
	private static final int DEFAULT_TYPE_CODE = 2;
	// 如果从充值中心退出，跳转到哪个充值方式
	private static String payTypeKey = "save_pay_type";
	private static String payBillKey = "save_pay_bill";
	private static String cardNoKey = "save_card_no";
	private static String cardPwdKey = "save_card_pwd";
	private static String payPositionKey = "save_pay_position";
	private String savedCardNo;
	private String savedCardPwd;
	private String savedPayBill;
	// 支付渠道商家ID
	private int channelId = 0;
	// 道具名
	public static final String INTENT_PRODUCT = "product_title";
	public static final String INTENT_SERVER_ID = "server_id";
	public static final String INTENT_CHARGE = "charge";
	/** 传递服务器的透传参数 */
	public static final String INTENT_CUSTOM_INFO = "custom_info";
	int position = 0;
	// 自定义透传参数，通知时回传的参数
	private String customInfo = "";
	/**
	 * The multiplier from amount to subject. It stays 1.0 here, so the subject equals the amount.
	 */
	private float rate = 1.0f;
	
	RadioButton[] radioButtons = null;
	// 服务端接口返回
	ConfigInfo initConfig;
	private int unusedInt1 = 1, unusedInt2 = 0;
	// 还需充值的金额
	private int remainAmount = 0;

	private LinearLayout ecoinSubLayout;
	private LinearLayout cardSubLayout;
	private LinearLayout unusedSubLayout;
	
	TextView voucherBillTv;
	TextView voucherTipTv;
	
	TextView cardVoucherBillTv;
	TextView cardVoucherTipTv;
	RelativeLayout cardVoucherLayout;
	
	RelativeLayout voucherLayout;
	ImageView arrowIv;
	ImageView cardArrowIv;
	
	//代金券信息
	private List<Voucher> vouchers;
	
	/**
	 * Created during activity construction, so it runs on the main looper. what 1 shows the String
	 * in obj as an alert, and 1000011 starts the WeChat plugin.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 2:
				onPayMessage(msg.obj);
				break;
			case 1000011:
				String parameter = (String) msg.obj;
				payWithWechatPlugin(parameter);

				break;
			case 1:
				String msgError=(String) msg.obj;
				AlertDialog.Builder builder = new AlertDialog.Builder(
						PayCenterWithNoSelectActivity.this);
				builder.setTitle("提示").setMessage(msgError)
						.setCancelable(false)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
							                    int which) {
							}
						}).create().show();
				break;

			default:
				break;
			}
		}
	};
	
	@SuppressLint("DefaultLocale")
	private void payWithWechatPlugin(String parameter) {
		
		//解析参数，生成待签名字符串  
		QueryParser analyzeParams = new QueryParser(parameter);  
		// Prepares the server's parameter string for the ipaynow plugin. The order fields are
		// copied into PreSignMessageUtil, which builds the string that is signed.
		PreSignMessageUtil preSign = new PreSignMessageUtil();  
		String appId = analyzeParams.getValue("appId");  
		String mhtOrderNo = analyzeParams.getValue("mhtOrderNo");  
		String mhtOrderName = analyzeParams.getValue("mhtOrderName");  
		String mhtOrderType = analyzeParams.getValue("mhtOrderType");  
		String mhtCurrencyType = analyzeParams.getValue("mhtCurrencyType");  
		String mhtOrderAmt = analyzeParams.getValue("mhtOrderAmt");  
		String mhtOrderDetail = analyzeParams.getValue("mhtOrderDetail");  
		String mhtOrderTimeOut = analyzeParams.getValue("mhtOrderTimeOut");  
		String mhtOrderStartTime = analyzeParams.getValue("mhtOrderStartTime");  
		String notifyUrl = analyzeParams.getValue("notifyUrl");  
		String mhtCharset = analyzeParams.getValue("mhtCharset");  
		String payChannelType = analyzeParams.getValue("payChannelType");  
		String mhtReserved = analyzeParams.getValue("mhtReserved");  
		String mhtSignType = analyzeParams.getValue("mhtSignType");  
		String md5Key = analyzeParams.getValue("md5sign");  
		preSign.appId = appId;  
		preSign.mhtOrderNo = mhtOrderNo;  
		preSign.mhtOrderName = mhtOrderName;  
		preSign.mhtOrderType = mhtOrderType;  
		preSign.mhtCurrencyType = mhtCurrencyType;  
		preSign.mhtOrderAmt = mhtOrderAmt;  
		preSign.mhtOrderDetail = mhtOrderDetail;  
		preSign.mhtOrderStartTime = mhtOrderStartTime;  
		preSign.notifyUrl = notifyUrl;  
		preSign.mhtCharset = mhtCharset;  
		preSign.mhtOrderTimeOut = mhtOrderTimeOut;  
		preSign.mhtReserved = mhtReserved;  
		preSign.payChannelType = payChannelType;  
		String preSignStr = preSign.generatePreSignMessage();

		//生成签名
		String mhtSignature = Md5Util.md5OfString(preSignStr + "&" + md5Key);  
		// The signature is the MD5 of the pre-sign string plus "&" and the md5sign value,
		// lowercased. It is then appended with mhtSignType=MD5 to form the plugin parameter.
		mhtSignature = mhtSignature.toLowerCase();//将签名字符串转换为小写。  
		
		String param = preSignStr + "&" + "mhtSignature=" + mhtSignature + "&mhtSignType=" + "MD5";
		
		//拉起插件
		WechatPayPlugin.getInstance().init(this);
		WechatPayPlugin.getInstance().setCallResultReceiver(this).pay(param);
	}

	@Override
	public void onIpaynowTransResult(ResponseParams params) {
		String respCode = params.respCode; //响应码
		String errorCode = params.errorCode;  //错误码
		String respMsg = params.respMsg;   //消息描述
		StringBuilder temp = new StringBuilder();
		// Codes "00" and "02" tell the game the payment finished or was cancelled. "01" and "03"
		// only build a text with the error code and reason, and any other code gives an empty
		// toast.
		if (respCode.equals("00")) {
			temp.append("交易状态:成功");
			if (MYouPlatform.getInstance().getPayResultListener() != null) {
				MYouPlatform.getInstance().getPayResultListener()
						.callback(MYouErrorCode.MYOU_PAY_FINISH);
			}
			
		} else if (respCode.equals("02")) {
			temp.append("交易状态:取消");
			if (MYouPlatform.getInstance().getPayResultListener() != null) {
				MYouPlatform.getInstance().getPayResultListener()
						.callback(MYouErrorCode.MYOU_CANCEL_PAY);
			}
			
		} else if (respCode.equals("01")) {
			temp.append("交易状态:失败").append("\n").append("错误码:")
					.append(errorCode).append("原因:" + respMsg);
		} else if (respCode.equals("03")) {
			temp.append("交易状态:未知").append("\n").append("错误码:")
					.append(errorCode).append("原因:" + respMsg);
		}

		final String msg = temp.toString();
		// The toast is shown on the UI thread, and then every activity in ActivityStack is closed,
		// whatever the outcome.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(PayCenterWithNoSelectActivity.this, msg, Toast.LENGTH_LONG).show();
				ActivityStack.finishAll();
			}

		});

	}

	/**
	 * 银联支付
	 */
	private void startUnionPay(final String ordernum) {
		// UnionPay starts on the UI thread with the order number and the fixed mode "00". Its
		// result comes back through onActivityResult with data.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UPPayAssistEx.startPayByJAR(PayCenterWithNoSelectActivity.this, PayActivity.class,
						null, null, ordernum, "00");
			}
		});

	}

	private void loadPayWebPage() {
		// The web container is created once and reused on later calls; only the client and URL are
		// set again.
		if (webContainer == null || webView == null) {
			webContainer = new WebViewContainer(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			webContainer.setLayoutParams(params);
			webView = webContainer.getWebView();
		}

		String payUrl = initConfig.getRechargeUrl();
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				DebugLog.info(TAG, "shouldOverrideUrlLoading=" + url);
				// Loading the URL here and returning true keeps every link inside this WebView
				// instead of handing it to a browser.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				Log.i(TAG, "error=" + error.toString());
				// Any certificate error cancels the load, so the page stops instead of proceeding.
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				DebugLog.info(TAG, "onPageStarted=" + url);
				super.onPageStarted(view, url, favicon);
			}
		});
		webView.loadUrl(payUrl);

	}

	public void doGetVoucherBalance() {
		// Fetches the voucher balance, stores it in the saved login session and redraws both
		// voucher rows. An error leaves the stored balance unchanged.
		ProtocolApi.queryCoupons(
				this,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				new ResultCallback() {
	
					@Override
					public void onSuccess(BaseResponse response) {
						if (response instanceof ResponseEpayBalance) {
							ResponseEpayBalance voucherBalance = (ResponseEpayBalance) response;
							LoginSession wePlayLogin = AppState.getLogin(
									PayCenterWithNoSelectActivity.this);
							wePlayLogin.setVBalance(voucherBalance.getBalance());
							AppState.saveLogin(PayCenterWithNoSelectActivity.this,
									wePlayLogin);
							
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
									updateVoucherView(cardVoucherLayout, cardVoucherBillTv, cardVoucherTipTv, cardArrowIv);
								}
							});
						}
					}
	
					@Override
					public void onError(int errorCode, String msg) {
					}
				});
	}
	
	private void loadVouchers(final Boolean flag) {
		// flag true means the user tapped a voucher row: a progress dialog shows and the picker
		// opens when the list arrives. false loads silently at startup.
		if (flag) {
			showProgress("正在加载中....");
		}
		loadingVouchers = true;
		// The order amount is sent in cents, so a 10 yuan order goes as 1000.
		ProtocolApi.queryUsableVouchers(this,
				AppConfig.payAmount * 100,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				new ResultCallback() {
					@Override
					public void onSuccess(BaseResponse response) {
						if (flag) {
							hideProgress();
						}
						if (response instanceof VoucherList) {
							VoucherList payRecord = (VoucherList) response;
							vouchers = payRecord.getVoucherList();
							// A fresh all-false array sized to the new list replaces the earlier
							// selection.
							voucherSelected = new boolean[vouchers.size()];
							loadingVouchers = false;
							if (flag) {
								VoucherDialog.Builder builder = new VoucherDialog.Builder(PayCenterWithNoSelectActivity.this);
								builder.setVouchers(vouchers);
								builder.setCheckedFlags(voucherSelected);
								builder.setTip(buildOrderSpannable());
								builder.setPositiveListener(new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									   boolean mselectFlag= false;
									    voucherAmount="0";
									    StringBuffer stringBuffer=new StringBuffer();
										for (int i = 0; i < vouchers.size(); i++) {
											if (voucherSelected[i]) {
												int type = vouchers.get(i).getType();
												if (type == 0 || type == 1) {
													voucherAmount = String.valueOf(Integer.parseInt(voucherAmount)+Integer.parseInt(vouchers.get(i).getBalance()));	
													stringBuffer.append(String.valueOf(vouchers.get(i).getVoucherId())+",");
													mselectFlag=true;
												} else if (type == 2) {
													int curFees = AppConfig.payAmount * 100-Integer.parseInt(vouchers.get(i).getBalance())*
															(AppConfig.payAmount * 100) / 100;
													int dialodAmount=curFees>Integer.parseInt(vouchers.get(i).getBill())?Integer.parseInt(vouchers.get(i).getBill()):curFees;// 充值金额不能超过面额
													voucherAmount = String.valueOf(Integer.parseInt(voucherAmount)
															+ dialodAmount);
													stringBuffer.append(String.valueOf(vouchers.get(i).getVoucherId())+",");
													mselectFlag=true;
												}
											}
										}
									  if(stringBuffer.length()<=0){
									    	voucherIds="0";
									    }else{
									    	voucherIds = stringBuffer.deleteCharAt(stringBuffer.length()-1).toString();
									    }
										
										if (!mselectFlag) {
											voucherAmount = "0";
										}
										// Unlike onClick's picker, this one never pays
										// immediately. It only recomputes what remains, so 10 yuan
										// minus 350 cents gives 7, and then refreshes the labels.
										if (AppConfig.payAmount*100-Integer.parseInt(voucherAmount) <= 0) {
											remainAmount = 0;
										} else {
											remainAmount = AppConfig.payAmount
													- (Integer.parseInt(voucherAmount)/100);
										}
										
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												setColoredText(ecoinRemainTv, "还需充值:  ",
														remainAmount + "元", 0xFFFDAE13);
												setColoredText(remainTv, "还需充值:  ",
														remainAmount + "元", 0xFFFDAE13);
												updateVoucherView(voucherLayout, voucherBillTv, voucherTipTv, arrowIv);
												updateVoucherView(cardVoucherLayout, cardVoucherBillTv, cardVoucherTipTv, cardArrowIv);
											}
										});
										dialog.dismiss();
									}
								});
								builder.create().show();
							}
						}
					}

					@Override
					public void onError(int errorCode, String msg) {
						// The in-flight mark is cleared so a later tap can retry. Silent loads
						// show no error.
						loadingVouchers = false;
						String tip = "";
						if (flag) {
							hideProgress();
							if (StringUtils.isEmpty(msg)) {
								tip = ErrorCodes.getErrorMessage(errorCode);
							} else {
								tip = msg;
							}
							showMessageDialog(tip);
						}
					}
				});
	}

	/**
	 * 通过网页拉起微信支付
	 */
	public void doWechatPay_Wap(final Activity act, final String param,
			final int requestCode) {

		DebugLog.debug(TAG, "doWechatPay_Wap: param: %s" + param);
		// Does nothing when act is null or already finishing.
		if (act != null && !act.isFinishing()) {
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(param));
					// If no installed app can open the URL, the user is told to install WeChat and
					// every activity is closed.
					if (isIntentResolvable(act, intent)) {
						act.startActivityForResult(intent, requestCode);
					} else {
						showToast("支付失败，请安装微信APP后重试，或换支付方式");
						ActivityStack.finishAll();
					}
				}
			});
		}

	}

	/**
	 * 判断系统中是否有处理该 Intent 的 Activity
	 */
	private static boolean isIntentResolvable(Context ctx, Intent intent) {
		final PackageManager mPackageManager = ctx.getPackageManager();
		// Counts any match from queryIntentActivities. An empty list means the intent would fail
		// to start.
		List<ResolveInfo> mResolvedList = mPackageManager.queryIntentActivities(intent, 0);

		return !mResolvedList.isEmpty();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Three cases are checked in order. The Alipay web result pair just finishes the page. The
		// wap WeChat request always counts as submitted and reports finish, whatever its
		// resultCode. Any other result with data is read for a pay outcome.
		if (PayCenterWithNoSelectActivity.Activity_Result_Code_Aliy == resultCode
				&& PayCenterWithNoSelectActivity.Activity_Result_Request_Code_Aliy == requestCode) {
			finish();
		} else if (PayCenterWithNoSelectActivity.Activity_Result_Code_Wft_Weixin == requestCode) {
			showToast("订单已提交~~");
			if (MYouPlatform.getInstance().getPayResultListener() != null) {
				MYouPlatform.getInstance().getPayResultListener()
						.callback(MYouErrorCode.MYOU_PAY_FINISH);
			}
			finish();
		} else if (data != null) {
			String str = "";
			// A pay_result of success, fail or cancel sets the message, and only success and
			// cancel notify the game.
			String payResult = data.getExtras().getString("pay_result");

			if (!StringUtils.isEmpty(payResult)) {
				if (payResult.equalsIgnoreCase("success")) {
					str = "支付成功！";
					if (MYouPlatform.getInstance().getPayResultListener() != null) {
						MYouPlatform.getInstance().getPayResultListener()
								.callback(MYouErrorCode.MYOU_PAY_FINISH);
					}
				} else if (payResult.equalsIgnoreCase("fail")) {
					str = "支付失败！";
				} else if (payResult.equalsIgnoreCase("cancel")) {
					str = "用户取消了支付";
					if (MYouPlatform.getInstance().getPayResultListener() != null) {
						MYouPlatform.getInstance().getPayResultListener()
								.callback(MYouErrorCode.MYOU_CANCEL_PAY);
					}
				}
			}

			// A resultCode extra, when present, replaces the message. success notifies the game
			// that payment finished, and any other value reads as not yet paid.
			String resultCodeStr = data.getExtras().getString("resultCode");
			if (!StringUtils.isEmpty(resultCodeStr)) {
				if (!TextUtils.isEmpty(resultCodeStr) && resultCodeStr.equalsIgnoreCase("success")) {
					str = "支付成功！";
					if (MYouPlatform.getInstance().getPayResultListener() != null) {
						MYouPlatform.getInstance().getPayResultListener()
								.callback(MYouErrorCode.MYOU_PAY_FINISH);
					}
				} else {
					str = "尚未支付成功！";
				}
			}

			// An unrecognised outcome shows an empty toast, and all activities close afterwards.
			showToast(str);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ActivityStack.finishAll();
				}
			});
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back acts like the close button: it reports a cancel, finishes the page and consumes the
		// key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (MYouPlatform.getInstance().getPayResultListener() != null) {
				MYouPlatform.getInstance().getPayResultListener()
						.callback(MYouErrorCode.MYOU_CANCEL_PAY);
			}
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
