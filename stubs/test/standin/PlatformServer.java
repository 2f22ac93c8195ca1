package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the platform SDK's server (protocols of com.rensavex.platform.cache.ProtocolApi):
 * POSTed form bodies, encrypted, answered in JSON with status 200 for success. Part of
 * {@link StandInServer}.
 * <p>
 * Wire: the body is the form text under AES/ECB/PKCS5Padding, standard Base64. Activation (100001)
 * and authentication (100012) use the key md5(signkey) hex chars 8..24; every other protocol uses
 * the session key that authentication handed out (encrypted under that key in its "content"). The
 * reply is the JSON text URL-encoded, then encrypted under the same key; a request that cannot be
 * read is refused in plain text, which the code reads when its decryption fails.
 */
public class PlatformServer {
    private static final int ERROR_AUTH_FAILED = 1001;
    private static final int ERROR_INPUT = 1010;
    /** ErrorCodes.ERROR_WRONG_CREDENTIALS of the platform. */
    private static final int ERROR_WRONG_CREDENTIALS = 1002;
    private static final int ERROR_CODE = 1011;
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    /** Activated devices: device code to link id. */
    public final Map<String, String> activations = new HashMap<String, String>();
    /** Session keys handed out by authentication, newest last. */
    public final List<String> sessionKeys = new ArrayList<String>();
    /** Every request form that could be decrypted, in order. */
    public final List<Map<String, String>> received = new ArrayList<Map<String, String>>();
    /** Accounts by user name. */
    public final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    /** The code last sent to each phone. */
    private final Map<String, SentCode> codes = new HashMap<String, SentCode>();
    /** How long a sent code stays valid. */
    public long codeLifetimeMillis = 5 * 60 * 1000;
    /** The notice and update that authentication announces (hnotice 2 shows the notice after login; updateflag 1 forced, 2 optional). */
    public int hnotice, noticeTimes, updateFlag;
    public String noticeUrl = "", updateUrl = "", updateTip = "";
    /** pbindt of a login: how many times a day the app offers to bind a phone to an account without one. */
    public int bindPhoneTips;

    /** The pay centre's orders and vouchers (PlatformPay). */
    public final PlatformPay pay = new PlatformPay(this);
    /** The account centre's password, real name, avatar, voucher and pay records (PlatformCentre). */
    public final PlatformCentre centre = new PlatformCentre(this);
    /** The servers list, manual pay page and Sina orders of the screens standing alone (PlatformScreens). */
    public final PlatformScreens screens = new PlatformScreens(this);

    PlatformServer(StandInServer server) {
        this.server = server;
    }

    synchronized String answer(String path, Map<String, String> query, String body) {
        String protocol = query.get("protocol");
        if (path.startsWith(PlatformCentre.UPLOAD_PATH)) {
            return centre.upload(path, body);
        }
        if (!server.appId.equals(query.get("requestid"))) {
            return refuse(null, ERROR_AUTH_FAILED, "应用不存在");
        }
        boolean init = "100001".equals(protocol) || "100012".equals(protocol);
        String key = null;
        Map<String, String> params = null;
        if (init) {
            key = md5(server.signKey).substring(8, 24).toLowerCase();
            params = decrypt(body, key);
        } else {
            for (int i = sessionKeys.size() - 1; i >= 0 && params == null; i--) {
                key = sessionKeys.get(i);
                params = decrypt(body, key);
            }
        }
        if (params == null) {
            return refuse(null, ERROR_AUTH_FAILED, init ? "签名错误" : "认证失败,请重新初始化");
        }
        received.add(params);
        if (params.containsKey("appid") && !server.appId.equals(params.get("appid"))) {
            return refuse(key, ERROR_AUTH_FAILED, "应用不存在");
        }
        String asked = String.valueOf(params.get("protocol"));
        if (init && !md5(server.appId + "|" + server.signKey).equals(params.get("sign"))) {
            return refuse(key, ERROR_AUTH_FAILED, "签名错误");
        }
        try {
            JSONObject reply;
            if ("100001".equals(asked)) {
                reply = activate(params);
            } else if ("100012".equals(asked)) {
                reply = authenticate(key);
            } else if ("100002".equals(asked)) {
                reply = quickRegister(params);
            } else if ("100007".equals(asked) && ("1".equals(params.get("type")) || "2".equals(params.get("type")))) {
                reply = bindCode(params);
            } else if ("100008".equals(asked) && params.containsKey("validatecode")) {
                reply = bindCheck(params);
            } else if ("110001".equals(asked) || "110004".equals(asked) || ("100007".equals(asked) && params.containsKey("phone"))) {
                reply = sendCode(asked, params);
            } else if ("110002".equals(asked)) {
                reply = registerByPhone(params);
            } else if ("110003".equals(asked)) {
                reply = setPassword(params);
            } else if ("110005".equals(asked) && params.containsKey("phone")) {
                reply = phoneCodeLogin(params);
            } else if ("100010".equals(asked) && params.containsKey("validatecode")) {
                reply = checkResetCode(params);
            } else if ("100011".equals(asked)) {
                reply = resetPassword(params);
            } else if ("100003".equals(asked)) {
                reply = passwordLogin(params);
            } else if ("110006".equals(asked) && params.containsKey("accesstoken")) {
                reply = tokenLogin(params);
            } else if ("100005".equals(asked)) {
                reply = logout(params);
            } else if ("100007".equals(asked) && params.containsKey("appserverid")) {
                reply = screens.serverList(params.get("appserverid"));
            } else if (screens.takesOrder(asked, params)) {
                return encryptRaw(screens.sinaOrder(params).toString(), key);
            } else if (centre.answers(asked, params)) {
                return encryptRaw(centre.answer(asked, params, key).toString(), key);
            } else if (pay.answers(asked, params)) {
                return encryptRaw(pay.answer(asked, params).toString(), key);
            } else if ("120029".equals(asked)) {
                reply = roleInfo(params);
            } else if ("100018".equals(asked)) {
                reply = ok().put("paytypelist", payTypes());
            } else {
                throw new IllegalArgumentException("no platform answer for protocol " + asked + " at " + path);
            }
            return encrypt(reply.toString(), key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 100001: one link id per device, kept across activations. */
    private JSONObject activate(Map<String, String> params) throws JSONException {
        String device = String.valueOf(params.get("devicecode"));
        String linkId = activations.get(device);
        if (linkId == null) {
            linkId = String.valueOf(1000 + activations.size());
            activations.put(device, linkId);
        }
        return ok().put("content", randomText(16)).put("linkid", linkId);
    }

    /** 100012: hands out a new session key and the app's configuration. */
    private JSONObject authenticate(String signKey) throws JSONException {
        String session = randomText(16);
        sessionKeys.add(session);
        String base = "http://%s.sdk.example/interface";
        return ok().put("content", encryptRaw(session, signKey))
                .put("loginurl", String.format(base, "login"))
                .put("payurl", String.format(base, "pay"))
                .put("leastcustombill", "1").put("rate", "1").put("currency", "元")
                .put("servicephone", "400-000-0000").put("rechargeurl", screens.manualPayUrl).put("regprourl", "")
                .put("agentqq", "").put("agenthours", "9:00-18:00")
                .put("hnotice", hnotice).put("notice", noticeUrl).put("noticest", noticeTimes).put("speedflag", 0).put("logflag", 0)
                .put("updateflag", updateFlag).put("updateurl", updateUrl).put("tipinfo", updateTip)
                .put("paytypelist", payTypes());
    }

    /** 100002, quick register: a new name with its password, then logged in. */
    private JSONObject quickRegister(Map<String, String> params) throws JSONException {
        String name = params.get("username");
        String password = params.get("password");
        if (isEmpty(name) || isEmpty(password)) {
            return denied(ERROR_INPUT, "账号和密码不能为空");
        }
        if (accounts.containsKey(name)) {
            return denied(ERROR_INPUT, "该账号已被注册");
        }
        return loginReply(newAccount(name, password, null));
    }

    /** 110001 (register), 110004 (SMS login), 100007 (phone code): a new code for the phone. */
    private JSONObject sendCode(String protocol, Map<String, String> params) throws JSONException {
        String phone = params.get("phone");
        Account owner = accountOfPhone(phone);
        if (isEmpty(phone) || phone.length() != 11) {
            return denied(ERROR_INPUT, "手机号码格式不正确");
        } else if ("110001".equals(protocol) && owner != null) {
            return denied(ERROR_INPUT, "该手机号已注册");
        } else if ("100007".equals(protocol) && "0".equals(params.get("type")) && (owner == null
                || (!isEmpty(params.get("username")) && !owner.username.equals(params.get("username"))))) {
            return denied(ERROR_INPUT, "该手机号未绑定账号");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, new SentCode(code));
        return ok();
    }

    /** 110002: the phone's code makes an account without password, set next by 110003. */
    private JSONObject registerByPhone(Map<String, String> params) throws JSONException {
        String phone = params.get("phone");
        String problem = codeProblem(phone, params.get("code"));
        if (problem != null) {
            return denied(ERROR_CODE, problem);
        }
        if (accountOfPhone(phone) != null) {
            return denied(ERROR_INPUT, "该手机号已注册");
        }
        return loginReply(newAccount("m" + phone, null, phone));
    }

    /** 110003: with the phone's code, the account takes the name and password sent. */
    private JSONObject setPassword(Map<String, String> params) throws JSONException {
        Account account = accountOfId(params.get("userid"));
        String name = params.get("username");
        String password = params.get("password");
        if (account == null) {
            return denied(ERROR_INPUT, "用户不存在");
        }
        String problem = codeProblem(account.phone, params.get("code"));
        if (problem != null) {
            return denied(ERROR_CODE, problem);
        }
        if (isEmpty(name) || isEmpty(password)) {
            return denied(ERROR_INPUT, "账号和密码不能为空");
        }
        if (!name.equals(account.username)) {
            if (accounts.containsKey(name)) {
                return denied(ERROR_INPUT, "该账号已被注册");
            }
            accounts.remove(account.username);
            account.username = name;
            accounts.put(name, account);
        }
        account.password = password;
        codes.remove(account.phone);
        return loginReply(account);
    }

    /** 110005 with a phone: the code logs in the phone's account, made on its first login. */
    private JSONObject phoneCodeLogin(Map<String, String> params) throws JSONException {
        String phone = params.get("phone");
        String problem = codeProblem(phone, params.get("code"));
        if (problem != null) {
            return denied(ERROR_CODE, problem);
        }
        codes.remove(phone);
        Account account = accountOfPhone(phone);
        return loginReply(account != null ? account : newAccount("m" + phone, null, phone));
    }

    /** 100010 with a code: checks the code of the account's phone before a reset. */
    private JSONObject checkResetCode(Map<String, String> params) throws JSONException {
        String problem = resetProblem(params);
        return problem == null ? ok() : denied(ERROR_CODE, problem);
    }

    /** 100011: the code checked again, the phone's account takes the new password. */
    private JSONObject resetPassword(Map<String, String> params) throws JSONException {
        String problem = resetProblem(params);
        if (problem != null) {
            return denied(ERROR_CODE, problem);
        }
        if (isEmpty(params.get("newpassword"))) {
            return denied(ERROR_INPUT, "新密码不能为空");
        }
        accountOfPhone(params.get("phone")).password = params.get("newpassword");
        codes.remove(params.get("phone"));
        return ok();
    }

    private String resetProblem(Map<String, String> params) {
        Account owner = accountOfPhone(params.get("phone"));
        if (owner == null || (!isEmpty(params.get("username")) && !owner.username.equals(params.get("username")))) {
            return "该手机号未绑定账号";
        }
        return codeProblem(params.get("phone"), params.get("validatecode"));
    }

    /** Null when the code is the one last sent to the phone and still valid, else why not. */
    private String codeProblem(String phone, String code) {
        SentCode sent = phone == null ? null : codes.get(phone);
        if (sent == null || !sent.code.equals(code)) {
            return "验证码错误";
        }
        if (System.currentTimeMillis() - sent.sentAt > codeLifetimeMillis) {
            return "验证码已过期,请重新获取";
        }
        return null;
    }

    /** 100007 type 1 (bind) / 2 (unbind) from the account centre: a code for a free phone, or for the account's own. */
    private JSONObject bindCode(Map<String, String> params) throws JSONException {
        Account account = accountOfSessionId(params.get("userid"), params.get("sessionid"));
        String problem = bindProblem(account, params.get("phone"), params.get("type"));
        return problem != null ? denied(ERROR_INPUT, problem) : sendCode("100007", params);
    }

    /** 100008 with a code: the phone's code binds it to the account (type 1) or frees it (type 2). */
    private JSONObject bindCheck(Map<String, String> params) throws JSONException {
        Account account = accountOfSessionId(params.get("userid"), params.get("sessionid"));
        String phone = params.get("phone");
        String problem = bindProblem(account, phone, params.get("type"));
        if (problem != null) {
            return denied(ERROR_INPUT, problem);
        }
        problem = codeProblem(phone, params.get("validatecode"));
        if (problem != null) {
            return denied(ERROR_CODE, problem);
        }
        account.phone = "1".equals(params.get("type")) ? phone : null;
        codes.remove(phone);
        return ok();
    }

    private String bindProblem(Account account, String phone, String type) {
        if (account == null) {
            return "登录已失效,请重新登录";
        } else if ("1".equals(type) && account.phone != null) {
            return "该账号已绑定手机";
        } else if ("1".equals(type) && accountOfPhone(phone) != null) {
            return "该手机号已绑定其他账号";
        } else if ("2".equals(type) && (account.phone == null || !account.phone.equals(phone))) {
            return "该手机号不是账号绑定的手机";
        }
        return null;
    }

    /** Role data sent by 120029: "userid|serverid|rolename" to the fields sent (dataflag, level, extend, ...). */
    public final Map<String, Map<String, String>> roles = new LinkedHashMap<String, Map<String, String>>();

    /** 120029: the role data of a logged-in account (its token or session id as sessionid), kept per role and server. */
    private JSONObject roleInfo(Map<String, String> params) throws JSONException {
        Account account = accountOfId(params.get("userid"));
        String session = params.get("sessionid");
        if (account == null || session == null || !(session.equals(account.token) || session.equals(account.sessionId))) {
            return denied(ERROR_AUTH_FAILED, "登录已失效,请重新登录");
        }
        roles.put(account.userId + "|" + params.get("serverid") + "|" + params.get("rolename"), new HashMap<String, String>(params));
        return ok();
    }

    /** An account known before the run, as if registered earlier. */
    public synchronized Account addAccount(String name, String password) {
        return newAccount(name, password, null);
    }

    /** 100003: the account's name and password; a new session and token. */
    private JSONObject passwordLogin(Map<String, String> params) throws JSONException {
        Account account = accounts.get(params.get("username"));
        if (account == null || account.password == null || !account.password.equals(params.get("password"))) {
            return denied(ERROR_WRONG_CREDENTIALS, "账号或密码错误");
        }
        return loginReply(account);
    }

    /** 110006 with an access token: the token the account's last login handed out. */
    private JSONObject tokenLogin(Map<String, String> params) throws JSONException {
        Account account = accounts.get(params.get("username"));
        if (account == null || account.token == null || !account.token.equals(params.get("accesstoken"))) {
            return denied(ERROR_WRONG_CREDENTIALS, "登录已失效,请重新输入密码");
        }
        return loginReply(account);
    }

    /** 100005: the session of the user (its token or session id) ends; a token login with it is refused after. */
    private JSONObject logout(Map<String, String> params) throws JSONException {
        Account account = accountOfId(params.get("userid"));
        String session = params.get("sessionid");
        if (account == null || session == null || !(session.equals(account.token) || session.equals(account.sessionId))) {
            return denied(ERROR_AUTH_FAILED, "登录已失效,请重新登录");
        }
        account.token = null;
        account.sessionId = null;
        return ok();
    }

    /** The account whose login handed out this session id (a pay centre request), or null. */
    Account accountOfSessionId(String userId, String sessionId) {
        Account account = accountOfId(userId);
        return account != null && account.sessionId != null && account.sessionId.equals(sessionId) ? account : null;
    }

    /** The account whose login handed out this openid and token (the session the platform issued), or null. */
    public synchronized Account accountOfSession(String openId, String token) {
        for (Account account : accounts.values()) {
            if (String.valueOf(account.userId).equals(openId) && account.token != null && account.token.equals(token)) {
                return account;
            }
        }
        return null;
    }

    /** The code last sent to a phone, as the phone's owner reads it in the SMS; null if none. */
    public synchronized String lastCode(String phone) {
        SentCode sent = codes.get(phone);
        return sent == null ? null : sent.code;
    }

    private Account newAccount(String name, String password, String phone) {
        Account account = new Account(accounts.size() + 10001L, name);
        account.password = password;
        account.phone = phone;
        accounts.put(name, account);
        return account;
    }

    /** The account bound to a phone, or null. */
    public synchronized Account accountOfPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone != null && account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    private Account accountOfId(String userId) {
        for (Account account : accounts.values()) {
            if (String.valueOf(account.userId).equals(userId)) {
                return account;
            }
        }
        return null;
    }

    /** A login reply (the fields of callback.LoginResponse): a new session and access token. */
    JSONObject loginReply(Account account) throws JSONException {
        account.token = randomText(32);
        account.sessionId = randomText(16);
        return ok().put("userid", account.userId).put("username", account.username)
                .put("sessionid", account.sessionId).put("token", account.token)
                .put("accesstoken", account.token).put("openid", String.valueOf(account.userId))
                .put("phone", account.phone == null ? "" : account.phone)
                .put("bandphoneflag", account.phone == null ? 0 : 1)
                .put("timestamp", System.currentTimeMillis()).put("pbindt", bindPhoneTips).put("ida", 0).put("idaflag", 0);
    }

    private static JSONObject denied(int error, String msg) throws JSONException {
        return new JSONObject().put("status", 400).put("error", error).put("msg", msg);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** An account the server keeps; the password stays null until one is set. */
    public static class Account {
        public final long userId;
        public String username;
        public String password;
        public String phone;
        public String token;
        public String sessionId;

        Account(long userId, String username) {
            this.userId = userId;
            this.username = username;
        }
    }

    /** A code sent to a phone and when. */
    private static class SentCode {
        final String code;
        final long sentAt = System.currentTimeMillis();

        SentCode(String code) {
            this.code = code;
        }
    }

    /** The pay types open to the app: paycpid is the pay type, typeid the platform's channel. */
    static JSONArray payTypes() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("paycpid", "21").put("typename", "支付宝").put("typerate", "1").put("typeid", "101"))
                .put(new JSONObject().put("paycpid", "27").put("typename", "微信支付").put("typerate", "1").put("typeid", "102"))
                .put(new JSONObject().put("paycpid", "6").put("typename", "银联卡").put("typerate", "1").put("typeid", "103"))
                .put(new JSONObject().put("paycpid", "1").put("typename", "支付宝网页").put("typerate", "1").put("typeid", "104"))
                .put(new JSONObject().put("paycpid", "2").put("typename", "财付通").put("typerate", "1").put("typeid", "105"));
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", 200);
    }

    /** A refusal: encrypted when the request could be read, else plain. */
    private static String refuse(String key, int error, String msg) {
        try {
            String json = new JSONObject().put("status", 400).put("error", error).put("msg", msg).toString();
            return key == null ? URLEncoder.encode(json, StandardCharsets.UTF_8) : encrypt(json, key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String json, String key) {
        return encryptRaw(URLEncoder.encode(json, StandardCharsets.UTF_8), key);
    }

    static String encryptRaw(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The form of an encrypted body, or null when the key does not open it. */
    private static Map<String, String> decrypt(String body, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String form = new String(cipher.doFinal(Base64.getDecoder().decode(body.trim())), StandardCharsets.UTF_8);
            return form.contains("protocol=") ? StandInServer.parse(form) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomText(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return text.toString();
    }
}
