/*
 * Hosts an HTML5 game in a WebView run by the H5 SDK. onCreate reads asset config lines into
 * InitParams and sets up the WebView, using the config's cache settings, enabling JavaScript and
 * exposing the SDK's bridge. It then passes onCreate to the SDK and starts SDK init. When init
 * succeeds, a non-empty local test URL file takes priority over the game URL; when init fails, a
 * dialog offers retry or exit. Lifecycle callbacks are passed on to the SDK, and the back key
 * hands exit handling to the SDK.
 */
package com.selvidex.ewan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EwanGameActivity extends Activity implements View.OnClickListener {
	private WebView mWebView;
	/**
	 * The progress dialog now showing, created and cleared on the UI thread by showLoading and
	 * hideLoading; null when no spinner is tracked.
	 */
	private ProgressDialog mLoading;
	/**
	 * Built in initDatas from the asset config lines. initViews reads its cache settings, and the
	 * init callback overwrites its game URL.
	 */
	private InitParams mConfigs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ewan_game);
		// Order matters: initViews reads mConfigs, and the init callback started by initEvents
		// loads pages into mWebView, so both must exist before initEvents runs.
		initDatas();
		initViews();
		initEvents();
	}

	private void initDatas() {
		mConfigs = new InitParams(getConfigs(this));
	}

	private void initEvents() {
		SuperH5SDK.getInstance().onCreate(this);

		initSDK();
	}

	private String getTestUrl() {
		File config = new File(getFilesDir(), "superh5/url.txt");
		// Returns null when the file is missing or zero-length. A file holding only whitespace
		// trims to an empty string.
		return config.exists() && config.length() > 0 ? FileUtils.readFile(config, "UTF-8").toString().trim() : null;
	}

	/**
	 * 初始化SDK
	 */
	private void initSDK() {

		// 初始化参数
		cn.mibetia.supersdk.open.InitInfo info = new cn.mibetia.supersdk.open.InitInfo();
		info.setAppId(mConfigs.getAppId());
		info.setSignKey(mConfigs.getSignKey());
		info.setPacketid(mConfigs.getPacketId());

		// Both onSuccess and onFail dismiss this spinner, including on retries started from the
		// failure dialog.
		showLoading(getString(R.string.app_init_loading));
		// 调用SDK的初始化
		SuperH5SDK.getInstance().initSDK(this, info, new InitListener() {
			@Override
			public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo data) {
				hideLoading();
				// The SDK's URL replaces the stored game URL only when it is non-empty; null data
				// or a blank URL keeps the earlier value.
				if (data != null && !StringUtil.isEmpty(data.getUrl())) {
					mConfigs.setGameUrl(data.getUrl());
				}
				// 测试URL
				final String url = getTestUrl();
				// A test URL overrides the game URL entirely, and the user is warned with a long
				// toast showing it.
				if (!StringUtil.isEmpty(url)) {
					Log.d("SuperH5", "测试地址: " + url);
					showToast(String.format("注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", url));
					mWebView.loadUrl(url);
				} else {
					// With neither a test URL nor a game URL, the result is handled like a failed
					// init so the user can retry or exit.
					if (StringUtil.isEmpty(mConfigs.getGameUrl())) {
						showInitFailDialog("获取链接失败,请稍后重试");
					} else {
						Log.d("SuperH5", mConfigs.getGameUrl());
						mWebView.loadUrl(mConfigs.getGameUrl());
					}
				}
			}

			@Override
			public void onFail(String msg) {
				hideLoading();
				showInitFailDialog(msg);
			}

		}, new SuperH5WebViewCallback() {

			@Override
			public void onLoadUrl(final String url) {
				// Posting makes loadUrl run on the WebView's UI thread, whatever thread the SDK
				// calls this from.
				mWebView.post(new Runnable() {
					@Override
					public void run() {
						mWebView.loadUrl(url);
					}
				});
			}
		});
	}

	private void showInitFailDialog(final String msg){
		// Posted to the UI thread because it is called from the SDK's init callbacks.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Dialog dialog = new AlertDialog.Builder(getAct())
						.setTitle("提示")
						.setCancelable(false)
						.setMessage("初始化失败:" + msg)
						.setPositiveButton("重试",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(final DialogInterface dialog, final int which) {
										// Retry re-runs the whole init, spinner included. Since
										// the dialog cannot be cancelled, retry and exit are the
										// only ways out.
										initSDK();
										dialog.dismiss();
									}
								})
						.setNeutralButton("退出",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(final DialogInterface dialog, final int which) {
										dialog.dismiss();
										exit();
									}
								}).create();
				dialog.show();
			}
		});
	}

	@SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
	private void initViews() {
		mWebView = (WebView) findViewById(R.id.ewan_game_webview);
		// Passing true also clears disk-cached files, so each creation of the activity starts with
		// an empty WebView cache.
		mWebView.clearCache(true);
		mWebView.setBackgroundColor(0x00000000);
		mWebView.setBackgroundResource(R.drawable.game_bg);
		mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		mWebView.setHorizontalScrollBarEnabled(true);
		mWebView.setVerticalScrollBarEnabled(false);

		mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setSaveFormData(true);
		mWebView.getSettings().setSavePassword(false);
		// LOAD_DEFAULT when the config enables caching, LOAD_NO_CACHE otherwise; the app cache
		// below follows the same flag.
		mWebView.getSettings().setCacheMode(
				mConfigs.isEnableCache() ?
						WebSettings.LOAD_DEFAULT :  WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.getSettings().setAllowFileAccess(true);
		// The size is in megabytes, e.g. 50 gives 50 * 1024 * 1024 = 52428800 bytes. The long
		// literals keep the product from overflowing int. Zero or a negative value leaves the
		// WebView default.
		if (mConfigs.getMaxCacheSize() > 0) {
			mWebView.getSettings().setAppCacheMaxSize(mConfigs.getMaxCacheSize() * 1024L * 1024L);
		}
		mWebView.getSettings().setAppCachePath(getDiskCacheDir(this));
		mWebView.getSettings().setAppCacheEnabled(mConfigs.isEnableCache());
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setUseWideViewPort(true);
		WebViewClient webviewClient = getWebViewClient();
		mWebView.setWebViewClient(webviewClient);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Page JavaScript reaches the SDK's bridge object under the name H5SdkListener.
		mWebView.addJavascriptInterface(SuperH5SDK.getInstance().getJS2AndroidClient(),
				"H5SdkListener");
	}

	private WebViewClient getWebViewClient() {
		return new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 游戏页面所在站点以外的地址交给系统浏览器打开, 不在带 JS 接口的 WebView 里加载
				if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
					// Same host: load in place. Both branches end by returning true, so the
					// WebView never loads the URL on its own.
					view.loadUrl(url);
				} else {
					try {
						// Other hosts go to any app that handles ACTION_VIEW. If none can, the
						// exception is logged and the navigation is dropped.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (Exception e) {
						Log.w("SuperH5", "无法打开: " + url);
					}
				}
				return true;
			}
		};
	}

	private Activity getAct() {
		return this;
	}

	private void showLoading(final String msg) {
		// Any earlier dialog is dismissed first, so mLoading only ever tracks one spinner.
		hideLoading();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					mLoading = new ProgressDialog(getAct(),
							R.style.loading_style);
					mLoading
							.setMessage(msg == null || TextUtils.isEmpty(msg) ? "加载中..."
									: msg);
					mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					mLoading.setCancelable(false);
					mLoading.setIndeterminateDrawable(getResources().getDrawable(
							R.drawable.game_loading));
					if (!isFinishing()) {
						mLoading.show();
					}
				}
			}
		});
	}

	private void hideLoading() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// While the activity is finishing, the dialog is left alone and mLoading keeps its
				// reference.
				if (!isFinishing() && mLoading != null) {
					mLoading.dismiss();
					mLoading = null;
				}
			}
		});
	}

	private void showToast(String message) {
		showToastInternal(message, true);
	}

	private void showToast(String message, boolean longDuration) {
		showToastInternal(message, longDuration);
	}

	private void showToastInternal(final String message, final boolean longDuration) {
		// On the main thread the requested duration is used. Calls from other threads are posted
		// and show with LENGTH_LONG.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			Toast.makeText(this, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
					.show();
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getAct(), message, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	private void showView(final View view) {
		if (view == null) {
			return;
		}

		// Sets visibility directly on the main thread and posts it otherwise; a null view is
		// ignored.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			view.setVisibility(View.VISIBLE);
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					view.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	private void hideView(final View view, final boolean gone) {
		if (view == null) {
			return;
		}

		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			// gone true removes the view from layout (GONE); false keeps its space (INVISIBLE).
			view.setVisibility(gone ? View.GONE : View.INVISIBLE);
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					view.setVisibility(gone ? View.GONE : View.INVISIBLE);
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity directly; the SDK's exit flow decides what happens.
		showExitDialog();
	}

	private void exit() {
		// Brings the home screen forward, then ends the process, skipping the normal lifecycle.
		// Callers tell the SDK through exitGame before calling this.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	@Override
	public void onClick(View v) {
	}

	private void showExitDialog() {
		// The SDK picks the exit path: onGamePopExitDialog asks this activity for its own
		// confirmation, and onGameExit means exit is already decided.
		SuperH5SDK.getInstance().showExitDialog(
				new SuperLogoutListener() {

					@Override
					public void onGamePopExitDialog() {
						Dialog dialog = new AlertDialog.Builder(getAct())
								.setTitle("游戏自带退出框")
								.setCancelable(false)
								.setMessage("您确定要退出游戏吗?")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													final DialogInterface dialog,
													final int which) {
												dialog.dismiss();
												// The SDK is told before exit() kills the process,
												// since nothing runs after that.
												SuperH5SDK.getInstance().exitGame();
												exit();
											}
										})
								.setNeutralButton("取消",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													final DialogInterface dialog,
													final int which) {
												dialog.dismiss();
											}
										}).create();
						dialog.show();
					}

					@Override
					public void onGameExit() {
						SuperH5SDK.getInstance().exitGame();
						exit();
					}
				});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This and the lifecycle callbacks below pass this activity to the matching SDK method.
		SuperH5SDK.getInstance().onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SuperH5SDK.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SuperH5SDK.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SuperH5SDK.getInstance().onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SuperH5SDK.getInstance().onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SuperH5SDK.getInstance().onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperH5SDK.getInstance().onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}

	public String getDiskCacheDir(Context context) {
		String cachePath;
		// The internal cache dir is used only when external storage is both unmounted and
		// removable; in every other case the external cache dir is used.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
				Environment.isExternalStorageRemovable()) {
			cachePath = context.getCacheDir().getPath();
		} else {
			cachePath = context.getExternalCacheDir().getPath();
		}
		return cachePath;
	}

	private List<String> getConfigs(final Context ctx) {
		List<String> result = new ArrayList<>();
		try {
			InputStreamReader inputReader = new InputStreamReader(ctx.getResources().getAssets()
					.open("superh5/configs.txt"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			// reading stops at the first blank line
			while ((line = bufReader.readLine()) != null) {
				if (StringUtil.isEmpty(line.trim())) {
					break;
				}
				result.add(line);
			}
		} catch (Exception e) {
			// Any read error, including a missing asset, yields null rather than a partial list,
			// and InitParams receives it as is.
			result = null;
		}
		return result;
	}

	class GameJSLogic {
		/**
		 * Returns the constant "OK" and has no other effect.
		 */
		@JavascriptInterface
		public String doSomething(){
			return "OK";
		}
	}
}
