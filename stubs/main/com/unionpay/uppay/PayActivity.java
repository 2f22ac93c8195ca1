/*
 * Plain stand-in for the UnionPay billing SDK's pay screen, which cannot be had. It takes no
 * payment: it finishes at once with the extra pay_result = payResult ("cancel"). Only a test may
 * make it answer otherwise, by setting payResult itself.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

	/** "success", "fail" or "cancel"; set only by tests. */
	public static volatile String payResult = "cancel";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("pay_result", payResult);
		setResult(RESULT_OK, data);
		finish();
	}
}
