/*
 * Keeps one process-wide SQLite connection for the "changwan.db" database, which holds the
 * download table defined by DownloadDao. getInstance creates the manager once. open() must run
 * before getDatabase() returns a usable handle. The helper creates the table when the file is
 * first made.
 */
package com.rensavex.platform.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {

	/** 单例 */
	@SuppressWarnings("unused")
	public static DatabaseManager instance = null;

	/** 数据库名 */
	public static final String DB_NAME = "changwan.db";
	/** 数据库版本 */
	public static final int DB_VERSION = 1;

	/**
	 * 单例,防止多个读写操作
	 */
	private DatabaseManager(Context context) {

		mContext = context;
	}

	public static DatabaseManager getInstance(Context context) {
		if (null == instance) {
			synchronized (DatabaseManager.class) {
				if (null == instance) {
					// Only the context from the first call is kept; contexts passed in later calls
					// are ignored.
					instance = new DatabaseManager(context);
				}
			}
		}
		return instance;
	}

	/** 数据库 */
	private SQLiteDatabase database = null;

	/** 上下文 */
	private Context mContext = null;

	/** 数据库打开辅助类，创建数据库和管理数据库版本 */
	private OpenHelper helper = null;

	/**
	 * 打开数据库，可写打开失败时以只读方式打开
	 */
	@SuppressWarnings("unused")
	public void open() {
		// Calling open on a database that is already open does nothing.
		if (database == null || !database.isOpen()) {
			helper = new OpenHelper(mContext, DB_NAME, null, DB_VERSION);
			try {
				database = helper.getWritableDatabase();
			} catch (Exception e) {
				// When a writable handle cannot be obtained, a read-only one is used instead, so
				// later inserts and updates through it can fail.
				database = helper.getReadableDatabase();
			}
		}
	}

	public boolean isOpen() {
		return !(database == null || !database.isOpen());
	}

	/**
	 * 关闭数据库（不做任何操作）
	 */
	@SuppressWarnings("unused")
	public void close() {
	}

	/**
	 * 获取数据库实例，以做相应操作
	 */
	public SQLiteDatabase getDatabase() {
		return database;
	}

	private class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DownloadDao.CREATE_TABLE_SQL);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}
}
