/*
 * Hosts an H5 game in a WebView and connects it to the H5 SDK singleton. onCreate first reads
 * configuration lines from an asset into InitParams, then configures the WebView with cache
 * settings, a navigation filter and the SDK's JavaScript bridge, and finally starts SDK
 * initialization behind a loading dialog. A successful init loads a local test URL if one exists,
 * otherwise the game URL; a failed init offers retry or exit. Lifecycle callbacks, new intents and
 * activity results are forwarded to the SDK, and the back key goes through the SDK's exit flow,
 * which ends by killing the process.
 */
package com.renmevia.zzcq.ewan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import cn.mibetia.supersdk.open.InitInfo;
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
	/**
	 * Built from the asset config lines; its game URL is replaced by the URL the SDK returns on a
	 * successful init, if that URL is non-empty.
	 */
	private InitParams		mConfigs;
	private WebView			mWebView;
	/**
	 * The loading dialog currently shown, or null; it is created and cleared only inside
	 * runOnUiThread blocks.
	 */
	private ProgressDialog	mLoading;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ewan_game);
		// Order matters: initViews reads cache settings from mConfigs, and the SDK success
		// callback started by initEvents loads into mWebView, so both must exist first.
		initDatas();
		initViews();
		initEvents();
	}
	
	private void initDatas() {
		mConfigs = new InitParams(getConfigs(this));
	}
	
	/**
	 * 初始化事件的响应
	 */
	private void initEvents() {
		// The SDK receives onCreate before initSDK is called.
		SuperH5SDK.getInstance().onCreate(this);
		// 初始化SDK
		initSDK();
	}
	
	/**
	 * A non-empty url.txt in the app's private files directory overrides every other game URL;
	 * returns null when the file is missing or zero-length.
	 */
	private String getTestUrl() {
		File config = new File(getFilesDir(), "superh5/url.txt");
		if (config.exists() && config.length() > 0) {
			return FileUtils.readFile(config, "UTF-8").toString().trim();
		}
		return null;
	}
	
	/**
	 * 初始化SDK
	 */
	private void initSDK() {
		InitInfo info = new InitInfo();
		info.setAppId(mConfigs.getAppId());
		info.setSignKey(mConfigs.getSignKey());
		info.setPacketid(mConfigs.getPacketId());
		showLoading(getString(R.string.app_init_loading));
		SuperH5SDK.getInstance().initSDK(this, info, new InitListener() {
			@Override
			public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo data) {
				hideLoading();
				// When the SDK returns no URL, the URL taken from the config asset is kept.
				if (data != null && !StringUtil.isEmpty(data.getUrl())) {
					mConfigs.setGameUrl(data.getUrl());
				}
				// Priority: local test URL, then the SDK URL, then the configured URL; if none is
				// set, the failure dialog is shown.
				String testUrl = getTestUrl();
				if (!StringUtil.isEmpty(testUrl)) {
					Log.d("SuperH5", "测试地址: " + testUrl);
					showToast(String.format("注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", testUrl));
					mWebView.loadUrl(testUrl);
				} else {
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
			// H5跳转重定向
			@Override
			public void onLoadUrl(final String url) {
				// Posting runs the load on the view's UI thread, whatever thread delivers the
				// redirect callback.
				mWebView.post(new Runnable() {
					@Override
					public void run() {
						mWebView.loadUrl(url);
					}
				});
			}
		});
	}
	
	/**
	 * The dialog cannot be cancelled, so the user must either retry, which runs initSDK again with
	 * a new loading dialog, or exit the process.
	 */
	private void showInitFailDialog(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Dialog dlg = new AlertDialog.Builder(getAct()).setTitle("提示").setCancelable(false).setMessage("初始化失败:" + msg)
						.setPositiveButton("重试", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								initSDK();
								dialog.dismiss();
							}
						}).setNeutralButton("退出", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								exit();
							}
						}).create();
				dlg.show();
			}
		});
	}
	
	@SuppressLint({ "SetJavaScriptEnabled", "InlinedApi", "NewApi" })
	private void initViews() {
		mWebView = (WebView) findViewById(R.id.ewan_game_webview);
		// Any cached content is cleared each time the activity is created.
		mWebView.clearCache(true);
		mWebView.setBackgroundColor(Color.TRANSPARENT);
		mWebView.setBackgroundResource(R.drawable.game_bg);
		mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mWebView.setHorizontalScrollBarEnabled(true);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setSaveFormData(true);
		mWebView.getSettings().setSavePassword(false);
		// With caching disabled, pages are always fetched from the network.
		mWebView.getSettings().setCacheMode(mConfigs.isEnableCache() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.getSettings().setAllowFileAccess(true);
		// The size is treated as megabytes: 50 gives 50 × 1024 × 1024 = 52,428,800 bytes; zero or
		// a negative value leaves the default. The long literals keep the product from overflowing
		// int.
		if (mConfigs.getMaxCacheSize() > 0) {
			mWebView.getSettings().setAppCacheMaxSize(1024L * 1024L * mConfigs.getMaxCacheSize());
		}
		mWebView.getSettings().setAppCachePath(getDiskCacheDir(this));
		mWebView.getSettings().setAppCacheEnabled(mConfigs.isEnableCache());
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setUseWideViewPort(true);
		WebViewClient webviewClient = getWebViewClient();
		mWebView.setWebViewClient(webviewClient);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Page scripts reach the SDK through the object registered under the name H5SdkListener.
		mWebView.addJavascriptInterface(SuperH5SDK.getInstance().getJS2AndroidClient(), "H5SdkListener");
	}
	
	private WebViewClient getWebViewClient() {
		return new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 游戏页面所在站点以外的地址交给系统浏览器打开, 不在带 JS 接口的 WebView 里加载
				if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
					view.loadUrl(url);
				} else {
					try {
						// If no app can handle the URL, startActivity throws; the exception is
						// caught and only logged.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (Exception e) {
						Log.w("SuperH5", "无法打开: " + url);
					}
				}
				// Returning true means the WebView never navigates on its own; same-host loads
				// happen through the explicit loadUrl above.
				return true;
			}
		};
	}
	
	private Activity getAct() {
		return this;
	}
	
	/**
	 * Any earlier dialog is hidden first, so at most one loading dialog is referenced. Calls made
	 * from the same thread keep their order, so the hide runs before the new dialog is created.
	 */
	private void showLoading(final String msg) {
		hideLoading();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// No dialog is attached to an activity that is already finishing.
				if (isFinishing()) {
					return;
				}
				mLoading = new ProgressDialog(getAct(), R.style.loading_style);
				// A null or empty message falls back to the default loading text.
				mLoading.setMessage((null == msg || TextUtils.isEmpty(msg)) ? "加载中..." : msg);
				mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				mLoading.setCancelable(false);
				mLoading.setIndeterminateDrawable(getResources().getDrawable(R.drawable.game_loading));
				if (!isFinishing()) {
					mLoading.show();
				}
			}
		});
	}
	
	private void hideLoading() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// While finishing, the dialog reference is left as it is.
				if (isFinishing()) return;
				if (null != mLoading) {
					mLoading.dismiss();
					mLoading = null;
				}
			}
		});
	}
	
	private void showToast(final String msg) {
		showToastInternal(msg, true);
	}
	
	private void showToast(final String msg, boolean isLong) {
		showToastInternal(msg, isLong);
	}
	
	private void showToastInternal(final String msg, boolean isLong) {
		// On the main thread the toast is shown at once; from other threads it is posted to the UI
		// thread.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			Toast.makeText(this, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getAct(), msg, Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	
	private void showView(final View view) {
		if (view != null) {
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
	}
	
	/**
	 * goneAble true gives GONE, which frees the view's layout space; false gives INVISIBLE, which
	 * keeps it.
	 */
	private void hideView(final View view, final boolean goneAble) {
		if (view != null) {
			if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
				view.setVisibility(goneAble ? View.GONE : View.INVISIBLE);
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						view.setVisibility(goneAble ? View.GONE : View.INVISIBLE);
					}
				});
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// The back key never finishes the activity directly; the SDK decides which exit path runs.
		showExitDialog();
	}
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Brings the home screen to the front and then ends the whole process, not just this activity.
	 */
	private void exit() {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		home.setFlags(0x00080000);
		startActivity(home);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	
	private void showExitDialog() {
		// The SDK either asks the app to show its own confirmation (onGamePopExitDialog) or
		// requests an immediate exit (onGameExit). Both paths call exitGame before exit so that
		// the SDK is told before the process dies.
		SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {
			@Override
			public void onGamePopExitDialog() {
				Dialog dlg = new AlertDialog.Builder(getAct()).setTitle("游戏自带退出框").setCancelable(false).setMessage("您确定要退出游戏吗?")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// 如果确定退出,通过此方法
								SuperH5SDK.getInstance().exitGame();
								exit();
							}
						}).setNeutralButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
				dlg.show();
			}
			
			@Override
			public void onGameExit() {
				// 如果确定退出,通过此方法
				SuperH5SDK.getInstance().exitGame();
				exit();
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Each lifecycle override calls super first and then forwards the same event to the SDK.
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
		// Every activity result is handed to the SDK with its request and result codes.
		SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}
	
	/**
	 * Uses the external cache directory when external storage is mounted or is not removable;
	 * otherwise it uses internal cache.
	 */
	public String getDiskCacheDir(Context context) {
		String cachePath = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return cachePath;
	}
	
	/**
	 * 读取配置文件信息
	 * 
	 * @param ctx
	 * @return List<String>
	 */
	private List<String> getConfigs(Context ctx) {
		List<String> list = new ArrayList<String>();
		try {
			InputStreamReader inputReader = new InputStreamReader(ctx.getResources().getAssets().open("superh5/configs.txt"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			// Only the trimmed copy is tested; stored lines keep their surrounding whitespace.
			while ((line = bufReader.readLine()) != null && !StringUtil.isEmpty(line.trim())) {
				list.add(line);
			}
		} catch (Exception e) {
			list = null;
		}
		
		return list;
	}
	
	/**
	 * Exposes doSomething, which returns "OK", to page scripts once an instance is registered with
	 * addJavascriptInterface; only methods carrying the annotation are callable from JavaScript.
	 */
	class GameJSLogic {
		@JavascriptInterface
		public String doSomething() {
			return "OK";
		}
	}
	
}
