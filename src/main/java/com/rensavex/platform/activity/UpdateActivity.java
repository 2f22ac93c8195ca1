/*
 * Drives an app update dialog through four states: confirm, downloading, confirm cancel, and exit.
 * onClick moves between states based on the current state and the button pressed, and refreshViews
 * redraws buttons and texts to match the state. DownloadManager performs the download and sends
 * progress, finish and stop messages to handler; on finish the state becomes exit and the APK in
 * the download directory is passed to ApkInstaller. The state, the downloading flag and the last
 * percent are saved in onSaveInstanceState and restored in onCreate, which re-attaches the handler
 * when a download was running.
 */
package com.rensavex.platform.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.DownloadManager;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.ui.UpdateDialogView;
import com.rensavex.platform.util.ApkInstaller;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ResourceIds;

import java.io.File;

public class UpdateActivity extends BaseActivity2 implements View.OnClickListener{

	private UpdateDialogView layout;
	/**
	 * Percent rounded to one decimal place, e.g. a fraction of 0.4567 becomes 45.7.
	 */
	private float downloadPercent ;
	/**
	 * Set true by the first progress or finish message; after recreation it decides whether the
	 * handler is re-attached.
	 */
	private boolean downloading;
	/**
	 * Constants are saved by name() and restored by valueOf, so a renamed constant makes restoring
	 * a saved name throw.
	 */
	enum UpdateState{
		sureDown,//确定下载
		downling,//下载中
		cancelDown,//确认取消下载
		exit//直接退出
	}
	private UpdateState state = UpdateState.sureDown;
	private static final String SAVE_PAGE_KEY = "save_page";
	private static final String SAVE_DOWN_KEY = "save_down";
	private static final String SAVE_DOWN_POS_KEY = "save_down_pos";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		layout = new UpdateDialogView(this);
		setContentView(layout);
		// Default for a fresh start; replaced below when restoring from a saved bundle.
		state = UpdateState.sureDown;
		if (savedInstanceState != null) {
			String curType = savedInstanceState.getString(SAVE_PAGE_KEY);
			state = UpdateState.valueOf(curType);
			downloading = savedInstanceState.getBoolean(SAVE_DOWN_KEY);
			downloadPercent = savedInstanceState.getFloat(SAVE_DOWN_POS_KEY);
		}
		setupViews();
	}
	
	private void setupViews(){
		refreshViews();
		// Only a running download has a handler to re-attach; otherwise progress messages would
		// stay bound to the destroyed instance's handler.
		if (downloading) {
			//屏蔽掉上一个界面的listener，只获取进度更新
			DownloadManager.getInstance().setHandler(handler);
		}
		layout.getLeftBtn().setOnClickListener(this);
		layout.getCenterBtn().setOnClickListener(this);
		layout.getRightBtn().setOnClickListener(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press is consumed, so the dialog cannot be dismissed with back; repeated
		// key events go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
			case DownloadActivity.WHAT_REFRESH_DOWNLOADING:
				downloading = true;
				DownloadInfo backDownLoad = (DownloadInfo) msg.obj;
				// Sets the raw byte count first; when the total is known, the block below resets
				// max and progress.
				layout.getDownloadBar().setProgress((int)backDownLoad.getCurDown());
				if(backDownLoad.getTotalSize()>0){
					layout.getDownloadBar().setMax((int)backDownLoad.getTotalSize());
					// Example: curDown 2,500,000 of 10,000,000 gives 0.25, so max is 10,000,000,
					// progress 2,500,000, downloadPercent round(250)/10 = 25.0, and the text shows
					// "25.0%".
					float curPercent = (float) backDownLoad.getCurDown() / backDownLoad.getTotalSize();
					layout.getDownloadBar().setProgress((int)(layout.getDownloadBar().getMax()*curPercent));
					downloadPercent = Math.round(curPercent * 1000) / (float)10;
					layout.getTipTv().setText(getResources().getString(ResourceIds.StringRes.updateing,downloadPercent+"%"));
				}else{
					// A total of zero or less means the size is unknown, so the bar and text show
					// zero.
					layout.getDownloadBar().setProgress(0);
					layout.getTipTv().setText(getResources().getString(ResourceIds.StringRes.updateing,"0.0%"));
				}
				break;
			case DownloadActivity.WHAT_FINISH_DOWNLOAD:
				downloading = true;
				final DownloadInfo finishDownLoad = (DownloadInfo) msg.obj;
				layout.getDownloadBar().setMax(100);
				layout.getDownloadBar().setProgress(100);
				layout.getTipTv().setText(getResources().getString(ResourceIds.StringRes.updateing,"100.0%"));
				// Switching to exit before installing leaves the confirm-and-exit screen as the
				// only choice when the user comes back.
				state = UpdateState.exit;
				refreshViews();
				String apkFileName = DownloadManager.getApkFileName(finishDownLoad);
				File downloadApkFile = new File(AppConfig.DOWNLOAD_DIR 
						+ System.getProperty("file.separator") + apkFileName);
				if (downloadApkFile.exists()) {
					ApkInstaller.install(UpdateActivity.this, downloadApkFile.getPath());
				} else {
					DebugLog.info("install", "安装文件已不存在.");
				}
				break;
			case DownloadActivity.WHAT_STOP_DOWNLOAD:
				// The state is left unchanged, so the buttons of the current state stay active.
				layout.getTipTv().setText("下载中断了，请检查网络后，重新进入游戏。");
				break;
			}
			
		}
	};

	@Override
	public void onClick(View v) {
		switch(state){
		case sureDown://确定下载
			// Update flag 1 means forced, so the left button exits; 2 reports init success and
			// closes; for any other value the left button does nothing.
			if(v.equals(layout.getLeftBtn())){
				if(AppState.getInitInfo(this).getUpdateFlag() == 1){//需要强制更新
					exit();
				}else if(AppState.getInitInfo(this).getUpdateFlag() == 2){//可以稍后更新			
					MYouPlatform.getInstance().getInitListener().callback(MYouErrorCode.MYOU_SUCCESS);
					finish();
				}
			}else if(v.equals(layout.getRightBtn())){
				state = UpdateState.downling;
				refreshViews();
				startDownload();
			}
			break;
		case downling://下载中
			// Only the center cancel button is visible here, so any click asks to confirm
			// cancelling; the download keeps running.
			state = UpdateState.cancelDown;
			refreshViews();
			break;
		case cancelDown://确定取消下载	
			if(v.equals(layout.getLeftBtn())){//退出游戏
				// Stops the task before exiting the process.
				DownloadManager.getInstance().stopTask(null);
				exit();
			}else if(v.equals(layout.getRightBtn())){
				// Answering no returns to the progress view; the download was never stopped.
				state = UpdateState.downling;
				refreshViews();
			}
			break;
		case exit://确定退出游戏
			exit();
			break;
		}
	}
	
	@SuppressWarnings("deprecation")
	private void exit(){
		// Above API 7, sends the home intent and then kills the process with System.exit(0); older
		// versions use restartPackage instead.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1){
			Intent startMain = new Intent(Intent.ACTION_MAIN); 
	        startMain.addCategory(Intent.CATEGORY_HOME); 
	        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
	        startActivity(startMain); 
	        System.exit(0);
		}else{
			ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
			am.restartPackage(getPackageName());
		}
	}
	
	private void startDownload(){
		// The handler is set before startTask so that even the first progress messages reach this
		// activity.
		DownloadManager.getInstance().setHandler(handler);
		DownloadInfo downLoad = new DownloadInfo();
		downLoad.setAppId(1L);
		// The update URL comes from the cached init info; appId is a fixed 1L.
		downLoad.setDownUrl(AppState.getInitInfo(this).getUpdateUrl());
		downLoad.setDownType(DownloadInfo.DownType.wait);
		DownloadManager.getInstance().startTask(downLoad, this);
	}
	
	/**
	 * Each case sets visibility for all three buttons, so switching states leaves no buttons from
	 * the previous state visible.
	 */
	private void refreshViews() {
		switch (state) {
		case sureDown:
			// For update flag values other than 1 and 2, the left button keeps its previous text
			// and background.
			if(AppState.getInitInfo(this).getUpdateFlag() == 1){
				layout.getLeftBtn().setText("退出游戏");
				layout.getLeftBtn().setBackgroundResource(ResourceIds.Drawable2.yellowBtn);
			}else if(AppState.getInitInfo(this).getUpdateFlag() == 2){
				layout.getLeftBtn().setText("稍后更新");
				layout.getLeftBtn().setBackgroundResource(ResourceIds.Drawable2.yellowBtn);
			}
			layout.getRightBtn().setText("立即更新");
			layout.getRightBtn().setBackgroundResource(ResourceIds.Drawable2.greenBtn);
			layout.getLeftBtn().setVisibility(View.VISIBLE);
			layout.getRightBtn().setVisibility(View.VISIBLE);
			layout.getCenterBtn().setVisibility(View.GONE);
			layout.getProgressLayout().setVisibility(View.GONE);
			layout.getUpdateContentTv().setVisibility(View.VISIBLE);
			layout.getUpdateContentTv().setText(AppState.getInitInfo(this).getTipInfo());
			break;
		case downling:
			layout.getUpdateContentTv().setVisibility(View.GONE);
			layout.getProgressLayout().setVisibility(View.VISIBLE);
			layout.getLeftBtn().setVisibility(View.GONE);
			layout.getRightBtn().setVisibility(View.GONE);
			layout.getCenterBtn().setVisibility(View.VISIBLE);
			layout.getCenterBtn().setText("取消");
			layout.getCenterBtn().setBackgroundResource(ResourceIds.Drawable2.greyBtnStatu);
			break;
		case cancelDown:	
			layout.getLeftBtn().setText("退出游戏");
			layout.getLeftBtn().setBackgroundResource(ResourceIds.Drawable2.yellowBtn);
			layout.getRightBtn().setBackgroundResource(ResourceIds.Drawable2.greyBtnStatu);		
			layout.getLeftBtn().setVisibility(View.VISIBLE);
			layout.getCenterBtn().setVisibility(View.GONE);
			layout.getRightBtn().setVisibility(View.VISIBLE);
			layout.getUpdateContentTv().setVisibility(View.VISIBLE);
			layout.getUpdateContentTv().setText("取消下载并退出游戏？");
			layout.getRightBtn().setText("否");
			layout.getProgressLayout().setVisibility(View.GONE);
			break;
		case exit:
			layout.getProgressLayout().setVisibility(View.GONE);
			layout.getLeftBtn().setVisibility(View.GONE);
			layout.getRightBtn().setVisibility(View.GONE);
			layout.getCenterBtn().setVisibility(View.VISIBLE);
			layout.getUpdateContentTv().setVisibility(View.VISIBLE);
			layout.getCenterBtn().setText("确认");
			layout.getUpdateContentTv().setText("点击确认后将会退出游戏。");
			break;
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The state is stored by name so onCreate can rebuild it with valueOf.
		outState.putString(SAVE_PAGE_KEY, state.name());
		outState.putBoolean(SAVE_DOWN_KEY, downloading);
		outState.putFloat(SAVE_DOWN_POS_KEY, downloadPercent);
		super.onSaveInstanceState(outState);
	}
}
