/*
 * Loads images for views in three tiers: an in-memory map, then the ImageCache files, then the
 * network loader. loadImage returns a bitmap at once only when the map already holds it. Otherwise
 * it returns null and queues a task on a five-thread pool. The task stores any bitmap it finds in
 * the map, and also on disk when it came from the network, then hands it to the callback through a
 * Handler.
 */
package com.rensavex.platform.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.rensavex.platform.callback.ImageLoadCallback;
import com.rensavex.platform.util.DebugLog;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
	protected static final String TAG = com.rensavex.platform.net.ImageLoader.class
			.getSimpleName();

	/**
	 * Grows with every loaded URL; this class never removes entries.
	 */
	private HashMap<String, Bitmap> bitmapCache;
	private ExecutorService executor;

	/**
	 * A static random string, so every instance shares this one lock.
	 */
	private static final Object LOCK = newUniqueId();
	private ImageCache diskCache;

	public ImageLoader() {
		bitmapCache = new HashMap<String, Bitmap>();
		executor = Executors.newFixedThreadPool(5);
		diskCache = new ImageCache();
	}

	public static synchronized Object newUniqueId() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Looks only in the memory map; returns null when the URL has not been loaded yet.
	 */
	public Bitmap getBitmap(String photoUrl) {
		Bitmap avatarBmp = null;
		if (bitmapCache.get(photoUrl) != null) {
			avatarBmp = bitmapCache.get(photoUrl);
		}
		return avatarBmp;
	}

	public Bitmap loadImage(final ImageView imageView, final String photoUrl,
			final long id, final ImageLoadCallback imagecallback) {
		synchronized (LOCK) {
			Bitmap avatarBmp = null;
			if (bitmapCache.get(photoUrl) != null) {
				avatarBmp = bitmapCache.get(photoUrl);
			}

			if (avatarBmp == null) {

				try {
					// Handler() binds to the looper of the thread that calls loadImage, so that
					// thread needs a Looper and the callback runs on it.
					final Handler handler = new Handler() {
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							imagecallback.onImageLoaded((Bitmap) msg.obj,
									imageView, id);
						}
					};
					executor.execute(new Runnable() {
						@Override
						public void run() {
							Bitmap tempBmp = diskCache.loadBitmap(photoUrl);
							if (tempBmp != null) {
								DebugLog.info(TAG, "查找到本地图片");
								bitmapCache.put(photoUrl, tempBmp);
								Message message = handler
										.obtainMessage(0, tempBmp);
								handler.sendMessage(message);
							} else {
								// When the network also yields null, no message is sent and the
								// callback is not called for this request.
								tempBmp = com.rensavex.platform.net.ImageLoader.getInstance()
										.fetchBitmap(photoUrl);
								if (tempBmp != null) {
									DebugLog.info(TAG, "查找到网络图片");
									bitmapCache.put(photoUrl, tempBmp);
									diskCache.saveBitmap(tempBmp, photoUrl);
									Message message = handler.obtainMessage(0,
											tempBmp);
									handler.sendMessage(message);
								}
							}
						}
					});
				} catch (Exception e1) {
					return null;
				}

			}
			return avatarBmp;
		}
	}
}
