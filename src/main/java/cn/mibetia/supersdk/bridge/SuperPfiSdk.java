package cn.mibetia.supersdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Toast;

import cn.mibetia.supersdk.listener.AccountRequestCallback;
import cn.mibetia.supersdk.listener.ValidateRequestCallback;
import cn.mibetia.supersdk.http.HttpRequest;
import cn.mibetia.supersdk.util.DialogUtil;
import cn.mibetia.supersdk.util.ErrorCode;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.model.AccountInfo;
import cn.mibetia.supersdk.model.RoleRequest;
import cn.mibetia.supersdk.activity.CheckRoleBindActivity;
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
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

import com.bangcle.andJni.JniLib1516364746;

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
     * The game's pay has no price (the page's Bill is missing or not above 0).
     */
    private static final String PAY_NO_PRICE = "支付金额错误.";
    /**
     * Manifest meta-data: "false" sends the Super SDK's requests to the http address of its
     * server instead of the https one.
     */
    private static final String META_HTTPS = "SUPERSDK_HTTPS";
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
    /**
     * The game's init parameters, kept by doInit for the requests that follow.
     */
    private InitInfo initInfo = null;
    private SuperLoginListener thirdLoginListener = null;
    private boolean loginInProgress = false;
    private boolean switchInProgress = false;
    private boolean roleBindInProgress = false;
    private boolean payInProgress = false;
    private SuperRoleBindInfo roleBindInfo = null;
    private SuperRoleBindListener roleBindListener = null;
    String responseMessage = "";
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

    /**
     * Sends the role's data to the Super SDK server; CollectCallback then hands it to the channel.
     * A data type of 0 or less (0 when the game gave none) or an empty role id is not sent.
     */
    private void doCollectData(Activity activity, CollectInfo info) {
        if (info == null || info.getDataType() <= 0 || FileNameUtil.isEmpty(info.getRoleId())) {
            SdkLog.e(TAG, "collect data refused: no data type or role id");
            return;
        }
        SuperService.collectInfo(activity, info, new CollectCallback(this, info, activity));
    }

    /**
     * Runs on the UI thread (InitRunnable): checks the game's parameters and keeps them for the
     * requests (SuperService.buildParams signs with the sign key), then starts the client side.
     * Without a network the SDK's own dialog asks to retry (InitDialogClickListener) or to cancel
     * (DialogCancelClickListener); the init stays running until one is chosen.
     */
    void doInit(Activity activity, InitInfo info, SuperInitListener listener) {
        if (info == null || FileNameUtil.isEmpty(info.getAppId()) || FileNameUtil.isEmpty(info.getSignKey())) {
            notifyInitResult(activity, "初始化参数错误", ErrorCode.ERROR_DATA_INVALID, listener);
            return;
        }
        initInfo = info;
        if (HttpRequest.getNetworkType(activity) == HttpRequest.NET_NONE) {
            DialogUtil.showAlertDialog(activity, "提示", ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_UNAVAILABLE),
                    "重试", new InitDialogClickListener(this, activity, info, listener),
                    "取消", new DialogCancelClickListener(this, activity));
            return;
        }
        doInitClient(activity, info, listener);
    }

    /**
     * The Super SDK's server init failed: no answer (network codes) or a refusal (the server's
     * status and message), which goes to the game as it is.
     */
    void handleInitFail(Activity activity, InitInfo info, SuperInitListener listener, int code, String msg) {
        SdkLog.e(TAG, "init request failed: " + code + " " + msg);
        notifyInitResult(activity, msg, code, listener);
    }

    /**
     * The server's init reply: kept in CacheData for the later screens, then the channel's init.
     * The reply comes on the request's thread; the channel is started on the UI thread.
     */
    void doInitWithResponse(final Activity activity, final InitInfo info, final SuperInitListener listener,
            final Response response) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doInitWithResponse(activity, info, listener, response);
                }
            });
            return;
        }
        hideLoading();
        if (!(response instanceof ResponseInit)) {
            handleInitFail(activity, info, listener, ErrorCode.ERROR_NETWORK_REQUEST,
                    ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
            return;
        }
        CacheData.getInstance().setInit(activity, (ResponseInit) response);
        doInitLogin(activity, info, listener);
    }

	private void doInitWithFlag(final Activity activity, final InitInfo initInfo, 
			final SuperInitListener initListener, final boolean p){
        JniLib1516364746.cV(new Object[]{this, activity, initInfo, initListener, p, 296});
	}

    /**
     * The role is not bound: binds it to the logged-in account at the server. The server answers
     * with the account's bound roles as a query does (QueryRoleCallback, RoleQueryListener); if the
     * role is still not among them after the bind was sent, the bind failed.
     */
    void doBindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener) {
        if (roleBindInProgress) {
            responseMessage = "角色绑定失败";
            doBindRoleWithFlag(activity, info, false);
            return;
        }
        roleBindInProgress = true;
        SuperLogin login = CacheData.getInstance().getLogin(activity);
        SuperService.bindWithFourParams(activity, SdkConfig.thirdPartnerId, login == null ? null : login.getOpenId(),
                info.getRoleId(), info.getServerId(),
                new QueryRoleCallback(this, new RoleQueryListener(this, activity, info, listener), activity,
                        info.getServerId(), info.getRoleId()));
    }

    /**
     * Ends a bind: the listener of bindRole hears whether the role is bound now (flag), with
     * responseMessage as the reason of a failure.
     */
    void doBindRoleWithFlag(Activity activity, SuperRoleBindInfo info, boolean flag) {
        SuperRoleBindListener listener = roleBindListener;
        roleBindInProgress = false;
        roleBindListener = null;
        if (listener == null) {
            return;
        }
        if (flag) {
            listener.onBindSuccess();
        } else {
            listener.onBindFail(responseMessage);
        }
    }

    /**
     * A role request of the logged-in account for the role and code of accountInfo.
     */
    private RoleRequest roleRequest(Context context, AccountInfo accountInfo, String phone) {
        RoleRequest request = new RoleRequest();
        SuperLogin login = CacheData.getInstance().getLogin(context);
        if (login != null) {
            request.setOpenId(login.getOpenId());
            request.setToken(login.getToken());
        }
        request.setServerId(accountInfo.getServerId());
        request.setRoleId(accountInfo.getRoleId());
        request.setPhone(phone);
        request.setCode(accountInfo.getCode());
        return request;
    }

    /**
     * Ends an init: ErrorCode.CODE_OK is a success, any other code a failure with msg. The game
     * hears it on the UI thread.
     */
    void notifyInitResult(final Activity activity, final String msg, final int code,
            final SuperInitListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyInitResult(activity, msg, code, listener);
                }
            });
            return;
        }
        hideLoading();
        inited = code == ErrorCode.CODE_OK;
        loadState = inited ? SdkConfig.STATE_DONE : SdkConfig.STATE_IDLE;
        initRunning = false;
        if (listener == null) {
            return;
        }
        if (inited) {
            listener.onSuccess();
        } else {
            listener.onFail(msg == null ? "" : msg);
        }
    }

    /**
     * The notice of the init reply, once init succeeded (code ErrorCode.CODE_OK): first is the
     * notice URL, second its title. NoticeActivity shows it (reading both from CacheData) when the
     * reply's notice flag asks for it (any flag but 0) and a URL is given.
     */
    void handleNotice(Activity activity, String msg, int code, String first, String second) {
        ResponseInit init = CacheData.getInstance().getInit(activity);
        if (code != ErrorCode.CODE_OK || init == null || init.getNoticeFlag() == 0 || FileNameUtil.isEmpty(first)) {
            return;
        }
        SdkLog.i(TAG, "notice " + second + " (" + first + ") " + msg);
        activity.startActivity(new Intent(activity, cn.mibetia.supersdk.activity.NoticeActivity.class));
    }

    /**
     * Built on first use; the constructor loads the channel adapter.
     */
    public static SuperPfiSdk getInstance() {
        if (instance == null) {
            synchronized (SuperPfiSdk.class) {
                if (instance == null) {
                    instance = new SuperPfiSdk();
                }
            }
        }
        return instance;
    }

    /**
     * The account logged in is left (a switch of account, an exit, or the channel logged it out):
     * the Super SDK server ends its game login (ResetCallback hears the answer) and the SDK
     * forgets it. The request takes the login before it is forgotten.
     */
    void doReset() {
        Context context = appContext;
        if (CacheData.getInstance().getLogin(context) == null) {
            return;
        }
        SuperService.logout(context, new ResetCallback(this));
        setLogin(context, null);
    }

    /**
     * The channel logged a new account in after a switch: its check at the Super SDK server
     * (ActivityCallback) ends as a switch rather than as a login.
     */
    void startSwitch() {
        switchInProgress = true;
    }

    /**
     * Whether the login check that has just ended was a switch's; the switch is over.
     */
    boolean endSwitch() {
        boolean switched = switchInProgress;
        switchInProgress = false;
        return switched;
    }

    /**
     * A change of the role's data goes out the same way as a collection.
     */
    private void doUpdateRoleData(Activity activity, CollectInfo info) {
        doCollectData(activity, info);
    }

    /**
     * The channel adapter, null when it failed to load; for the helper callbacks in this package.
     */
    SdkOfThirdPartner getThirdPartner() {
        return thirdPartner;
    }

    /**
     * The channel's init, after the server's: the channel's login and pay depend on it. Its
     * result comes to InitAuthCallback through InitResultListener. Without an adapter (it failed
     * to load) only the Super SDK's own init runs, as everywhere else thirdPartner is skipped
     * when null.
     */
    private void doInitLogin(Activity activity, InitInfo info, SuperInitListener listener) {
        InitAuthCallback auth = new InitAuthCallback(this, info, CacheData.getInstance().getInit(activity),
                activity, listener);
        if (thirdPartner == null) {
            SdkLog.e(TAG, "no channel adapter, channel init skipped");
            auth.onResult(ErrorCode.CODE_OK, "");
            return;
        }
        thirdPartner.init(activity, info, new InitResultListener(auth));
    }

    /**
     * The channel's init failed after the server's succeeded; the channel's message goes to the
     * game.
     */
    void handleInitError(Activity activity, InitInfo info, SuperInitListener listener, int code, String msg) {
        SdkLog.e(TAG, "channel init failed: " + code + " " + msg);
        notifyInitResult(activity, msg, code, listener);
    }

    /**
     * A meta-data value of the application in the manifest, as text; null when it is not set.
     */
    protected static String readMetaData(Context context, String key) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (app.metaData != null && app.metaData.get(key) != null) {
                return String.valueOf(app.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.e(TAG, "no meta-data: " + e.getMessage());
        }
        return null;
    }

    /**
     * The client side of init: the app's settings from the manifest (META_HTTPS "false" sends
     * the requests to the http address), then the init request to the Super SDK's server.
     */
    private void doInitClient(Activity activity, InitInfo info, SuperInitListener listener) {
        SdkConfig.setSecureChannel(!"false".equalsIgnoreCase(readMetaData(activity, META_HTTPS)));
        showLoading(activity);
        SuperService.request(activity, new InitInfoCallback(this, activity, info, listener));
    }

    /**
     * A short message to the player, on the UI thread.
     */
    private void showMessage(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String readStringResource(Context context, String name) {
        return (String) JniLib1516364746.cL(new Object[]{this, context, name, 309});
    }

    /**
     * The channel's user centre, for the account logged in; without an adapter nothing opens,
     * before a login the player is told to log in first.
     */
    private void doEnterPlatform(Activity activity) {
        if (thirdPartner == null) {
            SdkLog.e(TAG, "no channel adapter, no user centre");
            return;
        }
        if (CacheData.getInstance().getLogin(activity) == null) {
            showMessage(activity, ErrorCode.getErrorMessage(ErrorCode.ERROR_NOT_LOGGED_IN));
            return;
        }
        thirdPartner.enterPlatform(activity);
    }

    /**
     * Puts the channel's float as the game asked (showFloat/hideFloat): shown only while an
     * account is logged in, so a float asked for before the login shows once it is done. Runs on
     * the UI thread, as the float is a window of the activity.
     */
    private void doRefreshFloat(final Activity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doRefreshFloat(activity);
                }
            });
            return;
        }
        if (thirdPartner == null) {
            return;
        }
        if (floatShown && CacheData.getInstance().getLogin(activity) != null) {
            thirdPartner.showFloat(activity);
        } else {
            thirdPartner.hideFloat(activity);
        }
    }

    /**
     * The game ends: the Super SDK server ends the account's SDK session (exit rather than
     * doReset's logout; ResetCallback hears the answer) and the SDK forgets the login; then the
     * channel releases what it holds (the platform ends its session and closes its screens).
     */
    private void doExit(Activity activity) {
        Context context = appContext;
        if (CacheData.getInstance().getLogin(context) != null) {
            SuperService.exit(context, new ResetCallback(this));
            setLogin(context, null);
        }
        if (thirdPartner != null) {
            thirdPartner.exit(activity);
        }
    }

    /**
     * The account logged in is left and the channel's login opens again; the new account comes
     * to LoginListenerAdapter.onSwitchAccountSuccess. Nothing happens without an adapter or for a
     * channel that has no switch.
     */
    private void doSwitchAccount(Activity activity) {
        if (thirdPartner == null || !thirdPartner.isHasSwitchAccount()) {
            SdkLog.e(TAG, "no switch of account in this channel");
            return;
        }
        doReset();
        thirdPartner.switchAccount(activity);
    }

    /**
     * Static setter; getApplicationContext returns null until this has been called.
     */
    public static void setApplicationContext(Context context) {
        appContext = context;
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    private void registerShareReceiver(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 316});
    }

    private int getOrientation(Context context) {
        return JniLib1516364746.cI(new Object[]{this, context, 317});
    }

    /**
     * The channel's login screen; its result comes to LoginListenerAdapter, which has it checked
     * at the Super SDK server before the game hears of it. Without an adapter (it failed to load)
     * the login fails at once.
     */
    private void doLogin(Activity activity) {
        if (thirdPartner == null) {
            SdkLog.e(TAG, "no channel adapter, login refused");
            if (loginListener != null) {
                loginListener.onLoginFail("渠道SDK未加载,无法登录.");
            }
            return;
        }
        thirdPartner.login(activity, new LoginListenerAdapter(this, activity));
    }

    private void unregisterShareReceiver(Context context) {
        JniLib1516364746.cV(new Object[]{this, context, 319});
    }

    @Override
    public void getValidateCode(Context context, SuperGetValidateCodeType type, AccountInfo accountInfo, String s,
            ValidateRequestCallback callback) {
        SuperService.getValidateCode(context, type, roleRequest(context, accountInfo, s), s,
                new ConfigCallback(this, callback, context));
    }

    @Override
    public void checkAccount(Context context, AccountInfo accountInfo, AccountRequestCallback callback) {
        SuperService.sendModel(context, roleRequest(context, accountInfo, null),
                new ValidateCodeCallback(this, callback, context));
    }

    @Override
    /**
     * Whether the role (server s, role s1, name s2) of the logged-in account is bound: the
     * account's bound roles come from the server (requestWithKey) and QueryRoleCallback looks for
     * this one among them.
     */
    public void queryRoleBindData(Context context, String s, String s1, String s2, SuperQueryRoleBindDataListener listener) {
        SuperService.requestWithKey(context, null, new QueryRoleCallback(this, listener, context, s, s1));
    }

    /**
     * Getters used by the helper callbacks in this package to read this object's per-flow state.
     */
    public InitInfo getInitInfo() {
        return initInfo;
    }

    public Callback getPendingCallback() {
        return (Callback) JniLib1516364746.cL(new Object[]{this, 243});
    }

    public boolean isInitRunning() {
        return initRunning;
    }

    public SuperRoleBindListener getRoleBindListener() {
        return (SuperRoleBindListener) JniLib1516364746.cL(new Object[]{this, 245});
    }

    public SuperPayListener getPayListener() {
        return payListener;
    }

    public SuperCheckBindValidListener getCheckBindValidListener() {
        return checkBindValidListener;
    }

    public SuperRoleBindInfo getRoleBindInfo() {
        return roleBindInfo;
    }

    public Callback getRetryCallback() {
        return (Callback) JniLib1516364746.cL(new Object[]{this, 249});
    }

    public SuperLoginListener getLoginListener() {
        return loginListener;
    }

    /**
     * Returns an int state code whose meaning is defined by the native side.
     */
    public int getLoadState() {
        return JniLib1516364746.cI(new Object[]{this, 251});
    }

    @Override
    public void bindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_BIND_ROLE, activity);
        if (roleBindListener != null) {
            listener.onBindFail("角色绑定中");
            return;
        }
        roleBindInfo = info;
        roleBindListener = listener;
        queryRoleIsBind(activity, info, new RoleQueryListener(this, activity, info, listener));
    }

    @Override
    public void checkBindValid(Activity activity, SuperRoleBindInfo info, SuperCheckBindValidListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_CHECK_BIND_VALID, activity);
        roleBindInfo = info;
        checkBindValidListener = listener;
        activity.startActivity(new Intent(activity, CheckRoleBindActivity.class));
    }

    @Override
    public void collectData(Activity activity, CollectInfo info) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_COLLECT_DATA, activity);
        doCollectData(activity, info);
    }

    @Override
    public void enterPlatform(Activity activity) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_ENTER_PLATFORM, activity);
        doEnterPlatform(activity);
    }

    @Override
    public void enterShareBoardView(Context context, int i1, String s, SuperShareListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_SHARE_BOARD_VIEW, context);
        if (thirdPartner == null) {
            listener.onFail("渠道未加载");
            return;
        }
        thirdPartner.enterShareBoardView(context, i1, s, new ShareListenerOuter(this, listener, context));
    }

    @Override
    public void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_ENTRY_THIRD_NEARBY_USER, context);
        if (thirdPartner == null) {
            listener.onCloseView();
            return;
        }
        thirdPartner.entryThirdNearbyUser(context, new NearbyUserListener(this, listener, context));
    }

    @Override
    public void exit(Activity activity) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_EXIT, activity);
        doExit(activity);
    }

    /**
     * The channel's own exit dialog confirmed the exit (LogoutListenerAdapter): the account's game
     * login ends before the game hears of it. Protected rather than private, so subclasses can
     * override or call it.
     */
    protected void doLogout(Activity activity) {
        doReset();
    }

    public void hideFloat(Activity activity) {
        floatShown = false;
        doRefreshFloat(activity);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.getInstance().hide();
    }

    /**
     * Public entry point. Each helper object built during init carries the same activity, info and
     * listener, so every callback can finish the flow: the Super SDK's server init, then the
     * channel's; the listener hears success only when both succeeded. A call while an init runs
     * is ignored.
     */
    @Override
    public void init(Activity activity, InitInfo info, SuperInitListener listener) {
        if (initRunning) {
            SdkLog.i(TAG, "init is running");
            return;
        }
        initRunning = true;
        loadState = SdkConfig.STATE_RUNNING;
        activity.runOnUiThread(new InitRunnable(this, activity, info, listener));
    }

    @Override
    public boolean isHasPlatform() {
        return thirdPartner != null && thirdPartner.isHasPlatform();
    }

    @Override
    public boolean isHasShareBoard() {
        return thirdPartner != null && thirdPartner.isHasShareBoard();
    }

    @Override
    public boolean isHasSwitchAccount() {
        return thirdPartner != null && thirdPartner.isHasSwitchAccount();
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return thirdPartner != null && thirdPartner.isHasThirdNearbyUser();
    }

    @Override
    public void login(Activity activity, SuperLoginListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_LOGIN, activity);
        loginListener = listener;
        doLogin(activity);
    }

    @Override
    /**
     * The exit dialog: the channel shows its own and then calls onGameExit, or calls
     * onGamePopExitDialog for the game to ask the player; LogoutListenerAdapter handles either
     * before the game hears of it. Without an adapter the game asks the player itself.
     */
    public void logout(Activity activity, SuperLogoutListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_LOGOUT, activity);
        if (thirdPartner == null) {
            listener.onGamePopExitDialog();
            return;
        }
        thirdPartner.logout(activity, new LogoutListenerAdapter(this, listener, activity));
    }

    @Override
    public void onActivityResult(int i1, int i2, Intent intent) {
        if (thirdPartner != null) {
            thirdPartner.onActivityResult(i1, i2, intent);
        }
    }

    @Override
    public void onCreate(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onCreate(context);
        }
    }

    @Override
    public void onDestroy(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onDestroy(context);
        }
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        if (thirdPartner != null) {
            thirdPartner.onNewIntent(context, intent);
        }
    }

    @Override
    public void onPause(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onPause(context);
        }
    }

    @Override
    public void onRestart(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onRestart(context);
        }
    }

    @Override
    public void onResume(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onResume(context);
        }
    }

    @Override
    public void onStart(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onStart(context);
        }
    }

    @Override
    public void onStop(Context context) {
        if (thirdPartner != null) {
            thirdPartner.onStop(context);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        if (thirdPartner != null) {
            thirdPartner.onWindowFocusChanged(z);
        }
    }

    /**
     * Pay uses PayHandler and PayCallback, which hold the activity and listener until a result
     * arrives: the order is made at the Super SDK server (SuperService.pay), then PayHandler has
     * the channel pay it. A pay without a channel adapter, before a login or without a price fails
     * at once; a pay while an order is being made is ignored.
     */
    @Override
    public void pay(Activity activity, PayInfo info, SuperPayListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_PAY, activity);
        payListener = listener;
        String refused = null;
        if (thirdPartner == null) {
            refused = ErrorCode.getErrorMessage(ErrorCode.ERROR_CHANNEL_UNAVAILABLE);
        } else if (CacheData.getInstance().getLogin(activity) == null) {
            refused = ErrorCode.getErrorMessage(ErrorCode.ERROR_NOT_LOGGED_IN);
        } else if (info == null || info.getPrice() <= 0) {
            refused = PAY_NO_PRICE;
        }
        if (refused != null) {
            SdkLog.e(TAG, "pay refused: " + refused);
            if (listener != null) {
                listener.onFail(refused);
            }
            return;
        }
        if (payInProgress) {
            SdkLog.i(TAG, "an order is being made");
            return;
        }
        payInProgress = true;
        showLoading(activity);
        PayHandler handler = new PayHandler(this, info, activity, listener);
        SuperService.pay(activity, info, info.getServerId(), "", info.getType(),
                new PayCallback(this, handler, activity, listener));
    }

    /**
     * The order request has ended (PayCallback), so a new pay may start.
     */
    void endPayOrder() {
        payInProgress = false;
    }

    @Override
    public void queryRoleIsBind(Context context, SuperRoleBindInfo info, SuperQueryRoleBindDataListener listener) {
        queryRoleBindData(context, info.getServerId(), info.getRoleId(), info.getRoleName(), listener);
    }

    @Override
    public void registerShareShake(Context context, int i1, String s, SuperShareListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_REGISTER_SHAKE, context);
        if (thirdPartner == null) {
            listener.onFail("渠道未加载");
            return;
        }
        thirdPartner.registerShareShake(context, i1, s, new ShareListenerInner(this, listener, context));
    }

    /**
     * The account now logged in (null after a logout), as the Super SDK server confirmed it: kept
     * in CacheData for the later requests. The float the game asked for follows the login.
     */
    public void setLogin(Context context, SuperLogin login) {
        CacheData.getInstance().setLogin(context, login);
        SdkConfig.setLogged(login != null);
        if (context instanceof Activity) {
            doRefreshFloat((Activity) context);
        }
    }

    @Override
    public void setQQSharePic(String s) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_SET_QQ_SHARE_PIC, appContext);
        if (thirdPartner != null) {
            thirdPartner.setQQSharePic(s);
        }
    }

    @Override
    public void setShareContent(String s) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_SET_SHARE_CONTENT, appContext);
        if (thirdPartner != null) {
            thirdPartner.setShareContent(s);
        }
    }

    @Override
    public void setSharePic(Bitmap bitmap) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_SET_SHARE_PIC, appContext);
        if (thirdPartner != null) {
            thirdPartner.setSharePic(bitmap);
        }
    }

    public void showFloat(Activity activity) {
        floatShown = true;
        doRefreshFloat(activity);
    }

    @Override
    public void showLoading(Context context) {
        if (context instanceof Activity) {
            LoadingDialog.getInstance().show((Activity) context);
        }
    }

    @Override
    public void switchAccount(Activity activity) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_SWITCH_ACCOUNT, activity);
        doSwitchAccount(activity);
    }

    /**
     * A login the game already has (openId, token, username) is checked at the Super SDK server as
     * a channel login is; the login the server confirmed is kept and handed to the listener, a
     * refusal gives the server's message.
     */
    @Override
    public void unionLogin(final Context context, SuperLogin login, final SuperUnionLoginListener listener) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_LOGIN, context);
        SuperService.login(context, login, new Callback() {
            @Override
            public void onSuccess(Response response) {
                SuperLogin confirmed = CacheData.getInstance().getLogin(context);
                setLogin(context, confirmed);
                listener.onLoginSuccess(confirmed);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onLoginFail(msg);
            }
        });
    }

    @Override
    public void unregisterShareShake(Context context) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_UNREGISTER_SHAKE, context);
        if (thirdPartner != null) {
            thirdPartner.unregisterShareShake(context);
        }
    }

    @Override
    public void updateRoleData(Activity activity, CollectInfo info) {
        SuperSdkFileUtil.logAction(SuperSdkFileUtil.ACTION_COLLECT_DATA, activity);
        doUpdateRoleData(activity, info);
    }
}
