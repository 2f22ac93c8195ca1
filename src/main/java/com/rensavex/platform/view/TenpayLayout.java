/*
 * Builds a page screen in code. A title bar sits on top, and below it a body takes the rest of the
 * height, with a thin progress strip above a WebView. The title bar's right button is hidden, and
 * its left button and title text are kept for the caller. The screen width is read once in init
 * and captured by the WebChromeClient. On each progress callback the client sets the strip's width
 * to the matching share of that width and shows the strip only between 0 and 100.
 */
package com.rensavex.platform.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavex.platform.util.DensityUtil;

public class TenpayLayout extends LinearLayout {
    private TextView contentTv;
    private TextView progressTv;
    private Button backBtn;
    private WebView webView;

    public TenpayLayout(Context context) {
        super(context);
        initViews(context);
    }

    public TenpayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(0xffdfdfdf);

        // Captured by the progress callback below and never updated. It is 0 for a non-Activity
        // context.
        final int width = getScreenWidth(context);

        LoginTitleBarView loginTitleBarView = new LoginTitleBarView(context);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context,45));
        loginTitleBarView.setLayoutParams(titleParams);

        //右边的按钮先隐藏
        loginTitleBarView.getRightBtn().setVisibility(View.INVISIBLE);
        backBtn = loginTitleBarView.getLeftBtn();
        contentTv = loginTitleBarView.getTitleTv();

        this.addView(loginTitleBarView);
        FrameLayout bodyFl = new FrameLayout(context);
        // Zero height with weight 1 gives the body whatever height the title bar leaves.
        LayoutParams lpBody = new LayoutParams(
                LayoutParams.FILL_PARENT, 0);
        lpBody.weight = 1;
        bodyFl.setLayoutParams(lpBody);
        this.addView(bodyFl);

        LinearLayout llBody = new LinearLayout(context);
        llBody.setOrientation(VERTICAL);
        llBody.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
        bodyFl.addView(llBody);

        progressTv = new TextView(context);
        // The strip is 5 pixels high and hidden until the first progress value between 0 and 100
        // arrives.
        progressTv.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, 5));
        progressTv.setBackgroundColor(0xff33ff33);
        llBody.addView(progressTv);
        progressTv.setVisibility(View.GONE);

        webView = new WebView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        webView.setLayoutParams(layoutParams1);

        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // JavaScript and DOM storage are turned on, while saving form data and passwords is turned
        // off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        // Pages see the fixed user-agent string below in place of the device's default.
        webView
                .getSettings()
                .setUserAgentString(
                        "Mozilla/5.0 (Android; iPad; U; CPU OS 3_2 like Mac OS X; en-us) AppleWebKit/531.21.10 (KHTML, like Gecko) Version/4.0.4 Mobile/7B334b Safari/531.21.10");

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LinearLayout.LayoutParams lpProgress = (LinearLayout.LayoutParams) progressTv
                        .getLayoutParams();
                // The product is taken before dividing, so small progress values still give a
                // width. For a width of 720 and progress 25, 720*25/100 is 180 pixels.
                lpProgress.width = width * newProgress / 100;
                progressTv.setLayoutParams(lpProgress);
                // Shown only while loading is under way, and hidden again at 100.
                if (newProgress > 0 && newProgress < 100) {
                    progressTv.setVisibility(View.VISIBLE);
                } else {
                    progressTv.setVisibility(View.GONE);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        llBody.addView(webView);


        // Added after llBody in the FrameLayout, so it is drawn on top of it, in the same colour
        // as this layout's background.
        LinearLayout llShadow = new LinearLayout(context);
        llShadow.setBackgroundColor(0xffdfdfdf);
        FrameLayout.LayoutParams lpShadow = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        llShadow.setLayoutParams(lpShadow);
        bodyFl.addView(llShadow);
    }

    /**
     * Reads widthPixels through the Activity's window manager. It returns 0 when the context is
     * not an Activity or when no window manager is returned.
     */
    private int getScreenWidth(Context context) {
        int width = 0;
        DisplayMetrics dm = new DisplayMetrics();
        if (context instanceof Activity) {
            WindowManager windowManager = ((Activity) context)
                    .getWindowManager();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(dm);
                width = dm.widthPixels;
            }
        }
        return width;
    }


    /**
     * The getters return the live title-bar and web views, so callers load pages, set the title
     * and handle the back button themselves.
     */
    public Button getBackBtn() {
        return backBtn;
    }

    public WebView getWebView() {
        return webView;
    }

    public TextView getProgressTv() {
        return progressTv;
    }

    public TextView getContentTv() {
        return contentTv;
    }
}
