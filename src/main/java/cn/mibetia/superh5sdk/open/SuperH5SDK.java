/*
 * Public face of the H5 SDK: a lazily created singleton whose methods each pass their arguments
 * unchanged to SuperH5SdkImpl.getInstance(). initSDK takes the host Activity, Super SDK init data
 * and two listeners. The on* methods let the host relay its Activity lifecycle events and activity
 * results.
 */
package cn.mibetia.superh5sdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.superh5sdk.impl.SuperH5SdkImpl;
import cn.mibetia.supersdk.open.SuperLogoutListener;

public class SuperH5SDK {
	/**
	 * Same value as JsBridgeConstants.JS_INTERFACE_NAME; the two have to stay equal for both to
	 * name one interface.
	 */
	public static final String JAVASCRIPT_INTERFACE = "H5SdkListener";

	private static SuperH5SDK instance = null;

	/**
	 * Built on first call with no locking; the class has no instance fields, so any instance
	 * forwards the same way.
	 */
	public static SuperH5SDK getInstance() {
		if (instance == null) {
			instance = new SuperH5SDK();
		}
		return instance;
	}

	/**
	 * Takes the Super SDK's cn.mibetia.supersdk.open.InitInfo, not the InitInfo class in this
	 * package.
	 */
	public void initSDK(Activity act, cn.mibetia.supersdk.open.InitInfo initInfo,
			InitListener initListener, SuperH5WebViewCallback webViewCallback) {
		SuperH5SdkImpl.getInstance().initSDK(act, initInfo, initListener, webViewCallback);
	}

	public Object getJS2AndroidClient() {
		return SuperH5SdkImpl.getInstance().getJS2AndroidClient();
	}

	public void showExitDialog(SuperLogoutListener listener) {
		SuperH5SdkImpl.getInstance().showExitDialog(listener);
	}

	public void exitGame() {
		SuperH5SdkImpl.getInstance().exitGame();
	}

	public void onCreate(Context ctx) {
		SuperH5SdkImpl.getInstance().onCreate(ctx);
	}

	public void onResume(Context ctx) {
		SuperH5SdkImpl.getInstance().onResume(ctx);
	}

	public void onStart(Context ctx) {
		SuperH5SdkImpl.getInstance().onStart(ctx);
	}

	public void onRestart(Context ctx) {
		SuperH5SdkImpl.getInstance().onRestart(ctx);
	}

	public void onPause(Context ctx) {
		SuperH5SdkImpl.getInstance().onPause(ctx);
	}

	public void onStop(Context ctx) {
		SuperH5SdkImpl.getInstance().onStop(ctx);
	}

	public void onDestroy(Context ctx) {
		SuperH5SdkImpl.getInstance().onDestroy(ctx);
	}

	public void onNewIntent(Context ctx, Intent intent) {
		SuperH5SdkImpl.getInstance().onNewIntent(ctx, intent);
	}

	public void onActivityResult(Context ctx, int requestCode, int resultCode, Intent intent) {
		SuperH5SdkImpl.getInstance().onActivityResult(ctx, requestCode, resultCode, intent);
	}

}
