/*
 * Hosts an HTML5 game in a com.tencent.smtt WebView and connects it to the SuperH5 SDK. onCreate
 * reads asset configuration into InitParams, configures the WebView from it, and then initializes
 * the SDK. The init callback chooses the URL to load: a local test URL first, then the URL
 * returned by the SDK, then the configured one. Afterwards the SDK can ask for navigation through
 * a WebView callback, and it receives every lifecycle event and activity result this activity
 * overrides. A shared loading dialog, an init-failure dialog and the exit flow are driven from
 * these callbacks, with UI work sent to the main thread.
 */
package com.renmevia.zzcq.rensavex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.mibetia.superh5sdk.jsbridge.JsBridgeConstants;
import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.util.FileUtils;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity owns the WebView, the parsed configuration and the loading dialog. The JavaScript
 * bridge object comes from the SDK singleton, so calls from the page go to the SDK rather than to
 * this class.
 */
public class EwanGameActivity extends Activity implements
        View.OnClickListener {
    /**
     * 游戏WebView
     */
    private WebView mWebView;

    /**
     * SDK初始化参数
     */
    private InitParams mConfigs;

    /**
     * 加载进度条
     */
    private ProgressDialog mLoading;

    /**
     * The order matters. initViews reads cache settings from mConfigs, so initDatas must run
     * first. initEvents starts the SDK, whose callbacks load URLs into mWebView, so the WebView
     * must already exist.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_ewan_game );
        initDatas();
        initViews();
        initEvents();
    }

    /**
     * getConfigs returns null when the asset cannot be read, and that null is passed as is to
     * InitParams.
     */
    private void initDatas() {
        this.mConfigs = new InitParams( getConfigs( this ) );
    }

    /**
     * 初始化操作
     */
    private void initEvents() {
        /* 设置初始化参数 */
        SuperH5SDK.getInstance().onCreate( this );
        /* 开始初始化SDK */
        this.initSDK();
    }

    /**
     * Reads an override URL from superh5/url.txt under the app's internal files directory. It
     * returns the trimmed text, or null when the file is missing or has zero length.
     */
    private String getTestUrl() {
        File config = new File( getFilesDir(), "superh5/url.txt" );
        String url = null;
        if( config.exists() && config.length() > 0 ) {
            url = FileUtils.readText( config, "UTF-8" ).toString().trim();
        }
        return url;
    }

    /**
     * 初始化SDK
     */
    private void initSDK() {
        // Builds the SDK init data from the asset configuration. This method is also the retry
        // path from the failure dialog, so each call shows the loading dialog again.
        InitInfo info = new InitInfo();
        info.setAppId( this.mConfigs.getAppId() );
        info.setSignKey( this.mConfigs.getSignKey() );
        info.setPacketid( this.mConfigs.getPacketId() );

        // Both the success and the failure callbacks hide this dialog before doing anything else.
        this.showLoading( this.getString( R.string.app_init_loading ) );
        // 初始化SDK
        SuperH5SDK.getInstance().initSDK( this, info, new InitListener() {
            // Example: the config holds game URL A, the SDK returns B and there is no url.txt, so
            // B loads. If the SDK returns an empty URL, A loads. If url.txt holds C, C loads
            // whatever A and B are.
            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo data) {
                hideLoading();
                // The SDK URL replaces the configured one only when it is non-empty, so a blank
                // reply keeps the value from configs.txt.
                if( data != null && !StringUtil.isEmpty(data.getUrl()) ) {
                    mConfigs.setGameUrl( data.getUrl() );
                }

                // The local test URL takes priority over everything else. The toast makes the
                // override visible on screen.
                String testUrl = getTestUrl();
                if( !StringUtil.isEmpty( testUrl ) ) {
                    Log.d( "SuperH5", "测试地址: " + testUrl );
                    showToast( String.format( "注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", testUrl ) );
                    mWebView.loadUrl( testUrl );
                } else {
                    // When no URL is available from any source, the user gets the retry/exit
                    // dialog instead of a blank page.
                    if( StringUtil.isEmpty( mConfigs.getGameUrl() ) ) {
                        showInitFailDialog( "获取链接失败,请稍后重试" );
                    } else {
                        Log.d( "SuperH5", mConfigs.getGameUrl() );
                        mWebView.loadUrl( mConfigs.getGameUrl() );
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // The SDK's failure message is shown in the dialog after the "初始化失败:" prefix.
                hideLoading();
                showInitFailDialog( msg );
            }
        }, new SuperH5WebViewCallback() {
            // Navigation requests from the SDK are posted to the WebView's message queue, so
            // loadUrl runs on the UI thread whatever thread the SDK calls from.
            @Override
            public void onLoadUrl(final String url) {
                mWebView.post( new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl( url );
                    }
                } );
            }
        } );
    }

    /**
     * Runs through runOnUiThread because it is called from SDK callbacks. The dialog cannot be
     * cancelled, so the user must choose retry, which calls initSDK again, or exit, which ends the
     * process.
     */
    private void showInitFailDialog( final String msg ) {
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                Dialog dialog = new AlertDialog.Builder( getAct() ).setTitle( "提示" )
                        .setCancelable( false ).setMessage( "初始化失败:" + msg )
                        .setPositiveButton( "重试",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which ) {
                                        initSDK();
                                        dialog.dismiss();
                                    }
                                } ).setNeutralButton( "退出",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which ) {
                                        dialog.dismiss();
                                        exit();
                                    }
                                } ).create();
                dialog.show();
            }
        } );
    }

    /**
     * Depends on mConfigs already being set, because the cache mode and the cache size come from
     * it.
     */
    @SuppressLint({ "SetJavaScriptEnabled", "InlinedApi", "NewApi" })
    private void initViews() {
        mWebView = (WebView) findViewById ( R.id.ewan_game_webview );
        // Passing true also removes the disk cache, so every launch starts with an empty WebView
        // cache.
        mWebView.clearCache( true );
        mWebView.setBackgroundColor( 0 );
        mWebView.setBackgroundResource( R.drawable.game_bg );
        mWebView.setOverScrollMode( View.OVER_SCROLL_NEVER );
        mWebView.setHorizontalScrollBarEnabled( true );
        mWebView.setVerticalScrollBarEnabled( false );
        mWebView.setOverScrollMode( View.OVER_SCROLL_NEVER );
        mWebView.getSettings().setBuiltInZoomControls( true );
        mWebView.getSettings().setDomStorageEnabled( true );
        mWebView.getSettings().setSaveFormData( true );
        mWebView.getSettings().setSavePassword( false );
        // A single config flag controls both caches. When it is enabled, normal HTTP caching
        // (LOAD_DEFAULT) and the app cache are on; when it is disabled, the WebView uses
        // LOAD_NO_CACHE and the app cache is turned off.
        mWebView.getSettings().setCacheMode(
                this.mConfigs.isEnableCache() ? WebSettings.LOAD_DEFAULT
                        : WebSettings.LOAD_NO_CACHE );
        mWebView.getSettings().setPluginState(
                WebSettings.PluginState.ON );
        mWebView.getSettings().setAllowFileAccess( true );
        // The size is configured in megabytes and converted to bytes; for example, 50 becomes 50 ×
        // 1024 × 1024 = 52,428,800. A value of zero or less leaves the WebView's default limit in
        // place.
        if( this.mConfigs.getMaxCacheSize() > 0 ) {
            mWebView.getSettings().setAppCacheMaxSize(
                    this.mConfigs.getMaxCacheSize() * 1024 * 1024 );
        }
        // The app cache directory comes from getDiskCacheDir below, so it lies on external storage
        // when that is available.
        mWebView.getSettings().setAppCachePath(getDiskCacheDir( this ));
        mWebView.getSettings().setAppCacheEnabled( this.mConfigs.isEnableCache() );
        mWebView.getSettings().setLoadWithOverviewMode( true );
        mWebView.getSettings().setUseWideViewPort( true );
        WebViewClient webviewClient = getWebViewClient();
        mWebView.setWebViewClient( webviewClient );
        mWebView.getSettings().setJavaScriptEnabled( true );
        // The SDK's bridge object is registered under the name the SDK's JavaScript expects. This
        // lets page scripts reach the SDK through that global name.
        mWebView.addJavascriptInterface( SuperH5SDK.getInstance()
                .getJS2AndroidClient(), JsBridgeConstants.JS_INTERFACE_NAME );
    }

    /**
     * Always returns true, so the WebView never handles a navigation on its own. A same-host URL
     * is loaded explicitly in this view. Any other host is handed to ACTION_VIEW, and if no app
     * can open it, the failure is only logged.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, String url ) {
                // 游戏页面所在站点以外的地址交给系统浏览器打开, 不在带 JS 接口的 WebView 里加载
                if( TextUtils.equals( Uri.parse( url ).getHost(), Uri.parse( String.valueOf( view.getUrl() ) ).getHost() ) ) {
                    view.loadUrl( url );
                } else {
                    try {
                        startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) );
                    } catch( Exception e ) {
                        Log.w( "SuperH5", "无法打开: " + url );
                    }
                }
                return true;
            }
        };
    }

    @Override
    public void onClick( View v ) {

    }

    /**
     * Exposes one method that JavaScript can call, and it always answers the constant "OK". The
     * annotation is what allows pages to call it once an instance is added as a JavaScript
     * interface.
     */
    class GameJSLogic {
        @JavascriptInterface
        public String doSomething() {
            return "OK";
        }
    }



    /**
     * Returns the activity itself so that anonymous listeners and Runnables can pass a Context
     * where this would refer to the inner object.
     */
    private  Activity getAct() {
        return this;
    }

    /**
     * 显示进度框
     *
     * @param msg
     *            消息
     */
    private void showLoading(final String msg ) {
        // The hide step is queued before the show step, so any earlier dialog is dismissed before
        // its reference is replaced. This keeps at most one loading dialog open.
        this.hideLoading();
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                // Showing a dialog on a finishing activity would fail because its window is going
                // away, so nothing is created in that case.
                if( !isFinishing() ) {
                    mLoading = new ProgressDialog( getAct(),
                            R.style.loading_style ) ;
                    // A null or empty message falls back to the default "加载中..." text.
                    mLoading.setMessage( msg != null && !TextUtils.isEmpty( msg ) ? msg
                            : "加载中..." );
                    mLoading.setProgressStyle(
                            ProgressDialog.STYLE_SPINNER );
                    mLoading.setCancelable( false );
                    mLoading.setIndeterminateDrawable(getResources().getDrawable( R.drawable.game_loading ));
                    if( mLoading != null && !isFinishing() ) {
                        mLoading.show();
                    }
                }
            }
        } );
    }

    /**
     * 隐藏进度框
     */
    private void hideLoading() {
        // Clearing mLoading after dismiss lets a later showLoading build a new dialog. If the
        // activity is finishing, the reference is left in place.
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                if( !isFinishing() ) {
                    if( mLoading != null ) {
                        mLoading.dismiss();
                        mLoading = null;
                    }
                }
            }
        } );
    }


    /**
     * 显示Toast
     *
     * @param message
     *            消息
     */
    private void showToast(  final String message ) {
        this.showToastInternal( message, true );
    }
    /**
     * 显示Toast
     *
     * @param message
     *            消息
     * @param isLong
     *            是否为长显示
     */
    private void showToast(  final String message, final boolean isLong ) {
        this.showToastInternal( message, isLong );
    }
    /**
     * On the main thread the toast is shown immediately with the requested length; from any other
     * thread it is posted through runOnUiThread.
     */
    private void showToastInternal(final String message, final boolean isLong) {
        if( Thread.currentThread() == Looper.getMainLooper().getThread() ) {
            Toast.makeText( this, message,
                    isLong ? Toast.LENGTH_LONG
                            : Toast.LENGTH_SHORT ).show();

        } else {
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    Toast.makeText( getAct(), message, Toast.LENGTH_LONG )
                            .show();
                }
            } );
        }
    }


    /**
     * 显示视图
     *
     * @param view
     *            视图
     */
    private void showView( final  View view ) {
        // A null view is ignored. Otherwise the visibility change always happens on the main
        // thread, directly or through runOnUiThread.
        if( view != null ) {
            if( Thread.currentThread() == Looper.getMainLooper()
                    .getThread() ) {
                view.setVisibility( View.VISIBLE );
            } else {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility( View.VISIBLE );
                    }
                } );
            }
        }
    }

    /**
     * 隐藏视图
     *
     * @param view
     *            视图
     * @param isGone
     *            是否隐藏为Gone
     */
    private void hideView( final View view, final boolean isGone ) {
        if( view != null ) {
            if( Thread.currentThread() == Looper.getMainLooper()
                    .getThread() ) {
                // GONE also removes the view from layout, while INVISIBLE only hides it and keeps
                // its space.
                view.setVisibility( isGone ? View.GONE : View.INVISIBLE );
            } else {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility( isGone ? View.GONE : View.INVISIBLE );
                    }
                } );
            }
        }
    }

    /**
     * super is not called, so the back key never finishes the activity directly; the SDK decides
     * how the exit is handled.
     */
    @Override
    public void onBackPressed() {
        this.showExitDialog();
    }

    /**
     * 退出APP，返回桌面，杀死进程
     */
    private void exit() {
        // Brings the home screen forward first and then ends the process, so the user lands on the
        // launcher instead of a dead window.
        Intent home = new Intent( Intent.ACTION_MAIN );
        home.addCategory( Intent.CATEGORY_HOME );
        home.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        home.setFlags( Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
        startActivity( home );
        // Killing its own pid normally ends execution at this line; System.exit is a second way to
        // end the process.
        Process.killProcess( Process.myPid() );
        System.exit( 0 );
    }

    /**
     * 显示退出对话框
     */
    private void showExitDialog() {
        // The SDK either asks the game to show its own confirmation dialog or reports that the
        // exit is already decided. Both paths end in exitGame followed by exit.
        SuperH5SDK.getInstance().showExitDialog(
                new SuperLogoutListener() {
                    @Override
                    public void onGamePopExitDialog() {
                        Dialog dialog = new AlertDialog.Builder(
                                getAct() )
                                .setTitle( "游戏自带退出框" )
                                .setCancelable( false )
                                .setMessage( "您确定要退出游戏吗?" )
                                .setPositiveButton( "确定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which ) {
                                                dialog.dismiss();
                                                // The SDK is told about the exit before the process
                                                // is killed.
                                                SuperH5SDK.getInstance()
                                                        .exitGame();
                                                exit();
                                            }
                                        } )
                                .setNeutralButton( "取消",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which ) {
                                                dialog.dismiss();
                                            }
                                        } )
                                .create();
                        dialog.show();
                    }

                    @Override
                    public void onGameExit() {
                        SuperH5SDK.getInstance().exitGame();
                        exit();
                    }
                } );
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the SDK
     * singleton with this activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SuperH5SDK.getInstance().onStart( this );
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperH5SDK.getInstance().onRestart( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperH5SDK.getInstance().onResume( this );
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperH5SDK.getInstance().onPause( this );
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperH5SDK.getInstance().onStop( this );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperH5SDK.getInstance().onDestroy( this );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperH5SDK.getInstance().onNewIntent(this,  intent);
    }

    /**
     * Results from activities the SDK starts are passed to the SDK along with their request and
     * result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        SuperH5SDK.getInstance().onActivityResult( this, requestCode,
                resultCode, intent );
    }

    /**
     * Uses the app's external cache directory when external storage is mounted or cannot be
     * removed; otherwise it uses the internal cache directory.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }


    /**
     * Reads assets/superh5/configs.txt line by line and returns the lines untrimmed. Reading stops
     * at the end of the file or at the first line that is empty after trimming, so "a", "b", "",
     * "c" yields [a, b].
     */
    private List<String> getConfigs( final Context ctx ) {
        List<String> result =  new ArrayList<String>();
        try {
            InputStreamReader inputReader = new InputStreamReader(
                    ctx.getResources().getAssets().open( "superh5/configs.txt" ) );
            BufferedReader bufReader = new BufferedReader( inputReader );
            String line;
            // reading stops at the first blank line
            while( ( line = bufReader.readLine() ) != null && !StringUtil.isEmpty( line.trim() ) ) {
                result.add( line );
            }
        } catch(Exception e) {
            // Any failure, such as a missing asset, returns null rather than a partial list.
            result = null;
        }
        return result;
    }
}
