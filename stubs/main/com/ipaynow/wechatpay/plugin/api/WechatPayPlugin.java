/*
 * Plain stand-in for the iPayNow billing SDK, which cannot be had. It takes no payment: pay answers
 * the receiver at once with respCode "02" (cancelled). Only a test may make it answer otherwise, by
 * setting respCode itself.
 */
package com.ipaynow.wechatpay.plugin.api;

import android.content.Context;

import com.ipaynow.wechatpay.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.wechatpay.plugin.manager.route.impl.ReceivePayResult;

public class WechatPayPlugin {

	/** The respCode pay answers; set only by tests. */
	public static volatile String respCode = "02";

	private static final WechatPayPlugin INSTANCE = new WechatPayPlugin();

	private ReceivePayResult receiver;

	public static WechatPayPlugin getInstance() {
		return INSTANCE;
	}

	public WechatPayPlugin init(Context context) {
		return this;
	}

	public WechatPayPlugin setCallResultReceiver(ReceivePayResult receiver) {
		this.receiver = receiver;
		return this;
	}

	public void pay(String param) {
		if (receiver == null) {
			return;
		}
		ResponseParams params = new ResponseParams();
		params.respCode = respCode;
		params.errorCode = "";
		params.respMsg = "00".equals(respCode) ? "" : "用户取消支付";
		receiver.onIpaynowTransResult(params);
	}
}
