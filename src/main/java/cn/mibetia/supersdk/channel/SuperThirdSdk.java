/*
 * Adapts the Super SDK's channel calls to MYouPlatform. init registers login, cancel, logout and
 * pay-result listeners on the platform and then starts it, so init has to run before login or pay
 * results can be heard. Each platform callback turns its state into Super SDK terms and posts it
 * through the main-looper handler to the listener field that init, login or pay last stored. The
 * switching flag is raised by switchAccount and lowered by the next login or cancel callback, and
 * it decides whether a login is reported as a switch or a plain login. Sharing and nearby-user
 * calls answer at once without the platform.
 */
package cn.mibetia.supersdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.rensavex.platform.open.MYouCallbackListener;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouLoginListener;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.ErrorCodes;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;

/**
 * 渠道适配: joins the Super SDK to the platform SDK (MYouPlatform). The platform answers on its
 * worker threads; every result is handed to the Super SDK's listeners on the main thread.
 */
public class SuperThirdSdk implements SdkOfThirdPartner {
	private static final String TAG = LogUtil.makeLogTag("SuperThirdSdk");
	/** initSDK debug model 1: the platform's production interface. */
	private static final int DEBUG_MODEL = 1;
	/**
	 * Text given to share listeners' onFail, since this channel has no sharing.
	 */
	private static final String NOT_SUPPORTED = "渠道不支持该功能";

	/**
	 * Bound to the main looper, so every runnable sent through post() runs on the main thread,
	 * whichever thread the platform callback used.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Each listener field holds the one passed by the latest init, login or pay call; an earlier
	 * caller stops hearing results once it is replaced.
	 */
	private SuperInitListener initListener;
	private SuperLoginListener loginListener;
	private SuperPayListener payListener;
	/** True from switchAccount until the next login result. */
	private boolean switching = false;

	@Override
	public String getThirdPartnerId() {
		return "rensavex";
	}

	@Override
	public void commonApi1(Object... objects) {
	}

	@Override
	public void commonApi2(Object... objects) {
	}

	@Override
	public void init(Activity activity, InitInfo info, SuperInitListener listener) {
		initListener = listener;
		MYouPlatform platform = MYouPlatform.getInstance();
		platform.setLoginListener(new MYouLoginListener() {
			@Override
			public void callback(MYouLogin myoulogin) {
				// Only open id, username and token are copied from the platform's login.
				final SuperLogin login = new SuperLogin();
				login.setOpenId(myoulogin.getOpenId());
				login.setUsername(myoulogin.getUsername());
				login.setToken(myoulogin.getToken());
				// The flag is read and cleared when the callback arrives, before posting, so this
				// login is reported by the state it had then; a switchAccount issued while the
				// runnable waits affects only the next login.
				final boolean switched = switching;
				switching = false;
				post(new Runnable() {
					@Override
					public void run() {
						// A login that arrives before any login() call has no listener and is
						// dropped.
						if (loginListener == null) {
							return;
						}
						if (switched) {
							loginListener.onSwitchAccountSuccess(login);
						} else {
							loginListener.onLoginSuccess(login);
						}
					}
				});
			}
		});
		platform.setCancelLogListener(new MYouCallbackListener() {
			@Override
			public void callback(int state) {
				// A cancelled login also ends a switch, so the next success is reported as a plain
				// login.
				switching = false;
				post(new Runnable() {
					@Override
					public void run() {
						if (loginListener != null) {
							loginListener.onLoginCancel();
						}
					}
				});
			}
		});
		// logout inside the platform's account centre: the game goes back to its login
		platform.setLogoutListener(new MYouCallbackListener() {
			@Override
			public void callback(int state) {
				post(new Runnable() {
					@Override
					public void run() {
						if (loginListener != null) {
							// The game is told to drop its account; the H5 layer clears its stored
							// login on this.
							loginListener.onNoticeGameToSwitchAccount();
						}
					}
				});
			}
		});
		platform.setPayResultListener(new MYouCallbackListener() {
			@Override
			public void callback(final int state) {
				post(new Runnable() {
					@Override
					public void run() {
						if (payListener == null) {
							return;
						}
						// MYOU_PAY_FINISH completes, MYOU_CANCEL_PAY cancels, and every other
						// state fails with the text from message().
						if (state == MYouErrorCode.MYOU_PAY_FINISH) {
							payListener.onComplete();
						} else if (state == MYouErrorCode.MYOU_CANCEL_PAY) {
							payListener.onCancel();
						} else {
							payListener.onFail(message(state));
						}
					}
				});
			}
		});
		// Orientation is read once, from the activity's configuration at init time.
		boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		platform.initSDK(activity, info.getAppId(), info.getSignKey(), DEBUG_MODEL, info.getPacketid(), landscape,
				new MYouCallbackListener() {
					@Override
					public void callback(final int state) {
						LogUtil.i(TAG, "platform init: " + state);
						post(new Runnable() {
							@Override
							public void run() {
								if (initListener == null) {
									return;
								}
								// Only MYOU_SUCCESS counts; any other state reaches onFail with
								// its text.
								if (state == MYouErrorCode.MYOU_SUCCESS) {
									initListener.onSuccess();
								} else {
									initListener.onFail(message(state));
								}
							}
						});
					}
				});
	}

	/** Text for a platform result code (MYouErrorCode). */
	private static String message(int state) {
		// Three platform codes are first mapped onto ErrorCodes constants; any other state is
		// looked up in ErrorCodes as it stands.
		switch (state) {
		case MYouErrorCode.MYOU_NETWORK_ERROR:
			return ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER);
		case MYouErrorCode.MYOU_SERVER_BUSY:
			return ErrorCodes.getErrorMessage(ErrorCodes.ERROR_SERVER_BUSY);
		case MYouErrorCode.MYOU_OAUTH_FAIL:
			return ErrorCodes.getErrorMessage(ErrorCodes.ERROR_AUTH_FAILED);
		default:
			return ErrorCodes.getErrorMessage(state);
		}
	}

	private void post(Runnable runnable) {
		mainHandler.post(runnable);
	}

	@Override
	public void login(Activity activity, SuperLoginListener listener) {
		// The listener is stored before the login view opens, so a result from this view reaches
		// this caller.
		loginListener = listener;
		MYouPlatform.getInstance().MYouLoginView(activity);
	}

	@Override
	public void switchAccount(Activity activity) {
		// The flag goes up before the logout and the new login view, so the login that follows
		// reports onSwitchAccountSuccess instead of onLoginSuccess.
		switching = true;
		MYouPlatform.getInstance().MYouLogout(activity);
		MYouPlatform.getInstance().MYouLoginView(activity);
	}

	/** The platform has no exit dialog: the game asks the player itself. */
	@Override
	public void logout(Activity activity, SuperLogoutListener listener) {
		if (listener != null) {
			// The game shows its own exit dialog; no platform call is made.
			listener.onGamePopExitDialog();
		}
	}

	@Override
	public void pay(Activity activity, PayInfo info, SuperPayListener listener) {
		payListener = listener;
		// The price is rounded to a whole amount: 6.49f gives 6 and 6.5f gives 7. Product number
		// and type from PayInfo are not passed.
		MYouPlatform.getInstance().enterPayCenterView(activity, info.getServerId(), info.getCustomInfo(),
				Math.round(info.getPrice()), info.getProductName());
	}

	@Override
	public void collectData(Activity activity, CollectInfo info) {
		// Role id is not among the values handed to the platform.
		MYouPlatform.getInstance().collectGameData(activity, info.getDataType(), info.getServerId(),
				info.getRoleName(), info.getRoleLevel(), info.getExtend());
	}

	@Override
	public void enterPlatform(Activity activity) {
		MYouPlatform.getInstance().enterMYouPlatformView(activity);
	}

	@Override
	public void showFloat(Activity activity) {
		MYouPlatform.getInstance().MYouShowFloat(activity);
	}

	@Override
	public void hideFloat(Activity activity) {
		// The platform's hide call takes no activity, so the argument is ignored here.
		MYouPlatform.getInstance().MYouHideFloat();
	}

	@Override
	public void exit(Activity activity) {
		// Exit removes the float window, then has the platform release its resources with a null
		// second argument.
		MYouPlatform.getInstance().MYouRecycleFloat();
		MYouPlatform.getInstance().releaseRes(activity, null);
	}

	@Override
	public boolean isHasPlatform() {
		// Both capability checks answer true, so callers may offer the user centre and account
		// switching.
		return true;
	}

	@Override
	public boolean isHasSwitchAccount() {
		return true;
	}

	/** The platform offers no share screen. */
	@Override
	public boolean isHasShareBoard() {
		return false;
	}

	/** The platform offers no nearby-users screen. */
	@Override
	public boolean isHasThirdNearbyUser() {
		return false;
	}

	@Override
	public void enterShareBoardView(Context context, int type, String content, SuperShareListener listener) {
		// Share calls fail at once through the listener, and a null listener is skipped.
		if (listener != null) {
			listener.onFail(NOT_SUPPORTED);
		}
	}

	@Override
	public void registerShareShake(Context context, int type, String content, SuperShareListener listener) {
		if (listener != null) {
			listener.onFail(NOT_SUPPORTED);
		}
	}

	@Override
	public void unregisterShareShake(Context context) {
	}

	@Override
	public void setShareContent(String content) {
	}

	@Override
	public void setSharePic(Bitmap bitmap) {
	}

	@Override
	public void setQQSharePic(String path) {
	}

	/** No nearby-users screen: it is closed at once. */
	@Override
	public void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener) {
		if (listener != null) {
			listener.onCloseView();
		}
	}

	@Override
	public void onCreate(Context context) {
	}

	@Override
	public void onStart(Context context) {
	}

	@Override
	public void onRestart(Context context) {
	}

	@Override
	public void onResume(Context context) {
	}

	@Override
	public void onPause(Context context) {
	}

	@Override
	public void onStop(Context context) {
	}

	/** The float window belongs to the game's activity: it goes with it. */
	@Override
	public void onDestroy(Context context) {
		MYouPlatform.getInstance().MYouRecycleFloat();
	}

	@Override
	public void onNewIntent(Context context, Intent intent) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}
}
