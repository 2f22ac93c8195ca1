/*
 * Keeps downloaded bitmaps as JPEG files in an image cache folder on external storage, one file
 * per URL named by fileNameFor. Creating an instance trims the folder first. loadBitmap decodes a
 * stored file and refreshes its modified time, and saveBitmap writes a new file when enough space
 * is free. The modified time is the age that both trimCache, which drops the oldest files, and
 * deleteIfExpired go by. When no SD card is mounted, the directory is an empty string.
 */
package com.rensavex.platform.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.Md5Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

public class ImageCache {
	private static final String TAG = ImageCache.class.getSimpleName();
	private static final String CACHE_SUFFIX = ".cache";
	private static final String IMAGE_CACHE_DIR = "/data/imgCache/";
	private static final int SPARE_MB = 10;
	/**
	 * 7 days × 86,400,000 ms per day = 604,800,000.
	 */
	private static final long CACHE_EXPIRE_MS = 604800000L;// 缓存保存最大时间(7天)
	private static final int MIN_FREE_SPACE_MB = 10;
	private static final int BYTES_PER_MB = 1048576;

	/**
	 * 初始化时清理缓存目录
	 * */
	public ImageCache() {
		String path = getDirectory();
		trimCache(path);
	}

	/**
	 * 通过URL加载SD卡的图片，
	 * */
	public Bitmap loadBitmap(String url) {
		String filename = fileNameFor(url);
		String filepath = getDirectory() + filename;
		Bitmap bitmap = null;
		File file = new File(filepath);
		if (file.exists()) {
			DebugLog.debug(TAG, "从文件里拿图片=" + url);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 takes 2 bytes per pixel instead of 4, which halves the memory a cached image
			// uses.
			options.inPurgeable = true;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			bitmap = BitmapFactory.decodeFile(filepath, options);
			if (bitmap != null) {
				// Refreshing the modified time marks the file as recently used, so trimCache,
				// which deletes the oldest files first, keeps it longer.
				touchFile(filepath);
				return bitmap;
			} else {
				// A file that cannot be decoded is removed, so that a later saveBitmap for the URL
				// can write it again.
				file.delete();
			}
		}
		return null;
	}

	/**
	 * 把URL对应的图片保存到SD卡
	 * */
	public void saveBitmap(Bitmap bm, String url) {
		if (bm == null) {
			DebugLog.warn(TAG, " trying to save null bitmap");
			return;
		}

		// 判断sdcard上的空间
		if (MIN_FREE_SPACE_MB > getFreeSpaceMB()) {
			DebugLog.warn(TAG, "Low free space on sd, do not cache");
			return;
		}

		String filename = fileNameFor(url);
		File file = new File(getDirectory() + filename);
		// An existing file for the URL is left untouched, so the first saved copy is kept.
		if (file.exists()) {
		} else {
			try {
				file.createNewFile();
				OutputStream outStream = new FileOutputStream(file);
				// Quality 100 is the highest JPEG setting; the file is written as JPEG whatever
				// the source image was.
				bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();
				DebugLog.info(TAG, "Image saved to sd success");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				DebugLog.warn(TAG, "FileNotFoundException");
			} catch (IOException e) {
				e.printStackTrace();
				DebugLog.warn(TAG, "IOException");
			}
		}
	}

	/**
	 * 查询SD卡的剩余空间
	 * 
	 * @return 剩余空间(MB)
	 */
	private int getFreeSpaceMB() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Available blocks times block size, in whole MB with the fraction dropped: 2,000 blocks
		// of 4,096 bytes make 8,192,000 bytes, about 7.8 MB, read as 7, which is under the 10 MB
		// minimum.
		double sdFreeMB = ((double) stat.getAvailableBlocks() * (double) stat
				.getBlockSize()) / BYTES_PER_MB;
		return (int) sdFreeMB;
	}
    /**
     * 重置文件的最后修改时间
     * 
     * @param filePath
     *            文件的路径
     * @return true：如果重置成功 false：重置失败
     */
	private boolean touchFile(String filePath) {
		File file = new File(filePath);
		return file.setLastModified(System.currentTimeMillis());
	}

	/**
	 * This method ensures the hard disk cache stays below a certain size. When
	 * the cache is too big or free space is low it throws away the oldest files.
	 * 
	 * @param thedir
	 */
	private synchronized void trimCache(String thedir) {
		File dir = new File(thedir);
		File[] files = dir.listFiles();
		if (files == null || files.length < 1) {
			return;
		}
		// 计算该文件夹下面的文件大小总和是否超过最大值1024 * 1024 * 10（10M）
		int dirSize = 0;
		for (int i = 0; i < files.length; i++) {
			if (files[i].getName().contains(CACHE_SUFFIX)) {
				dirSize += files[i].length();
			}
		}
		if (dirSize > 1024 * 1024 * 10 || SPARE_MB > getFreeSpaceMB()) {
			// 先删除最久不使用的文件，约占文件数的40%
			int removeFactor = (int) ((0.4 * files.length) + 1);
			Arrays.sort(files, new LastModifiedComparator());
			DebugLog.info(TAG, "Clear some expiredcache files ");
			for (int i = 0; i < removeFactor; i++) {
				if (files[i].getName().contains(CACHE_SUFFIX)) {
					files[i].delete();
				}
			}
		}
	}

	/**
	 * Orders files by ascending modified time, so index 0 is the oldest.
	 */
	class LastModifiedComparator implements Comparator<File> {
		public int compare(File arg0, File arg1) {
			return arg0.lastModified() > arg1.lastModified() ? 1 : arg0
					.lastModified() == arg1.lastModified() ? 0 : -1;
		}
	}

	/**
	 * 根据文件的最后修改时间判断文件是否过期，过期则删除该文件
	 * 
	 * @param path
	 *            文件所在文件的路径
	 * @param fileName
	 *            文件名称
	 */
	public void deleteIfExpired(String path, String fileName) {
		File file = new File(path, fileName);
		// A missing file reports a modified time of 0, so it counts as expired and the delete has
		// nothing to remove.
		if (System.currentTimeMillis() - file.lastModified() > CACHE_EXPIRE_MS) {
			DebugLog.info(TAG, "Clear some expiredcache files ");
			file.delete();
		}
	}

	/**
	 * The same URL always gives the same name, which is how loadBitmap finds what saveBitmap
	 * wrote.
	 */
	public static String fileNameFor(String url) {
		return Md5Util.md5OfString(url) + CACHE_SUFFIX;
	}

	/**
	 * 获取缓存图片的地址
	 * 
	 * @return 缓存图片的路径
	 */
	private String getDirectory() {
		String dir;
		// 如果sd卡根本不存在，直接返回""
		if (!isSdCardMounted()) {
			dir = "";
		} else {
			dir = AppConfig.ROOT_DIR + IMAGE_CACHE_DIR;
			// When the path starts with /mnt, every /mnt in it is removed before the folder is
			// created.
			if (dir.substring(0, 4).equals("/mnt")) {
				dir = dir.replace("/mnt", "");
			}
			File defaultDir = new File(dir);
			if (!defaultDir.exists()) {
				defaultDir.mkdirs();
			}
		}
		return dir;
	}

	/**
	 * 判断sdcard是否可用
	 */
	public static boolean isSdCardMounted() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			DebugLog.warn(TAG, "没有加载的SD卡");
			return false;
		}
		return true;
	}

}
