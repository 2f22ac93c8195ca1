package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.listener.AccountRequestCallback;
import cn.mibetia.supersdk.listener.ValidateRequestCallback;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.model.AccountInfo;
import cn.mibetia.supersdk.model.BaseSdk;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

import com.bangcle.andJni.JniLib1516364746;

// Most method bodies are dispatched to the native library by index.
public class SuperPfiSdk extends BaseSdk {
    /**
     * Key name kept as a constant so every read and write of the same stored value uses one
     * spelling.
     */
    private static final String USER_OPEN_ID_TAG = "userOpenIdTag";
    private static final String CREATE_TIME = "createtime";
    /**
     * Upper bound on retry attempts; the value is three.
     */
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Singleton slot; the constructor is private, so instances are only created inside this class.
     */
    private static SuperPfiSdk instance;
    static final String TAG = LogUtil.makeLogTag("SuperPFI");
    /**
     * Starts null and stays null until setApplicationContext is called, so readers must handle a
     * null context.
     */
    private static Context appContext = null;
    SuperLoginListener loginListener;
	private Callback pendingCallback;
    private int loadState;
    private Callback retryCallback;
    private SuperCheckBindValidListener checkBindValidListener;
    private boolean bindValid;
    /**
     * Public and non-volatile, so a write on one thread is not guaranteed to be seen by another.
     */
    public boolean inited = false;
    private SdkOfThirdPartner thirdPartner = null;
    private SuperLoginListener thirdLoginListener = null;
    private boolean loginInProgress = false;
    private boolean switchInProgress = false;
    private boolean roleBindInProgress = false;
    private boolean payInProgress = false;
    private SuperRoleBindInfo roleBindInfo = null;
    private SuperRoleBindListener roleBindListener = null;
    private String responseMessage = "";
    private boolean floatShown = false;
    private boolean loginStarted = false;
    /**
     * Volatile so that a thread polling isInitRunning sees a change made on another thread without
     * extra locking.
     */
    private volatile boolean initRunning = false;
    private SuperPayListener payListener = null;
    private boolean exiting = false;
	
	/**
	 * Loads the channel adapter by reflection, so the concrete class must be on the classpath,
	 * must have a public no-argument constructor and must implement SdkOfThirdPartner.
	 */
	private SuperPfiSdk() {

    	try {
    		// The configured app key is used as the adapter's fully qualified class name.
    		String className = SdkConfig.appKey;
    		SdkLog.i(TAG, "Third class name = " + className);
    		
    		// Fall back to the default channel SDK when no class name is configured
    		if(FileNameUtil.isEmpty(className)){
    			className = "cn.mibetia.supersdk.channel.SuperThirdSdk";
    		}
			// newInstance needs an accessible no-argument constructor; otherwise
			// InstantiationException or IllegalAccessException is thrown and caught below.
			Object obj = Class.forName(className).newInstance();

			// A class that loads but does not implement SdkOfThirdPartner throws
			// ClassCastException here, which none of the catch blocks below handle.
			thirdPartner = (SdkOfThirdPartner) obj;
			
			// Runs only after a successful cast, so thirdPartnerId keeps its previous value
			// whenever loading fails.
			SdkConfig.thirdPartnerId = thirdPartner.getThirdPartnerId();
		} catch (InstantiationException e) {
			e.printStackTrace();
			SdkLog.e(TAG, "实例化第三方SDK错误！");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			SdkLog.e(TAG, "无法访问指定类、字段、方法或构造方法的定义");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			SdkLog.e(TAG, "没有找到对应的类名！");
		}
    }

    /**
     * Runs the base behaviour first, then forwards the same arguments to the channel adapter if
     * one was loaded.
     */
    @Override
    public void commonApi1(Object... objects) {
        super.commonApi1(objects);
        SdkLog.i("SuperSdkFileUtil", "call super sdk function commonApi1");
        // Null when the adapter failed to load, in which case only the base behaviour runs.
        if (thirdPartner != null) {
            thirdPartner.commonApi1(objects);
        }
    }

    /**
     * Same order as commonApi1: base class first, then the adapter only if it exists.
     */
    @Override
    public void commonApi2(Object... objects) {
        super.commonApi2(objects);
        SdkLog.i("SuperSdkFileUtil", "call super sdk function commonApi2");
        // Skipped when the reflective load in the constructor failed.
        if (thirdPartner != null) {
            thirdPartner.commonApi2(objects);
        }
    }

    private void doCollectData(Activity activity, CollectInfo info) {
        // The trailing integer picks which native routine runs, and the elements before it are its
        // arguments in order. Reordering the array or changing the index changes the behaviour.
        JniLib1516364746.cV(new Object[]{this, activity, info, 292});
    }

    void doInit(Activity activity, InitInfo info, SuperInitListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 293});
    }

    private void handleInitFail(Activity activity, InitInfo info, SuperInitListener listener, int code, String msg) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, code, msg, 294});
    }

    private void doInitWithResponse(Activity activity, InitInfo info, SuperInitListener listener, Response response) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, response, 295});
    }

	private void doInitWithFlag(final Activity activity, final InitInfo initInfo, 
			final SuperInitListener initListener, final boolean p){
        JniLib1516364746.cV(new Object[]{this, activity, initInfo, initListener, p, 296});
	}

    private void doBindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 297});
    }

    private void doBindRoleWithFlag(Activity activity, SuperRoleBindInfo info, boolean flag) {
        JniLib1516364746.cV(new Object[]{this, activity, info, flag, 298});
    }

    private void notifyInitResult(Activity activity, String msg, int code, SuperInitListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, msg, code, listener, 299});
    }

    private void handleNotice(Activity activity, String msg, int code, String first, String second) {
        JniLib1516364746.cV(new Object[]{this, activity, msg, code, first, second, 300});
    }

    /**
     * Every access goes through the native side, so the Java field alone does not show whether the
     * singleton is built lazily.
     */
    public static SuperPfiSdk getInstance() {
        return (SuperPfiSdk) JniLib1516364746.cL(new Object[]{301});
    }

    private void doReset() {
        JniLib1516364746.cV(new Object[]{this, 302});
    }

    private void doUpdateRoleData(Activity activity, CollectInfo info) {
        JniLib1516364746.cV(new Object[]{this, activity, info, 303});
    }

    private void doInitLogin(Activity activity, InitInfo info, SuperInitListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 304});
    }

    private void handleInitError(Activity activity, InitInfo info, SuperInitListener listener, int code, String msg) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, code, msg, 305});
    }

    /**
     * Static, so it needs no instance; the caller passes the context to read from.
     */
    protected static String readMetaData(Context context, String key) {
        return (String) JniLib1516364746.cL(new Object[]{context, key, 306});
    }

    private void doInitClient(Activity activity, InitInfo info, SuperInitListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 307});
    }

    private void showMessage(Activity activity, String msg) {
        JniLib1516364746.cV(new Object[]{this, activity, msg, 308});
    }

    private String readStringResource(Context context, String name) {
        return (String) JniLib1516364746.cL(new Object[]{this, context, name, 309});
    }

    private void doEnterPlatform(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 310});
    }

    private void doRefreshFloat(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 311});
    }

    private void doExit(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 312});
    }

    private void doSwitchAccount(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 313});
    }

    /**
     * Static setter; getApplicationContext returns null until this has been called.
     */
    public static void setApplicationContext(Context context) {
        JniLib1516364746.cV(new Object[]{context, 314});
    }

    public static Context getApplicationContext() {
        return (Context) JniLib1516364746.cL(new Object[]{315});
    }

    private void registerShareReceiver(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 316});
    }

    private int getOrientation(Context context) {
        return JniLib1516364746.cI(new Object[]{this, context, 317});
    }

    private void doLogin(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 318});
    }

    private void unregisterShareReceiver(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 319});
    }

    /**
     * Index 240 onward covers the BaseSdk overrides; indexes 292 to 318 cover the private helpers.
     */
    @Override
    public void getValidateCode(Context context, SuperGetValidateCodeType type, AccountInfo accountInfo, String s,
            ValidateRequestCallback callback) {
        JniLib1516364746.cV(new Object[]{this, context, type, accountInfo, s, callback, 240});
    }

    @Override
    public void checkAccount(Context context, AccountInfo accountInfo, AccountRequestCallback callback) {
        JniLib1516364746.cV(new Object[]{this, context, accountInfo, callback, 241});
    }

    @Override
    public void queryRoleBindData(Context context, String s, String s1, String s2, SuperQueryRoleBindDataListener listener) {
        JniLib1516364746.cV(new Object[]{this, context, s, s1, s2, listener, 242});
    }

    /**
     * Getters used by the helper callbacks in this package to read this object's per-flow state.
     */
    public Callback getPendingCallback() {
        return (Callback) JniLib1516364746.cL(new Object[]{this, 243});
    }

    public boolean isInitRunning() {
        return JniLib1516364746.cZ(new Object[]{this, 244});
    }

    public SuperRoleBindListener getRoleBindListener() {
        return (SuperRoleBindListener) JniLib1516364746.cL(new Object[]{this, 245});
    }

    public SuperPayListener getPayListener() {
        return (SuperPayListener) JniLib1516364746.cL(new Object[]{this, 246});
    }

    public SuperCheckBindValidListener getCheckBindValidListener() {
        return (SuperCheckBindValidListener) JniLib1516364746.cL(new Object[]{this, 247});
    }

    public SuperRoleBindInfo getRoleBindInfo() {
        return (SuperRoleBindInfo) JniLib1516364746.cL(new Object[]{this, 248});
    }

    public Callback getRetryCallback() {
        return (Callback) JniLib1516364746.cL(new Object[]{this, 249});
    }

    public SuperLoginListener getLoginListener() {
        return (SuperLoginListener) JniLib1516364746.cL(new Object[]{this, 250});
    }

    /**
     * Returns an int state code whose meaning is defined by the native side.
     */
    public int getLoadState() {
        return JniLib1516364746.cI(new Object[]{this, 251});
    }

    @Override
    public void bindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 252});
    }

    @Override
    public void checkBindValid(Activity activity, SuperRoleBindInfo info, SuperCheckBindValidListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 253});
    }

    @Override
    public void collectData(Activity activity, CollectInfo info) {
        JniLib1516364746.cV(new Object[]{this, activity, info, 254});
    }

    @Override
    public void enterPlatform(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 255});
    }

    @Override
    public void enterShareBoardView(Context context, int i1, String s, SuperShareListener listener) {
        JniLib1516364746.cV(new Object[]{this, context, i1, s, listener, 256});
    }

    @Override
    public void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener) {
        JniLib1516364746.cV(new Object[]{this, context, listener, 257});
    }

    @Override
    public void exit(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 258});
    }

    /**
     * Protected rather than private, so subclasses can override or call it.
     */
    protected void doLogout(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 259});
    }

    public void hideFloat(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 260});
    }

    @Override
    public void hideLoading() {
        JniLib1516364746.cV(new Object[]{this, 261});
    }

    /**
     * Public entry point. Each helper object built during init carries the same activity, info and
     * listener, so every callback can finish the flow.
     */
    @Override
    public void init(Activity activity, InitInfo info, SuperInitListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 262});
    }

    @Override
    public boolean isHasPlatform() {
        return JniLib1516364746.cZ(new Object[]{this, 263});
    }

    @Override
    public boolean isHasShareBoard() {
        return JniLib1516364746.cZ(new Object[]{this, 264});
    }

    @Override
    public boolean isHasSwitchAccount() {
        return JniLib1516364746.cZ(new Object[]{this, 265});
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return JniLib1516364746.cZ(new Object[]{this, 266});
    }

    @Override
    public void login(Activity activity, SuperLoginListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, listener, 267});
    }

    @Override
    public void logout(Activity activity, SuperLogoutListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, listener, 268});
    }

    @Override
    public void onActivityResult(int i1, int i2, Intent intent) {
        JniLib1516364746.cV(new Object[]{this, i1, i2, intent, 269});
    }

    @Override
    public void onCreate(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 270});
    }

    @Override
    public void onDestroy(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 271});
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        JniLib1516364746.cV(new Object[]{this, context, intent, 272});
    }

    @Override
    public void onPause(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 273});
    }

    @Override
    public void onRestart(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 274});
    }

    @Override
    public void onResume(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 275});
    }

    @Override
    public void onStart(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 276});
    }

    @Override
    public void onStop(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 277});
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        JniLib1516364746.cV(new Object[]{this, z, 278});
    }

    /**
     * Pay uses PayHandler and PayCallback, which hold the activity and listener until a result
     * arrives.
     */
    @Override
    public void pay(Activity activity, PayInfo info, SuperPayListener listener) {
        JniLib1516364746.cV(new Object[]{this, activity, info, listener, 279});
    }

    @Override
    public void queryRoleIsBind(Context context, SuperRoleBindInfo info, SuperQueryRoleBindDataListener listener) {
        JniLib1516364746.cV(new Object[]{this, context, info, listener, 280});
    }

    @Override
    public void registerShareShake(Context context, int i1, String s, SuperShareListener listener) {
        JniLib1516364746.cV(new Object[]{this, context, i1, s, listener, 281});
    }

    public void setLogin(Context context, SuperLogin login) {
        JniLib1516364746.cV(new Object[]{this, context, login, 282});
    }

    @Override
    public void setQQSharePic(String s) {
        JniLib1516364746.cV(new Object[]{this, s, 283});
    }

    @Override
    public void setShareContent(String s) {
        JniLib1516364746.cV(new Object[]{this, s, 284});
    }

    @Override
    public void setSharePic(Bitmap bitmap) {
        JniLib1516364746.cV(new Object[]{this, bitmap, 285});
    }

    public void showFloat(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 286});
    }

    @Override
    public void showLoading(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 287});
    }

    @Override
    public void switchAccount(Activity activity) {
        JniLib1516364746.cV(new Object[]{this, activity, 288});
    }

    @Override
    public void unionLogin(Context context, SuperLogin login, SuperUnionLoginListener listener) {
        JniLib1516364746.cV(new Object[]{this, context, login, listener, 289});
    }

    @Override
    public void unregisterShareShake(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 290});
    }

    @Override
    public void updateRoleData(Activity activity, CollectInfo info) {
        JniLib1516364746.cV(new Object[]{this, activity, info, 291});
    }
}
