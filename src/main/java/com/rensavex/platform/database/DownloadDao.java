/*
 * Stores download records in the "download" table and runs its queries through the single
 * connection from DatabaseManager. Status is stored as the name of a DownType value, and the
 * queries split rows into "finish" and everything else. Every method is synchronized on the one
 * instance, so calls from different threads run one at a time. queryUnfinishedIds and queryByAppId
 * open the database if needed; the other methods expect it to be open already. Returned cursors
 * belong to the caller, who must close them.
 */
package com.rensavex.platform.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.rensavex.platform.model.DownloadInfo.DownType;
import com.rensavex.platform.util.DebugLog;

public class DownloadDao {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "download";
    /**
     * 字段结构
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_ICON_URL = "icon_url";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_APK_URL = "apk_url";
    public static final String COLUMN_TOTAL = "total";
    public static final String COLUMN_CURRENT = "current";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_APP_ID = "app_id";
    /**
     * finish_time is an integer column that queryByType uses to sort finished downloads newest
     * first.
     */
    public static final String COLUMN_FINISH_TIME = "finish_time";
    /**
     * 创建表格
     */
    public static String CREATE_TABLE_SQL = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME)
            .append("(").append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,").append(COLUMN_ICON_URL)
            .append(" TEXT,").append(COLUMN_NAME).append(" TEXT,").append(COLUMN_VERSION).append(" VARCHAR(100),")
            .append(COLUMN_APK_URL).append(" TEXT,").append(COLUMN_TOTAL).append(" INTEGER,").append(COLUMN_CURRENT)
            .append(" INTEGER,").append(COLUMN_APP_ID).append(" INTEGER,").append(COLUMN_FINISH_TIME)
            .append(" INTEGER,").append(COLUMN_STATUS).append(" VARCHAR(100))").toString();
    private static DownloadDao instance;
    private Context context;

    private DownloadDao(Context context) {
        this.context = context;
    }

    /**
     * Only the context from the first call is kept.
     */
    public synchronized static DownloadDao getInstance(Context context) {
        if (null == instance) {
            instance = new DownloadDao(context);
        }
        return instance;
    }
    /**
     * Passing _id as the null-column hack lets an empty ContentValues still insert a row. The
     * result is the new row id, or -1 on failure.
     */
    public synchronized long insert2(ContentValues values) {
        return DatabaseManager.getInstance(context).getDatabase().insert(TABLE_NAME, COLUMN_ID, values);
    }

    public synchronized Cursor queryByType(DownType type) {
        String selectSql;
        // A finish request returns finished rows newest first by finish_time. Any other type,
        // whatever its value, returns every row not marked finish in _id order, so asking for wait
        // also yields stopped rows.
        if (DownType.finish.equals(type)) {
            selectSql = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_STATUS + " = '" + type.name()
                    + "' ORDER BY " + DownloadDao.COLUMN_FINISH_TIME + " DESC";
        } else {
            selectSql = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_STATUS + " <> '" + DownType.finish.name()
                    + "' ORDER BY " + DownloadDao.COLUMN_ID + " ASC";
        }
        DebugLog.info("selectSql", selectSql);
        return DatabaseManager.getInstance(context).getDatabase().rawQuery(selectSql, null);
    }

    public synchronized Cursor queryUnfinishedIds() {
        if (!DatabaseManager.getInstance(context).isOpen()) {
            DatabaseManager.getInstance(context).open();
        }
        String selectSql = "SELECT " + DownloadDao.COLUMN_ID + " FROM " + TABLE_NAME + " WHERE " + COLUMN_STATUS
                + " <> '" + DownType.finish.name() + "'";
        DebugLog.info("sql", selectSql);
        return DatabaseManager.getInstance(context).getDatabase().rawQuery(selectSql, null);
    }

    public synchronized boolean deleteById(long id) {
        // Returns true when at least one row had the given id.
        return DatabaseManager.getInstance(context).getDatabase().delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public synchronized boolean updateById(ContentValues cvUpdate, long id) {
        return DatabaseManager.getInstance(context).getDatabase().update(TABLE_NAME, cvUpdate, COLUMN_ID + " = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public synchronized Cursor queryByAppId(int appId) {
        if (!DatabaseManager.getInstance(context).isOpen()) {
            DatabaseManager.getInstance(context).open();
        }
        StringBuffer sql = new StringBuffer();
        // Only the _id column is selected; callers learn whether the app has a record from the
        // cursor's row count.
        sql.append("SELECT ").append(COLUMN_ID).append(" FROM ").append(TABLE_NAME).append(" where ").append(COLUMN_APP_ID).append("=").append(appId);
        DebugLog.info("sql", "has=" + sql.toString());
        return DatabaseManager.getInstance(context).getDatabase().rawQuery(sql.toString(), null);
    }

    /**
     * Switches every waiting download to stop in one update, and returns false when no row was
     * waiting.
     */
    public synchronized boolean pauseWaitingDownloads() {
        ContentValues cv = new ContentValues();
        cv.put(DownloadDao.COLUMN_STATUS, DownType.stop.name());
        return DatabaseManager.getInstance(context).getDatabase().update(TABLE_NAME,
                cv, DownloadDao.COLUMN_STATUS + " = ?",
                new String[]{DownType.wait.name()}) > 0;
    }
}
