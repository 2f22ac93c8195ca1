/*
 * Acts as the single entry point a game calls into the SDK: a lazily created singleton that holds
 * the listeners the game registers plus the init and force-exit flags. initSDK stores the app id,
 * sign key, channel and API address in AppConfig, then chains activate and authenticateSign with
 * an MD5 sign. On success it reads the update flag to report success, open the update screen or
 * offer an update. The update path runs showUpdateDialog, then startDownload, then a Handler that
 * writes to the shared progress bar and percent text fields. Other methods start SDK activities,
 * send logout or role reports through ProtocolApi, or control the floating view.
 */
package com.rensavex.platform.open;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.rensavex.platform.activity.AccountSettingActivity;
import com.rensavex.platform.activity.DownloadActivity;
import com.rensavex.platform.activity.LoginActivity;
import com.rensavex.platform.activity.PayCenterWithNoSelectActivity;
import com.rensavex.platform.activity.RegisterActivity;
import com.rensavex.platform.activity.UpdateActivity;
import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.DownloadManager;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.dialog.FloatManager;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.net.HttpUtil;
import com.rensavex.platform.util.ApkInstaller;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.OrdernumManager;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.ScreenUtil;
import com.rensavex.platform.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.security.MessageDigest;

public class MYouPlatform {
	
	private static MYouPlatform instance = null;
	private MYouLoginListener loginListener;
	private MYouCallbackListener payResultListener;
	private MYouCallbackListener initListener;
	private MYouCallbackListener cancelLogListener;			// 取消登陆的监听
	private MYouCallbackListener logoutListener;		// 登出的监听
	/**
	 * Set to true only in the update-flag branches 0, 1 and 2 of initSDK, and reset to false at
	 * the start of every initSDK call.
	 */
	private boolean initSuccess = false;
	/**
	 * Changed only through setForceExit; nothing in this class reads it except the getter.
	 */
	private boolean forceExit = false;
	private FloatManager floatView = null;
	
	private MYouTListener payListener;
	
	/**
	 * Assigned in startDownload and written by the download Handler built in initSDK, so progress
	 * updates land on the dialog created most recently.
	 */
	private ProgressBar downloadProgressBar;
	private TextView downloadPercentText;
	
	private MYouPlatform(){
		
	}
	
	/**
	 * Synchronized so two threads racing on the first call cannot create two instances.
	 */
	public synchronized static MYouPlatform getInstance(){
		if(instance == null){
			instance = new MYouPlatform();
		}
		return instance;
	}
	
	public void initSDK(final Context ctx,
			String appId,
			String signkey,
			int debugModel, // 0、2：测试地址，1：正式地址，3：本地地址
			final String packetid, // 渠道号
			boolean isLandSpace, final MYouCallbackListener listener) {
		
		MYouPlatform.this.initListener = listener;
		initSuccess = false;
		
		AppConfig.appId = appId;
		AppConfig.signKey = signkey;
		
		// A non-empty channel id read from the bundled asset file overrides the packetid argument.
		String id = getFromAssets(ctx);
		DebugLog.info("initSdk","id = "+id);
		
		AppConfig.landscape = isLandSpace;
		
		if(StringUtils.isEmpty(id)){
			AppConfig.channelId = packetid;
		}else{
			AppConfig.channelId = id;
		}
		
		DebugLog.info("initSdk","packetid = "+AppConfig.channelId);
		// Values 0 and 2 select the same test address, 1 selects production and 3 a local address;
		// any other value falls back to the production address.
		switch (debugModel){
			case 0: // 测试服
				AppConfig.currentApiUrl = "http://test.sdk.example/sdk/interface";
				break;
			case 1: // 正式服
				AppConfig.currentApiUrl = "http://interface.sdk.example/interface";
				break;
			case 2: // 测试服
				AppConfig.currentApiUrl = "http://test.sdk.example/sdk/interface";
				break;
			case 3: // 本地地址
				AppConfig.currentApiUrl = "http://192.168.1.75:8080/Game-Interface/game?";
				break;
			default:
				AppConfig.currentApiUrl = "http://interface.sdk.example/interface";
		}
		
		// cp_id|appkey
		StringBuilder signSb = new StringBuilder();
		signSb.append(AppConfig.appId).append("|").append(AppConfig.signKey);
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(signSb.toString().getBytes("UTF-8"));
			byte[] buf = digest.digest();
			StringBuffer signBuf = new StringBuffer();
			for (int i = 0; i < buf.length; i++) {
				int r = buf[i] & 0xFF;
				// OR-ing with 0xFFFFFF00 forces an eight-digit hex string, so substring(6) keeps
				// exactly two zero-padded digits; for example, byte 0x0A gives r = 10, c prints as
				// ffffff0a, and "0a" is appended.
				int c = r | 0xFFFFFF00;
				String s1 = Integer.toHexString(c);
				signBuf.append(s1.substring(6));
			}
			final String sign = signBuf.toString();
			
			// 使用激活
			ProtocolApi.activate(ctx, sign, new ResultCallback() {
				@Override
				public void onSuccess(BaseResponse response) {
					// 授权认证
					ProtocolApi.authenticateSign(ctx, sign, new ResultCallback() {
						@Override
						public void onSuccess(BaseResponse response) {
							// Gives the callback thread a message queue so the Handler and dialogs
							// below can be created on it; Looper.loop at the end then keeps this
							// thread processing their messages.
							Looper.prepare();
							
							ResourceIds.init(ctx);
							
							// 支付渠道列表
							ProtocolApi.queryPayChannels(ctx, null);
							
							// 订单号缓存
							OrdernumManager.getInstance().clear(ctx);
							
							// 处理升级或下载的handle
							final Handler handler = new Handler(){
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									switch (msg.what) {
										case DownloadActivity.WHAT_REFRESH_DOWNLOADING: // 下载中
											DownloadInfo backDownLoad = (DownloadInfo) msg.obj;
											// The progress is first set from the raw byte count,
											// then rescaled once the total size is known.
											downloadProgressBar.setProgress((int) backDownLoad.getCurDown());
											if(backDownLoad.getTotalSize() > 0){
												downloadProgressBar.setMax((int) backDownLoad.getTotalSize());
												float curPercent = (float)backDownLoad.getCurDown() / backDownLoad.getTotalSize();
												downloadProgressBar.setProgress((int) (downloadProgressBar.getMax() * curPercent));
												// Rounds to one decimal place: 1 of 3 units gives
												// curPercent 0.3333, round(333.3) = 333, then 33.3,
												// shown as "33.3%".
												downloadPercentText.setText(String.valueOf(Math.round(curPercent * 1000) / 10f) + "%");
											}else{
												downloadProgressBar.setProgress(0);
												downloadPercentText.setText("0.0%");
											}
											break;
										case DownloadActivity.WHAT_FINISH_DOWNLOAD: // 下载完成
											DownloadInfo finishDownLoad = (DownloadInfo) msg.obj;
											downloadProgressBar.setProgress(100);
											downloadPercentText.setText("100.0%");
											String fileName = DownloadManager.getApkFileName(finishDownLoad);
											// The file is looked up under the download directory
											// by the name DownloadManager derives from the task;
											// installation starts only if that file is still
											// present.
											File downloadFile = new File(AppConfig.DOWNLOAD_DIR + System.getProperty("file.separator") + fileName);
											if(downloadFile.exists()){
												ApkInstaller.install(ctx, downloadFile.getPath());
											}else{
												DebugLog.info("install", "安装文件已不存在.");
											}
											break;
										}
								}
							};
								
							// A flag value other than 0, 1 or 2 matches no case, so initSuccess
							// stays false and the init listener is never called.
							switch (AppState.getInitInfo(ctx).getUpdateFlag()) {
								case 0 : // 不需要升级信息
									MYouPlatform.this.initSuccess = true;
									MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_SUCCESS);
									break;
								case 1 : // 强制升级信息
									// 跳转到强制升级页面
									MYouPlatform.this.initSuccess = true;
									Intent intent = new Intent(ctx, UpdateActivity.class);
									Bundle bundle = new Bundle();
									bundle.putString("context", "");
									intent.putExtras(bundle);
									ctx.startActivity(intent);
									break;
								case 2 : // 非强制升级信息
									// 显示升级对话框
									MYouPlatform.this.initSuccess = true;
									AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
										.setIcon(ResourceIds.Drawable2.info)
										.setTitle("提示")
										.setMessage(AppState.getInitInfo(ctx).getTipInfo())
										.setCancelable(false)
										.setPositiveButton("稍后升级",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_SUCCESS);
													}
												})
										.setNegativeButton("立即升级",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														showUpdateDialog(ctx, handler);
													}
												});
									AlertDialog alert = builder.create();
									alert.show();
									break;
							}
							Looper.loop();
						}
						
						@Override
						public void onError(int errorCode, String errorMsg) {
							Looper.prepare();
							if(MYouPlatform.this.initListener != null){
								// 登录失败，授权认证过期
								if(ErrorCodes.ERROR_AUTH_FAILED == errorCode){
									MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_OAUTH_FAIL);
								}else if(ErrorCodes.ERROR_SERVER_BUSY == errorCode || ErrorCodes.ERROR_DATA == errorCode){
									// 初始化错误
									MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_SERVER_BUSY);
								}else if(ErrorCodes.ERROR_SERVER == errorCode || ErrorCodes.ERROR_NETWORK_UNAVAILABLE == errorCode){
									// 登录时网络错误
									MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_NETWORK_ERROR);
								}else{
									// 登录时网络错误
									MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_NETWORK_ERROR);
								}
							}
							Looper.loop();
						}
					});
				}
				@Override
				public void onError(int errorCode, String errorMsg) {
					Looper.prepare();
					if(MYouPlatform.this.initListener != null){
						// Unlike the authentication handler, any unlisted code here, including
						// ERROR_DATA, is reported as server busy.
						if(ErrorCodes.ERROR_AUTH_FAILED == errorCode){
							MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_OAUTH_FAIL);
						}else if(ErrorCodes.ERROR_SERVER_BUSY == errorCode){
							// 初始化错误
							MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_SERVER_BUSY);
						}else if(ErrorCodes.ERROR_SERVER == errorCode || ErrorCodes.ERROR_NETWORK_UNAVAILABLE == errorCode){
							// 登录时网络错误
							MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_NETWORK_ERROR);
						}else{
							// 初始化错误
							MYouPlatform.this.initListener.callback(MYouErrorCode.MYOU_SERVER_BUSY);
						}
					}
					Looper.loop();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 登录接口，SDK会处理自动登录还是手动登录
	 */
	public void MYouLoginView(Context ctx){
		Intent intent = new Intent();
		// NEW_TASK lets the activity be started from a non-activity Context, and CLEAR_TOP brings
		// back an existing LoginActivity instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
		intent.setClass(ctx, LoginActivity.class);
		ctx.startActivity(intent);
	}
	
	/**
	 * 注册接口
	 */
	@Deprecated
	public void MYouRegisterView(Context ctx){
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(ctx, RegisterActivity.class);
		ctx.startActivity(intent);
	}
	
	/**
	 * 这里只做登出操作，不实现界面的跳转
	 */
	public void MYouLogout(Context ctx){
		// The server logout is sent only when a login is stored, and its result is ignored; local
		// login state is cleared and every SDK activity is finished immediately, without waiting
		// for the response.
		if(AppState.getLogin(ctx) != null){
			ProtocolApi.logout(ctx, AppState.getLogin(ctx).getUserId(), AppState.getLogin(ctx).getToken(), new ResultCallback() {
				@Override
				public void onSuccess(BaseResponse response) {
					
				}
				@Override
				public void onError(int errorCode, String errorMsg) {
					
				}
			});
		}
		AppState.clearLogin(ctx);
		ActivityStack.finishAll();
	}
	
	/**
	 * 释放sdk资源
	 */
	public void releaseRes(Context ctx, final MYouCallbackListener releaseResListener){
		if(AppState.getLogin(ctx) != null){
			ProtocolApi.logout(ctx, AppState.getLogin(ctx).getUserId(), AppState.getLogin(ctx).getToken(), new ResultCallback() {
				@Override
				public void onSuccess(BaseResponse response) {
					
				}
				@Override
				public void onError(int errorCode, String errorMsg) {
					
				}
			});
		}
		// Reports success right away, without waiting for the logout request; unlike MYouLogout,
		// the stored login is not cleared.
		if (null != releaseResListener) {
			releaseResListener.callback(MYouErrorCode.MYOU_SUCCESS);
		}
		ActivityStack.finishAll();
	}
	
	/**
	 * 进入游戏平台
	 */
	public void enterMYouPlatformView(Context ctx){
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(ctx, AccountSettingActivity.class);
		ctx.startActivity(intent);
	}
	
	/**
	 * 进入支付中心页面
	 * @param serverId - 游戏的区服名称
	 * @param customInfo - 商户用户信息
	 * @param charge - 支付金额
	 * @param productTitle - 商品标题
	 */
	public void enterPayCenterView(Context ctx, String serverId, String customInfo, int charge, String productTitle){
		Intent intent = new Intent();
		// The pay center opens only while AppConfig.isLoggedIn is false; otherwise the call does
		// nothing.
		if(!AppConfig.isLoggedIn){
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setClass(ctx, PayCenterWithNoSelectActivity.class);
			// String.valueOf turns a null serverId into the text "null" instead of leaving the
			// extra null.
			intent.putExtra("server_id", String.valueOf(serverId));
			intent.putExtra("custom_info", customInfo);
			intent.putExtra("charge", charge);
			intent.putExtra("product_title", productTitle);
			ctx.startActivity(intent);
		}
	}
	
	/**
	 * 显示浮点
	 */
	public void MYouShowFloat(Context ctx){
		// The float is shown only when the stored login has a non-empty token; floatShown is set
		// before the FloatManager is obtained.
		if(!StringUtils.isEmpty(AppState.getLogin(ctx).getToken())){
			AppConfig.floatShown = true;
			floatView = FloatManager.getInstance(ctx);
			if(floatView != null){
				floatView.show();
			}
		}
	}
	
	/**
	 * 隐藏浮点
	 */
	public void MYouHideFloat(){
		// Clears the flag even if the float was never shown.
		AppConfig.floatShown = false;
		if(floatView != null){
			floatView.hide();
		}
	}
	
	/**
	 * 回收浮点资源
	 */
	public void MYouRecycleFloat(){
		if(floatView != null){
			floatView.recycle();
		}
	}
	
	/**
	 * set login listener
	 * @param listener
	 */
	public void setLoginListener(MYouLoginListener listener) {
		this.loginListener = listener;
	}
	
	public MYouLoginListener getLoginListener() {
		return loginListener;
	}
	
	public MYouCallbackListener getCancelLogListener() {
		return cancelLogListener;
	}
	public void setCancelLogListener(MYouCallbackListener cancelLogListener) {
		this.cancelLogListener = cancelLogListener;
	}
	
	public MYouCallbackListener getLogoutListener() {
		return logoutListener;
	}
	public void setLogoutListener(MYouCallbackListener logoutListener) {
		this.logoutListener = logoutListener;
	}
	
	public MYouCallbackListener getPayResultListener() {
		return payResultListener;
	}
	
	public void setPayResultListener(MYouCallbackListener payResultListener) {
		this.payResultListener = payResultListener;
	}

	public boolean isInitSuc() {
		return initSuccess;
	}
	
	public boolean isForceExit() {
		return forceExit;
	}

	public void setForceExit(boolean flag) {
		this.forceExit = flag;
	}
	
	private void startDownload(final Context ctx, Handler handler){
		// The handler is registered before the task starts so that progress and finish messages
		// reach the initSDK Handler.
		DownloadManager.getInstance().setHandler(handler);
		// 增加下载
		DownloadInfo downLoad = new DownloadInfo();
		downLoad.setAppId(1);
		downLoad.setDownUrl(AppState.getInitInfo(ctx).getUpdateUrl());
		downLoad.setDownType(DownloadInfo.DownType.wait);
		DownloadManager.getInstance().startTask(downLoad, ctx);
		// Inflating the layout replaces the shared progress fields that the Handler updates.
		View updateLayout = LinearLayout.inflate(ctx, ResourceIds.Layout.layoutUpdate, null);
		downloadProgressBar = (ProgressBar) updateLayout.findViewById(ResourceIds.Id.downProgress);
		downloadPercentText = (TextView) updateLayout.findViewById(ResourceIds.Id.ytFilePercent);
		AlertDialog.Builder builder1 = new AlertDialog.Builder(ctx)
				.setTitle("更新中")
				.setView(updateLayout)
				.setIcon(ResourceIds.Drawable2.info)
				.setCancelable(false)
				.setNegativeButton(ctx.getString(ResourceIds.StringRes.cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Cancelling stops the download and then exits the whole app.
								DownloadManager.getInstance().stopTask(null);
								exitApp(ctx);
							}
						});
		AlertDialog alert1 = builder1.create();
		alert1.show();
	}
	
	/**
	 * 升级对话框
	 */
	private void showUpdateDialog(final Context ctx, final Handler handler){
		// An empty update URL cannot be downloaded, so the user can only exit.
		if(!StringUtils.isEmpty(AppState.getInitInfo(ctx).getUpdateUrl())){
			// 1 表示 WIFI 网络
			if(HttpUtil.TYPE_WIFI == HttpUtil.getNetworkType(ctx)){
				startDownload(ctx, handler);
			}else{
				AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
				.setIcon(ResourceIds.Drawable2.info)
				.setTitle("提示")
				.setMessage("当前不是WIFI网络，更新游戏将产生流量费用（具体资费情况请咨询当地运营商），确认继续下载吗？").setCancelable(false)
				.setPositiveButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								exitApp(ctx);
							}
						})
				.setNegativeButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							startDownload(ctx, handler);
						}
					});
				AlertDialog alert = builder.create();
				alert.show();
			}
		}else{
			Toast.makeText(ctx,"下载地址出错.", Toast.LENGTH_SHORT).show();
			AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
				.setIcon(ResourceIds.Drawable2.info)
				.setTitle("提示")
				.setMessage("点击确定后将会退出游戏.")
				.setCancelable(false)
				.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							exitApp(ctx);
						}
					});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
	/**
	 * 退出程序
	 */
	private void exitApp(Context ctx){
		// Above API level 7 this sends the user to the home screen and ends the process with
		// System.exit; on API 7 and below it calls restartPackage instead.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(i);
			System.exit(0);
		} else {// android2.1
			ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
			am.restartPackage(ctx.getPackageName());
		}
	}
	
	public MYouCallbackListener getInitListener() {
		return initListener;
	}
	
	public MYouTListener getPayListener() {
		return payListener;
	}
	public void setPayListener(MYouTListener payListener) {
		this.payListener = payListener;
	}
	
	/**
	 * collect game data
	 * @param ctx
	 * @param dataType	data type
	 * @param serverid	game server id
	 * @param rolename	game role name
	 * @param rolelevel	game role level
	 * @param extend	extra data
	 */
	public void collectGameData(Context ctx, int dataType, String serverid, String rolename, String rolelevel, String extend){
		// Uses the stored login's user id and token; the outcome is only logged and never reported
		// to the caller.
		ProtocolApi.reportRoleInfo(ctx, AppState.getLogin(ctx).getUserId(), AppState.getLogin(ctx).getToken(), dataType, String.valueOf(serverid), rolename, rolelevel, extend, new ResultCallback() {
			@Override
			public void onSuccess(BaseResponse response) {
				DebugLog.info("platform", "collect game data suc.");
			}
			@Override
			public void onError(int errorCode, String errorMsg) {
				DebugLog.info("platform", "collect game data err." + ErrorCodes.getErrorMessage(errorCode));
			}
		});
	}
	
	/**
	 * get pkgId
	 * @param ctx
	 * @return
	 */
	public String getFromAssets(Context ctx){
		// All lines are joined with no separator, and any failure, such as a missing asset,
		// returns an empty string.
		String Result = "";
		try {
			InputStreamReader inputReader = new InputStreamReader(ctx.getResources().getAssets().open("rensavex_pk_id.txt"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			while((line = bufReader.readLine()) != null)
				Result += line;
		} catch (Exception e) {
			DebugLog.info("initSdk", "Could not find rensavex_pk_id.txt");
			Result="";
		}
		return Result;
	}
	
	/**
	 * get config from assets
	 * @param ctx
	 * @param filename
	 * @return
	 */
	public String getFromAssets(Context ctx,String filename){
		// Works like the one-argument version, but reads the asset name passed in.
		String Result = "";
		try {
			InputStreamReader inputReader = new InputStreamReader(ctx.getResources().getAssets().open(filename));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			while((line = bufReader.readLine()) != null)
				Result += line;
		} catch (Exception e) {
			DebugLog.info("initSdk", "Could not find "+filename);
			Result="";
		}
		return Result;
	}
	
	/**
	 * 获取应用版本号
	 * @param ctx
	 * @return
	 */
	public String getVersion(Context ctx){
		try{
			PackageManager manager = ctx.getPackageManager();
			PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
			// Returns the versionName from the package manifest, or an empty string if the lookup
			// throws.
			return info.versionName;
		} catch(Exception e) {
	        e.printStackTrace();
	    }
		return "";
	}

}
