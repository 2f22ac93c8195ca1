/*
 * Shows the logged-in user's vouchers on two grid pages, one for the server's voucher list and one
 * for its used-voucher list, with two tab buttons that swap which page sits in the content layout.
 * Creation builds the title bar, tabs and both pages and starts one query. The success callback
 * stores both lists, then on the UI thread gives each page its own adapter and inserts either the
 * first page or an empty-data view. Tab clicks are throttled, reset both tab colours, and replace
 * the shown page.
 */
package com.rensavex.platform.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.adapter.VoucherAdapter2;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.Voucher;
import com.rensavex.platform.model.VoucherList;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.LoginTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class QueryVouchersActivity extends BaseActivity2 implements
		View.OnClickListener
{

	protected static final String TAG = QueryVouchersActivity.class.getSimpleName();

	private String primaryTag;
	private String secondaryTag;

	private RelativeLayout rootView;

	private TextView titleTv;
	private Button leftButton;
	private Button rightButton;

	private RelativeLayout availablePage;
	private RelativeLayout expiredPage;

	private RelativeLayout emptyView;
	private LinearLayout contentLayout;

	private TextView labelOne;
	private TextView labelTwo;
	private TextView labelThree;
	private TextView labelFour;

	private Button availableTab;
	private Button expiredTab;

	private GridView availableGrid;
	private GridView expiredGrid;

	private List<Voucher> availableVouchers;
	private VoucherAdapter2 availableAdapter;
	private List<Voucher> availableList;
	private List<Voucher> expiredVouchers;
	private VoucherAdapter2 expiredAdapter;
	
	private List<Voucher> expiredList;
	
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The root is inflated by hand so the tab buttons can be looked up from it directly.
		rootView = (RelativeLayout) LayoutInflater.from(this).inflate(ResourceIds.Layout.activityQueryVoucher, null, false);
		setContentView(rootView);

		initViews();
		bindListeners();

		doGetVoucherBalance();
	};
	
	protected void initViews() {
		LinearLayout container = (LinearLayout) findViewById(ResourceIds.Id.activityQueryTitleLayout);
		LoginTitleBarView titleView = new LoginTitleBarView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 45.0F));
		titleView.setLayoutParams(params);
		container.addView(titleView);

		titleTv = titleView.getTitleTv();
		leftButton = titleView.getLeftBtn();
		rightButton = titleView.getRightBtn();

		titleTv.setText("代金券");
		leftButton.setVisibility(View.VISIBLE);
		titleTv.setVisibility(View.VISIBLE);

		// 隐藏右边按钮
		rightButton.setVisibility(View.INVISIBLE);

		// 切换按钮
		availableTab = (Button) rootView.findViewById(ResourceIds.Id.activityQueryRechargeBtn);
		expiredTab = (Button) rootView.findViewById(ResourceIds.Id.activityQueryPayBtn);
		// 设置背景和文字颜色
		availableTab.setBackgroundResource(ResourceIds.Color2.white);
		expiredTab.setBackgroundResource(ResourceIds.Color2.white);
		expiredTab.setTextColor(0xff737373);
		availableTab.setTextColor(0xffff5963);

		contentLayout = (LinearLayout) findViewById(ResourceIds.Id.activityQueryDataLayout);

		// The empty view and both pages are inflated once and reused, so switching tabs only
		// detaches and reattaches them.
		emptyView = (RelativeLayout) LayoutInflater.from(this).inflate(ResourceIds.Layout.layoutQueryNothingData, null, false);

		availablePage = (RelativeLayout) LayoutInflater.from(this).inflate(ResourceIds.Layout.layoutQueryVoucher, null, false);
		availableGrid = (GridView) availablePage.findViewById(ResourceIds.Id.ytQueryGv);

		loadVouchers();

		// Both pages inflate the same layout, so each has its own grid under the same id.
		expiredPage = (RelativeLayout) LayoutInflater.from(this).inflate(ResourceIds.Layout.layoutQueryVoucher, null, false);
		expiredGrid = (GridView) expiredPage.findViewById(ResourceIds.Id.ytQueryGv);

	}

	private void showVouchers() {
		// The server lists are copied into new lists that the adapters own.
		availableList = new ArrayList<Voucher>();
		availableList.addAll(availableVouchers);
		availableAdapter = new VoucherAdapter2(this, availableList);
		availableGrid.setAdapter(availableAdapter);
		
		expiredList = new ArrayList<Voucher>();
		expiredList.addAll(expiredVouchers);
		expiredAdapter = new VoucherAdapter2(this, expiredList);
		expiredGrid.setAdapter(expiredAdapter);
		
		// Tabs are shown if either list has items, and the first page is shown even when only the
		// second list has vouchers, e.g. zero available and two used.
		if (availableList.size() == 0 && expiredList.size() == 0) {
			availableTab.setVisibility(View.GONE);
			expiredTab.setVisibility(View.GONE);
			contentLayout.addView(emptyView);
		} else {
			availableTab.setVisibility(View.VISIBLE);
			expiredTab.setVisibility(View.VISIBLE);
			contentLayout.addView(availablePage);
		}
	}

	private void bindListeners() {
		availableTab.setOnClickListener(this);
		expiredTab.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Every button here ignores a tap that comes too soon after the previous one.
		if (ClickThrottle.isRapidClick()) {
			return;
		}
		hideKeyboard();
		if (v.equals(leftButton)) {
			finish();
		} else if (v.equals(rightButton)) {
			// Closes the activities tracked by ActivityStack, then this one.
			ActivityStack.finishAll();
			finish();
		} else if (v.equals(availableTab)) {
			resetTabs();
			availableTab.setTextColor(0xffff5963);
			// 显示可用代金券
			// 删除所有展示
			contentLayout.removeAllViews();
			contentLayout.addView(availablePage);
		} else if (v.equals(expiredTab)) {
			resetTabs();
			expiredTab.setTextColor(0xffff5963);
			// 显示过期代金券
			// 删除所有展示
			contentLayout.removeAllViews();
			contentLayout.addView(expiredPage);
		}

	}

	/**
	 * Puts both tabs in the unselected style before the caller highlights one.
	 */
	private void resetTabs() {
		availableTab.setBackgroundResource(ResourceIds.Color2.white);
		expiredTab.setBackgroundResource(ResourceIds.Color2.white);
		availableTab.setTextColor(0xff737373);
		expiredTab.setTextColor(0xff737373);
	}

	private void loadVouchers() {
		showProgress(null);
		ProtocolApi.queryVoucherRecords(QueryVouchersActivity.this, AppState.getLogin(QueryVouchersActivity.this).getUserId(),
				AppState.getLogin(QueryVouchersActivity.this).getSessionId(), new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
						hideProgress();
						if (response instanceof VoucherList) {
							VoucherList payRecord = (VoucherList) response;
							availableVouchers = payRecord.getVoucherList();
							expiredVouchers = payRecord.getUsedVoucherList();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									showVouchers();
								}
							});
						}

					}

					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();
						// An empty server message falls back to the text mapped from the error
						// code.
						if (StringUtils.isEmpty(msg)) {
							msg = ErrorCodes.getErrorMessage(errorCode);
						}
						showMessageDialog(msg);
					}
				});
	}
	
	public void doGetVoucherBalance()
	{
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		boolean processed = false;
		// Only the first back press finishes the activity; repeats from holding the key, and all
		// other keys, go to the default handling.
		if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0)
		{
			finish();
			processed = true;
		}
		else
		{
			processed = super.onKeyDown(keyCode, event);
		}
        return processed;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches that reach the activity itself, unhandled by its views, also dismiss the
        // keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }
}
