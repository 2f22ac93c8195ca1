/*
 * Builds and sends the requests the SDK makes to its platform server: device activation and
 * signature checks, account and third-party logins, phone and email codes, password resets,
 * orders, vouchers, avatars and role reports. Each request method fills a fresh HashMap with a
 * protocol number and its fields and passes it to post or postTo together with a response handler
 * that wraps the caller's ResultCallback. Most fields come from the static AppConfig (app and
 * channel ids) and from ScreenUtil (device identifiers). post turns the protocol number into a URL
 * through EventRecorder, while activate, checkSession, authenticateSign and uploadAvatar name
 * their URL themselves. Results reach the caller through the handler, except for
 * createRechargeOrder's early rejections. activate and authenticateSign clear stored init and
 * login state first, and several logins write login_type to preferences before they send.
 */
package com.rensavex.platform.cache;

import android.content.Context;

import com.rensavex.platform.callback.ActivationHandler;
import com.rensavex.platform.callback.AvatarHandler;
import com.rensavex.platform.callback.BaseHandler;
import com.rensavex.platform.callback.ChannelHandler;
import com.rensavex.platform.callback.DownloadUrlHandler;
import com.rensavex.platform.callback.HttpCallback;
import com.rensavex.platform.callback.IconHandler;
import com.rensavex.platform.callback.InitHandler;
import com.rensavex.platform.callback.InitHandler2;
import com.rensavex.platform.callback.LoginHandler;
import com.rensavex.platform.callback.LoginResponse;
import com.rensavex.platform.callback.PayHandler;
import com.rensavex.platform.callback.PayHandler2;
import com.rensavex.platform.callback.PayRecordHandler;
import com.rensavex.platform.callback.PayStatusHandler;
import com.rensavex.platform.callback.PhoneCodeHandler;
import com.rensavex.platform.callback.ProductHandler;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.callback.VoucherListResponse;
import com.rensavex.platform.callback.VoucherRecordResponse;
import com.rensavex.platform.dialog.AccountStore;
import com.rensavex.platform.model.Activation;
import com.rensavex.platform.model.AvatarResponse;
import com.rensavex.platform.model.ECoinType;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.ValidateCodeResult;
import com.rensavex.platform.net.PostRequest;
import com.rensavex.platform.util.ApkInstaller;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.EventRecorder;
import com.rensavex.platform.util.OrdernumManager;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ScreenUtil;
import com.rensavex.platform.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 对所有的协议的汇总api类
 */
public class ProtocolApi {

	/**
	 * Parameter names shared by the request builders below; the value under KEY_PROTOCOL is what
	 * post parses to choose both the URL and the encryption flag.
	 */
	public static final String KEY_PROTOCOL = "protocol";
	public static final String KEY_PLAT = "plat";
	public static final String KEY_LANGUAGE = "language";
	public static final String KEY_SDK_VERSION_ID = "sdkversionid";
	public static final String KEY_MODEL = "model";
	public static final String KEY_SYS_VERSION = "sysversion";
	public static final String KEY_DEVICE_CODE = "devicecode";
	public static final String KEY_IMEI = "imei";
	public static final String KEY_IMSI = "imsi";
	public static final String KEY_MAC = "mac";
	public static final String KEY_RESOLUTION = "resolution";
	// 登录请求参数
	public static final String KEY_PACKET_ID = "packetid";
	public static final String KEY_APP_ID = "appid";
	public static final String KEY_USER_ID = "userid";
	/**
	 * The only private key here, so code outside this class that wants a session id field has to
	 * spell the name itself.
	 */
	private static final String KEY_SESSION_ID = "sessionid";
	public static final String KEY_APP_SERVER_ID = "appserverid";
	public static final String KEY_LINK_ID = "linkid";
	public static final String KEY_APP_VERSION = "appversion";
	/**
	 * VALUE_ZERO and VALUE_ONE are the fixed appserverid and userpoint sent by registerAccount,
	 * queryAppConfig and registerByPhoneSms instead of caller values.
	 */
	public static final String VALUE_ZERO = "0";
	public static final String KEY_COOPERATION_ID = "cooperationid";
	public static final String KEY_GIFT_PACK_ID = "giftpackid";
	public static final String VALUE_ONE = "1";

	/**
	 * Log tag used by post when it prints the protocol number; it is protected, so subclasses log
	 * under the same name.
	 */
	protected static final String TAG = ProtocolApi.class.getSimpleName();

	/**
	 * 设备激活，已激活时直接回调成功
	 * 
	 * @param context
	 * @param sign
	 * @param callback
	 */
	public static void activate(Context context, String sign,
			ResultCallback callback) {
		// An empty or missing activation preference means the device is activated over the
		// network; any non-empty value takes the cached branch.
		String actication = PrefsUtil.getInstance(context).getString(
				"activation", "");

		// 清除旧数据
		AppState.saveInitInfo(context, null);
		AppState.clearLogin(context);

		// This runs after both clears above, so each branch starts with no stored init info and no
		// login, even when activation is cached.
		if (!StringUtils.isEmpty(actication)) {
			// On the cached path the link id is restored from prefs into AppConfig.linkId, which
			// buildCommonParams later sends as linkid.
			AppConfig.linkId = PrefsUtil.getInstance(context).getString(
					ProtocolApi.KEY_LINK_ID, "");
			// The cached branch answers synchronously with an empty Activation before any network
			// call, and no ActivationHandler is created.
			callback.onSuccess(new Activation());
		} else {
			// The body carries protocol 100001, the device identifiers and the caller's sign.
			Map<String, String> params = new HashMap<String, String>();
			params.put(KEY_PROTOCOL,
					String.valueOf(100001));
			params.put(KEY_APP_ID, AppConfig.appId);
			params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
			params.put(KEY_IMEI, ScreenUtil.getImei(context));
			params.put(KEY_IMSI, ScreenUtil.getImsi(context));
			params.put(KEY_MAC, ScreenUtil.getMac(context));
			params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
			params.put("sign", sign);

			// The query string names protocol 100012 and puts the app id under requestid, while
			// the body says 100001. String.valueOf turns a null currentApiUrl into the text
			// "null".
			String url = new StringBuilder(String.valueOf(AppConfig.currentApiUrl))
					.append("?protocol=").append(100012)
					.append("&requestid=").append(AppConfig.appId)
					.toString();
			// postTo skips post's protocol lookup, and encryption is passed as true, so this
			// 100001 request is encrypted even though post would send that number in clear.
			postTo(context, url, params, true, new ActivationHandler(context,
					callback));
		}
	}

	/**
	 * Username registration. The reply is parsed by LoginResponse, the same handler used by the
	 * password, access-token and phone-code logins.
	 */
	public static void registerAccount(Context context, String usrname,
			String pwd, ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL, String
				.valueOf(100002));
		params.put("username", usrname);
		params.put("password", pwd);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		// The new account goes out with the fixed appserverid 0 and userpoint 1, not with values
		// from the caller.
		params.put(KEY_APP_SERVER_ID, ProtocolApi.VALUE_ZERO);
		params.put("userpoint", ProtocolApi.VALUE_ONE);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
		params.put("iosflag", "0");

		post(context, params, new LoginResponse(context, callback));
	}

	/**
	 * 账号密码登录
	 * 
	 * @param context
	 * @param username
	 * @param token
	 * @param appserverid
	 * @param userpoint
	 * @param callback
	 */
	public static void loginByUsername(Context context, String username,
			String token, String appserverid, int userpoint,
			ResultCallback callback) {
		// login_type is written before the request is sent, so it names this login kind even when
		// the server rejects the login.
		PrefsUtil.getInstance(context).putString("login_type",
				LoginSession.LoginType.chuangwan.name());

		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100003));
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put("username", username);
		// The token argument travels under the password key; loginWithToken passes the user's
		// password here.
		params.put("password", token);
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put("userpoint", String.valueOf(userpoint));
		params.put("iosflag", "0");

		post(context, params, new LoginResponse(context, callback));
	}

	/**
	 * 登录，有密码时用账号密码，否则用accessToken
	 * 
	 * @param context
	 * @param username
	 * @param password
	 * @param accesstoken
	 * @param appserverid
	 * @param userpoint
	 * @param callback
	 */
	public static void loginWithToken(Context context, String username,
			String password, String accesstoken, String appserverid,
			int userpoint, ResultCallback callback) {

		// This map is filled only on the access-token branch; the password branch builds its own
		// map inside loginByUsername.
		Map<String, String> params = new HashMap<String, String>();

		// A non-empty password wins and accesstoken is ignored. Only this branch records
		// login_type, through loginByUsername, which sends protocol 100003.
		if (!StringUtils.isEmpty(password)) {
			// The request is issued before the account is stored, and saveAccount gets an empty
			// token argument.
			loginByUsername(context, username, password, appserverid,
					userpoint, callback);
			// 账号密码登陆
			AccountStore.saveAccount(context, username, password, "");

		} else {
			// accessToken 登陆
			params.put(KEY_PROTOCOL, String.valueOf(110006));
			// The 110006 above is also the number loginWeibo sends. post resolves the URL from the
			// number alone, so both reach the same address and differ only in fields and handler:
			// LoginResponse here, LoginHandler there.
			params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
			params.put("username", username);
			params.put("accesstoken", accesstoken);
			params.put(KEY_APP_ID, AppConfig.appId);
			// On this branch packetid carries the app id, not AppConfig.channelId as in most other
			// requests.
			params.put(KEY_PACKET_ID, AppConfig.appId);
			// This overwrites the devicecode put two lines above. HashMap keeps only the last
			// value for a key, so the request carries AppConfig.appId as devicecode.
			params.put(KEY_DEVICE_CODE, AppConfig.appId);
			params.put(KEY_APP_SERVER_ID, appserverid);
			// This repeats the appid put above; the map keeps one value per key, so the body does
			// not change.
			params.put(KEY_APP_ID, AppConfig.appId);
			params.put("userpoint", String.valueOf(userpoint));
			params.put("iosflag", "0");

			// 保存信息
			AccountStore.saveAccount(context, username, "", accesstoken);

			// The account and its access token were saved before this post, so they stay saved
			// whatever the server answers.
			post(context, params, new LoginResponse(context, callback));
		}
	}

	/**
	 * iaround第三方登陆
	 * 
	 * @param context
	 * @param openId
	 * @param token
	 * @param appserverid
	 * @param userpoint
	 * @param callback
	 */
	public static void loginIaround(Context context, String openId,
			String token, String appserverid, int userpoint,
			ResultCallback callback) {
		// The third-party logins (iaround, qq, weibo) parse their reply with LoginHandler rather
		// than LoginResponse.
		PrefsUtil.getInstance(context).putString("login_type",
				LoginSession.LoginType.iaround.name());
		Map<String, String> params = new HashMap<String, String>();
		// Protocol 100004 is also sent by createRechargeOrder. post picks the URL from the number
		// only, so both requests go to the same address.
		params.put(KEY_PROTOCOL, String.valueOf(100004));
		params.put("openid", openId);
		params.put("token", token);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put("userpoint", String.valueOf(userpoint));
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put("iosflag", "0");

		post(context, params, new LoginHandler(context, callback));
	}

	/**
	 * qq第三方登陆
	 * 
	 * @param context
	 * @param openId
	 * @param accessToken
	 * @param appserverid
	 * @param userpoint
	 * @param callback
	 */
	public static void loginQq(Context context, String openId,
			String accessToken, String appserverid, int userpoint,
			ResultCallback callback) {
		PrefsUtil.getInstance(context).putString("login_type",
				LoginSession.LoginType.qq.name());
		Map<String, String> params = new HashMap<String, String>();
		// 110005 is shared with loginByPhoneCode, which parses its reply with LoginResponse
		// instead.
		params.put(KEY_PROTOCOL, String.valueOf(110005));
		params.put("openid", openId);
		params.put("token", accessToken);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put("userpoint", String.valueOf(userpoint));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put("iosflag", "0");

		post(context, params, new LoginHandler(context, callback));
	}

	/**
	 * weibo第三方登陆
	 * 
	 * @param context
	 * @param uid
	 * @param token
	 * @param appserverid
	 * @param userpoint
	 * @param callback
	 */
	public static void loginWeibo(Context context, long uid, String token,
			String appserverid, int userpoint, ResultCallback callback) {
		PrefsUtil.getInstance(context).putString("login_type",
				LoginSession.LoginType.weibo.name());
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL, String.valueOf(110006));
		// The numeric uid goes out as decimal text under openid, so 123456789 becomes "123456789".
		params.put("openid", String.valueOf(uid));
		params.put("token", token);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put("userpoint", String.valueOf(userpoint));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put("iosflag", "0");

		post(context, params, new LoginHandler(context, callback));
	}

	/**
	 * 查询服务器列表
	 * 
	 * @param context
	 * @param appserverid
	 * @param callback
	 */
	public static void queryServer(Context context, String appserverid,
			ResultCallback callback) {
		// The channel id goes under packetid. 100007 is also the number sendVerifyCode sends.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100007));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put(KEY_APP_ID, AppConfig.appId);

		post(context, params, new ChannelHandler(callback));
	}

	/**
	 * 查询app配置信息
	 * 
	 * @param context
	 * @param callback
	 */
	public static void queryAppConfig(Context context, ResultCallback callback) {
		// This shares protocol 100008 with checkVerifyCode, and shares the InitHandler2 reply
		// parser with queryPayChannels and registerByPhoneSms.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100008));
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_APP_SERVER_ID, ProtocolApi.VALUE_ZERO);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put("userpoint", ProtocolApi.VALUE_ONE);
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
		params.put("sdkflag", "1");

		post(context, params, new InitHandler2(context, callback));
	}

	/**
	 * 分页获取新闻
	 * 
	 * @param context
	 * @param page
	 * @param callback
	 */
	public static void queryNewsPage(Context context, int page,
			ResultCallback callback) {
		// The page number is sent as given with no bounds check, so 0 or a negative page goes out
		// unchanged.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100009));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_PLAT, ScreenUtil.getPlat());
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_LANGUAGE, ScreenUtil.getLanguage());
		// sdkversionid is the same fixed 100 in every request here that sends it.
		params.put(KEY_SDK_VERSION_ID, String.valueOf(100));
		params.put(KEY_MODEL, ScreenUtil.getModel());
		params.put(KEY_SYS_VERSION, ScreenUtil.getSysVersion());
		params.put("page", String.valueOf(page));

		post(context, params, new ProductHandler(callback));
	}

	/**
	 * 检测session
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param type
	 * @param url
	 * @param callback
	 */
	public static synchronized void checkSession(Context context, long userid,
			String sessionid, int type, String url, ResultCallback callback) {
		// synchronized locks the ProtocolApi class, and no other method here is synchronized, so
		// it only keeps two checkSession calls from running this body at the same time.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100010));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		// appid here carries the numeric type argument, not AppConfig.appId. The same type is
		// also passed to DownloadUrlHandler.
		params.put(KEY_APP_ID, String.valueOf(type));
		// The caller supplies the URL, so post's protocol lookup is skipped; verifyPhoneForReset
		// sends the same 100010 through post.
		postTo(context, url, params, true,
				new DownloadUrlHandler(context, type, callback));

	}

	/**
	 * 创建充值订单
	 * 
	 * @param context
	 * @param userId
	 * @param sessionID
	 * @param payTpye
	 * @param payMethodTpye
	 * @param subject
	 * @param appserverid
	 * @param payBill
	 * @param gameBill
	 * @param cardNo
	 * @param cardPwd
	 * @param custominfo
	 * @param cid
	 * @param callback
	 */
	public static void createRechargeOrder(Context context, long userId,
			String sessionID, int payTpye, ECoinType payMethodTpye,
			String subject, String appserverid, String payBill,
			String gameBill, String cardNo, String cardPwd, String custominfo,
			String cid, ResultCallback callback) {

		// An empty custominfo, as judged by StringUtils.isEmpty, ends the call with
		// ERROR_ORDER_NUMBER before anything is recorded or sent. With a null callback the method
		// just returns.
		if (StringUtils.isEmpty(custominfo)) {
			if (callback != null)
				callback.onError(ErrorCodes.ERROR_ORDER_NUMBER, "订单号为空，请重新点击充值~~");
			return;
		}

		// This check runs before addCustomInfo, so the value under test has not yet been recorded
		// by this call.
		if (!OrdernumManager.getInstance().isCustomInfoValid(context,
				custominfo)) {
			if (callback != null)
				callback.onError(ErrorCodes.ERROR_ORDER_NUMBER, "订单号重复，请重新点击充值~~");
			return;
		}
		// The value is recorded before the request is built, so a later throw, such as from
		// parsing payBill, happens after OrdernumManager has already been given it.
		OrdernumManager.getInstance().addCustomInfo(context, custominfo);

		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100004));
		params.put(KEY_USER_ID, String.valueOf(userId));
		params.put(KEY_SESSION_ID, sessionID);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put("paytype", String.valueOf(payTpye));
		// payflag is the ECoinType's getType(); a null payMethodTpye throws NullPointerException
		// here.
		params.put("payflag", String.valueOf(payMethodTpye.getType()));
		params.put("subject", subject);
		// payBill and gameBill must be whole-number strings multiplied by 100, so "6" becomes
		// "600". A non-number or null throws NumberFormatException, and values above 21474836 wrap
		// past the int range.
		params.put("paybill", String.valueOf(Integer.parseInt(payBill) * 100));
		params.put("gamebill", String.valueOf(Integer.parseInt(gameBill) * 100));
		params.put("cardno", cardNo);
		params.put("cardpwd", cardPwd);
		params.put("custominfo", custominfo);
		params.put("cid", cid);
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		// packetname and appname identify the host app, read from the Context.
		params.put("packetname", context.getPackageName());
		params.put("appname", ApkInstaller.getAppName(context));
		params.put(KEY_PLAT, ScreenUtil.getPlat());

		// Order creation shares protocol 100004 with loginIaround and reaches the same URL through
		// post; PayHandler2 parses the reply.
		post(context, params, new PayHandler2(callback));
	}

	/**
	 * 提交支付结果
	 * 
	 * @param context
	 * @param userId
	 * @param sessionId
	 * @param appserverid
	 * @param ordernum
	 * @param result
	 * @param callback
	 */
	public static void reportPayResult(Context context, long userId,
			String sessionId, String appserverid, String ordernum,
			String result, ResultCallback callback) {
		// 100012 is also authenticateSign's number, but that call goes to currentApiUrl through
		// postTo while this one uses post's lookup, so the two can land at different addresses.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100012));
		params.put(KEY_USER_ID, String.valueOf(userId));
		params.put(KEY_SESSION_ID, sessionId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_SERVER_ID, appserverid);
		params.put("ordernum", ordernum);
		params.put("result", result);

		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 登出
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param callback
	 */
	public static void logout(Context context, long userid, String sessionid,
			ResultCallback callback) {
		// Only userid and sessionid are sent, with no app or channel id.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100005));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 修改密码
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param username
	 * @param oldpassword
	 * @param newpassword
	 * @param callback
	 */
	public static void changePassword(Context context, String userid,
			String sessionid, String username, String oldpassword,
			String newpassword, ResultCallback callback) {
		// userid arrives as a String, unlike logout's long, and is sent unchanged.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100006));
		params.put(KEY_USER_ID, userid);
		params.put(KEY_SESSION_ID, sessionid);
		params.put("username", username);
		params.put("oldpassword", oldpassword);
		params.put("newpassword", newpassword);

		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 实名认证-请求
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param name
	 * @param idcard
	 * @param callback
	 */
	public static void verifyRealName(Context context, String userid,
			String sessionid, String name, String idcard,
			ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		// The protocol is written as the literal text "100020", which post parses back into a
		// number; PayStatusHandler parses the reply.
		params.put(KEY_PROTOCOL, "100020");
		params.put(KEY_USER_ID, userid);
		params.put(KEY_SESSION_ID, sessionid);
		params.put("name", name);
		params.put("idcard", idcard);

		post(context, params, new PayStatusHandler(callback));
	}

	/**
	 * 权限管理 -> 发送验证码（找回密码、绑定手机）
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param username
	 * @param phone
	 * @param type
	 * @param callback
	 */
	public static void sendVerifyCode(final Context context, long userid,
			String sessionid, String username, String phone,
			ValidateCodeResult.CodeType type, ResultCallback callback) {
		// A code stored for the matching purpose is cleared before sending; the screens keep none
		// now, as the server checks the code. Any type other than forget clears the bind code. A
		// null type throws NullPointerException before the request is made.
		if(type.equals(ValidateCodeResult.CodeType.forget)){
			PrefsUtil.getInstance(context).putString("phone_pwd_code","");
		}else{
			PrefsUtil.getInstance(context).putString("phone_bind_code","");
		}
		
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100007));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put("username", username);
		params.put("phone", phone);
		// type.getType() supplies the wire value for the code's purpose; checkVerifyCode sends the
		// same enum value.
		params.put("type", type.getType());
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put("sdkflag", "1");
		
		post(context, params, new PhoneCodeHandler(callback));
	}

	/**
	 * 权限管理 ->校验验证码(找回密码、绑定手机)
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param username
	 * @param phone
	 * @param type
	 * @param validatecode
	 * @param callback
	 */
	public static void checkVerifyCode(Context context, long userid,
			String sessionid, String username, String phone, ValidateCodeResult.CodeType type,
			String validatecode, ResultCallback callback) {
		// This shares 100008 with queryAppConfig. A null type throws NullPointerException at
		// getType() once the earlier fields are in.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100008));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put("username", username);
		params.put("phone", phone);
		params.put("validatecode", validatecode);
		params.put("type", type.getType());

		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 充值记录查询
	 * <p>
	 * The reply (PayRecordHandler) is the pay record list: PayRecordActivity loads its records
	 * with this call.
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param callback
	 */
	public static void queryPayRecords(Context context, long userid,
			String sessionid, ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100017));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);

		post(context, params, new PayRecordHandler(callback));
	}

	/**
	 * 查询支持的支付方式
	 */
	public static void queryPayChannels(Context context,
			ResultCallback callback) {
		// The reply is parsed by InitHandler2 with the context, the same handler queryAppConfig
		// uses.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100018));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));

		post(context, params, new InitHandler2(context, callback));
	}

	/**
	 * 根据手机号找回密码-验证手机号
	 * 
	 * @param context
	 * @param username
	 * @param phone
	 * @param validatecode
	 * @param callback
	 */
	public static void verifyPhoneForReset(Context context, String username,
			String phone, String validatecode, ResultCallback callback) {

		// A fixed userid of "0" is sent with no session id, so the account is named by username,
		// phone and code. resetPasswordByPhone sends the same three fields plus the new password.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100010));
		params.put(KEY_USER_ID, "0");
		params.put("username", username);
		params.put("phone", phone);
		params.put("validatecode", validatecode);

		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 根据手机号找回密码-重置密码
	 * 
	 * @param context
	 * @param username
	 * @param phone
	 * @param validatecode
	 * @param newpassword
	 * @param callback
	 */
	public static void resetPasswordByPhone(Context context, String username,
			String phone, String validatecode, final String newpassword,
			ResultCallback callback) {
		// The validate code checked by verifyPhoneForReset is sent again here, together with the
		// new password.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100011));
		params.put(KEY_USER_ID, "0");
		params.put("username", username);
		params.put("phone", phone);
		params.put("validatecode", validatecode);
		params.put("newpassword", newpassword);

		post(context, params, new BaseHandler(callback));
	}
	
	/**
	 * 发送注册验证码
	 * @param context
	 * @param phone
	 * @param callback
	 */
	public static void sendRegisterSms(Context context, String phone,
			ResultCallback callback) {
	
		// The registration code request is parsed by PhoneCodeHandler, like sendVerifyCode and
		// sendLoginSms.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110001));
		params.put("phone", phone);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		
		post(context, params, new PhoneCodeHandler(callback));
		
	}
	
	/**
	 * 手机号注册
	 * @param context
	 * @param phone
	 * @param code
	 * @param callback
	 */
	public static void registerByPhone(Context context,String phone,String code,ResultCallback callback){
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110002));
		params.put("phone", phone);
		params.put("code", code);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		
		DebugLog.debug("register","time="+System.currentTimeMillis());
		
		// Phone registration replies are parsed by LoginResponse, like a login.
		post(context, params, new LoginResponse(context, callback));
	}
	
	/**
	 * 手机号重置密码
	 * <p>
	 * SetPwdActivity sets the password of a phone-registered account with this call.
	 * @param context
	 * @param uid
	 * @param phone
	 * @param code
	 * @param newpaswd
	 * @param callback
	 */
	public static void resetPasswordByCode(Context context,String uid,String phone,String code,String newpaswd,ResultCallback callback){
		// The phone is sent as username and the new password under password, the same keys a
		// username login uses; LoginResponse parses the reply.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110003));
		params.put(KEY_USER_ID, uid);
		params.put("code", code);
		params.put("username", phone);
		params.put("password", newpaswd);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		
		post(context, params, new LoginResponse(context, callback));
	}
	
	/**
	 * 绑定手机号发送验证码
	 * @param context
	 * @param phone
	 * @param callback
	 */
	public static void sendLoginSms(Context context, String phone,
			ResultCallback callback) {
		// No session is needed; only the phone and the app, channel and device identifiers are
		// sent.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110004));
		params.put("phone", phone);

		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));

		post(context, params, new PhoneCodeHandler(callback));
	}
	
	/**
	 * 绑定手机号
	 * <p>
	 * With the code from sendLoginSms this is the SMS-code login of LoginSMSActivity; the reply is
	 * a login.
	 * @param context
	 * @param phone
	 * @param code
	 * @param callback
	 */
	public static void loginByPhoneCode(Context context,String phone,String code,ResultCallback callback){
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110005));
		params.put("phone", phone);
		params.put("code", code);
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
		params.put("iosflag", "iosflag");
		
		// appendDeviceParams adds packetid, appid, devicecode, imei and imsi to this same map.
		// Because it runs last, its values would replace earlier entries under those keys; none
		// were set above.
		appendDeviceParams(context, params);
		
		post(context, params, new LoginResponse(context, callback));
	}

	/**
	 * 获取avatar
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param callback
	 */
	public static void getUserProfile(Context context, long userid,
			String sessionid, ResultCallback callback) {

		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110023));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);

		post(context, params, new AvatarHandler(callback));
	}

	/**
	 * 保存avatar
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param queryAvatar
	 * @param bytes
	 * @param callback
	 */
	public static void uploadAvatar(Context context, long userid,
			String sessionid, AvatarResponse queryAvatar, byte[] bytes,
			ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110024));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		// queryAvatar must be non-null; its path and file name go into the body, and its url is
		// the upload target below.
		params.put("path", queryAvatar.getPath());
		params.put("filename", queryAvatar.getFileName());

		// This is sent straight to the avatar URL, so there is no protocol lookup and 110024 is
		// only a body field. The image bytes fill the slot that post and postTo leave null, and
		// encryption is on.
		new PostRequest().post(context, queryAvatar.getUrl(), params, null,
				bytes, new BaseHandler(callback), "UTF-8", true);
	}

	/**
	 * 下载avatar
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param queryAvatar
	 * @param callback
	 */
	public static void downloadAvatar(Context context, long userid,
			String sessionid, AvatarResponse queryAvatar,
			ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110025));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put("path", queryAvatar.getPath());
		params.put("filename", queryAvatar.getFileName());

		// Unlike the upload, this goes through post to the URL for protocol 110025, and
		// IconHandler gets the context.
		post(context, params, new IconHandler(context, callback));
	}

	/**
	 * 查询订单支付状态
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param ordernum
	 * @param callback
	 */
	public static void queryOrderStatus(Context context, long userid,
			String sessionid, String ordernum, ResultCallback callback) {

		// The order is named by ordernum alone, alongside the usual user, session, app and channel
		// fields.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(110026));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put("ordernum", ordernum);

		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 删除充值记录
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param ordernum
	 *            order numbers joined by ","
	 * @param callback
	 */
	public static void deletePayRecords(Context context, long userid,
			String sessionid, String ordernum, ResultCallback callback) {

		// Several orders can be removed in one call, since ordernum holds the comma-joined list
		// described above.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(130011));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put("ordernum", ordernum);

		post(context, params, new BaseHandler(callback));
	}

	/**
	 * 认证签名
	 * 
	 * @param context
	 * @param sign
	 * @param callback
	 */
	public static void authenticateSign(Context context, String sign,
			ResultCallback callback) {
		// 清除旧数据
		AppState.saveInitInfo(context, null);
		// Like activate, this clears init and login state first, but it always contacts the server
		// and has no cached shortcut.
		AppState.clearLogin(context);

		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100012));
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_MAC, ScreenUtil.getMac(context));
		params.put("iosflag", "0");
		params.put("sign", sign);
		params.put("sdkflag", "1");

		// The URL has the same shape as activate's, with protocol 100012 and the app id as
		// requestid in the query string; here the query matches the body's 100012.
		String url = new StringBuilder(String.valueOf(AppConfig.currentApiUrl))
				.append("?protocol=")
				.append(100012)
				.append("&requestid=").append(AppConfig.appId).toString();

		// Sent through postTo with encryption on; InitHandler, not ActivationHandler, takes the
		// result.
		postTo(context, url, params, true, new InitHandler(context, callback));
	}

	/**
	 * 上传角色信息
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param dataflag
	 * @param serverid
	 * @param rolename
	 * @param rolelevel
	 * @param extend
	 * @param callback
	 */
	public static void reportRoleInfo(Context context, long userid,
			String sessionid, int dataflag, String serverid, String rolename,
			String rolelevel, String extend, ResultCallback callback) {
		// Protocol 120029 goes through post's lookup like most requests here.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL, String.valueOf(120029));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		// dataflag is sent as decimal text, and rolelevel goes under the key level rather than
		// rolelevel.
		params.put("dataflag", String.valueOf(dataflag));
		params.put("serverid", serverid);
		params.put("rolename", rolename);
		params.put("extend", extend);
		params.put("level", rolelevel);

		post(context, params, new BaseHandler(callback));
	}
	
		/**
		 * 手机短信注册
		 * @param context
		 * @param content
		 * @param pwd
		 * @param callback
		 */
		public static void registerByPhoneSms(Context context, String content,String pwd,
					ResultCallback callback){
			// content is sent as given alongside the password, with the same fixed appserverid 0
			// and userpoint 1 as registerAccount. The reply goes to InitHandler2 rather than
			// LoginResponse.
			Map<String, String> params = new HashMap<String, String>();
				params.put(KEY_PROTOCOL,
						String.valueOf(130002));
				params.put("content", content);
			
				params.put("password", pwd);
				params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
				params.put(KEY_APP_SERVER_ID, ProtocolApi.VALUE_ZERO);
				params.put("userpoint", ProtocolApi.VALUE_ONE);
				params.put(KEY_APP_ID, AppConfig.appId);
				params.put(KEY_IMEI, ScreenUtil.getImei(context));
				params.put(KEY_IMSI, ScreenUtil.getImsi(context));
				params.put(KEY_MAC, ScreenUtil.getMac(context));
				params.put(KEY_RESOLUTION, ScreenUtil.getResolution(context));
				params.put("iosflag", "0");

			post(context, params, new InitHandler2(context, callback));
			
		}
		
	/**
	 * 根据手机号查询绑定信息
	 * @param context
	 * @param phone
	 * @param callback
	 */
	public static void queryPhoneBinding(Context context,String phone,ResultCallback callback){
		// Only the channel id and the phone are sent; no user or session field.
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(130003));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put("phone", phone);
		post(context, params, new BaseHandler(callback));
		
	}
	
		/**
		 * 邮箱校检
		 * @param context
		 * @param username
		 * @param mail
		 * @param validatecode
		 * @param callback
		 */
		public static void verifyEmailForReset(Context context, String username,
				String mail, String validatecode, ResultCallback callback) {
			// The email twin of verifyPhoneForReset: userid "0", the account named by username,
			// and the address under email.
			Map<String, String> params = new HashMap<String, String>();
			params.put(KEY_PROTOCOL,
					String.valueOf(130006));
			params.put(KEY_USER_ID, "0");
			params.put("username", username);
			params.put("email", mail);
			params.put("validatecode", validatecode);
			post(context, params, new BaseHandler(callback));
		}
		
		/**
		 * 重置密码-根据邮箱
		 * @param context
		 * @param username
		 * @param mail
		 * @param validatecode
		 * @param newpassword
		 * @param callback
		 */
		public static void resetPasswordByEmail(Context context,
				String username, String mail, String validatecode,
				String newpassword, ResultCallback callback) {

			// It repeats the code that verifyEmailForReset checks and adds newpassword, the same
			// pairing as the phone reset.
			Map<String, String> params = new HashMap<String, String>();
			params.put( KEY_PROTOCOL,
					String.valueOf(130007));
			params.put(KEY_USER_ID, "0");
			params.put("username", username);
			params.put("email", mail);
			params.put("validatecode", validatecode);
			params.put("newpassword", newpassword);

			post(context, params, new BaseHandler(callback));

		}
		
		/**
		 * 绑定邮箱-发送验证码
		 * @param context
		 * @param mail
		 * @param callback
		 */
		public static void sendEmailCode(Context context, String mail,
				ResultCallback callback) {
			// There is no user or session field; only the channel id and the address are sent.
			Map<String, String> params = new HashMap<String, String>();
			params.put(KEY_PROTOCOL,
					String.valueOf(130008));
			params.put(KEY_PACKET_ID, AppConfig.channelId);
			
			params.put("email", mail);
			post(context, params, new BaseHandler(callback));

		}
		/**
		 * 解绑手机号或者邮箱
		 * @param context
		 * @param userid
		 * @param type
		 * @param callback
		 */
		public static void unbindContact(Context context, long userid,
				String type, ResultCallback callback) {
			// type is sent as the given text, and no session id accompanies the userid.
			Map<String, String> params = new HashMap<String, String>();
			params.put(KEY_PROTOCOL,
					String.valueOf(130009));
			params.put(KEY_PACKET_ID, AppConfig.channelId);
			params.put(KEY_USER_ID, String.valueOf(userid));
			params.put(KEY_APP_ID, AppConfig.appId);
			params.put("type", type);
			params.put(KEY_IMEI, ScreenUtil.getImei(context));
			params.put(KEY_IMSI, ScreenUtil.getImsi(context));
			params.put(KEY_MAC, ScreenUtil.getMac(context));
			params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
			params.put("iosflag", "0");
			post(context, params, new BaseHandler(callback));
		}

	/**
	 * 获取代金券/礼券
	 * <p>
	 * The reply (PayHandler) carries the voucher balance, which the pay centre shows.
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param callback
	 */
	public static void queryCoupons(Context context, long userid,
			String sessionid, ResultCallback callback) {
		// 100014, 100015 and 100016 are the voucher queries. All three send the same user,
		// channel, app, session and sdk version fields and differ in reply handler, with 100016
		// adding the bill.
		Map<String, String> params = new HashMap<String, String>();
		params.put(
				KEY_PROTOCOL,
				String.valueOf(100014));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));

		post(context, params, new PayHandler(context, callback));
	}

	/**
	 * 获取充值记录
	 * <p>
	 * The reply (VoucherRecordResponse) holds the held and the used vouchers:
	 * QueryVouchersActivity lists them with this call.
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param callback
	 */
	public static void queryVoucherRecords(Context context, long userid,
			String sessionid, ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(
				KEY_PROTOCOL,
				String.valueOf(100015));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));

		post(context, params, new VoucherRecordResponse(context, callback));
	}

	/**
	 * 请求游戏币
	 * <p>
	 * The reply (VoucherListResponse) lists the vouchers usable for the bill, in fen; the pay
	 * centre offers them with this call.
	 * 
	 * @param context
	 * @param bill
	 * @param userid
	 * @param sessionid
	 * @param callback
	 */
	public static void queryUsableVouchers(Context context, int bill, long userid,
			String sessionid, ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(KEY_PROTOCOL,
				String.valueOf(100016));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_SESSION_ID, sessionid);
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));
		// bill is sent as decimal text exactly as given, with no check on sign or size.
		params.put("bill", String.valueOf(bill));

		post(context, params, new VoucherListResponse(context, callback));
	}

	/**
	 * 获取订单信息
	 * <p>
	 * The pay centre pays an order wholly with the chosen vouchers (cid) with this call; the reply
	 * carries the new balance.
	 * 
	 * @param context
	 * @param userid
	 * @param sessionid
	 * @param ordernum
	 * @param cid
	 * @param callback
	 */
	public static void payOrderWithVouchers(Context context, long userid,
			String sessionid, String ordernum, String cid,
			ResultCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		// Protocol 100017 is also used by queryPayRecords, and each is paired with a different
		// response handler.
		params.put(KEY_PROTOCOL,
				String.valueOf(100017));
		params.put(KEY_USER_ID, String.valueOf(userid));
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_SESSION_ID, sessionid);
		// ordernum and cid name the order and the chosen vouchers; PayHandler, which queryCoupons
		// also uses, parses the reply.
		params.put("ordernum", ordernum);
		params.put("cid", cid);
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));

		post(context, params, new PayHandler(context, callback));
	}

	/**
	 * 构建通用参数
	 * 
	 * @param context
	 * @param params
	 * @return params
	 */
	public static Map<String, String> buildCommonParams(Context context,
			Map<String, String> params) {

		// Writes into the caller's map and returns that same map, replacing any existing values
		// under these keys.
		params.put(KEY_PLAT, ScreenUtil.getPlat());
		params.put(KEY_LANGUAGE, ScreenUtil.getLanguage());
		params.put(KEY_SYS_VERSION, ScreenUtil.getSysVersion());
		params.put(KEY_SDK_VERSION_ID,
				String.valueOf(100));
		// appversion is the ScreenUtil value turned to text by String.valueOf.
		params.put(KEY_APP_VERSION,
				String.valueOf(ScreenUtil.getAppVersion(context)));
		params.put(KEY_MODEL, ScreenUtil.getModel());
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		// linkid comes from the static AppConfig.linkId, so it is whatever was last assigned
		// there; it may be empty.
		params.put(KEY_LINK_ID, AppConfig.linkId);
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		return params;
	}

	/*
	 * packetid、appid、devicecode、imei、imsi
	 */
	private static Map<String, String> appendDeviceParams(Context context,
			Map<String, String> params) {
		// A subset of buildCommonParams plus appid. It also writes into the caller's map and
		// returns it, replacing existing values under these keys.
		params.put(KEY_PACKET_ID, AppConfig.channelId);
		params.put(KEY_APP_ID, AppConfig.appId);
		params.put(KEY_DEVICE_CODE, ScreenUtil.getDeviceCode(context));
		params.put(KEY_IMEI, ScreenUtil.getImei(context));
		params.put(KEY_IMSI, ScreenUtil.getImsi(context));

		return params;
	}

	/**
	 * 按协议号发送请求，激活协议不加密
	 * 
	 * @param context
	 * @param params
	 *            , 请求参数
	 * @param listener
	 *            , 返回接口，根据需求实现接口的逻辑
	 * 
	 */
	private static void post(Context context, Map<String, String> params,
			HttpCallback listener) {

		int protocol;
		// A missing or non-numeric protocol makes Integer.parseInt throw NumberFormatException.
		// The request is then dropped and the listener is never called, so the caller gets no
		// reply at all.
		try {
			protocol = Integer.parseInt(params.get(KEY_PROTOCOL));
			DebugLog.info(TAG, "请求协议=" + protocol);
		} catch (NumberFormatException e) {
			return;
		}

		// The URL depends only on the protocol number, so requests sharing a number share an
		// address. Encryption is off only for 100001, and every other number is sent encrypted.
		new PostRequest().post(context,
				EventRecorder.getProtocolUrl(protocol), params, null, null,
				listener, "UTF-8",
				(protocol == 100001) ? false : true);
	}

	/**
	 * Sends to an explicit URL with the caller's encryption choice and no protocol parsing, so a
	 * malformed protocol field is not caught here.
	 */
	private static void postTo(Context context, String url,
			Map<String, String> params, boolean encryption,
			HttpCallback listener) {
		new PostRequest().post(context, url, params, null, null, listener,
				"UTF-8", encryption);
	}

}
