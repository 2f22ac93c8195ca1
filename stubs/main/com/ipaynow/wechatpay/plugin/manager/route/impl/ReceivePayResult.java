/*
 * Plain stand-in for the iPayNow billing SDK, which cannot be had: the receiver of a payment's
 * answer.
 */
package com.ipaynow.wechatpay.plugin.manager.route.impl;

import com.ipaynow.wechatpay.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
	void onIpaynowTransResult(ResponseParams params);
}
