package cn.mibetia.supersdk.bridge;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1516364746;

/**
 *  缓存数据的关于玩家和SDK的信息
 */
public class CacheData {
    /**
     * The instance is held statically and the constructor is private, so getInstance is the only
     * way to obtain one.
     */
    private static CacheData instance;
    private static final String TAG = LogUtil.makeLogTag("CacheData");
    private SuperLogin login;
    private ResponseInit init;
    private CacheData() {
        
    }

    /**
     * Unlike the getLogin and setLogin accessors, this method is not synchronized.
     */
    public static CacheData getInstance() {        
        return (CacheData) JniLib1516364746.cL(new Object[]{171});}
    
    /**
     * Both setters take a Context next to the value; the same Context type is used by persist and
     * by the getters.
     */
    public void setInit(Context mContext,ResponseInit init) {
        JniLib1516364746.cV(new Object[]{this,mContext,init,166});}

    public void persist(Context context) {
        JniLib1516364746.cV(new Object[]{this,context,167});}

    public ResponseInit getInit(Context context) {
        return (ResponseInit) JniLib1516364746.cL(new Object[]{this,context,168});}

    /**
     * getLogin and setLogin lock the instance. setInit and getInit do not.
     */
    public synchronized SuperLogin getLogin(Context context) {
        return (SuperLogin) JniLib1516364746.cL(new Object[]{this,context,169});}
    
    
    public synchronized void setLogin(Context mContext,SuperLogin login) {
        JniLib1516364746.cV(new Object[]{this,mContext,login,170});}
}
