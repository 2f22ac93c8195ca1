/*
 * Wraps the database-layer DownloadDao of the same name, turning DownloadInfo objects into column
 * values and cursor rows back into DownloadInfo objects. Every public method synchronizes on the
 * one shared instance, so calls through it run one at a time. count and getDownloadItems open the
 * database when it is closed and leave it open, update reopens and then closes it again, and
 * clearFinished does nothing while it is closed. getDownloadItems builds the two groups the
 * download list shows: rows with status none, then rows with status finish.
 */
package com.rensavex.platform.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.rensavex.platform.database.DatabaseManager;
import com.rensavex.platform.model.DownloadGroup;
import com.rensavex.platform.model.DownloadInfo;
import com.rensavex.platform.model.DownloadInfo.DownType;
import com.rensavex.platform.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class DownloadDao {
    private Context context;
    /**
     * Created on the first getInstance call; the context passed then is kept, and contexts passed
     * later are ignored.
     */
    private static DownloadDao instance = null;
    private DownloadDao(Context context) {
        this.context = context;
    }
    public static synchronized DownloadDao getInstance(Context context) {
        if (instance == null)
            instance = new DownloadDao(context);
        return instance;
    }
    /**
     * Returns the new row id, or -1 without writing when a row with the same app id is already
     * stored, so each app has at most one download row.
     */
    public synchronized long insert(DownloadInfo downLoad) {
        long id = -1;
        if(existsByAppId((int)downLoad.getAppId())) {
            DebugLog.info("DownloadManager","插入时已经存在该ID");
            return id;
        }
        ContentValues values = toContentValues(downLoad);
        id = com.rensavex.platform.database.DownloadDao.getInstance(context).insert2(values);
        return id;
    }
    public synchronized List<DownloadGroup> getDownloadItems() {
        // Opens the database first if needed, as count() does: the download manager's list may be
        // its first reader after a start.
        if (!DatabaseManager.getInstance(context).isOpen()) {
            DatabaseManager.getInstance(context).open();
        }
        List<DownloadGroup> downLoadItems = new ArrayList<DownloadGroup>();
        List<DownloadInfo> unChecks, checkeds;
        // Index 0 holds the downloads with status none and index 1 the finished ones; each group's
        // count equals its list size, 0 when the list is empty.
        DownloadGroup downLoadItem = new DownloadGroup();
        unChecks = DownloadDao.getInstance(context).queryByType(DownType.none);
        if (unChecks.isEmpty())
            downLoadItem.setCount(0);
        else
            downLoadItem.setCount(unChecks.size());
        downLoadItem.setDownloads(unChecks);
        downLoadItems.add(downLoadItem);
        downLoadItem = new DownloadGroup();
        checkeds = DownloadDao.getInstance(context).queryByType(DownType.finish);
        if (checkeds.isEmpty())
            downLoadItem.setCount(0);
        else
            downLoadItem.setCount(checkeds.size());
        downLoadItem.setDownloads(checkeds);
        downLoadItems.add(downLoadItem);
        return downLoadItems;
    }
    
    /**
     * Maps every cursor row to a DownloadInfo by column name and then closes the cursor; a null
     * cursor yields an empty list.
     */
    public synchronized List<DownloadInfo> queryByType(DownType type) {
        List<DownloadInfo> downLoads = new ArrayList<DownloadInfo>();
        Cursor cursor = com.rensavex.platform.database.DownloadDao.getInstance(context).queryByType(type);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                DownloadInfo downLoad = new DownloadInfo();
                downLoad.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                downLoad.setCurDown(cursor.getLong(cursor.getColumnIndex("current")));
                downLoad.setTotalSize(cursor.getLong(cursor.getColumnIndex("total")));
                downLoad.setAppId(cursor.getLong(cursor.getColumnIndex("app_id")));
                downLoad.setFinishTime(cursor.getLong(cursor.getColumnIndex("finish_time")));
                // toContentValues stores the enum constant's name, so parse reads back the status
                // that was written.
                downLoad.setDownType(DownType.parse(cursor.getString(cursor.getColumnIndex("status"))));
                downLoad.setDownUrl(cursor.getString(cursor.getColumnIndex("apk_url")));
                downLoad.setIconUrl(cursor.getString(cursor.getColumnIndex("icon_url")));
                downLoad.setName(cursor.getString(cursor.getColumnIndex("name")));
                downLoad.setVersion(cursor.getString(cursor.getColumnIndex("version")));
                downLoads.add(downLoad);
            }
            cursor.close();
        }
        return downLoads;

    }
    /**
     * Counts the rows returned by the unfinished-id query, or 0 when the query gives no cursor.
     */
    public synchronized int count() {
       if(!DatabaseManager.getInstance(context).isOpen()){
           DatabaseManager.getInstance(context).open();
       }
       int size = 0;
        Cursor cursor = com.rensavex.platform.database.DownloadDao.getInstance(context).queryUnfinishedIds();
        if (cursor != null) {
            size = cursor.getCount();
            cursor.close();
        }
        return size;
    }
    /**
     * Runs pauseWaitingDownloads only while the database is already open; unlike count, it never
     * opens the database.
     */
    public synchronized void clearFinished() {
    	if(DatabaseManager.getInstance(context).isOpen()){
    	   com.rensavex.platform.database.DownloadDao.getInstance(context).pauseWaitingDownloads();
    	}
    }
    public synchronized boolean deleteById(long id) {
        return com.rensavex.platform.database.DownloadDao.getInstance(context).deleteById(id);
    }
    /**
     * Records whether the database was open so that it can close it again afterwards, leaving the
     * open state as the caller found it; returns the result of the update by id.
     */
    public synchronized boolean update(DownloadInfo downLoad) {
    	boolean isOpen = DatabaseManager.getInstance(context).isOpen();
    	boolean success = false;
    	if(!isOpen){
    		DatabaseManager.getInstance(context).open();
    	}
        ContentValues values = toContentValues(downLoad);
        success = com.rensavex.platform.database.DownloadDao.getInstance(context).updateById(values, downLoad.getId());
        if(!isOpen)
        	DatabaseManager.getInstance(context).close();
        return success;
    }
    /**
     * True when the query by app id returns at least one row; a null cursor counts as not found.
     */
    public synchronized boolean existsByAppId(int appId) {
        boolean exists = false;
        Cursor cursor = com.rensavex.platform.database.DownloadDao.getInstance(context).queryByAppId(appId);
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        return exists;
    }
    /**
     * Leaves out _id, which update passes separately as the key to updateById.
     */
    private ContentValues toContentValues(DownloadInfo downLoad) {
        ContentValues values = new ContentValues();
        values.put("icon_url", downLoad.getIconUrl());
        values.put("name", downLoad.getName());
        values.put("version", downLoad.getVersion());
        values.put("total", downLoad.getTotalSize());
        values.put("current", downLoad.getCurDown());
        values.put("app_id", downLoad.getAppId());
        values.put("finish_time", downLoad.getFinishTime());
        values.put("apk_url", downLoad.getDownUrl());
        values.put("status", downLoad.getDownType().name());
        return values;
    }
}
