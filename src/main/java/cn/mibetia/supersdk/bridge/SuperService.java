package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.model.RoleRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1516364746;

import java.util.Map;

/**
 * super sdk内部调用api的Service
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

    public static final String KEY_PLATFORM_ID = "platformid";
    public static final String KEY_PROTOCOL = "protocol";
    public static final String KEY_IOS_FLAG = "iosflag";

    /**
     * This is the string "0", not an int.
     */
    public static final String VALUE_ZERO = "0";

    /**
     * This merges the common device and app fields into the caller's map; whether the map is
     * modified in place is not visible here.
     */
    private static Map<String, String> buildParams(Context context, Map<String, String> params) {
        return (Map<String, String>) JniLib1516364746.cL(new Object[]{context,params,336});}

    /**
     * The argument order is event then type, which is the reverse of ReportManager.report.
     */
    public static void sendEvent(final Context context, final int event, final int type, final int money,
                                 final long time, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,event,type,money,time,callback,337});}

    private static void sendCode(Context context, int code, Callback callback) {
        JniLib1516364746.cV(new Object[]{context,code,callback,338});}

    /**
     * The callback parameter is final so it can be captured by an inner callback.
     */
    private static void sendCodeWithValue(Context context, int code, String value, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,code,value,callback,339});}

    public static void sendCodeWithValues(Context context, int code, String competitionType, String roleId, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,code,competitionType,roleId,callback,340});}

    /**
     * 验证码相关接口
     */
    public static void getValidateCode(final Context context, final SuperGetValidateCodeType type, final RoleRequest auth,
                                       final String phone, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,type,auth,phone,callback,341});}

    /**
     * 验证码相关接口
     */
    public static void sendModel(final Context context, final RoleRequest auth, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,auth,callback,342});}

    public static void collectInfo(final Context context, final CollectInfo info, final int type,
                                   final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,info,type,callback,343});}


    public static void collectInfo(final Context context, final CollectInfo info, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,info,callback,344});}

    /**
     * type is the last value before the callback and sits after serverId and roleName.
     */
    public static void pay(final Context context, final PayInfo pay, final String serverId, final String roleName, final int type, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,pay,serverId,roleName,type,callback,345});}

    /**
     * 登录接口
     */
    public static void login(Context context, SuperLogin entity, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,entity,callback,346});}


    /**
     * 初始化接口
     */
    public static void request(final Context mContext,final Callback callback) {
        JniLib1516364746.cV(new Object[]{mContext,callback,347});}


    /**
     * 不带角色信息的查询角色绑定接口
     */
    public static void requestWithKey(Context context,String openID,Callback callback) {
        JniLib1516364746.cV(new Object[]{context,openID,callback,348});}

    /**
	 * 验证码接口，含角色信息
	 */
	public static void getValidateCodeByPhone(final Context context, 
			final String platId,final String phoneNum,final String configID, final SuperGetValidateCodeType typeNum,final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,platId,phoneNum,configID,typeNum,callback,349});}

    
    
    

	/**
	 * 验证码接口不带角色信息
	 */
	public static void sendWithParams(final Context context, 
			final String platId, final String phoneNum, final String configID,final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,platId,phoneNum,configID,callback,350});}

    
	public static void sendWithFourParams(final Context context, 
			final String platId, final String phoneNum, final String mobileVerify,final String configID,final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,platId,phoneNum,mobileVerify,configID,callback,351});}

	
    /**
     * addCommonParams decides whether buildParams-style common fields are included. postParams is
     * the public path that takes no such flag.
     */
    private static void postRequest(final Context context, final String methodName, final Map<String, String> params,
                                    boolean addCommonParams, final IHttpListener httpListener) {
        JniLib1516364746.cV(new Object[]{context,methodName,params,addCommonParams,httpListener,352});}
    


    public static void postParams(Context context, Map<String, String> params, IHttpListener httpListener) {
        JniLib1516364746.cV(new Object[]{context,params,httpListener,353});}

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

    public static void logout(final Context context, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,callback,356});}

    /**
	 * 登出接口，不带角色信息
	 */
	public static void logoutWithKey(final Context context, final String openID, final Callback callback) {
        JniLib1516364746.cV(new Object[]{context,openID,callback,357});}

	
	
	public static void bindWithParams(final Context context, 
			final String platId, final String phoneNum, final String configID, final Callback  callback) {	
        JniLib1516364746.cV(new Object[]{context,platId,phoneNum,configID,callback,358});}
	
	
	/**
	 * The parameter order is platId, openId, bindID, configID. bindWithParams instead passes a
	 * phone number in the second position.
	 */
	public static void bindWithFourParams(final Context context, 
			final String platId, final String openId, final String bindID, final String configID,final Callback  callback) {

        JniLib1516364746.cV(new Object[]{context,platId,openId,bindID,configID,callback,359});}

    /**
     * 退出SDK接口
     */
    public static void exit(Context context, Callback exitCallback) {
        JniLib1516364746.cV(new Object[]{context,exitCallback,360});}

    /**
     * 不带角色信息的SDK退出接口
     */
    public static void exitWithKey(Context context,String openID,Callback exitCallback) {
        JniLib1516364746.cV(new Object[]{context,openID,exitCallback,361});}

    /**
     * 角色绑定有效性查询接口
     */
    public static void checkWithParams(Context context, String platId, String verifyID, String accessToken,
                                       Callback callback) {
        JniLib1516364746.cV(new Object[]{context,platId,verifyID,accessToken,callback,362});}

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

    private static String getPlatform(Context context) {
        return (String) JniLib1516364746.cL(new Object[]{context,365});}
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
