/*
 * Declares the Super SDK's public calls as abstract methods: init, login and account switching,
 * pay, data collection, the platform screen, sharing, nearby users, role binding, validate codes,
 * account checks, a loading indicator and the activity lifecycle hooks. Capability queries such as
 * isHasPlatform and isHasSwitchAccount let a caller ask before it uses an optional feature. Only
 * commonApi1 and commonApi2 have bodies, both empty, so a subclass need not override them.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.listener.AccountRequestCallback;
import cn.mibetia.supersdk.listener.ValidateRequestCallback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

/**
 * The public calls of the Super SDK; SuperPfiSdk implements them.
 */
public abstract class BaseSdk {

	public abstract void init(Activity activity, InitInfo info, SuperInitListener listener);

	public abstract void login(Activity activity, SuperLoginListener listener);

	public abstract void unionLogin(Context context, SuperLogin login, SuperUnionLoginListener listener);

	/**
	 * The H5 layer's exit dialog goes through this call, and the listener is where the choice
	 * comes back.
	 */
	public abstract void logout(Activity activity, SuperLogoutListener listener);

	/**
	 * No listener is taken: switch results reach the listener given to login, as
	 * onNoticeGameToSwitchAccount or onSwitchAccountSuccess.
	 */
	public abstract void switchAccount(Activity activity);

	public abstract void pay(Activity activity, PayInfo info, SuperPayListener listener);

	public abstract void collectData(Activity activity, CollectInfo info);

	public abstract void updateRoleData(Activity activity, CollectInfo info);

	public abstract void enterPlatform(Activity activity);

	public abstract void exit(Activity activity);

	/**
	 * The H5 layer checks this before it opens the user centre or shows or hides the float.
	 */
	public abstract boolean isHasPlatform();

	public abstract boolean isHasSwitchAccount();

	public abstract boolean isHasShareBoard();

	public abstract boolean isHasThirdNearbyUser();

	/**
	 * Where isHasShareBoard is false, the channel shown answers share calls through the listener's
	 * onFail.
	 */
	public abstract void enterShareBoardView(Context context, int type, String content, SuperShareListener listener);

	public abstract void registerShareShake(Context context, int type, String content, SuperShareListener listener);

	public abstract void unregisterShareShake(Context context);

	public abstract void setShareContent(String content);

	public abstract void setSharePic(Bitmap bitmap);

	public abstract void setQQSharePic(String path);

	public abstract void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener);

	public abstract void bindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener);

	public abstract void checkBindValid(Activity activity, SuperRoleBindInfo info, SuperCheckBindValidListener listener);

	public abstract void queryRoleIsBind(Context context, SuperRoleBindInfo info, SuperQueryRoleBindDataListener listener);

	public abstract void queryRoleBindData(Context context, String s, String s1, String s2,
			SuperQueryRoleBindDataListener listener);

	/**
	 * The type, the role in accountInfo and the phone go with the request; the outcome comes back
	 * as text through the callback.
	 */
	public abstract void getValidateCode(Context context, SuperGetValidateCodeType type, AccountInfo accountInfo,
			String phone, ValidateRequestCallback callback);

	/**
	 * A failed check reports an error code with its text through the callback.
	 */
	public abstract void checkAccount(Context context, AccountInfo accountInfo, AccountRequestCallback callback);

	/**
	 * hideLoading takes no context, so it acts on whatever showLoading left open.
	 */
	public abstract void showLoading(Context context);

	public abstract void hideLoading();

	public abstract void onCreate(Context context);

	public abstract void onStart(Context context);

	public abstract void onRestart(Context context);

	public abstract void onResume(Context context);

	public abstract void onPause(Context context);

	public abstract void onStop(Context context);

	public abstract void onDestroy(Context context);

	public abstract void onNewIntent(Context context, Intent intent);

	/**
	 * This is the only lifecycle hook without a context; the H5 layer drops its own context when
	 * it forwards here.
	 */
	public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);

	public abstract void onWindowFocusChanged(boolean hasFocus);

	/**
	 * Spare entry points for calls a channel needs beyond the ones above. The base has nothing to
	 * do; SuperPfiSdk passes the arguments on to the channel adapter.
	 */
	public void commonApi1(Object... objects) {
	}

	public void commonApi2(Object... objects) {
	}
}
