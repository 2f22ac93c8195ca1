/*
 * Shows the logged-in user's recharge records in a list, loaded from the server once at creation,
 * and lets the user pick records in an edit mode and delete them. The title bar's right button
 * toggles edit mode, which shows a bottom edit bar and makes each row and its check box add or
 * remove its record in selectedRecords. Each selection change posts MSG_REFRESH to the handler,
 * which syncs the delete button with the selection size and redraws the list. Deleting joins the
 * selected order numbers into one comma-separated string, sends it, and on success drops those
 * records locally.
 */
package com.rensavex.platform.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.OrderInfo;
import com.rensavex.platform.model.PayRecordList;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class PayRecordActivity extends BaseActivity2 implements
		View.OnClickListener {

	protected static final String TAG = PayRecordActivity.class
			.getSimpleName();

	private TextView titleTv;

	private Button leftButton;

	private Button rightButton;

	private ListView listView;

	private LinearLayout editBar;
	/**
	 * Null until the query succeeds, then replaced wholesale by the server's list; the adapter
	 * reports zero rows while it is null or empty.
	 */
	private List<OrderInfo> records;

	private RecordAdapter adapter;

	// 全选按钮
	private Button selectAllButton;

	// 删除按钮
	private Button deleteButton;

	// 是否出于编辑状态
	private boolean editMode;

	/**
	 * Filled and emptied through contains/add/remove, so matching a row's record depends on
	 * OrderInfo's equals; null only until edit mode or select-all first creates it.
	 */
	private ArrayList<OrderInfo> selectedRecords;

	private final static int MSG_REFRESH = 0xaa;
	private final static int MSG_ALT_REFRESH = 0xab;

	/**
	 * Built with the no-argument constructor on the creating thread, so handleMessage runs on the
	 * main thread; row listeners, select-all and the delete callback all route their refresh
	 * through here.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_REFRESH:
				if (selectedRecords != null) {
					int count = selectedRecords.size();
					// An empty selection greys the button and removes its listener so it cannot be
					// pressed; with three records picked it reads "删除(3)", turns yellow and points
					// back at this activity's onClick.
					if (count == 0) {
						deleteButton.setText("删除");
						deleteButton
								.setBackgroundResource(ResourceIds.Drawable2.greyBtn);
						deleteButton.setOnClickListener(null);
					} else {
						deleteButton.setText("删除" + "(" + count + ")");
						deleteButton
								.setBackgroundResource(ResourceIds.Drawable2.yellowBtn);
						deleteButton.setOnClickListener(PayRecordActivity.this);
					}

				}
				adapter.notifyDataSetChanged();
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(ResourceIds.Layout.activityPayRecord);

		// Views must be looked up before the adapter and listeners use them; initAdapter also
		// starts the network load.
		initViews();

		initAdapter();

		bindListeners();

	}

	protected void initViews() {

		// The title bar is created in code and added to the layout's container at a height of 45dp
		// converted to pixels.
		LinearLayout container = (LinearLayout) findViewById(ResourceIds.Id.payRecordTitle);
		TitleBarView titleView = new TitleBarView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 45.0F));
		titleView.setLayoutParams(params);
		container.addView(titleView);
		// 标题栏初始化
		titleTv = titleView.getTitleTv();
		leftButton = titleView.getLeftBtn();
		rightButton = titleView.getRightBtn();
		titleTv.setText("充值记录");
		titleTv.setVisibility(View.VISIBLE);
		leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);

		leftButton.setText("返回");

		rightButton.setText(ResourceIds.StringRes.edit);

		listView = (ListView) findViewById(ResourceIds.Id.payRecordLv);

		editBar = (LinearLayout) findViewById(ResourceIds.Id.payRecordDelLayout);

		selectAllButton = (Button) findViewById(ResourceIds.Id.payRecordMarkBtn);

		deleteButton = (Button) findViewById(ResourceIds.Id.payRecordDelBtn);

	}

	private void initAdapter() {
		adapter = new RecordAdapter();
		listView.setAdapter(adapter);

		// The query is asynchronous, so the list shows zero rows until its callback stores the
		// records.
		loadRecords();

	}

	private void bindListeners() {
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		selectAllButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Views are told apart by comparing against the stored buttons.
		if (v.equals(leftButton)) {
			finish();
		} else if (v.equals(rightButton)) {
			// Edit mode is tracked by the right button's own label: "edit" means not yet editing,
			// any other text means editing.
			if (rightButton.getText().toString().equals(
					getResources().getString(ResourceIds.StringRes.edit))) {
				rightButton.setText(ResourceIds.StringRes.finish);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView
						.getLayoutParams();
				// The 50dp bottom margin keeps the last rows above the edit bar; the cast needs
				// the list's parent to be a RelativeLayout.
				params.bottomMargin = DensityUtil.dip2px(PayRecordActivity.this, 50.0F);
				listView.setLayoutParams(params);
				editBar.setVisibility(View.VISIBLE);
				// Entering edit mode starts with an empty selection, so the delete button begins
				// grey and inert until MSG_REFRESH sees a selected record.
				deleteButton.setBackgroundResource(ResourceIds.Drawable2.greyBtn);
				deleteButton.setOnClickListener(null);
				editMode = true;
				selectedRecords = new ArrayList<OrderInfo>();
			} else {
				rightButton.setText(ResourceIds.StringRes.edit);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView
						.getLayoutParams();
				params.bottomMargin = DensityUtil.dip2px(PayRecordActivity.this, 0.0F);
				listView.setLayoutParams(params);
				editBar.setVisibility(View.GONE);
				selectAllButton.setText(ResourceIds.StringRes.markAll);
				deleteButton.setText("删除");
				editMode = false;
				// The null check covers leaving edit mode before selectedRecords was ever created.
				if (selectedRecords != null) {
					selectedRecords.clear();
				}
			}

		} else if (v.equals(selectAllButton)) {
			// Select-all state is read from its label as well; with no loaded records the label
			// still flips but the selection is left untouched.
			if (selectAllButton.getText().toString()
					.equals(getResources().getString(ResourceIds.StringRes.markAll))) {
				selectAllButton.setText(ResourceIds.StringRes.markCancel);
				if (records != null && !records.isEmpty()) {
					if (selectedRecords != null) {
						selectedRecords.clear();
					} else {
						selectedRecords = new ArrayList<OrderInfo>();
					}
					// Every loaded record is added, so with five records the refresh shows
					// "删除(5)".
					for (OrderInfo record : records) {
						selectedRecords.add(record);
					}

					adapter.notifyDataSetChanged();
					handler.sendEmptyMessage(MSG_REFRESH);
				} 

			} else {
				selectAllButton.setText(ResourceIds.StringRes.markAll);
				if (selectedRecords != null) {
					selectedRecords.clear();
				}
				adapter.notifyDataSetChanged();
				handler.sendEmptyMessage(MSG_REFRESH);
			}
		} else if (v.equals(deleteButton)) {
			// Only the positive choice runs deleteSelected; the negative listener does nothing
			// beyond closing the dialog.
			showAlertFull(true, 0, "提示", "是否删除所选记录", "是", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					deleteSelected();
				}
			}, "否", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});

		}
	}

	private void deleteSelected() {
		// Nothing is sent when no record is selected.
		if (selectedRecords != null && !selectedRecords.isEmpty()) {
			StringBuffer delOrder = new StringBuffer();
			for (OrderInfo record : selectedRecords) {
				delOrder.append(record.getOrderNum()).append(",");
			}

			String ordernum = delOrder.toString();
			// Drops the trailing comma, e.g. orders A and B build "A,B," and send "A,B"; the
			// non-empty check guarantees at least one character to remove.
			ordernum = ordernum.substring(0, ordernum.length() - 1);
			DebugLog.i(TAG, "删除订单=" + ordernum);
			showProgress(null);
			ProtocolApi
					.deletePayRecords(PayRecordActivity.this,
							AppState.getLogin(PayRecordActivity.this).getUserId(),
							AppState.getLogin(PayRecordActivity.this).getSessionId(),
							ordernum, new ResultCallback() {

								@Override
								public void onSuccess(BaseResponse response) {
									hideProgress();
									// The list changes are posted to the UI thread because the
									// adapter reads records and selectedRecords while drawing.
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											if (selectedRecords != null
													&& records != null) {
												// Each deleted record is removed by equals; clearing
												// afterwards lets MSG_REFRESH grey the delete button
												// again.
												for (OrderInfo record : selectedRecords) {
													records.remove(record);
												}
												selectedRecords.clear();
											}
											handler.sendEmptyMessage(MSG_REFRESH);
										}
									});
									showMessageDialog("删除成功.");
								}

								@Override
								public void onError(int errorCode, String msg) {
									hideProgress();
									showMessageDialog(msg);
								}
							});
		}
	}

	/**
	 * Caches a row's child views in the row's tag so recycled rows skip the findViewById lookups.
	 */
	final class ViewHolder {
		TextView amountTv;
		TextView timeTv;
		TextView orderNoTv;
		TextView statusTv;
		TextView payTypeTv;
		CheckBox checkBox;
	}

	private class RecordAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			if (records != null && !records.isEmpty()) {
				return records.size();
			}

			return 0;
		}

		@Override
		public Object getItem(int position) {
			return getRecord(position);
		}

		/**
		 * Indexes records directly, so it is valid only for positions from zero to getCount()
		 * minus one.
		 */
		public OrderInfo getRecord(int position) {
			return records.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A fresh row is inflated and its views cached only when the list has no recycled row
			// to hand over.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(PayRecordActivity.this)
						.inflate(ResourceIds.Layout.itemPayRecord, null, false);
				holder.amountTv = (TextView) convertView
						.findViewById(ResourceIds.Id.itemPayRecordPaytimeTv);
				holder.orderNoTv = (TextView) convertView
						.findViewById(ResourceIds.Id.itemPayRecordOrdernumTv);
				holder.timeTv = (TextView) convertView
						.findViewById(ResourceIds.Id.itemPayRecordStatusTv);
				holder.statusTv = (TextView) convertView
						.findViewById(ResourceIds.Id.itemPayRecordBillTv);
				holder.payTypeTv = (TextView) convertView
						.findViewById(ResourceIds.Id.itemPayRecordPaytypeTv);
				holder.checkBox = (CheckBox) convertView
						.findViewById(ResourceIds.Id.itemPayDelCb);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final OrderInfo payRecord = getRecord(position);

			// Check state is recomputed on every bind because a recycled row may still show the
			// previous record's tick.
			if (editMode) {
				holder.checkBox.setVisibility(View.VISIBLE);
				if (selectedRecords.contains(payRecord)) {
					DebugLog.i(TAG, "选择订单号=" + payRecord.getOrderNum());
					holder.checkBox.setChecked(true);
				} else {
					holder.checkBox.setChecked(false);
				}
			} else {
				holder.checkBox.setVisibility(View.GONE);
			}

			// Each field is formatted into its own string resource, with the record's value as the
			// format argument.
			holder.amountTv.setText(getResources().getString(
					ResourceIds.StringRes.payRecordTime, payRecord.getDataTime()));
			
			holder.orderNoTv.setText(getResources().getString(
					ResourceIds.StringRes.payRecordOrdernum, payRecord.getOrderNum()));
			holder.timeTv
					.setText(getResources().getString(ResourceIds.StringRes.payRecordStatus,
							payRecord.getOrderStatus()));
			holder.statusTv.setText(getResources().getString(
					ResourceIds.StringRes.payRecordBill, payRecord.getBill()));
			holder.payTypeTv.setText(getResources().getString(
					ResourceIds.StringRes.payRecordPayType, payRecord.getPayType()));

			
			// Listeners are rebound on each bind so they capture this position's record rather
			// than one from an earlier use of the row; outside edit mode the row's click is
			// cleared and the check box is hidden.
			if (editMode) {
				convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A tap on the row itself flips the check box by hand and mirrors the new
						// state into the selection.
						CheckBox cb = (CheckBox) v.findViewById(ResourceIds.Id.itemPayDelCb);
						if (!cb.isChecked()) {
							cb.setChecked(true);
							selectedRecords.add(payRecord);
							handler.sendEmptyMessage(MSG_REFRESH);
							DebugLog.i(TAG, "选中状态=true");
						} else {
							cb.setChecked(false);
							DebugLog.i(TAG, "选中状态=false");
							selectedRecords.remove(payRecord);
							handler.sendEmptyMessage(MSG_REFRESH);
						}
						
					}
				});
				holder.checkBox.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The check box has already toggled itself when its click listener runs,
						// so isChecked gives the new state.
						if (((CheckBox) v).isChecked()) {
							DebugLog.i(TAG, "true");
							selectedRecords.add(payRecord);
							handler.sendEmptyMessage(MSG_REFRESH);
						} else {
							DebugLog.i(TAG, "false");
							selectedRecords.remove(payRecord);
							handler.sendEmptyMessage(MSG_REFRESH);
						}
						
					}
				});
			} else {
				convertView.setOnClickListener(null);
			}
			

			return convertView;
		}

	}

	/**
	 * Queries with the user and session ids from AppState; a response of another type only hides
	 * the progress indicator, and an error shows the server's message.
	 */
	private void loadRecords() {
		showProgress(null);
		ProtocolApi
				.queryPayRecords(PayRecordActivity.this,
						AppState.getLogin(PayRecordActivity.this).getUserId(),
						AppState.getLogin(PayRecordActivity.this).getSessionId(),
						new ResultCallback() {

							@Override
							public void onSuccess(BaseResponse response) {
								hideProgress();
								if (response instanceof PayRecordList) {
									PayRecordList payRecord = (PayRecordList) response;
									// The reference is stored directly, so later local deletions
									// change this list in place.
									records = payRecord.getPayRecords();
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											adapter.notifyDataSetChanged();
										}
									});
								}

							}

							@Override
							public void onError(int errorCode, String msg) {
								hideProgress();
								showMessageDialog(msg);
							}
						});
	}
}
