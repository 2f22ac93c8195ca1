/*
 * Loads bitmaps by URL through a process-wide singleton with two in-memory caches keyed by URL: a
 * strong map used when the caller asks for caching and a soft-reference map otherwise. load
 * answers from the caches at once; on a miss it queues a download on a five-thread pool, returns
 * null, and later delivers the bitmap to the callback through a Handler on the calling thread. One
 * shared lock object guards both maps for lookups, worker inserts and clearCache.
 */
package com.rensavex.platform.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.rensavex.platform.callback.ImageLoadCallback;
import com.rensavex.platform.util.DebugLog;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 
 * 两级图片缓存：强引用缓存和软引用缓存
 * 
 */
public class ImageLoader {

	private static ImageLoader instance ;  
	protected static final String TAG = ImageLoader.class.getSimpleName();
	
    /** 锁对象，解决并发问题 **/  
    private static final Object lock = createLockKey();
    
	private HashMap<String, SoftReference<Bitmap>> softCache = new HashMap<String, SoftReference<Bitmap>>();
	private HashMap<String, Bitmap> hardCache = new HashMap<String, Bitmap>();

	private ExecutorService executor = Executors.newFixedThreadPool(5);// 固定五个线程来执行任务

	/** 生成锁对象 */  
    public static synchronized Object createLockKey() {  
        return UUID.randomUUID().toString();  
    }  
	
    /**  
     * 返回 ImageLoader 实例对象  
     */  
    public static synchronized ImageLoader getInstance(){  
        if(instance == null)  
            instance = new ImageLoader();  
        return instance;  
    } 
	
	private ImageLoader() {
	}

	public Bitmap load(final ImageView imageView, final String photoUrl, final long id, final boolean cache, final ImageLoadCallback imagecallback) {
		// The lock covers the lookups and the scheduling. The worker threads take it again when they
		// write the caches later.
		synchronized (lock) {
			Bitmap avatarBmp = null;
			
			if(cache) {
				DebugLog.debug(TAG, "从硬缓存里拿图片="+photoUrl);
				avatarBmp = hardCache.get(photoUrl);
				if(avatarBmp != null){
					DebugLog.debug(TAG, "从硬缓存里拿到图片="+photoUrl);
					return avatarBmp;
				}
			}
			
			// Checked whatever the cache flag is, so a bitmap stored softly earlier is still
			// found; a cleared soft reference yields null and leads to a new fetch.
			if (softCache.get(photoUrl) != null) {
				DebugLog.debug(TAG, "从缓存里拿图片="+photoUrl);
				avatarBmp = softCache.get(photoUrl).get();
			}
			
			if (avatarBmp == null) {
				try{
					// new Handler() binds to the calling thread's Looper, so load must run on a
					// Looper thread; otherwise the constructor throws, the catch returns null and
					// nothing is fetched.
					final Handler handler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							imagecallback.onImageLoaded((Bitmap) msg.obj, imageView, id);
						}
					};
					executor.execute(new Runnable() {
						@Override
						public void run() {
							Bitmap bitmap = fetchBitmap(photoUrl);
							// A null bitmap from a failed request or undecodable data is neither
							// cached nor delivered, so the callback never fires for that URL.
							if (bitmap != null) {
								DebugLog.debug(TAG, "从网络里拿图片="+photoUrl);
								synchronized (lock) {
								if (cache) {
									DebugLog.debug(TAG, "从硬缓存里设置图片="+photoUrl);
									hardCache.put(photoUrl, bitmap);
		                        } else {
		                        	softCache.put(photoUrl, new SoftReference<Bitmap>(bitmap));
                                }
								}
	
								Message message = handler.obtainMessage(0, bitmap);
								handler.sendMessage(message);
							}
						}
					});
				} catch (Exception e) {
					return null;
				}
			}
			return avatarBmp;
		}
	}

	/**
	 * Returns null on any exception; BitmapFactory.decodeStream also returns null for data it
	 * cannot decode.
	 */
	public Bitmap fetchBitmap(String url) {
		Bitmap bitmap = null;
		try {
			DebugLog.info(TAG, "请求图片地址="+url);
			URL myurl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.connect();
			InputStream is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			DebugLog.info(TAG, "请求图片地址出错="+e.getMessage());
		}
		return bitmap;
	}

	/**
	 * Returns the live map rather than a copy, and reading it does not take the lock.
	 */
	public HashMap<String, SoftReference<Bitmap>> getSoftCache() {
		return softCache;
	}
	
	/**  
	 * 清除两级缓存
	 */  
	public void clearCache(){
		synchronized (lock) {
			softCache.clear();
			hardCache.clear();
		}
	}
}
