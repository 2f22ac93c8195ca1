/*
 * Plain stand-in for the Alipay billing SDK, which cannot be had. It takes no payment: payV2
 * answers at once as if the user had cancelled (resultStatus 6001). Only a test may make it answer
 * otherwise, by setting resultStatus itself.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

	/** The status payV2 answers; "6001" = cancelled by the user. Set only by tests. */
	public static volatile String resultStatus = "6001";

	public PayTask(Activity activity) {
	}

	/**
	 * @return the SDK's answer map: resultStatus, memo and result
	 */
	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		// Both arguments are ignored here, unlike in Alipay's payV2.
		String status = resultStatus;
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", status);
		result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
		result.put("result", "");
		return result;
	}
}
