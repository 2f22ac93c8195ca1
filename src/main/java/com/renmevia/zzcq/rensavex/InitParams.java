/*
 * Holds start-up settings built from a list of "Name=Value" strings. The constructor first resets
 * every field to its default, then overwrites the fields whose names it recognises, and the
 * getters and setters expose the result. toString renders all fields for logging, and the
 * constructor logs it only when the packet id equals "10000".
 */
package com.renmevia.zzcq.rensavex;

import android.util.Log;

import java.util.List;

public class InitParams {
    private String appId;
    /**  签名密钥.  */
    private String signKey;
    /** SDK后台获取的游戏母包ID  */
    private String packetId;
    /** 远程游戏地址  */
    private String gameUrl;
    /**  游戏加载进度显示信息.  */
    private String loadingMsg;

    /** 是否启动缓存  */
    private boolean enableCache;
    /** 缓存文件最大限制, 如, 10MB, 10GB => [10000000, 10000000000]  */
    private long maxCacheSize;

    /**
     * Entries that are null, empty or lack '=' are skipped. Names match case-sensitively, unknown
     * names are ignored, and a later duplicate overwrites an earlier one. Only the whole entry is
     * trimmed, not the text around '=', so "AppId = x" yields the name "AppId " and is ignored.
     */
    public InitParams(List<String> param) {
        setDefault();
        if (param == null || param.isEmpty()) {
            return;
        }
        for (String item : param) {
            if (StringUtil.isEmpty(item)) {
                continue;
            }
            item = item.trim();
            if (!item.contains("=")) {
                continue;
            }
            // Splitting with limit 2 cuts only at the first '=', so "AppId=a=b" keeps "a=b" as the
            // value, while "AppId=" gives an empty value.
            String paramName = item.split("=", 2)[0];
            String paramValue = item.split("=", 2)[1];
            if (paramName.equals("AppId")) {
                appId = paramValue;
            } else if (paramName.equals("SignKey")) {
                signKey = paramValue;
            } else if (paramName.equals("PacketId")) {
                packetId = paramValue;
            } else if (paramName.equals("GameUrl")) {
                gameUrl = paramValue;
            } else if (paramName.equals("EnableCache")) {
                // Only the exact value "1" keeps caching on, and values such as "true" or "0" turn
                // it off. Leaving the entry out keeps the default of true.
                enableCache = paramValue.equals("1");
            } else if (paramName.equals("MaxCacheSize")) {
                // A non-numeric value gives 0, the default: no cache limit is set.
                maxCacheSize = StringUtil.parseLong(paramValue);
            }
        }
        // packetId cannot be null here: it starts as "" and split yields only non-null strings.
        if (packetId.equals("10000")) {
            Log.d("cw_demo", toString());
        }
    }

    /**
     * Runs first in the constructor, so fields not named in the list keep these values. loadingMsg
     * is never read from the list and so stays empty.
     */
    private void setDefault() {
        appId = "";
        signKey = "";
        packetId = "";
        gameUrl = "";
        loadingMsg = "";
        enableCache = true;
        maxCacheSize = 0;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public void setMaxCacheSize(long maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public String toString() {
        // the sign key is masked so it never ends up in logs
        return "InitParams [appId=" + appId
                + ", signKey=" + (StringUtil.isEmpty(signKey) ? "" : "***")
                + ", packetId=" + packetId
                + ", gameUrl=" + gameUrl
                + ", loadingMsg=" + loadingMsg
                + ", enableCache=" + enableCache
                + ", maxCacheSize=" + maxCacheSize + "]";
    }
}
