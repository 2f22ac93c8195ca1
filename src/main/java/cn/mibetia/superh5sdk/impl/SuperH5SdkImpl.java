package cn.mibetia.superh5sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import cn.mibetia.superh5sdk.jsbridge.JsBridgeConstants;
import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.superh5sdk.util.H5Logger;
import cn.mibetia.superh5sdk.util.StringUtil;
import cn.mibetia.superh5sdk.util.ToastUtil;
import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the H5 SDK: init and lifecycle go down to the Super SDK, and the page talks to it
 * through the JavaScript object this class gives (added as "H5SdkListener").
 * <p>
 * The page calls H5SdkListener.postMessage(json), where json names the action under "Web2AND"
 * and carries that action's keys, e.g. {"Web2AND":"Pay","Bill":6,"ProductName":"...",...}.
 * Results go back as "javascript:H5SdkCallback({...})" with the action under "AND2Web", plus
 * "status" (0 fail, 1 success, 2 cancel), "msg" and, for a login, "OpenId", "Token" and "Sign".
 * </p>
 */
public class SuperH5SdkImpl {
	/**
	 * Tag for every log line of this class.
	 */
	private static final String TAG = H5Logger.getClassTag(SuperH5SdkImpl.class);
	/**
	 * Page function that receives every result.
	 */
	private static final String JS_CALLBACK = "H5SdkCallback";

	/**
	 * One instance serves the page and the host; getInstance makes it on first use.
	 */
	private static SuperH5SdkImpl instance = null;

	/**
	 * Bound to the main looper: page messages and delayed toasts run on the main thread, never on
	 * the WebView's bridge thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity activity;
	private InitListener initListener;
	private SuperH5WebViewCallback webViewCallback;
	/**
	 * Login of the current account, null until a login succeeds or after the channel asks for a
	 * switch of account.
	 */
	private SuperLogin login;

	/**
	 * Every login result goes to the page. Success and switch success also keep the login, so a
	 * later Tp-uid or switch-success query can answer from it.
	 */
	private final SuperLoginListener loginListener = new SuperLoginListener() {
		@Override
		public void onLoginSuccess(SuperLogin superLogin) {
			login = superLogin;
			sendResult(JsBridgeConstants.ACTION_LOGIN, JsBridgeConstants.RESULT_CODE_1, "", superLogin);
		}

		@Override
		public void onLoginFail(String msg) {
			sendResult(JsBridgeConstants.ACTION_LOGIN, JsBridgeConstants.RESULT_CODE_0, msg, null);
		}

		@Override
		public void onLoginCancel() {
			sendResult(JsBridgeConstants.ACTION_LOGIN, JsBridgeConstants.RESULT_CODE_2, "", null);
		}

		@Override
		public void onNoticeGameToSwitchAccount() {
			// Cleared here, so queries answer "not logged in" until the next login or switch
			// succeeds.
			login = null;
			sendResult(JsBridgeConstants.ACTION_SWITCH_ACCOUNT, JsBridgeConstants.RESULT_CODE_1, "", null);
		}

		@Override
		public void onSwitchAccountSuccess(SuperLogin superLogin) {
			login = superLogin;
			sendResult(JsBridgeConstants.ACTION_SWITCH_ACCOUNT_SUCCESS, JsBridgeConstants.RESULT_CODE_1, "",
					superLogin);
		}
	};

	private final SuperPayListener payListener = new SuperPayListener() {
		@Override
		public void onComplete() {
			sendResult(JsBridgeConstants.ACTION_PAY, JsBridgeConstants.RESULT_CODE_1, "", null);
		}

		@Override
		public void onFail(String msg) {
			sendResult(JsBridgeConstants.ACTION_PAY, JsBridgeConstants.RESULT_CODE_0, msg, null);
		}

		@Override
		public void onCancel() {
			// the order stays unpaid: the page is told so
			sendResult(JsBridgeConstants.ACTION_PAY, JsBridgeConstants.RESULT_CODE_2, "支付已取消", null);
		}
	};

	/**
	 * Synchronized, so two first calls on different threads still make only one instance.
	 */
	public static synchronized SuperH5SdkImpl getInstance() {
		if (instance == null) {
			instance = new SuperH5SdkImpl();
		}
		return instance;
	}

	/**
	 * Until this runs, activity is null and every page action is answered with status 0 "not
	 * initialized". A second call replaces the activity, listener and callback.
	 */
	public void initSDK(Activity act, InitInfo initInfo, InitListener listener,
			SuperH5WebViewCallback callback) {
		this.activity = act;
		this.initListener = listener;
		this.webViewCallback = callback;
		SuperPfiSdk.setApplicationContext(act.getApplicationContext());
		SuperPfiSdk.getInstance().init(act, initInfo, new SuperInitListener() {
			@Override
			public void onSuccess() {
				cn.mibetia.superh5sdk.open.InitInfo data = new cn.mibetia.superh5sdk.open.InitInfo();
				// The game URL comes from the cached init response. Without one, data keeps no
				// URL.
				ResponseInit init = CacheData.getInstance().getInit(activity);
				if (init != null) {
					data.setUrl(init.getGameUrl());
				}
				// Read when the result comes, so the listener of the latest initSDK call hears it.
				if (initListener != null) {
					initListener.onSuccess(data);
				}
			}

			@Override
			public void onFail(String msg) {
				if (initListener != null) {
					initListener.onFail(msg);
				}
			}
		});
	}

	/**
	 * Only the methods marked @JavascriptInterface are reachable from the page.
	 */
	public Object getJS2AndroidClient() {
		return this;
	}

	/**
	 * Entry of every page message. It comes on the WebView's bridge thread, so the work moves to
	 * the main thread.
	 */
	@JavascriptInterface
	public void postMessage(final String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				handleMessage(message);
			}
		});
	}

	/**
	 * A message that is not JSON is only logged and gets no answer. A missing "Web2AND" gives an
	 * empty action, which falls to "unknown action".
	 */
	private void handleMessage(String message) {
		JSONObject params;
		try {
			params = new JSONObject(message);
		} catch (JSONException e) {
			H5Logger.e(TAG, "bad message: " + message);
			return;
		}
		String action = params.optString(JsBridgeConstants.ACTION_WEB_TO_AND);
		H5Logger.d(TAG, "action: " + action);
		// Checked after parsing, so the "not initialized" answer can still name the action.
		if (activity == null) {
			sendResult(action, JsBridgeConstants.RESULT_CODE_0, "not initialized", null);
			return;
		}
		SuperPfiSdk sdk = SuperPfiSdk.getInstance();
		switch (action) {
		case JsBridgeConstants.ACTION_LOGIN:
			// No answer here: loginListener sends it once the channel reports the login result.
			sdk.login(activity, loginListener);
			break;
		case JsBridgeConstants.ACTION_SWITCH_ACCOUNT:
			// Nothing is sent here. The switch result comes later through the login listener.
			sdk.switchAccount(activity);
			break;
		case JsBridgeConstants.ACTION_SWITCH_ACCOUNT_SUCCESS:
		case JsBridgeConstants.ACTION_GET_TP_UID:
			// both ask for the account now logged in
			if (login != null) {
				sendResult(action, JsBridgeConstants.RESULT_CODE_1, "", login);
			} else {
				sendResult(action, JsBridgeConstants.RESULT_CODE_0, "not logged in", null);
			}
			break;
		case JsBridgeConstants.ACTION_PAY:
			// Answered later through payListener: 1 complete, 0 fail, 2 cancel.
			sdk.pay(activity, toPayInfo(params), payListener);
			break;
		case JsBridgeConstants.ACTION_SAVE_UGAME_DATA:
			sdk.collectData(activity, toCollectInfo(params));
			// Status 1 only says the data was handed to the SDK, not that the channel took it.
			sendResult(action, JsBridgeConstants.RESULT_CODE_1, "", null);
			break;
		case JsBridgeConstants.ACTION_HAS_SWITCH_ACCOUNT:
			sendResult(action, sdk.isHasSwitchAccount() ? JsBridgeConstants.RESULT_CODE_1
					: JsBridgeConstants.RESULT_CODE_0, "", null);
			break;
		case JsBridgeConstants.ACTION_SHOW_UC_ICON:
			// the channel's user centre float: shown, or hidden when "ShowTips" is 0/false; the
			// page hears whether the channel has a user centre at all
			if (sdk.isHasPlatform()) {
				// Defaults to "1", so a message without "ShowTips" shows the float.
				String show = params.optString(JsBridgeConstants.KEY_SHOW_TIPS, "1");
				if ("0".equals(show) || "false".equalsIgnoreCase(show)) {
					sdk.hideFloat(activity);
				} else {
					sdk.showFloat(activity);
				}
			}
			sendResult(action, sdk.isHasPlatform() ? JsBridgeConstants.RESULT_CODE_1
					: JsBridgeConstants.RESULT_CODE_0, "", null);
			break;
		case JsBridgeConstants.ACTION_ENTER_USER_CENTER:
			if (sdk.isHasPlatform()) {
				sdk.enterPlatform(activity);
				sendResult(action, JsBridgeConstants.RESULT_CODE_1, "", null);
			} else {
				sendResult(action, JsBridgeConstants.RESULT_CODE_0, "no user center", null);
			}
			break;
		case JsBridgeConstants.ACTION_EXIT:
			// the same as the back key: the shell's showExitDialog and its exit dialog
			activity.onBackPressed();
			break;
		case JsBridgeConstants.ACTION_TOAST:
			final String text = params.optString(JsBridgeConstants.KEY_TEXT);
			// The delay is in milliseconds. A missing or negative "Delay" shows the toast at once;
			// 1500 shows it after 1.5 s.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ToastUtil.showToast(activity, text);
				}
			}, Math.max(0, params.optLong(JsBridgeConstants.KEY_DELAY, 0)));
			break;
		default:
			sendResult(action, JsBridgeConstants.RESULT_CODE_0, "unknown action", null);
			break;
		}
	}

	/**
	 * Missing keys give Type 0, Bill 0, ProductNum 1 and empty strings. Bill is read as a double
	 * and cast to float, e.g. 6 becomes 6.0f.
	 */
	private PayInfo toPayInfo(JSONObject params) {
		PayInfo info = new PayInfo();
		info.setType(params.optInt(JsBridgeConstants.KEY_TYPE));
		info.setPrice((float) params.optDouble(JsBridgeConstants.KEY_BILL, 0));
		info.setProductName(params.optString(JsBridgeConstants.KEY_PRODUCT_NAME));
		info.setProductNumber(params.optInt(JsBridgeConstants.KEY_PRODUCT_NUM, 1));
		info.setServerId(params.optString(JsBridgeConstants.KEY_SERVER_ID));
		info.setCustomInfo(params.optString(JsBridgeConstants.KEY_CUSTOM_INFO));
		return info;
	}

	private CollectInfo toCollectInfo(JSONObject params) {
		CollectInfo info = new CollectInfo();
		// A missing DataType gives 0; missing role and server strings give "".
		info.setDataType(params.optInt(JsBridgeConstants.KEY_DATA_TYPE));
		info.setRoleId(params.optString(JsBridgeConstants.KEY_ROLE_ID));
		info.setRoleName(params.optString(JsBridgeConstants.KEY_ROLE_NAME));
		info.setRoleLevel(params.optString(JsBridgeConstants.KEY_ROLE_LEVEL));
		// the game sends "ServerID" here; "ServerId" is taken when that is missing
		String serverId = params.optString(JsBridgeConstants.KEY_SERVER_ID_LEGACY);
		if (StringUtil.isEmpty(serverId)) {
			serverId = params.optString(JsBridgeConstants.KEY_SERVER_ID);
		}
		info.setServerId(serverId);
		info.setServerName(params.optString(JsBridgeConstants.KEY_SERVER_NAME));
		// "ExtraMap" (an object or its text) stands in for "Extend" when that is missing
		String extend = params.optString(JsBridgeConstants.KEY_EXTEND);
		if (StringUtil.isEmpty(extend)) {
			extend = params.optString(JsBridgeConstants.KEY_EXTRA_MAP);
		}
		info.setExtend(extend);
		return info;
	}

	/**
	 * On a JSONException the partly filled result is still sent. With no webViewCallback the
	 * result is dropped. A null msg is sent as "".
	 */
	private void sendResult(String action, int status, String msg, SuperLogin superLogin) {
		JSONObject result = new JSONObject();
		try {
			result.put(JsBridgeConstants.ACTION_AND_TO_WEB, action);
			result.put(JsBridgeConstants.KEY_STATUS, status);
			result.put(JsBridgeConstants.KEY_MSG, msg == null ? "" : msg);
			if (superLogin != null) {
				result.put(JsBridgeConstants.KEY_OPEN_ID, superLogin.getOpenId());
				result.put(JsBridgeConstants.KEY_TOKEN, superLogin.getToken());
				result.put(JsBridgeConstants.KEY_SIGN, superLogin.getSign());
			}
		} catch (JSONException e) {
			H5Logger.e(TAG, "result not built: " + e.getMessage());
		}
		if (webViewCallback != null) {
			// The JSON text is the call's argument as it stands, e.g. a cancelled pay gives one
			// H5SdkCallback call with status 2 and msg "支付已取消".
			webViewCallback.onLoadUrl("javascript:" + JS_CALLBACK + "(" + result.toString() + ")");
		}
	}

	/**
	 * The channel's exit dialog; the listener hears the player's choice.
	 */
	public void showExitDialog(SuperLogoutListener listener) {
		// Uses the activity from initSDK; before that it is null.
		SuperPfiSdk.getInstance().logout(activity, listener);
	}

	public void exitGame() {
		SuperPfiSdk.getInstance().exit(activity);
	}

	public void onCreate(Context ctx) {
		// Also set here, so the context is in place even when onCreate runs before initSDK.
		SuperPfiSdk.setApplicationContext(ctx.getApplicationContext());
		SuperPfiSdk.getInstance().onCreate(ctx);
	}

	public void onResume(Context ctx) {
		SuperPfiSdk.getInstance().onResume(ctx);
	}

	public void onStart(Context ctx) {
		SuperPfiSdk.getInstance().onStart(ctx);
	}

	public void onRestart(Context ctx) {
		SuperPfiSdk.getInstance().onRestart(ctx);
	}

	public void onPause(Context ctx) {
		SuperPfiSdk.getInstance().onPause(ctx);
	}

	public void onStop(Context ctx) {
		SuperPfiSdk.getInstance().onStop(ctx);
	}

	public void onDestroy(Context ctx) {
		SuperPfiSdk.getInstance().onDestroy(ctx);
	}

	public void onNewIntent(Context ctx, Intent intent) {
		SuperPfiSdk.getInstance().onNewIntent(ctx, intent);
	}

	public void onActivityResult(Context ctx, int requestCode, int resultCode, Intent intent) {
		// ctx is not passed on; SuperPfiSdk's call takes no context.
		SuperPfiSdk.getInstance().onActivityResult(requestCode, resultCode, intent);
	}
}
