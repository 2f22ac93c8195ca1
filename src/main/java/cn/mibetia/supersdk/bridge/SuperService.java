package cn.mibetia.supersdk.bridge;

import android.content.Context;
import android.util.DisplayMetrics;

import cn.mibetia.supersdk.http.HttpSender;
import cn.mibetia.supersdk.listener.CallbackHttpListener;
import cn.mibetia.supersdk.listener.CollectInfoHttpListener;
import cn.mibetia.supersdk.listener.SimpleCallbackHttpListener;
import cn.mibetia.supersdk.listener.InitResponseHttpListener;
import cn.mibetia.supersdk.listener.PayTypeHttpListener;
import cn.mibetia.supersdk.listener.SessionHttpListener;

import cn.mibetia.supersdk.model.RoleRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.DeviceInfo;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.SdkConfig;

import com.bangcle.andJni.JniLib1516364746;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * super sdk内部调用api的Service
 * <p>
 * Every request is a form POST (UTF-8, URL-encoded) to SdkConfig.currentInitUrl; the field
 * "protocol" names the call (init: "init"). buildParams adds the common device and app fields and
 * "sign": md5 (lower-case hex) of the fields other than sign, sorted by name and joined as
 * "name=value&amp;name=value...", followed directly by the game's sign key. The reply is JSON:
 * "status" (ErrorCode.CODE_OK, 200, for success, else an error code), "msg" (the server's message)
 * and "data" (the call's fields; for init those of ResponseInit: gameurl, updateurl, noticeurl,
 * noticeflag, noticetitle, servicephone).
 * </p>
 */
public class SuperService {
    private static final String TAG = LogUtil.makeLogTag("SuperService");
    /**
     * These keys name the common request parameters. A server that expects these exact names
     * breaks if a key is renamed.
     */
    private static final String KEY_PLAT = "plat";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SDK_VERSION_ID = "sdkversionid";
    private static final String KEY_MODEL = "model";
    private static final String KEY_SYS_VERSION = "sysversion";
    private static final String KEY_DEVICE_CODE = "devicecode";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_IMSI = "imsi";
    private static final String KEY_MAC = "mac";
    private static final String KEY_RESOLUTION = "resolution";
    private static final String KEY_PACKET_ID = "packetid";
    private static final String KEY_APP_NAME = "appname";
    private static final String KEY_APP_ID = "appid";
    private static final String KEY_PACKET_NAME = "packetname";
    private static final String KEY_COOPERATION_ID = "cooperationid";
    private static final String KEY_SIGN = "sign";
    private static final String PROTOCOL_INIT = "init";
    /**
     * The login check: the channel's openid, token and username; the reply's data holds the
     * game's login (openid, token, sign, username).
     */
    private static final String PROTOCOL_LOGIN = "login";
    /**
     * The end of a game login: openid and token of the login (see logoutWithKey).
     */
    private static final String PROTOCOL_LOGOUT = "logout";
    /**
     * The end of the SDK session when the game exits: openid and token of the login (see exitWithKey).
     */
    private static final String PROTOCOL_EXIT = "exit";
    /**
     * The order of a pay (see pay): the order number comes back in the reply's data.
     */
    private static final String PROTOCOL_PAY = "pay";
    private static final String KEY_PRICE = "price";
    private static final String KEY_PRODUCT_NAME = "productname";
    private static final String KEY_PRODUCT_NUM = "productnum";
    private static final String KEY_CUSTOM_INFO = "custominfo";
    private static final String KEY_OPEN_ID = "openid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USERNAME = "username";

    public static final String KEY_PLATFORM_ID = "platformid";
    public static final String KEY_PROTOCOL = "protocol";
    public static final String KEY_IOS_FLAG = "iosflag";

    /**
     * This is the string "0", not an int.
     */
    public static final String VALUE_ZERO = "0";

    /**
     * This merges the common device and app fields into the caller's map, in place, and signs the
     * whole map with the game's sign key.
     */
    private static Map<String, String> buildParams(Context context, Map<String, String> params) {
        InitInfo info = SuperPfiSdk.getInstance().getInitInfo();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.put(KEY_PLAT, "android");
        params.put(KEY_LANGUAGE, Locale.getDefault().getLanguage());
        params.put(KEY_SDK_VERSION_ID, String.valueOf(SdkConfig.SDK_VERSION_CODE));
        params.put(KEY_MODEL, DeviceInfo.getModel());
        params.put(KEY_SYS_VERSION, DeviceInfo.getOsVersion());
        params.put(KEY_DEVICE_CODE, DeviceInfo.getDeviceId());
        params.put(KEY_IMEI, DeviceInfo.getImei());
        params.put(KEY_IMSI, DeviceInfo.getImsi());
        params.put(KEY_MAC, DeviceInfo.getMacAddress());
        params.put(KEY_RESOLUTION, dm.widthPixels + "*" + dm.heightPixels);
        params.put(KEY_PACKET_ID, info == null ? "" : info.getPacketid());
        params.put(KEY_APP_NAME, String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        params.put(KEY_APP_ID, info == null ? "" : info.getAppId());
        params.put(KEY_PACKET_NAME, context.getPackageName());
        params.put(KEY_COOPERATION_ID, SdkConfig.channelId);
        params.put(KEY_SIGN, sign(params, info == null ? "" : info.getSignKey()));
        return params;
    }

    /**
     * md5 of the fields other than sign, sorted by name, "name=value" joined by "&amp;", with the
     * key appended.
     */
    private static String sign(Map<String, String> params, String key) {
        List<String> names = new ArrayList<String>(params.keySet());
        Collections.sort(names);
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            if (KEY_SIGN.equals(name)) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            String value = params.get(name);
            text.append(name).append('=').append(value == null ? "" : value);
        }
        text.append(key == null ? "" : key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(SdkConfig.CHARSET_UTF8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            LogUtil.e(TAG, "sign failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * Event reports ("event": event, type, money, time) and code reports ("reportcode": code with
     * up to two values), for the account logged in (openid, "" before a login). The callback may
     * be null: a report's answer changes nothing.
     */
    private static final String PROTOCOL_EVENT = "event";
    private static final String PROTOCOL_REPORT_CODE = "reportcode";
    private static final String KEY_EVENT = "event";
    private static final String KEY_MONEY = "money";
    private static final String KEY_TIME = "time";
    private static final String KEY_VALUE = "value";
    private static final String KEY_VALUE2 = "value2";

    /**
     * The argument order is event then type, which is the reverse of ReportManager.report.
     */
    public static void sendEvent(final Context context, final int event, final int type, final int money,
                                 final long time, final Callback callback) {
        Map<String, String> params = reportParams(context);
        params.put(KEY_EVENT, String.valueOf(event));
        params.put(KEY_TYPE, String.valueOf(type));
        params.put(KEY_MONEY, String.valueOf(money));
        params.put(KEY_TIME, String.valueOf(time));
        postRequest(context, PROTOCOL_EVENT, params, true, new SimpleCallbackHttpListener(callback));
    }

    private static void sendCode(Context context, int code, Callback callback) {
        JniLib1516364746.cV(new Object[]{context,code,callback,338});}

    /**
     * The callback parameter is final so it can be captured by an inner callback.
     */
    private static void sendCodeWithValue(Context context, int code, String value, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,code,value,callback,339});}

    public static void sendCodeWithValues(Context context, int code, String competitionType, String roleId, final Callback callback) {
        Map<String, String> params = reportParams(context);
        params.put(KEY_CODE, String.valueOf(code));
        params.put(KEY_VALUE, competitionType == null ? "" : competitionType);
        params.put(KEY_VALUE2, roleId == null ? "" : roleId);
        postRequest(context, PROTOCOL_REPORT_CODE, params, true, new SimpleCallbackHttpListener(callback));
    }

    /**
     * The account part of a report: the channel's id and the openid of the login, if any.
     */
    private static Map<String, String> reportParams(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        SuperLogin login = CacheData.getInstance().getLogin(context);
        params.put(KEY_PLATFORM_ID, getPlatform(context));
        params.put(KEY_OPEN_ID, login == null || login.getOpenId() == null ? "" : login.getOpenId());
        return params;
    }

    /**
     * Role binding, validate codes and account convert: each request carries the account's openid
     * and token, and the reply is the plain one of CallbackHttpListener.
     */
    private static final String PROTOCOL_SEND_CODE = "sendcode";
    private static final String PROTOCOL_CHECK_CODE = "checkcode";
    private static final String PROTOCOL_QUERY_BIND = "querybind";
    private static final String PROTOCOL_BIND_ROLE = "bindrole";
    private static final String PROTOCOL_CONVERT = "convert";
    private static final String KEY_SERVER_ID = "serverid";
    private static final String KEY_ROLE_ID = "roleid";
    private static final String KEY_ROLE_NAME = "rolename";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE = "code";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PASSWORD = "password";

    /**
     * The platform id and the openid and token of the account a role or code request is for; the
     * logged-in account when openId is null.
     */
    private static Map<String, String> accountParams(Context context, String platId, String openId) {
        Map<String, String> params = new HashMap<String, String>();
        SuperLogin login = CacheData.getInstance().getLogin(context);
        params.put(KEY_PLATFORM_ID, FileNameUtil.isEmpty(platId) ? getPlatform(context) : platId);
        params.put(KEY_OPEN_ID, openId != null ? openId : login == null ? "" : login.getOpenId());
        params.put(KEY_TOKEN, login == null ? "" : login.getToken());
        return params;
    }

    /**
     * 验证码相关接口: asks the server to send a code of the given type to the phone, for the role
     * of the request's account.
     */
    public static void getValidateCode(final Context context, final SuperGetValidateCodeType type, final RoleRequest auth,
                                       final String phone, final Callback callback) {
        Map<String, String> params = accountParams(context, null, auth.getOpenId());
        params.put(KEY_TOKEN, auth.getToken() == null ? "" : auth.getToken());
        params.put(KEY_SERVER_ID, auth.getServerId() == null ? "" : auth.getServerId());
        params.put(KEY_ROLE_ID, auth.getRoleId() == null ? "" : auth.getRoleId());
        params.put(KEY_PHONE, phone);
        params.put(KEY_TYPE, type.name());
        postRequest(context, PROTOCOL_SEND_CODE, params, true, new CallbackHttpListener(callback));
    }

    /**
     * 验证码相关接口: checks the request's code for its account (checkWithParams).
     */
    public static void sendModel(final Context context, final RoleRequest auth, final Callback callback) {
        checkWithParams(context, getPlatform(context), auth.getCode(), auth.getToken(), callback);
    }

    /**
     * 游戏数据采集: the role of the logged-in account (openid, token), with the data type given
     * and the role's fields as the game gave them; answered by CollectInfoHttpListener.
     */
    private static final String PROTOCOL_COLLECT = "collect";
    private static final String KEY_DATA_TYPE = "datatype";
    private static final String KEY_SERVER_NAME = "servername";
    private static final String KEY_ROLE_LEVEL = "rolelevel";
    private static final String KEY_EXTEND = "extend";

    public static void collectInfo(final Context context, final CollectInfo info, final int type,
                                   final Callback callback) {
        Map<String, String> params = accountParams(context, null, null);
        params.put(KEY_DATA_TYPE, String.valueOf(type));
        params.put(KEY_SERVER_ID, info.getServerId() == null ? "" : info.getServerId());
        params.put(KEY_SERVER_NAME, info.getServerName() == null ? "" : info.getServerName());
        params.put(KEY_ROLE_ID, info.getRoleId() == null ? "" : info.getRoleId());
        params.put(KEY_ROLE_NAME, info.getRoleName() == null ? "" : info.getRoleName());
        params.put(KEY_ROLE_LEVEL, info.getRoleLevel() == null ? "" : info.getRoleLevel());
        params.put(KEY_EXTEND, info.getExtend() == null ? "" : info.getExtend());
        postRequest(context, PROTOCOL_COLLECT, params, true, new CollectInfoHttpListener(context, callback));
    }


    public static void collectInfo(final Context context, final CollectInfo info, final Callback callback) {
        collectInfo(context, info, info.getDataType(), callback);
    }

    /**
     * type is the last value before the callback and sits after serverId and roleName.
     * <p>
     * 下单: the order of the account logged in (openid and token of the login CacheData keeps),
     * with the game's price, product and custom info. The reply's data holds the order number
     * ("orderid"), which PayTypeHttpListener hands to the callback as a ResponseOrder.
     * </p>
     */
    public static void pay(final Context context, final PayInfo pay, final String serverId, final String roleName, final int type, final Callback callback) {
        SuperLogin login = CacheData.getInstance().getLogin(context);
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PLATFORM_ID, getPlatform(context));
        params.put(KEY_OPEN_ID, login == null ? "" : login.getOpenId());
        params.put(KEY_TOKEN, login == null ? "" : login.getToken());
        params.put(KEY_SERVER_ID, serverId == null ? "" : serverId);
        params.put(KEY_ROLE_NAME, roleName == null ? "" : roleName);
        params.put(KEY_TYPE, String.valueOf(type));
        params.put(KEY_PRICE, String.valueOf(pay.getPrice()));
        params.put(KEY_PRODUCT_NAME, pay.getProductName() == null ? "" : pay.getProductName());
        params.put(KEY_PRODUCT_NUM, String.valueOf(pay.getProductNumber()));
        params.put(KEY_CUSTOM_INFO, pay.getCustomInfo() == null ? "" : pay.getCustomInfo());
        postRequest(context, PROTOCOL_PAY, params, true, new PayTypeHttpListener(context, callback));
    }

    /**
     * 登录接口
     */
    public static void login(Context context, SuperLogin entity, final Callback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PLATFORM_ID, getPlatform(context));
        params.put(KEY_OPEN_ID, entity.getOpenId());
        params.put(KEY_TOKEN, entity.getToken());
        params.put(KEY_USERNAME, entity.getUsername());
        postRequest(context, PROTOCOL_LOGIN, params, true, new SessionHttpListener(context, callback));
    }


    /**
     * 初始化接口
     */
    public static void request(final Context mContext,final Callback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PLATFORM_ID, getPlatform(mContext));
        params.put(KEY_IOS_FLAG, VALUE_ZERO);
        postRequest(mContext, PROTOCOL_INIT, params, true, new InitResponseHttpListener(mContext, callback));
    }


    /**
     * 不带角色信息的查询角色绑定接口: the roles bound to the account openID (the one logged in when
     * null); the reply's data holds them under "roles", each with its serverid and roleid, and the
     * caller looks for its role among them (QueryRoleCallback).
     */
    public static void requestWithKey(Context context,String openID,Callback callback) {
        postRequest(context, PROTOCOL_QUERY_BIND, accountParams(context, null, openID), true,
                new CallbackHttpListener(callback));
    }

    /**
	 * 验证码接口，含角色信息: a code of the type typeNum to the phone, for the logged-in account
	 * on the server configID (sendcode with the type).
	 */
	public static void getValidateCodeByPhone(final Context context, 
			final String platId,final String phoneNum,final String configID, final SuperGetValidateCodeType typeNum,final Callback callback) {
        Map<String, String> params = accountParams(context, platId, null);
        params.put(KEY_PHONE, phoneNum);
        params.put(KEY_SERVER_ID, configID == null ? "" : configID);
        params.put(KEY_TYPE, typeNum.name());
        postRequest(context, PROTOCOL_SEND_CODE, params, true, new CallbackHttpListener(callback));
    }

    
    
    

	/**
	 * 验证码接口不带角色信息: a code to the phone for the logged-in account (sendcode without a
	 * type), as the phone convert asks it.
	 */
	public static void sendWithParams(final Context context, 
			final String platId, final String phoneNum, final String configID,final Callback callback) {
        Map<String, String> params = accountParams(context, platId, null);
        params.put(KEY_PHONE, phoneNum);
        params.put(KEY_SERVER_ID, configID == null ? "" : configID);
        postRequest(context, PROTOCOL_SEND_CODE, params, true, new CallbackHttpListener(callback));
    }

	/**
	 * 手机号转正: the logged-in account takes the phone, with the code mobileVerify the server sent
	 * to it (convert with phone and code); the reply's data holds the username and phone.
	 */
	public static void sendWithFourParams(final Context context, 
			final String platId, final String phoneNum, final String mobileVerify,final String configID,final Callback callback) {
        Map<String, String> params = accountParams(context, platId, null);
        params.put(KEY_PHONE, phoneNum);
        params.put(KEY_CODE, mobileVerify == null ? "" : mobileVerify);
        params.put(KEY_SERVER_ID, configID == null ? "" : configID);
        postRequest(context, PROTOCOL_CONVERT, params, true, new CallbackHttpListener(callback));
    }

	
    /**
     * addCommonParams decides whether buildParams-style common fields are included. postParams is
     * the public path that takes no such flag.
     */
    private static void postRequest(final Context context, final String methodName, final Map<String, String> params,
                                    boolean addCommonParams, final IHttpListener httpListener) {
        Map<String, String> body = params == null ? new HashMap<String, String>() : params;
        body.put(KEY_PROTOCOL, methodName);
        if (addCommonParams) {
            body = buildParams(context, body);
        }
        LogUtil.d(TAG, "request " + methodName + " to " + SdkConfig.currentInitUrl);
        new HttpSender().send(context, SdkConfig.currentInitUrl, body, SdkConfig.METHOD_POST, null, httpListener,
                null, false);
    }
    


    /**
     * A request whose params already name their call under "protocol", with the common fields.
     */
    public static void postParams(Context context, Map<String, String> params, IHttpListener httpListener) {
        postRequest(context, params.get(KEY_PROTOCOL), params, true, httpListener);
    }

    /**
     * Both value lookups select by int type; getValueWithParams adds two string inputs.
     */
    private static String getValue(Context context, int type) {
        return (String) JniLib1516364746.cL(new Object[]{context,type,354});}

    /**
     * 获取值
     */
    private static String getValueWithParams(Context context, int type, String value1, String value2) {
        return (String) JniLib1516364746.cL(new Object[]{context,type,value1,value2,355});}

    /**
     * 登出接口: ends the game login of the account logged in (logoutWithKey).
     */
    public static void logout(final Context context, final Callback callback) {
        logoutWithKey(context, null, callback);
    }

    /**
	 * 登出接口，不带角色信息: ends the game login of the account openID (the one logged in when
	 * null), sent with the login's token; the reply is plain (SimpleCallbackHttpListener).
	 */
	public static void logoutWithKey(final Context context, final String openID, final Callback callback) {
        postRequest(context, PROTOCOL_LOGOUT, accountParams(context, null, openID), true,
                new SimpleCallbackHttpListener(callback));
    }

	
	
	/**
	 * 账号转正: the account openId becomes a registered one of the username and password; the
	 * reply's data holds the username.
	 */
	public static void bindWithParams(final Context context, 
			final String openId, final String username, final String password, final Callback  callback) {	
        Map<String, String> params = accountParams(context, null, openId);
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        postRequest(context, PROTOCOL_CONVERT, params, true, new CallbackHttpListener(callback));
    }
	
	
	/**
	 * The parameter order is platId, openId, bindID, configID. bindWithParams instead passes a
	 * phone number in the second position.
	 * 角色绑定接口: binds the role bindID of the server configID to the account openId; the reply's
	 * data holds the account's bound roles as requestWithKey's does.
	 */
	public static void bindWithFourParams(final Context context, 
			final String platId, final String openId, final String bindID, final String configID,final Callback  callback) {
        Map<String, String> params = accountParams(context, platId, openId);
        params.put(KEY_ROLE_ID, bindID);
        params.put(KEY_SERVER_ID, configID);
        postRequest(context, PROTOCOL_BIND_ROLE, params, true, new CallbackHttpListener(callback));
    }

    /**
     * 退出SDK接口: the game exits; the SDK session of the account logged in ends (exitWithKey).
     */
    public static void exit(Context context, Callback exitCallback) {
        exitWithKey(context, null, exitCallback);
    }

    /**
     * 不带角色信息的SDK退出接口: the SDK session of the account openID (the one logged in when
     * null) ends, sent with the login's token; the reply is plain (SimpleCallbackHttpListener).
     */
    public static void exitWithKey(Context context,String openID,Callback exitCallback) {
        postRequest(context, PROTOCOL_EXIT, accountParams(context, null, openID), true,
                new SimpleCallbackHttpListener(exitCallback));
    }

    /**
     * 角色绑定有效性查询接口: the server checks the code verifyID against the one it last sent to
     * the account of the token accessToken.
     */
    public static void checkWithParams(Context context, String platId, String verifyID, String accessToken,
                                       Callback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_PLATFORM_ID, FileNameUtil.isEmpty(platId) ? getPlatform(context) : platId);
        params.put(KEY_CODE, verifyID == null ? "" : verifyID);
        params.put(KEY_TOKEN, accessToken == null ? "" : accessToken);
        postRequest(context, PROTOCOL_CHECK_CODE, params, true, new CallbackHttpListener(callback));
    }

    /**
     * 游戏数据采集接口
     * @param context Context
     * @param callback Callback
     */
    public static void collectData(Context context, Callback callback) {
        JniLib1516364746.cV(new Object[]{context,callback,363});}
    
    
    /**
     * 游戏数据采集接口
     * @param context Context
     * @param callback Callback
     */
    public static void collectDataWithParams(Context context, String gameOpenID, String configID,String super_bean, Callback callback) {
        JniLib1516364746.cV(new Object[]{context,gameOpenID,configID,super_bean,callback,364});}

    /**
     * Id of the channel adapter (SdkConfig.thirdPartnerId), "0" without one.
     */
    private static String getPlatform(Context context) {
        return FileNameUtil.isEmpty(SdkConfig.thirdPartnerId) ? VALUE_ZERO : SdkConfig.thirdPartnerId;
    }
    /**
     * 查询腾讯渠道余额
     */
    public static void queryTxBalance(final Context context, final String loginType, final String openId, final String openKey,final String pf,final String userIp,final String platform, int session_type, final Callback callback){
        // session_type is an int and is not final, unlike the other parameters.
        JniLib1516364746.cV(new Object[]{context,loginType,openId,openKey,pf,userIp,platform,session_type,callback,366});}

    /**
     * 腾讯渠道支付结果回调
     */
    public static void submitTxPayResult(final Context context, final float money, final String loginType, final String openId, final String openKey, final String pf, final String userIp, final String platform, int session_type, final String discounts, final int status, final String orderNo, int type, final Callback callback){
        JniLib1516364746.cV(new Object[]{context,money,loginType,openId,openKey,pf,userIp,platform,session_type,discounts,status,orderNo,type,callback,367});}
}
