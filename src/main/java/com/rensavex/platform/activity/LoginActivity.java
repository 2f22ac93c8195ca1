/*
 * Android login screen that turns typed or stored credentials into a platform login result handed
 * to the registered login listener. onCreate restores the last account into the form, then either
 * schedules a delayed automatic login through autoLogin and loginWithStoredCredentials or shows
 * the editable form. Both the manual path (doLogin) and the automatic path (autoLoginRunnable)
 * call ProtocolApi.loginWithToken. On success they may first show a real-name dialog, a bind-phone
 * tip or a notice, and only then send openid, token and username to the listener and finish. Those
 * dialogs run on the callback thread inside a temporary Looper kept in tipLooper, and each dialog
 * handler quits it. The account dropdown reads AccountStore into two index-aligned lists that the
 * handler and the popup edit together.
 */
package com.rensavex.platform.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.callback.FinishListener;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ChannelProvider;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.dialog.AccountStore;
import com.rensavex.platform.dialog.AccountStore2;
import com.rensavex.platform.dialog.MessageDialog;
import com.rensavex.platform.dialog.RealNameDialog;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouLogin;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.AccountAdapter;
import com.rensavex.platform.view.LoginView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Registered as the click listener for every LoginView button in bindClickListeners; onClick tells
 * them apart by comparing the clicked view.
 */
public class LoginActivity extends BaseActivity2 implements
		View.OnClickListener {

	/**
	 * class simplename
	 */
	private static final String TAG = LoginActivity.class.getSimpleName();

	// /////////////////////////////////////////////////////////////////
	// Fields
	// /////////////////////////////////////////////////////////////////

	private LoginSession loginResponse;
	/** The looper of the login callback thread while it shows a tip; quit when the tip ends. */
	private Looper tipLooper;

	/**
	 * Built in onCreate before any other step touches it; every widget the screen reads or toggles
	 * is reached through its getters.
	 */
	private LoginView loginView;

	/**
	 * Read from the "isSave" preference, which restoreSavedAccount writes as true when absent;
	 * when false, a username from preferences is restored without its password.
	 */
	private boolean rememberPassword;

	/**
	 * dropdown account data
	 */
	private ArrayList<String> accountNames = new ArrayList<String>();
	/**
	 * Parallel to accountNames: the same position in both lists must name the same account,
	 * because the handler and the dropdown remove and reorder them by index.
	 */
	private ArrayList<AccountStore2> accountList = new ArrayList<AccountStore2>();

	/**
	 * Created only when more than one account is stored; it shares accountNames with this class,
	 * so changes to that list need notifyDataSetChanged before they appear.
	 */
	private AccountAdapter accountAdapter;

	/**
	 * Created anew on each showAccountDropdown and set to null after an item is picked.
	 */
	private PopupWindow accountPopup;
	private AccountStore2 selectedAccount = null;

	/**
	 * Open the register screen once when no account is stored.
	 */
	static boolean showRegisterGuide = true;

	/**
	 * Automatic login flag. Cleared on the first automatic login, set again
	 * when the user cancels login with the back key.
	 */
	private static boolean autoLoginPending = true;

	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Message what 2 asks to delete the stored account at position arg1. The account is
			// removed from AccountStore by name first, then from both lists at that same index so
			// they stay aligned, and the adapter is told to redraw.
			if (msg.what == 2) {
				final int index = msg.arg1;
				AccountStore.removeAccount(LoginActivity.this,
						accountNames.get(index));
				accountList.remove(index);
				accountNames.remove(index);
				accountAdapter.notifyDataSetChanged();
			}
		}
	};

	// /////////////////////////////////////////////////////////////////
	// Activity life-cyle
	// /////////////////////////////////////////////////////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		DebugLog.warn(TAG, "onCreate");

		// When platform initialization failed, the alert offers only a button that finishes the
		// screen; the rest of onCreate still runs and builds the form behind it.
		MYouPlatform my = MYouPlatform.getInstance();
		if (!my.isInitSuc()) {
			showAlertFull(false, 0, "提示",
					"初始化失败,请稍后尝试.", "确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}, "", null);
		}

		// restore from stored data
		loginView = new LoginView(this);
		setContentView(loginView);

		// restoreSavedAccount may already have started the register screen and called finish();
		// finish only schedules closing, so the steps below still run.
		restoreSavedAccount();
		bindClickListeners();

		// automatically login
		if (autoLoginPending) {
			autoLoginPending = false;
			loginView.getLoginSpinner().setVisibility(View.VISIBLE);
			loginView.getLoginLayout().setVisibility(View.GONE);
			autoLogin(this);
		} else {
			loginView.getLoginMaskLayout().setVisibility(View.GONE);
			loginView.getLoginLayout().setVisibility(View.VISIBLE);
		}

		AccountStore accounts = AccountStore.loadAccounts(this);
		if (accounts != null) {
			for (AccountStore2 acc : accounts.accounts) {
				accountNames.add(acc.account);
				accountList.add(acc);
			}
		}
		// The dropdown arrow is shown only with two or more stored accounts; for example, a single
		// stored account hides it and leaves accountAdapter null.
		if (accountNames.size() <= 1) {
			loginView.getLoginSpinner().setVisibility(View.GONE);
		} else {
			loginView.getLoginSpinner().setVisibility(View.VISIBLE);
			accountAdapter = new AccountAdapter(this, mHandler, accountNames);
		}
	}

	/**
	 * restore login data & view
	 */
	private void restoreSavedAccount() {

		// A missing "isSave" key is written as true, so on a fresh install the read below returns
		// true and passwords are remembered.
		if (!PrefsUtil.getInstance(this).contains("isSave")) {
			PrefsUtil.getInstance(this).putBoolean("isSave", true);
		}
		this.rememberPassword = PrefsUtil.getInstance(this).getBoolean(
				"isSave", new Boolean(false));

		String username = PrefsUtil.getInstance(this).getString("username", "");
		String pwd = PrefsUtil.getInstance(this).getString("password", "");

		// The username saved in preferences wins; when there is none, the account returned by
		// AccountStore2.load fills both fields instead.
		if (TextUtils.isEmpty(username)) {
			AccountStore2 account = AccountStore2.load(this);
			if (account != null) {
				username = account.account;
				pwd = account.password;
				loginView.getAccountEt().setText(username);
				loginView.getPwdEt().setText(pwd);
			}
		} else {
			loginView.getAccountEt().setText(username);
			if (rememberPassword) {
				loginView.getPwdEt().setText(pwd);
			}
		}

		// With no account found anywhere, the register screen opens instead, and only once per
		// process because showRegisterGuide is static.
		if (TextUtils.isEmpty(username) && showRegisterGuide) {
			showRegisterGuide = false;
			hideKeyboard();
			startActivity(new Intent(this, RegisterActivity.class));
			finish();
		}
	}

	/**
	 * bind related listener to views
	 */
	private void bindClickListeners() {
		loginView.getLoginBtn().setOnClickListener(this);
		loginView.getForgetPwdTv().setOnClickListener(this);
		loginView.getRegisterBtn().setOnClickListener(this);
		loginView.getSmsLoginTv().setOnClickListener(this);
		loginView.getSwitchAccountTv().setOnClickListener(this);
		loginView.getLoginMaskLayout().setOnClickListener(this);
		loginView.getLoginSpinner().setOnClickListener(this);
	}


	@Override
	protected void onDestroy() {
		DebugLog.warn(TAG, "onDestroy");
		mHandler.removeCallbacks(autoLoginRunnable);
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		DebugLog.warn(TAG, "onStop");
		super.onStop();
	}

	@Override
	protected void onStart() {
		DebugLog.warn(TAG, "onStart");
		super.onStart();
	}

	@Override
	protected void onRestart() {
		DebugLog.warn(TAG, "onRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		DebugLog.warn(TAG, "onResume");
		super.onResume();
	}

	@Override
	protected void onPause() {
		DebugLog.warn(TAG, "onPause");
		super.onPause();
	}

	// /////////////////////////////////////////////////////////////////
	// Event handlers
	// /////////////////////////////////////////////////////////////////

	@Override
	public void onClick(View v) {
		// Clicks that ClickThrottle reports as too rapid are dropped, so a quick double tap on the
		// login button sends one request.
		if (!ClickThrottle.isRapidClick()) {
			if (v.equals(loginView.getLoginBtn())) {
				hideKeyboard();
				doLogin();
			} else if (v.equals(loginView.getRegisterBtn())) {
				hideKeyboard();
				startActivity(new Intent(this, RegisterActivity.class));
				finish();
			} else if (v.equals(loginView.getForgetPwdTv())) {
				hideKeyboard();
				startActivity(new Intent(this, ForgetPwdActivity.class));
			} else if (v.equals(loginView.getSmsLoginTv())) {
				hideKeyboard();
				finish();
				startActivity(new Intent(this, LoginSMSActivity.class));
			} else if (v.equals(loginView.getSwitchAccountTv())) {
				// Switching account cancels the pending delayed automatic login and swaps the
				// welcome mask for the editable form.
				loginView.getLoginMaskLayout().setVisibility(View.GONE);
				loginView.getLoginLayout().setVisibility(View.VISIBLE);
				mHandler.removeCallbacks(autoLoginRunnable);
			} else if (v.equals(loginView.getLoginSpinner())) {
				// The arrow points up while the dropdown is open; the popup's dismiss listener
				// turns it back down.
				loginView.getLoginSpinner().setImageResource(
						ResourceIds.Drawable2.accountPointerUp);
				showAccountDropdown();
			}
		}
	}

	/**
	 * try to login with account & pwd & token.
	 */
	private void doLogin() {
		// Login is refused while serverListLoading is true, with a toast and no request.
		if (serverListLoading) {
			showToast("正在加载服务器列表中...");
			return;
		}
		final String username = loginView.getAccountEt().getText().toString()
				.trim();
		final String pwd = loginView.getPwdEt().getText().toString().trim();
		String token = "";

		// Despite its name, validInput ends up true when the token check holds and validateInput
		// rejects the fields; the method then stops, and the reason has already been shown in a
		// dialog.
		boolean validInput = StringUtils.isEmpty(token)
				&& !validateInput(username, pwd);
		if (validInput) {
			return;
		}

		showProgress("正在登录...");

		// The username is stored before the request so it survives a failed login; on success it
		// is overwritten with the name from the saved session.
		PrefsUtil.getInstance(this).put("username", username);
		String serverId = ChannelProvider.getInstance().getChannel(
				LoginActivity.this);
		// serverId comes from ChannelProvider here, while the automatic login passes "0"; the
		// outcome arrives in the callback below.
		ProtocolApi.loginWithToken(this, username, pwd, token, serverId, 1,
				new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {

						hideProgress();
						PrefsUtil.getInstance(LoginActivity.this).put(
								"username", username);

						PrefsUtil.getInstance(LoginActivity.this).put(
								"password", pwd);

						if (response instanceof LoginSession) {

							loginResponse = (LoginSession) response;
							// The session is read back from AppState rather than taken from
							// response, and its username is what lands in preferences;
							// loginResponse keeps the server object for later delivery.
							LoginSession wePlayLogin = AppState
									.getLogin(LoginActivity.this);

							PrefsUtil.getInstance(LoginActivity.this).put(
									"username", wePlayLogin.getUsername());

							wePlayLogin.setUsername(wePlayLogin.getUsername());
							AppState.saveLogin(LoginActivity.this, wePlayLogin);

							DebugLog.info(TAG,
									"登录数据=" + wePlayLogin.toString());

							// save account data
							AccountStore2.save(LoginActivity.this, username,
									pwd, "");

							// ida and idaflag decide the real-name step: idaflag 1 or 2 with ida 0
							// shows RealNameDialog. With flag 1 the user may close it and still be
							// logged in; with flag 2 there is no close button, so only a
							// successful check delivers the result.
							int ida = AppState.getLogin(LoginActivity.this)
									.getIda();
							int idaflag = AppState.getLogin(LoginActivity.this)
									.getIdaFlag();

							if ((1 == idaflag || 2 == idaflag) && ida == 0) {
								// 当前用户需要填写身份证
								Looper.prepare();
								// Looper.prepare gives this callback thread a message queue so the
								// dialog can run on it, and Looper.prepare throws if the thread
								// already has a Looper. tipLooper must be set before show(),
								// because every dialog listener quits it. Looper.loop blocks this
								// thread until that quitSafely call.
								tipLooper = Looper.myLooper();
								RealNameDialog nameTip = new RealNameDialog(
										LoginActivity.this);

								if (idaflag == 1) {
									nameTip.setShowClose(true);
									nameTip.setCloseListener(new RealNameDialog.CloseListener() {
										@Override
										public void onClose() {
											deliverLoginResult(loginResponse);
											tipLooper.quitSafely();
										}

									});
								} else {
									nameTip.setShowClose(false);
								}
								nameTip.setSuccessListener(new RealNameDialog.SuccessListener() {

									@Override
									public void onSuccess() {
										deliverLoginResult(loginResponse);
										tipLooper.quitSafely();
									}

								});

								nameTip.show();
								Looper.loop();

							} else if (isNeedShowBindPhoneTips(
									LoginActivity.this, loginResponse)) {

								// 需要显示绑定手机弹层
								Looper.prepare();
								// Same blocking pattern for the bind-phone tip: each of the two
								// listener fields below ends the loop after acting.
								tipLooper = Looper.myLooper();
								// 显示绑定手机弹层
								NoticeWebviewActivity.showBindPhoneDialog(
										LoginActivity.this,
										loginResponse.getBindPhoneTipLimit(),
										proceedLoginClickListener,
										bindPhoneClickListener);
								Looper.loop();
							} else {

								// With HNotice 2 and a notice due, the notice opens and this
								// branch delivers nothing; onActivityResult delivers when
								// SHOW_NOTICE_REQ comes back. Otherwise the result is delivered at
								// once.
								if (AppState.getInitInfo(LoginActivity.this)
										.getHNotice() == 2) {

									if (NoticeWebviewActivity
											.isShowNotice(LoginActivity.this)) {
										NoticeWebviewActivity.showNotice(
												LoginActivity.this, true);
									} else {
										deliverLoginResult(loginResponse);
									}

								} else {
									deliverLoginResult(loginResponse);
								}
							}

						}
					}

					@Override
					public void onError(int errorCode, String msg) {
						hideProgress();

						// A wrong-credentials error clears the stored password and the cached
						// session. The field is cleared through runOnUiThread because this
						// callback may not run on the UI thread.
						if (ErrorCodes.ERROR_WRONG_CREDENTIALS == errorCode) {
							PrefsUtil.getInstance(LoginActivity.this).put(
									"password", "");
							AppState.clearLogin(LoginActivity.this);

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									loginView.getPwdEt().setText("");
								}
							});
						}

						// Every error, wrong credentials included, ends with the server message in
						// a dialog.
						showMessageDialog(msg);
					}
				});
	}

	/**
	 * First button handler given to showBindPhoneDialog in doLogin; the clicked view's tag carries
	 * the MessageDialog to dismiss. It repeats doLogin's notice check, then quits tipLooper so the
	 * blocked callback thread can return.
	 */
	View.OnClickListener proceedLoginClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			MessageDialog dialog = (MessageDialog) v.getTag();
			dialog.dismiss();

			if (AppState.getInitInfo(LoginActivity.this).getHNotice() == 2) {

				if (NoticeWebviewActivity.isShowNotice(LoginActivity.this)) {
					NoticeWebviewActivity.showNotice(LoginActivity.this, true);
				} else {
					deliverLoginResult(loginResponse);
				}

			} else {
				deliverLoginResult(loginResponse);
			}
			tipLooper.quitSafely();
		}
	};

	/**
	 * Second bind-phone handler: the result is delivered first, which may already finish this
	 * activity; then BindPhoneActivity is started and the tip loop is quit.
	 */
	View.OnClickListener bindPhoneClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			MessageDialog dialog = (MessageDialog) v.getTag();
			dialog.dismiss();
			deliverLoginResult(loginResponse);
			// 显示绑定手机界面
			startActivity(new Intent(LoginActivity.this,
					BindPhoneActivity.class));
			tipLooper.quitSafely();
		}
	};

	/**
	 * username length >= 6 password length >= 6
	 * 
	 * @return true if the input is valid
	 */
	private boolean validateInput(String username, String pwd) {
		String tip = "";
		boolean flag = true;

		// Checks run in order and the first failure sets the tip. For example, username "abc"
		// fails on length even when the password is empty, and "abcdef" with "12345" fails on
		// password length.
		if (StringUtils.isEmpty(username)) {
			tip = "账号不能为空.";
			flag = false;
		} else if (username.length() < 6) {
			tip = "账号不能小于6位.";
			flag = false;
		} else if (StringUtils.isEmpty(pwd)) {
			tip = "密码不能为空.";
			flag = false;
		} else if (pwd.length() < 6) {
			tip = "密码不能小于6位.";
			flag = false;
		}

		if (flag) {

			// Every password character must be at most 0xFF; for example, "abc123" passes, while a
			// password containing any CJK character fails with the format tip.
			char[] pwds = pwd.toCharArray();
			for (char c : pwds) {
				if (c > 0xFF) {
					tip = "密码格式错误.";
					flag = false;
					break;
				}
			}

		}

		if (!flag) {
			showMessageDialog(tip);
		}

		return flag;
	}

	/**
	 * deliver login result to client
	 */
	private void deliverLoginResult(BaseResponse response) {
		// Only a LoginSession is delivered, and the activity finishes only when a login listener
		// is registered; otherwise it stays open and nothing is sent.
		if (response instanceof LoginSession) {
			LoginSession login = (LoginSession) response;
			if (MYouPlatform.getInstance().getLoginListener() != null) {
				MYouLogin cwLogin = new MYouLogin();
				cwLogin.setOpenId(login.getOpenid());
				cwLogin.setToken(login.getToken());
				cwLogin.setUsername(login.getUsername());
				
				MYouPlatform.getInstance().getLoginListener()
						.callback(cwLogin);
				finish();
			}
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from the notice screen completes the doLogin path that opened it, by
		// delivering the stored loginResponse.
		if (requestCode == NoticeWebviewActivity.SHOW_NOTICE_REQ) {
			deliverLoginResult(loginResponse);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back cancels login: the cancel listener, if any, receives MYOU_CANCEL_LOGIN and
		// autoLoginPending is re-armed, so the next opening logs in automatically again. The
		// delayed login is removed so it cannot fire after finish. The back key is always
		// consumed.
		if (KeyEvent.KEYCODE_BACK == keyCode) {

			if (MYouPlatform.getInstance().getCancelLogListener() != null) {
				MYouPlatform.getInstance().getCancelLogListener().callback(MYouErrorCode.MYOU_CANCEL_LOGIN);
				autoLoginPending = true;
			}

			mHandler.removeCallbacks(autoLoginRunnable);
			finish();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		hideKeyboard();
		return super.onTouchEvent(event);
	}

	/**
	 * 显示上次已登录帐号 登录进度条(登录中...)
	 */
	public void autoLogin(Context ctx) {

		// The notice comes before automatic login only when HNotice is 2, a notice is due and
		// AppState is not yet initialized. Setting that flag makes later calls go straight to
		// loginWithStoredCredentials, which also runs once the notice finishes.
		if (AppState.getInitInfo(ctx).getHNotice() == 2) {

			if (NoticeWebviewActivity.isShowNotice(ctx)) {

				if (!AppState.isInitialized()) {
					AppState.setInitialized(true);
					NoticeWebviewActivity.showNotice(ctx, new FinishListener() {
						@Override
						public void onFinish() {
							loginWithStoredCredentials(ctx);
						}
					});
				} else {
					loginWithStoredCredentials(ctx);
				}

			} else {
				loginWithStoredCredentials(ctx);
			}

		} else {
			loginWithStoredCredentials(ctx);
		}

	}

	/**
	 * Notify login listener that we've logged in successfully
	 */
	private void notifyLoginListener(LoginSession loginResponse) {
		// Same delivery as deliverLoginResult, but it takes the session directly; the automatic
		// login path uses it.
		if (MYouPlatform.getInstance().getLoginListener() != null) {
			MYouLogin cwLogin = new MYouLogin();
			cwLogin.setOpenId(loginResponse.getOpenid());
			cwLogin.setToken(loginResponse.getToken());
			cwLogin.setUsername(loginResponse.getUsername());

			MYouPlatform.getInstance().getLoginListener().callback(cwLogin);
			finish();
		}
	}

	/**
	 * log in with the stored username & password or token
	 */
	private void loginWithStoredCredentials(final Context ctx) {
		// Credentials come from preferences first; with no username they come from AccountStore2
		// and are copied into preferences, so the next start reads them there.
		String username = PrefsUtil.getInstance(ctx).getString("username", "");
		String pwd = PrefsUtil.getInstance(ctx).getString("password", "");
		String token = PrefsUtil.getInstance(ctx).getString("login_token", "");

		if (StringUtils.isEmpty(username)) {
			AccountStore2 account = AccountStore2.load(this);
			// With no stored account at all, the form is shown and no login is scheduled.
			if (account == null) {
				loginView.getLoginMaskLayout().setVisibility(View.GONE);
				loginView.getLoginLayout().setVisibility(View.VISIBLE);
				return;
			}
			username = account.account;
			pwd = account.password;
			token = account.token;

			PrefsUtil.getInstance(this).put("username", username);
			PrefsUtil.getInstance(this).put("password", pwd);
			PrefsUtil.getInstance(this).put("login_token", token);

		} else if (StringUtils.isEmpty(pwd) && StringUtils.isEmpty(token)) {
			// A username with neither password nor token also falls back to the form.
			loginView.getLoginMaskLayout().setVisibility(View.GONE);
			loginView.getLoginLayout().setVisibility(View.VISIBLE);
			return;
		}

		// The mask greets the user and the request is sent after 2000 ms. During that delay, the
		// switch-account text, the back key or onDestroy can cancel it by removing
		// autoLoginRunnable.
		loginView.getLoginMaskLayout().setVisibility(View.VISIBLE);
		loginView.getLoginLayout().setVisibility(View.GONE);

		pendingUsername = username;
		pendingPassword = pwd;
		pendingToken = token;
		loginView.getAccountTv().setText("欢迎回来，" + pendingUsername);
		mHandler.postDelayed(autoLoginRunnable, 2000);
	}

	public static boolean isNeedShowBindPhoneTips(Context ctx,
			LoginSession loginResponse) {

		// Returns false when the session has a phone or the bound flag; a limit of -1 returns
		// true. Otherwise a limit at or below the stored shown count returns false (limit 3 with
		// count 3), and a count below the limit returns true (limit 3 with count 2).
		boolean isNeed = true;
		if (!StringUtils.isEmpty(loginResponse.getPhone())) {
			isNeed = false;
		} else if (loginResponse.isBandPhoneFlag()) {
			isNeed = false;
		} else if (loginResponse.getBindPhoneTipLimit() != -1
				&& loginResponse.getBindPhoneTipLimit() <= AppState
						.getNotice(ctx).getBindPhoneTipShownCount()) {
			// 今天已显示到上限次数
			isNeed = false;

			long d = System.currentTimeMillis();
			Date today = new Date(d);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

			String date = format.format(today)
					+ AppState.getLogin(ctx).getUserId();
			String savedate = AppState.getNotice(ctx).getDateBindPhone();
			int showTime = AppState.getNotice(ctx).getBindPhoneTipShownCount();

			if (showTime < loginResponse.getBindPhoneTipLimit()
					&& date.equals(savedate)) {
				isNeed = true;
			}

		} else {
			isNeed = true;
		}

		return isNeed;
	}

	/**
	 * Set by loginWithStoredCredentials just before it posts autoLoginRunnable, which reads them
	 * when it fires.
	 */
	private String pendingUsername;
	private String pendingPassword;
	private String pendingToken;

	/**
	 * Consulted by doLogin, which refuses to log in while this is true.
	 */
	private boolean serverListLoading;

	private Runnable autoLoginRunnable = new Runnable() {
		@Override
		public void run() {

			// Automatic login request; unlike doLogin, it passes server id "0" and 0 as the sixth
			// argument and does not store the password again.
			ProtocolApi.loginWithToken(LoginActivity.this, pendingUsername,
					pendingPassword, pendingToken, "0", 0, new ResultCallback() {


						@Override
						public void onSuccess(BaseResponse response) {

							hideProgress();

							if (response instanceof LoginSession) {

								final LoginSession loginResponse = (LoginSession) response;
								AppState.getLogin(LoginActivity.this);

								PrefsUtil
										.getInstance(LoginActivity.this)
										.put("username",
												loginResponse.getUsername());

								int ida = AppState.getLogin(LoginActivity.this)
										.getIda();
								int idaflag = AppState.getLogin(
										LoginActivity.this).getIdaFlag();

								// Same real-name rule as doLogin, but closing the dialog delivers
								// through deliverLoginResult while success uses
								// notifyLoginListener; either way tipLooper is quit to release
								// this thread.
								if ((1 == idaflag || 2 == idaflag) && ida == 0) {
									// 当前用户需要填写身份证
									Looper.prepare();
									tipLooper = Looper.myLooper();
									// 显示身份证弹层
									RealNameDialog realName = new RealNameDialog(
											LoginActivity.this);

									if (idaflag == 1) {
										realName.setShowClose(true);
										realName.setCloseListener(new RealNameDialog.CloseListener() {
											@Override
											public void onClose() {
												deliverLoginResult(loginResponse);
												tipLooper.quitSafely();
											}
										});
									} else {
										realName.setShowClose(false);
									}

									realName.setSuccessListener(new RealNameDialog.SuccessListener() {

										@Override
										public void onSuccess() {
											notifyLoginListener(loginResponse);
											tipLooper.quitSafely();
										}

									});

									realName.show();
									Looper.loop();

								} else if (isNeedShowBindPhoneTips(
										LoginActivity.this, loginResponse)) {

									// In this path the bind button hands notifyLoginListener to
									// BindPhoneActivity as a finish callback, so the result is
									// sent once binding ends, while the loop is quit at once.
									Looper.prepare();
									tipLooper = Looper.myLooper();

									NoticeWebviewActivity.showBindPhoneDialog(
											LoginActivity.this,
											loginResponse.getBindPhoneTipLimit(),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													MessageDialog dialog = (MessageDialog) v
															.getTag();
													dialog.dismiss();

													notifyLoginListener(loginResponse);
													tipLooper.quitSafely();
												}
											},
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													MessageDialog dialog = (MessageDialog) v
															.getTag();
													dialog.dismiss();
													// 显示绑定手机界面
													BindPhoneActivity
															.startBindPhone(
																	LoginActivity.this,
																	new FinishListener() {
																		@Override
																		public void onFinish() {
																			notifyLoginListener(loginResponse);
																		}
																	});
													tipLooper.quitSafely();
												}
											});

									Looper.loop();

								} else {
									if (AppState.getInitInfo(LoginActivity.this)
											.getHNotice() == 2) {
										if (NoticeWebviewActivity
												.isShowNotice(LoginActivity.this)) {
											// Here the notice also runs on the callback thread's
											// own Looper and notifies when its FinishListener
											// fires, instead of going through onActivityResult.
											Looper.prepare();
											tipLooper = Looper.myLooper();
											NoticeWebviewActivity.showNotice(
													LoginActivity.this,
													new FinishListener() {
														@Override
														public void onFinish() {
															notifyLoginListener(loginResponse);
															tipLooper.quitSafely();
														}
													});
											Looper.loop();
										} else {
											notifyLoginListener(loginResponse);

										}

									} else {
										notifyLoginListener(loginResponse);

									}
								}
							}
						}

						@Override
						public void onError(int errorCode, String msg) {

							// A failed automatic login shows no message; it swaps the mask for the
							// form on the UI thread so the user can log in by hand.
							hideProgress();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									loginView.getLoginMaskLayout()
											.setVisibility(View.GONE);
									loginView.getLoginLayout().setVisibility(
											View.VISIBLE);
								}
							});
						}
					});
		}
	};

	protected void showAccountDropdown() {

		View rootView = LayoutInflater.from(this).inflate(
				ResourceIds.Layout.layoutSpinnerAccount, null);
		ListView listView = (ListView) rootView
				.findViewById(ResourceIds.Id.loginAccountSpinnerLv);
		listView.setAdapter(accountAdapter);
		View accountEt = loginView.getAccountEt();

		// The popup is anchored under the account field and matches its width; the empty
		// BitmapDrawable background together with outside-touchable lets a touch outside close it.
		accountPopup = new PopupWindow(accountEt);
		accountPopup.setContentView(rootView);
		accountPopup.setWidth(accountEt.getWidth());
		accountPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		accountPopup.setBackgroundDrawable(new BitmapDrawable());
		accountPopup.setOutsideTouchable(true);
		accountPopup.setFocusable(true);
		accountPopup.showAsDropDown(accountEt, 0, 0);

		accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				loginView
						.getLoginSpinner()
						.setImageResource(
								ResourceIds.Drawable2.accountPointerDown);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The picked account fills both fields and moves to the front of both lists
				// together, keeping them aligned; for example, [a, b, c] with b picked becomes [b,
				// a, c].
				String tempStr = accountNames.get(arg2);
				AccountStore2 tempAccount = accountList.get(arg2);

				loginView.getAccountEt().setText(accountList.get(arg2).account);
				loginView.getPwdEt().setText(accountList.get(arg2).password);
				selectedAccount = accountList.get(arg2);
				accountPopup.dismiss();
				accountPopup = null;

				accountList.remove(arg2);
				accountNames.remove(arg2);

				accountList.add(0, tempAccount);
				accountNames.add(0, tempStr);
			}
		});
	}
}
