package com.rensavex.platform.pay;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付错误码说明 for the codes a pay site answers to PayRequest. An unknown code gives "-1", which
 * the caller shows as a general failure.
 */
public class PayErrorMessages {

	private static final Map<Integer, String> MESSAGES = new HashMap<Integer, String>();

	static {
		MESSAGES.put(101, "签名验证失败");
		MESSAGES.put(102, "订单号重复");
		MESSAGES.put(103, "用户受限");
		MESSAGES.put(104, "卡号或密码错误");
		MESSAGES.put(105, "卡正在处理中");
		MESSAGES.put(106, "系统繁忙,请稍后提交");
		MESSAGES.put(107, "卡内余额不足");
		MESSAGES.put(109, "数据解密失败");
		MESSAGES.put(201, "证书验证失败");
		MESSAGES.put(501, "数据保存失败");
		// 501 and 502 share the same text.
		MESSAGES.put(502, "数据保存失败");
	}

	public static String getErrorMessage(int code) {
		String msg = MESSAGES.get(code);
		// "-1" is a marker, not a message; for example code 108, which is not in the map, gives
		// "-1".
		return msg == null ? "-1" : msg;
	}
}
