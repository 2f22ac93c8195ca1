package cn.mibetia.supersdk.openinternal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;

/**
 * The channel adapter SuperPfiSdk loads by reflection (SdkConfig.appKey, else
 * cn.mibetia.supersdk.channel.SuperThirdSdk). SuperPfiSdk reaches the channel's own SDK only
 * through these calls.
 */
public interface SdkOfThirdPartner {

	/**
	 * 渠道ID, kept in SdkConfig.thirdPartnerId
	 */
	String getThirdPartnerId();

	/**
	 * Free-form calls whose arguments each adapter defines; this interface fixes neither their
	 * count nor their types.
	 */
	void commonApi1(Object... objects);

	void commonApi2(Object... objects);

	/**
	 * 初始化渠道SDK, the result goes to the listener
	 */
	void init(Activity activity, InitInfo info, SuperInitListener listener);

	/**
	 * 渠道登录; the channel's login (openId, token, username) goes to onLoginSuccess, and a switch
	 * of account made inside the channel to onSwitchAccountSuccess or onNoticeGameToSwitchAccount
	 */
	void login(Activity activity, SuperLoginListener listener);

	/**
	 * 切换账号, the result goes to the listener given to login
	 */
	void switchAccount(Activity activity);

	/**
	 * 退出: the channel shows its own exit dialog and then calls onGameExit, or calls
	 * onGamePopExitDialog when the game has to ask the player itself
	 */
	void logout(Activity activity, SuperLogoutListener listener);

	/**
	 * 渠道支付 of an order already made at the Super SDK server
	 */
	void pay(Activity activity, PayInfo info, SuperPayListener listener);

	/**
	 * 游戏数据采集
	 */
	void collectData(Activity activity, CollectInfo info);

	/**
	 * 进入渠道用户中心
	 */
	void enterPlatform(Activity activity);

	/**
	 * Shows or hides the channel's floating button over the given activity.
	 */
	void showFloat(Activity activity);

	void hideFloat(Activity activity);

	/**
	 * 游戏退出时释放渠道资源
	 */
	void exit(Activity activity);

	/**
	 * Capability flags: each tells whether the channel offers the matching feature (user center,
	 * account switch, share board, nearby users).
	 */
	boolean isHasPlatform();

	boolean isHasSwitchAccount();

	boolean isHasShareBoard();

	boolean isHasThirdNearbyUser();

	/**
	 * type and content go to the channel as given; the result goes to the listener.
	 */
	void enterShareBoardView(Context context, int type, String content, SuperShareListener listener);

	/**
	 * Pair each register with unregisterShareShake on the same context.
	 */
	void registerShareShake(Context context, int type, String content, SuperShareListener listener);

	void unregisterShareShake(Context context);

	void setShareContent(String content);

	/**
	 * The general picture is given as a Bitmap, but the QQ picture as a file path.
	 */
	void setSharePic(Bitmap bitmap);

	void setQQSharePic(String path);

	void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener);

	/**
	 * Lifecycle hooks, to be called from the matching callbacks of the game's activity so the
	 * channel SDK sees the same events.
	 */
	void onCreate(Context context);

	void onStart(Context context);

	void onRestart(Context context);

	void onResume(Context context);

	void onPause(Context context);

	void onStop(Context context);

	void onDestroy(Context context);

	void onNewIntent(Context context, Intent intent);

	/**
	 * Unlike the other hooks this one takes no Context; results of screens started by the channel
	 * come back here.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent intent);

	void onWindowFocusChanged(boolean hasFocus);
}
