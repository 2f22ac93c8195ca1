/*
 * An Android top-up screen: it reads the pay type from the launching intent, offers twelve preset
 * amount radio buttons plus a custom amount field, and previews how many points an amount buys at
 * that pay type's rate. The chosen amount lives in the shared `amount` string. It is written by
 * selectOption, the text watcher and the AppConfig.payAmount preset, and read by buildRateSpan,
 * onClick and confirmPay. Pressing pay checks the amount, asks for confirmation, creates a
 * recharge order at the server, then startPay hands the response to a web pay page, UnionPay or
 * the Alipay SDK. Results end in a toast followed by ActivityStack.finishAll.
 */
package com.rensavex.platform.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.ECoinType;
import com.rensavex.platform.model.PayChannel;
import com.rensavex.platform.model.PayResponse;
import com.rensavex.platform.model.PayTypeRecord;
import com.rensavex.platform.pay.PayCallback;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.ResourceIds;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.List;

/**
 * 在线充值界面
 */
public class PayNetActivity extends BaseActivity2 implements OnClickListener {
	
	/**
	 * Tag for DebugLog messages from this screen.
	 */
	private static final String TAG = PayNetActivity.class.getSimpleName();

	/** 传递支付类型 */
	public static final String INTENT_NET_TYPE = "intent_net_type";
	
	private static final int INVALID_INDEX = -1;
	/**
	 * Request code used when the Alipay web page is started for a result; onActivityResult reads
	 * the result extra without comparing this code.
	 */
	private static final int ALIPAY_CODE = 2;
	
	/** 顶部左边按钮（返回） */
	private Button backButton;
	/** 顶部右边按钮（不显示） */
	private Button secondaryButton;
	
	/** 标题内容（支付类型） */
	private TextView payTypeLabel;
	
	/** 充值金额选项1 */
	private RadioButton amountOption1;
	/** 充值金额选项2 */
	private RadioButton amountOption2;
	/** 充值金额选项3 */
	private RadioButton amountOption3;
	/** 充值金额选项4 */
	private RadioButton amountOption4;
	/** 充值金额选项5 */
	private RadioButton amountOption5;
	/** 充值金额选项6 */
	private RadioButton amountOption6;
	/** 充值金额选项7 */
	private RadioButton amountOption7;
	/** 充值金额选项8 */
	private RadioButton amountOption8;
	/** 充值金额选项9 */
	private RadioButton amountOption9;
	/** 充值金额选项10 */
	private RadioButton amountOption10;
	/** 充值金额选项11 */
	private RadioButton amountOption11;
	/** 充值金额选项12 */
	private RadioButton amountOption12;
	
	/** 兑换比率信息 */
	private TextView rateText;
	/** 充值金额输入框 */
	private EditText amountEdit;
	/** 支付按钮 */
	private Button payButton;
	
	/** 获取渠道类型 */
	private PayChannel payType;
	
	/** 充值金额 */
	private String amount = "0";
	/** 兑换比率 */
	private float exchangeRate = 1;
	
	/**
	 * The order below matters: payType must be read and the views looked up before initPayView,
	 * which switches on payType and writes to the views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android rejects the feature
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// initPayView and findExchangeRate both depend on payType, so the launching intent must
		// carry a PayChannel under INTENT_NET_TYPE.
		if (getIntent() != null) {
			payType = (PayChannel) getIntent().getSerializableExtra(INTENT_NET_TYPE);
		}
		//设置布局文件
		this.setContentView(ResourceIds.Layout.activityNet);
		
		//初始化控件
		initViews();
		//初始化支付功能
		initPayView();
		//绑定监听
		bindListeners();
	}
	
	/**
	 * 初始化视图控件引用
	 */
	private void initViews() {
		payTypeLabel = (TextView) findViewById(ResourceIds.Id.titleContentTv);
		backButton = (Button) findViewById(ResourceIds.Id.titleLeftBtn);
		secondaryButton = (Button) findViewById(ResourceIds.Id.titleRightBtn);
		
		// INVISIBLE hides the right title button but keeps its space, so the title layout does not
		// shift.
		secondaryButton.setVisibility(View.INVISIBLE);
		
		// The amount each option stands for comes from its label text, not from these ids;
		// selectOption and parseOptionAmount parse that text.
		amountOption1 = (RadioButton) findViewById(ResourceIds.Id.payNet5Rb);
		amountOption2 = (RadioButton) findViewById(ResourceIds.Id.payNet10Rb);
		amountOption3 = (RadioButton) findViewById(ResourceIds.Id.payNet20Rb);
		amountOption4 = (RadioButton) findViewById(ResourceIds.Id.payNet30Rb);
		amountOption5 = (RadioButton) findViewById(ResourceIds.Id.payNet50Rb);
		amountOption6 = (RadioButton) findViewById(ResourceIds.Id.payNet100Rb);
		amountOption7 = (RadioButton) findViewById(ResourceIds.Id.payNet200Rb);
		amountOption8 = (RadioButton) findViewById(ResourceIds.Id.payNet300Rb);
		amountOption9 = (RadioButton) findViewById(ResourceIds.Id.payNet500Rb);
		amountOption10 = (RadioButton) findViewById(ResourceIds.Id.payNet1000Rb);
		amountOption11 = (RadioButton) findViewById(ResourceIds.Id.payNet1500Rb);
		amountOption12 = (RadioButton) findViewById(ResourceIds.Id.payNet2000Rb);
		
		rateText = (TextView) findViewById(ResourceIds.Id.payNetRateTv);
		amountEdit = (EditText) findViewById(ResourceIds.Id.payNetCustomEt);
		payButton = (Button) findViewById(ResourceIds.Id.payNetGoPayBtn);
	}
	
	/**
	 * 初始化支付信息
	 */
	private void initPayView() {
		// Sets the title to the pay type's label; any other type keeps the layout's own title.
		switch (payType) {
		case alipay:
			payTypeLabel.setText("支付宝");
			break;
		case tenpay:
			payTypeLabel.setText("财付通");
			break;
		case unionpay:
			payTypeLabel.setText("银联卡");
			break;
		case creditcard:
			payTypeLabel.setText("信用卡");
			break;
		case alipaySDK:
			payTypeLabel.setText("支付宝sdk");
			break;
		default:
			break;
		}
		
		//查找当前支付类型的汇率
		exchangeRate = findExchangeRate();

		// Default state: option 1 is checked and `amount` takes its label value, so the rate line
		// is filled before any user input.
		resetOptions(true);
		selectOption(amountOption1);
		
		// payAmount is used as a preset amount: it checks the matching option, or, with no match,
		// fills the custom field with that value.
		if (AppConfig.payAmount > 0) {
			// A preset clears every option, including the default first one, so only the matching
			// option ends up checked.
			resetOptions(false);

			// Compared as whole numbers from the labels; a label that fails to parse yields 0, so
			// it cannot match a positive preset.
			if (AppConfig.payAmount == parseOptionAmount(amountOption1)) {
				amountOption1.setChecked(true);
				selectOption(amountOption1);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption2)) {
				amountOption2.setChecked(true);
				selectOption(amountOption2);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption3)) {
				amountOption3.setChecked(true);
				selectOption(amountOption3);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption4)) {
				amountOption4.setChecked(true);
				selectOption(amountOption4);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption5)) {
				amountOption5.setChecked(true);
				selectOption(amountOption5);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption6)) {
				amountOption6.setChecked(true);
				selectOption(amountOption6);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption7)) {
				amountOption7.setChecked(true);
				selectOption(amountOption7);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption8)) {
				amountOption8.setChecked(true);
				selectOption(amountOption8);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption9)) {
				amountOption9.setChecked(true);
				selectOption(amountOption9);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption10)) {
				amountOption10.setChecked(true);
				selectOption(amountOption10);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption11)) {
				amountOption11.setChecked(true);
				selectOption(amountOption11);
			} else if (AppConfig.payAmount == parseOptionAmount(amountOption12)) {
				amountOption12.setChecked(true);
				selectOption(amountOption12);
			} else {
				// setText fires the text watcher, which already unchecks the options and sets
				// amount and the rate line; the two lines after it then assign the same state
				// directly.
				amountEdit.setText(String.valueOf(AppConfig.payAmount));
				amount = String.valueOf(AppConfig.payAmount);
				rateText.setText(buildRateSpan());
			}
			
			
		}
	}
	
	/**
	 * 绑定事件监听
	 */
	private void bindListeners() {
		// Back and pay go to this activity's onClick, while all twelve amount options share
		// optionClickListener.
		backButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		
		amountOption1.setOnClickListener(optionClickListener);
		amountOption2.setOnClickListener(optionClickListener);
		amountOption3.setOnClickListener(optionClickListener);
		amountOption4.setOnClickListener(optionClickListener);
		amountOption5.setOnClickListener(optionClickListener);
		amountOption6.setOnClickListener(optionClickListener);
		amountOption7.setOnClickListener(optionClickListener);
		amountOption8.setOnClickListener(optionClickListener);
		amountOption9.setOnClickListener(optionClickListener);
		amountOption10.setOnClickListener(optionClickListener);
		amountOption11.setOnClickListener(optionClickListener);
		amountOption12.setOnClickListener(optionClickListener);
		
		amountEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the whole field rather than the change range, so every edit recomputes the
				// amount from scratch.
				String amount = amountEdit.getText().toString();
				// A leading zero clears the field. setText("") re-enters this method with an empty
				// string, which takes the else branch, so typing "0" ends with an empty field and
				// amount "0".
				if (amount.startsWith("0")) {
					amountEdit.setText("");
				} else {
					// Typing a custom amount unchecks every preset option, including the first.
					resetOptions(false);
					int money = 0;
					try {
						// Empty, non-numeric or out-of-int-range text leaves money at 0, so amount
						// becomes "0", and onClick then refuses to pay.
						money = Integer.parseInt(amount);
					} catch (Exception e) {
						
					}
					PayNetActivity.this.amount = String.valueOf(money);
					rateText.setText(buildRateSpan());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	/**
	 * 重置选中的支付充值类型的项目
	 */
	private void resetOptions(boolean firstChecked) {
		// Options are checked and unchecked by hand here. firstChecked only decides option 1;
		// every other option is unchecked.
		if (firstChecked) {
			amountOption1.setChecked(true);
		} else {
			amountOption1.setChecked(false);
		}
		
		amountOption2.setChecked(false);
		amountOption3.setChecked(false);
		amountOption4.setChecked(false);
		amountOption5.setChecked(false);
		amountOption6.setChecked(false);
		amountOption7.setChecked(false);
		amountOption8.setChecked(false);
		amountOption9.setChecked(false);
		amountOption10.setChecked(false);
		amountOption11.setChecked(false);
		amountOption12.setChecked(false);
	}
	
	/**
	 * 选中金额选项
	 * @param checkRb
	 */
	private void selectOption(RadioButton checkRb) {
		//选择充值的金额
		String[] strs = checkRb.getText().toString().split("元");
		
		// split does not return null. "50元" gives ["50"], and a label of just "元" gives an empty
		// array, which falls through to "0".
		if (strs != null && strs.length > 0) {
			amount = strs[0];
		} else {
			amount = "0";
		}
		
		// Logs the amount picked from the option label.
		DebugLog.info(TAG, "选择金额=" + amount);
		
		//构造并显示汇率信息
		rateText.setText(buildRateSpan());
	}
	
	//支付充值类型点击事件监听
	private OnClickListener optionClickListener = new OnClickListener() {
		// Shared handler for all twelve amount options.
		@Override
		public void onClick(View v) {
			// 清空自定义金额并隐藏软键盘
			amountEdit.setText("");
			amountEdit.clearFocus(); // 清除焦点
			hideKeyboard();
			
			// The watcher has already unchecked everything, but this also covers the case where
			// the field was already empty.
			resetOptions(false);

			if (v.equals(amountOption1)) {
				amountOption1.setChecked(true);
				selectOption(amountOption1);
			} else if (v.equals(amountOption2)) {
				amountOption2.setChecked(true);
				selectOption(amountOption2);
			} else if (v.equals(amountOption3)) {
				amountOption3.setChecked(true);
				selectOption(amountOption3);
			} else if (v.equals(amountOption4)) {
				amountOption4.setChecked(true);
				selectOption(amountOption4);
			} else if (v.equals(amountOption5)) {
				amountOption5.setChecked(true);
				selectOption(amountOption5);
			} else if (v.equals(amountOption6)) {
				amountOption6.setChecked(true);
				selectOption(amountOption6);
			} else if (v.equals(amountOption7)) {
				amountOption7.setChecked(true);
				selectOption(amountOption7);
			} else if (v.equals(amountOption8)) {
				amountOption8.setChecked(true);
				selectOption(amountOption8);
			} else if (v.equals(amountOption9)) {
				amountOption9.setChecked(true);
				selectOption(amountOption9);
			} else if (v.equals(amountOption10)) {
				amountOption10.setChecked(true);
				selectOption(amountOption10);
			} else if (v.equals(amountOption11)) {
				amountOption11.setChecked(true);
				selectOption(amountOption11);
			} else if (v.equals(amountOption12)) {
				amountOption12.setChecked(true);
				selectOption(amountOption12);
			}
		}
	};
	
	/**
	 * 构造并获取充值与获得赋予的文本样式
	 * 
	 * @return 经过格式化的文本样式
	 */
	private Spannable buildRateSpan() {
		// 获赠点数
		int rateResult = (int) (Float.parseFloat(amount) * exchangeRate);
		// The int cast truncates toward zero, so this only lowers the value for a negative
		// product, making the result a floor: 10 × 1.5 gives 15, and 3 × 0.7 gives 2.
		if (rateResult > (Float.parseFloat(amount) * exchangeRate)) {
			rateResult = rateResult - 1;
		}
		
		String amountRate = String.valueOf(rateResult);
		// The formatted text carries the amount, the points and the currency from the server's
		// init info.
		String str = getResources().getString(ResourceIds.StringRes.payRateBill, amount, amountRate,
				AppState.getInitInfo(this).getCurrency());
		// Highlights in red the first place the points text occurs in the formatted string.
		int start = str.indexOf(amountRate);
		Spannable rateSp = new SpannableString(str);
		rateSp.setSpan(new ForegroundColorSpan(Color.RED), start,
				start + amountRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

		return rateSp;
	}
	
	/**
	 * 解析选项按钮对应的金额数字
	 * @return 选项金额
	 */
	private int parseOptionAmount(RadioButton radioButton) {
		String str = radioButton.getText().toString();
		int charge = 0;
		try {
			// Removes every "元" and parses the rest, so "100元" gives 100; on failure it logs and
			// returns 0.
			charge = Integer.parseInt(str.replace("元", ""));
		} catch (Exception e) {
			DebugLog.info(TAG, "按钮获取金额失败。");
		}
		
		return charge;
	}

	@Override
	public void onClick(View v) {
		// 隐藏软键盘
		hideKeyboard();

		// Back simply finishes this screen; no order is made.
		if (v.equals(backButton)) { 
			finish();
		} else if (v.equals(payButton)) {// 充值
			amountEdit.clearFocus(); // 清除焦点
			
			// "0" is what the text watcher stores for an empty or unparseable field, so this
			// catches both cases.
			if ("0".equals(amount)) {
				showToast("请输入有效金额（1-99999）！");
			} else {
				// The minimum comes from the server's init info and applies to preset options as
				// well as custom amounts.
				if (Float.parseFloat(amount) < AppState
						.getInitInfo(this).getLeastCustomBill()) {
					showToast("最小充值金额为"
							+ AppState.getInitInfo(this)
									.getLeastCustomBill()
							+ "元！");
				} else {// 普通在线充值
					// Uses the same floor of amount × rate as buildRateSpan, so the dialog shows
					// the same points as the rate line.
					int realResult = (int) (Float.parseFloat(amount) * exchangeRate);
					if (realResult > (Float.parseFloat(amount) * exchangeRate)) {
						realResult = realResult - 1;
					}
					String accountBal = realResult
							+ AppState.getInitInfo(this)
									.getCurrency();
					String str = getResources().getString(
							ResourceIds.StringRes.payTipDetail, amount, accountBal);
					// Only the confirm button goes on to confirmPay; cancel just closes the
					// dialog.
					showAlertWithIcon(0, "确认您的购买", str, "确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									confirmPay();
								}
							}, "取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});

				}

			}
		}
	}
	
	/**
	 * 提交充值订单: the amount is ordered at the server for the channel of this pay type (from
	 * init) and then paid with that pay type, as the pay centre's charge order does
	 * (PayCenterWithNoSelectActivity.submitChargeOrder). The order info comes with the intent
	 * under the pay centre's key; the points ordered are the amount at the pay type's rate.
	 */
	private void confirmPay() {
		showProgress("支付请求中...");
		// Stays 0 when no init record maps to this pay type; the first matching record wins.
		int channelId = 0;
		List<PayTypeRecord> records = AppState.getInitInfo(this).getPayTypeRecords();
		for (int i = 0; i < records.size(); i++) {
			if (payType == PayChannel.fromType(records.get(i).getTypeId())) {
				channelId = records.get(i).getChannelId();
				break;
			}
		}
		// Points subject for the order: a plain truncation of amount × rate, which equals the
		// displayed points for non-negative amounts.
		String subject = (int) (Float.parseFloat(amount) * exchangeRate)
				+ AppState.getInitInfo(this).getCurrency();
		// getStringExtra returns null when the launching intent lacks this key.
		String customInfo = getIntent().getStringExtra(PayCenterWithNoSelectActivity.INTENT_CUSTOM_INFO);
		// The same amount string is passed in two argument positions, and the order uses the
		// default server from the channel list.
		ProtocolApi.createRechargeOrder(this,
				AppState.getLogin(this).getUserId(),
				AppState.getLogin(this).getSessionId(),
				channelId, ECoinType.rechargeecoin, subject,
				AppState.getChannelList().getDefaultServerId(),
				amount, amount, "", "", customInfo, "0", new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
						// The progress indicator is hidden on success and on error; a response
						// that is not a PayResponse is dropped after that.
						hideProgress();
						if (response instanceof PayResponse) {
							startPay((PayResponse) response);
						}
					}

					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();
						// A pay-type error is shown with the pay type's label put into its
						// message; any other error shows the server's text.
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
	 * Hands the order to the pay type: the web pay pages get the order's url, parameter, callback
	 * and number, UnionPay and credit cards the order number, the Alipay SDK the parameter.
	 */
	private void startPay(final PayResponse pay) {
		// Every response field goes into the intent, but only the web pay pages started from it
		// read these extras.
		final Intent urlIntent = new Intent();
		urlIntent.putExtra("url", pay.getUrl());
		urlIntent.putExtra("param", pay.getParameter());
		urlIntent.putExtra("callback", pay.getCallback());
		urlIntent.putExtra("orderno", pay.getOrdernum());
		urlIntent.putExtra("method", pay.getMethod());
		switch (payType) {
		case alipay:
			urlIntent.setClass(this, AliPayActivity.class);
			// Started for a result, so the Alipay web page's outcome comes back through
			// onActivityResult.
			startActivityForResult(urlIntent, ALIPAY_CODE);
			break;
		case tenpay:
			urlIntent.setClass(this, TenpayActivity.class);
			// Started without a result, so this screen gets no outcome back from the Tenpay page.
			startActivity(urlIntent);
			break;
		case unionpay:
		case creditcard:
			// UnionPay and credit card share one path and need only the order number.
			startUnionPay(pay.getOrdernum());
			break;
		case alipaySDK:
			// The SDK reports through the callback rather than onActivityResult, so each outcome
			// goes to showPayResult.
			PayCenterWithNoSelectActivity.doAliPay_SDK(this, pay.getParameter(), new PayCallback() {

				@Override
				public void onSuccess(Object object) {
					showPayResult("支付成功！");
				}

				@Override
				public void onCancel() {
					showPayResult("用户取消了支付");
				}

				@Override
				public void onFailure(int errorCode, String msg) {
					showPayResult("支付失败！");
				}
			});
			break;
		default:
			break;
		}
	}

	/** The result of the Alipay SDK, shown as onActivityResult shows the other pay types'. */
	private void showPayResult(String msg) {
		// Shows the outcome, then closes every activity in ActivityStack, this one included.
		showToast(msg);
		ActivityStack.finishAll();
	}
	
	/**
	 * 对父视图点击进行处理（隐藏软键盘）
	 * 
	 * @param event
	 *            the event
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no child view consumes reach here, so tapping the background hides the
		// keyboard.
		hideKeyboard();
		return super.onTouchEvent(event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no data, for example when the pay page is left without setting a result, this
		// screen stays open and shows nothing.
		if(data == null) {
			return;
		}
		String msg = ""; 
		// The started pay screens, including the UnionPay plugin, report their outcome as
		// "success", "fail" or "cancel" under this key; any other value leaves msg empty.
		String str = data.getExtras().getString("pay_result");
		if(str.equalsIgnoreCase("success")) {
			msg = "支付成功！";				
		}
		else if(str.equalsIgnoreCase("fail")) {
			msg = "支付失败！";
		}
		else if(str.equalsIgnoreCase("cancel")) {
			msg = "用户取消了支付";
		}
		showToast(msg);
        // On the main thread runOnUiThread runs the task at once, so every screen is closed right
        // after the toast is queued.
        runOnUiThread(new Runnable() {
		   public void run() {
			   ActivityStack.finishAll();
		   }
       });
	}
	
	/**
	 * 银联支付请求
	 * 
	 */
	private void startUnionPay(String ordernum) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Starts the UnionPay plugin for the given order number; its outcome comes back
				// through onActivityResult.
				UPPayAssistEx.startPayByJAR(PayNetActivity.this,
						PayActivity.class, null, null, ordernum, "00");
			}
		});
	}
	
	/**
	 * 查找当前支付类型的汇率
	 * @return 当前汇率
	 */
	private float findExchangeRate() {
		List<PayTypeRecord> records = AppState.getInitInfo(this).getPayTypeRecords();
		// A rate of 1 is used when no record maps to this pay type. For example, with a matching
		// record of rate 10, 50 yuan previews as 500 points.
		float fRate = 1;
		for (int i = 0; i < records.size(); i++) {
			PayTypeRecord record = records.get(i);
			if (payType == PayChannel.fromType(record.getTypeId())) {
				fRate = record.getRate();
				break;
			}
		}
		
		return fRate;
	}
}
