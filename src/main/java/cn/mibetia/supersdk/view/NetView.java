/*
 * Builds a vertical web-page screen in code: a title bar 45 dp tall, a 3 dp progress strip hidden
 * at first, and a WebView with JavaScript and DOM storage filling the rest. Getters expose each
 * part so the code showing a page can set its title, buttons and address, and getProgressWidth
 * gives the full width a caller can scale the strip against.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 网页视图: a title bar, a thin progress strip and a WebView below them
 */
public class NetView extends LinearLayout {
	private TitleBarView barView;
	private TextView progressTv;
	private WebView webView;

	public NetView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// dp sizes are multiplied by this density, e.g. 45 dp at density 2 gives 90 px; the int
		// cast drops any fraction.
		float density = context.getResources().getDisplayMetrics().density;

		barView = new TitleBarView(context);
		barView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (45 * density)));
		addView(barView);

		progressTv = new TextView(context);
		progressTv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * density)));
		progressTv.setBackgroundColor(0xff33ff33);
		progressTv.setVisibility(GONE);
		addView(progressTv);

		webView = new WebView(context);
		webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		addView(webView);
	}

	public TitleBarView getBarView() {
		return barView;
	}

	public TextView getProgressTv() {
		return progressTv;
	}

	public WebView getWebView() {
		return webView;
	}

	/**
	 * Width of the full progress strip: the view's own width once laid out, else the screen's.
	 */
	public int getProgressWidth() {
		// getWidth is 0 before the first layout pass, hence the fallback to the screen width.
		int width = getWidth();
		if (width <= 0) {
			width = getResources().getDisplayMetrics().widthPixels;
		}
		return width;
	}
}
