/*
 * Runs a payment through an external cashier app behind a translucent, empty screen. onCreate
 * creates a recharge order on the server, and its success callback posts the PayResponse to a
 * Handler. The Handler splits the sign key, builds and signs a pay request, and starts the cashier
 * by intent action for a result. The signing key is kept in a field because handlePayResult needs
 * it later to verify the cashier's reply. Each path that reaches a result ends in a non-cancelable
 * dialog whose button finishes the activity.
 */
package com.rensavex.platform.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.ECoinType;
import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.sign.CommFuns;
import com.rensavex.platform.sign.RequestParameterUtil;
import com.rensavex.platform.sign.SdkRes;
import com.rensavex.platform.sign.WeiBoRequest;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.vercheck.PayConfig;

public class SinaPayActivity extends BaseActivity2 {
	
	private String customInfo;
	private int charge;
	private String productTitle;
	private String signKey;
	
	/**
	 * NEW_TASK lets a non-activity context start this screen; CLEAR_TOP clears any activities
	 * above an existing instance in the task.
	 */
	public static void lanuch(Context context,String customInfo, int charge, String productTitle) {
		Intent i = new Intent(context,SinaPayActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("customInfo", customInfo);
		i.putExtra("charge", charge);
		i.putExtra("productTitle", productTitle);
		context.startActivity(i);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate to take effect; the blank TextView keeps the
		// screen empty while the order is made.
		setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen); 
		super.onCreate(savedInstanceState);
		
		setContentView(new TextView(this));
		
		customInfo = getIntent().getStringExtra("customInfo");
		// A missing charge extra reads as 0.
		charge = getIntent().getIntExtra("charge", 0);
		productTitle = getIntent().getStringExtra("productTitle");
		
		// Created in onCreate on the main thread, so handleMessage runs there whatever thread the
		// order callback uses.
		final Handler handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				final PayResponse payInfo = (PayResponse) msg.obj;
				// The signkey is comma-separated with at least three parts: member id, signing
				// key, merchant account id.
				String[] strarray = payInfo.getSignkey().split("\\,");
				String memberId = strarray[0];
				signKey = strarray[1];
				String merAccountId = strarray[2];
				
				final WeiBoRequest weiBoRequest = buildPayRequest(
						SinaPayActivity.this, charge,
						merAccountId, 
						memberId,
						payInfo.getOrdernum(), 
						productTitle, 
						payInfo.getCallback());
				
				// Signs the request's sign content using its sign type and the member's signing
				// key; launchCashier appends the signature to the same content.
				String signMsg = RequestParameterUtil.getSign(
						weiBoRequest.getSignContent(),
						weiBoRequest.getSignType(), signKey);
				
				launchCashier(weiBoRequest.getSignContent(),signMsg);
			}
			
		};
		// The progress indicator stays until one of the order callbacks hides it.
		showProgress("支付请求中...");
		// 下单: the order's answer goes to the handler above; its signkey holds the Sina partner
		// ("memberId,signKey,merAccountId"). No pay type of init names the Sina wallet, so the
		// order names no channel (0, as the pay centre's channelId when no type matches).
		ProtocolApi.createRechargeOrder(this,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				0, ECoinType.other, productTitle,
				AppState.getChannelList().getDefaultServerId(),
				String.valueOf(charge), String.valueOf(charge), "", "", customInfo, "0",
				new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
						hideProgress();
						if (response instanceof PayResponse) {
							// A success whose response is not a PayResponse sends nothing, so the
							// blank screen stays open.
							handler.sendMessage(handler.obtainMessage(0, response));
						}
					}

					@Override
					public void onError(int errorCode, final String msg) {
						hideProgress();
						// The dialog is built on the UI thread, and its button closes the screen.
						runOnUiThread(new Runnable() {
							public void run() {
								showResultDialog("提示", msg);
							}
						});
					}
				});
	}


	
	private void initView() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the cashier's request code is handled here.
		if (requestCode == PayConfig.REQUEST_CODE) {
			handlePayResult(resultCode, data);
		}
	}
	
	private void handlePayResult(int resCode, Intent data) {

		DebugLog.info("resCode", "onActivityResult" + resCode);
		// A result code other than RESULT_OK, or a reply without extras, is reported as a failed
		// payment.
		if (resCode == RESULT_OK && data.getExtras() != null) {
			Bundle bundle = data.getExtras();
			DebugLog.info("", bundle.getString(PayConfig.RESULT));
			Gson gson = new Gson();
			// The RESULT extra is JSON that Gson parses into SdkRes; only head.code, head.msg,
			// body and signature are read from it.
			SdkRes res = gson.fromJson(bundle.getString(PayConfig.RESULT),
					SdkRes.class);
			DebugLog.info("resCode", "res.head.code" + res.head.code);
			DebugLog.info("resCode", "res.head.msg" + res.head.msg);
			// On code 100000 the body's MD5 signature is checked against the signKey from the
			// order, and a mismatch shows a source-unknown message instead of the cashier's text;
			// any other code shows the cashier's message.
			if (res.head.code==100000) {
				boolean checkSign = RequestParameterUtil.checkMd5Sign(res.body, res.signature, signKey);
				if (checkSign) {
					showResultDialog("提示", res.head.msg);
				} else {
					showResultDialog("提示", "信息来源不明");
				}
			} else {
				showResultDialog("提示", res.head.msg);
			}
		} else {
			showResultDialog("提示", "支付失败");
		}
	}
	
	/**
	 * 启动收银台
	 */
	private void launchCashier(final String info, final String signMsg) {
		runOnUiThread(new Runnable() {
			public void run() {
				// The cashier is found by action name alone; order_info is the sign content
				// followed by "&signMsg=" and the signature, with mode and type both 0.
				Intent intent = new Intent();
				intent.setAction(PayConfig.ACTION_NAME);
				Bundle bundle = new Bundle();
				bundle.putString("order_info", info + "&" + "signMsg="
						+ signMsg);
				bundle.putInt("mode",0);
				bundle.putInt("type",0);
				intent.putExtras(bundle);
				SinaPayActivity.this.startActivityForResult(intent, PayConfig.REQUEST_CODE);
			}
		});
	}
	
	/**
	 * Takes charge as a float in whole units and sends it in hundredths: a charge of 12 becomes
	 * 1200.0 and then "1200" through %.0f.
	 */
	private static WeiBoRequest buildPayRequest(
			Context ctx,float charge,String merchantAcctId,
			String memberId,String orderId,String productName,
			String callbackUrl) {
		WeiBoRequest weiBoRequest = new WeiBoRequest();
		
			weiBoRequest.setInputCharset("1");
			weiBoRequest.setBgUrl(callbackUrl);
			weiBoRequest.setVersion("v2.3");
			weiBoRequest.setLanguage("1");
			weiBoRequest.setSignType("1");
			weiBoRequest.setMerchantAcctId(merchantAcctId);
			weiBoRequest.setPid(memberId);
			weiBoRequest.setOrderId(orderId);
			weiBoRequest.setOrderAmount(String.format("%.0f",charge*100.0f));
			weiBoRequest.setOrderTime(CommFuns.createMerchantOrderTime());
			weiBoRequest.setRedoFlag("1");
			weiBoRequest.setProductName(productName);
			// The device id is CommFuns.mask applied to the Wi-Fi MAC, or to an empty string when
			// no MAC is reported.
			weiBoRequest.setDeviceId(CommFuns.mask(getMacAddress(ctx)));


		return weiBoRequest;
	}
	
	private static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		// Returns "" instead of null when the connection info gives no MAC address.
		if (info.getMacAddress() != null)
			return info.getMacAddress();
		else
			return "";
	}
	private void showResultDialog(String title, String msg) {
		// Not cancelable, so the button is the only way out, and it finishes the activity.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
						});
		dialogBuilder.show();
	}

}
