/*
 * Processes the startup configuration reply and spreads its values across the app. On status 200
 * it decrypts "content" into the encryption key and fills a ConfigInfo with URLs, notice, logging,
 * rate, currency, update and pay-type data. It updates the shared notice state and stores the key
 * in preferences. It then saves the config through AppState, passes it to applyInitConfig and
 * finally calls onSuccess. Other statuses forward the server's error and msg, and any exception
 * during parsing ends as ERROR_DATA. applyInitConfig is public, static and accepts a null config.
 */
package com.rensavex.platform.callback;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.ConfigInfo;
import com.rensavex.platform.model.PayTypeRecord;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.CryptoUtils;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.EventRecorder;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.Md5Util;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitHandler implements HttpCallback {

    private ResultCallback callback;
    private Context context;

    public InitHandler(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String ret, Object obj) {
        if (!StringUtils.isEmpty(ret)) {
            try {
                ret = java.net.URLDecoder.decode(ret, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObj = new JSONObject(ret);
            int status = jsonObj.getInt("status");
            ConfigInfo init = new ConfigInfo();
            init.setStatus(status);
            if (200 == status) {
                // signKey is read from AppConfig when the reply arrives, so it must already be set
                // by then.
                String sigkey = AppConfig.signKey;
                // The decryption key is the 16 hex characters at positions 8 to 23 of the MD5 of
                // signKey, lowercased. This needs a non-null signKey.
                String key = Md5Util.md5OfString(sigkey).substring(8, 24)
                        .toLowerCase();
                // 返回的密钥
                String content = CryptoUtils.decrypt(
                        JsonUtils.getString(jsonObj, "content"), key);
                // The decrypted text becomes the encryption key; if decrypt throws, the generic
                // Exception handler reports ERROR_DATA.
                init.setEncryptionKey(content);
                init.setPayUrl(JsonUtils.getString(jsonObj, "payurl"));
                init.setLoginUrl(JsonUtils.getString(jsonObj, "loginurl"));
                init.setAccountUrl(JsonUtils.getString(jsonObj, "loginurl"));
                init.setDownloadUrl(JsonUtils.getString(jsonObj, "loginurl"));
                // Unlike rate below, leastcustombill has no fallback. A value that does not parse
                // throws, and the whole reply is reported as ERROR_DATA.
                init.setLeastCustomBill(Float.parseFloat(JsonUtils.getString(
                        jsonObj, "leastcustombill")));
                init.setServicePhone(JsonUtils.getString(jsonObj,
                        "servicephone"));
                init.setRechargeUrl(JsonUtils.getString(jsonObj, "rechargeurl"));
                init.setAgentQq(JsonUtils.getString(jsonObj, "agentqq"));
                init.setAgentHours(JsonUtils.getString(jsonObj, "agenthours"));
                init.setRegProUrl(JsonUtils.getString(jsonObj, "regprourl"));
                init.setHNotice(JsonUtils.getInt(jsonObj, "hnotice"));
                init.setNotice(JsonUtils.getString(jsonObj, "notice"));
                init.setNoticeSt(JsonUtils.getInt(jsonObj, "noticest"));
                init.setSpeedFlag(JsonUtils.getInt(jsonObj, "speedflag"));
                // The notice state is reloaded from this same JSON before the date refresh and the
                // save, so getHNotice below reflects this reply.
                AppState.getNotice(context).fromJson(jsonObj);
                // A new day starts the notice's show count again (NoticeWebviewActivity.isShowNotice).
                AppState.getNotice(context).refreshDate(context);
                // A non-zero hnotice saves the notice with the argument 1; with 0 nothing is saved
                // here.
                if (AppState.getNotice(context).getHNotice() != 0) {
                    AppState.getNotice(context).saveNotice(context, 1);
                }
                // Any logflag other than 0 turns logging on. DebugLog.init is applied at once, so
                // later logging in this run follows the server's flag.
                init.setLogFlag(JsonUtils.getInt(jsonObj, "logflag") == 0 ? false
                        : true);
                // voucherFlag is set to true whatever the reply contains.
                init.setVoucherFlag(true);
                DebugLog.init(init.isLogFlag());
                float rate;
                // A rate that fails to parse, such as "abc", falls back to 1 instead of failing
                // the whole reply.
                try {
                    rate = Float.parseFloat(JsonUtils
                            .getString(jsonObj, "rate"));
                } catch (Exception e) {
                    e.printStackTrace();
                    rate = 1;
                }
                init.setRate(rate);
                init.setCurrency(JsonUtils.getString(jsonObj, "currency"));
                // 记录使用的密钥
                if (context != null) {
                    PrefsUtil.getInstance(context).putString(
                            "encryption_code", init.getEncryptionKey());
                }
                init.setUpdateUrl(JsonUtils.getString(jsonObj, "updateurl"));
                init.setUpdateFlag(JsonUtils.getInt(jsonObj, "updateflag"));
                init.setUpdateFlag(JsonUtils.getInt(jsonObj, "updateflag"));
                init.setTipInfo(JsonUtils.getString(jsonObj, "tipinfo"));
                List<PayTypeRecord> payTypeRecords = new ArrayList<PayTypeRecord>();
                // "paytypelist" is required; if it is absent, getJSONArray throws and the reply
                // fails with ERROR_DATA.
                JSONArray recordArr = jsonObj.getJSONArray("paytypelist");
                for (int i = 0; i < recordArr.length(); i++) {
                    PayTypeRecord record = new PayTypeRecord();
                    JSONObject recordObj = recordArr.getJSONObject(i);
                    // When paycpid or typeid is null, that id is left unset on the record.
                    // typerate, however, must parse, or the whole reply fails.
                    if (JsonUtils.getString(recordObj, "paycpid") != null) {
                        // The paycpid value goes to typeId, and typeid goes to channelId.
                        record.setTypeId(Integer.parseInt(JsonUtils.getString(
                                recordObj, "paycpid")));
                    }
                    record.setTypeName(JsonUtils.getString(recordObj,
                            "typename"));
                    record.setRate(Float.parseFloat(JsonUtils.getString(
                            recordObj, "typerate")));
                    if (JsonUtils.getString(recordObj, "typeid") != null) {
                        record.setChannelId(Integer.parseInt(JsonUtils.getString(
                                recordObj, "typeid")));
                    }
                    payTypeRecords.add(record);
                }
                init.setPayTypeRecords(payTypeRecords);
                // The config is saved and passed to applyInitConfig before onSuccess runs, so
                // callbacks see the stored state.
                AppState.saveInitInfo(context, init);
                applyInitConfig(init);
                callback.onSuccess(init);
            } else {
                init.setErrorCode(jsonObj.getInt("error"));
                callback.onError(init.getErrorCode(),
                        jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
        }
    }

    /**
     * 应用初始化列表
     */
    public static void applyInitConfig(ConfigInfo init) {
        // These two entries use the API URL and are recorded even when init is null; every later
        // entry needs the config.
        EventRecorder.record(100001, AppConfig.currentApiUrl);
        EventRecorder.record(100020, AppConfig.currentApiUrl);
        if (init == null) {
            return;
        }
        // The calls are grouped by the config URL they record: login, download, pay and account.
        // Some ids, such as 100004 and 100007, appear in two groups with different URLs.
        EventRecorder.record(100002, init.getLoginUrl());
        EventRecorder.record(100003, init.getLoginUrl());
        EventRecorder.record(100004, init.getLoginUrl());
        EventRecorder.record(110005, init.getLoginUrl());
        EventRecorder.record(110006, init.getLoginUrl());
        EventRecorder.record(100008, init.getLoginUrl());
        EventRecorder.record(100005, init.getLoginUrl());
        EventRecorder.record(120029, init.getLoginUrl());
        EventRecorder.record(130001, init.getLoginUrl());
        EventRecorder.record(130002, init.getLoginUrl());
        EventRecorder.record(200001, init.getLoginUrl());
        EventRecorder.record(100014, init.getLoginUrl());
        EventRecorder.record(100015, init.getLoginUrl());
        EventRecorder.record(100016, init.getLoginUrl());

        EventRecorder.record(100007, init.getDownloadUrl());
        EventRecorder.record(100009, init.getDownloadUrl());

        EventRecorder.record(100004, init.getPayUrl());
        EventRecorder.record(100012, init.getPayUrl());
        EventRecorder.record(100017, init.getPayUrl());
        EventRecorder.record(100018, init.getPayUrl());
        EventRecorder.record(110026, init.getPayUrl());

        EventRecorder.record(130011, init.getPayUrl());
        EventRecorder.record(130012, init.getPayUrl());
        EventRecorder.record(200002, init.getPayUrl());
        EventRecorder.record(200003, init.getPayUrl());

        EventRecorder.record(100006, init.getAccountUrl());
        EventRecorder.record(100007, init.getAccountUrl());
        EventRecorder.record(100008, init.getAccountUrl());
        EventRecorder.record(100010, init.getAccountUrl());
        EventRecorder.record(100011, init.getAccountUrl());
        EventRecorder.record(110023, init.getAccountUrl());
        EventRecorder.record(110025, init.getAccountUrl());

        EventRecorder.record(130004, init.getAccountUrl());
        EventRecorder.record(130005, init.getAccountUrl());
        EventRecorder.record(130003, init.getAccountUrl());
        EventRecorder.record(130008, init.getAccountUrl());
        EventRecorder.record(130006, init.getAccountUrl());
        EventRecorder.record(130007, init.getAccountUrl());
        EventRecorder.record(130009, init.getAccountUrl());
        EventRecorder.record(100017, init.getAccountUrl());
        EventRecorder.record(110001, init.getAccountUrl());
        EventRecorder.record(110002, init.getAccountUrl());
        EventRecorder.record(110003, init.getAccountUrl());
        EventRecorder.record(110004, init.getAccountUrl());
        EventRecorder.record(110005, init.getAccountUrl());
        EventRecorder.record(110006, init.getAccountUrl());
    }

    @Override
    public void onError(int errorCode, Exception e) {
        callback.onError(errorCode, e.getMessage());
    }

}
