/*
 * Keeps the SDK's init reply and the player's login in one process-wide object, both in memory and
 * as JSON in the private preferences file "supersdk_cache". Each setter stores its value and then
 * calls persist, which rewrites both entries. Each getter returns the value in memory and reloads
 * it from the preferences only while that value is null, so a login set before a process restart
 * is found again.
 */
package cn.mibetia.supersdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.google.gson.Gson;

/**
 *  缓存数据的关于玩家和SDK的信息
 */
public class CacheData {
    private static CacheData instance;
    private static final String TAG = LogUtil.makeLogTag("CacheData");
    private static final String PREFS_NAME = "supersdk_cache";
    private static final String KEY_INIT = "init";
    private static final String KEY_LOGIN = "login";
    private SuperLogin login;
    private ResponseInit init;
    private CacheData() {
        
    }

    public static CacheData getInstance() {        
        if (instance == null) {
            instance = new CacheData();
        }
        return instance;
    }
    
    /**
     * Both setters take a Context next to the value; the same Context type is used by persist and
     * by the getters. The values are kept in memory and written to the SDK's preferences, so a
     * getter still finds them after the process was restarted.
     */
    public void setInit(Context mContext,ResponseInit init) {
        this.init = init;
        persist(mContext);
    }

    public void persist(Context context) {
        // Without a Context the new value stays in memory only and is gone after a restart.
        if (context == null) {
            return;
        }
        Gson gson = new Gson();
        // Both keys are written on every call, and a null value passed to putString removes its
        // key, so setLogin(context, null) also clears the saved login; apply writes in the
        // background, while getters in this process are served from memory.
        preferences(context).edit()
                .putString(KEY_INIT, init == null ? null : gson.toJson(init))
                .putString(KEY_LOGIN, login == null ? null : gson.toJson(login))
                .apply();
    }

    public ResponseInit getInit(Context context) {
        // The preferences are read only while the field is null, so after a load or a set the
        // stored copy is not consulted again.
        if (init == null && context != null) {
            String saved = preferences(context).getString(KEY_INIT, null);
            if (saved != null) {
                init = new Gson().fromJson(saved, ResponseInit.class);
            }
        }
        return init;
    }

    public synchronized SuperLogin getLogin(Context context) {
        if (login == null && context != null) {
            String saved = preferences(context).getString(KEY_LOGIN, null);
            if (saved != null) {
                login = new Gson().fromJson(saved, SuperLogin.class);
            }
        }
        return login;
    }
    
    
    public synchronized void setLogin(Context mContext,SuperLogin login) {
        this.login = login;
        persist(mContext);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
