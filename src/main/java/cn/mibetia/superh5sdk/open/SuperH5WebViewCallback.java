package cn.mibetia.superh5sdk.open;

/**
 * Lets the SDK reach the game's WebView: every result for the page comes as a "javascript:" URL
 * that the host loads.
 */
public interface SuperH5WebViewCallback {
	/**
	 * url is a whole "javascript:" call; it is to be loaded as given.
	 */
	void onLoadUrl(String url);
}
