package com.rensavex.platform.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图标加载完成时的回调方法
 */
public interface ImageLoadCallback {

	/**
	 * 图标加载完成
	 * 
	 * @param bitmap
	 *            加载完成的位图对象
	 * @param iv
	 * @param appId
	 */
	public void onImageLoaded(Bitmap bitmap, ImageView iv, long appId);
}
