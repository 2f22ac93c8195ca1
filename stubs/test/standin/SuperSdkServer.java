package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Super SDK's server (requests of cn.mibetia.supersdk.bridge.SuperService):
 * answered in JSON. Part of {@link StandInServer}.
 * <p>
 * Wire: a form POST whose field "protocol" names the call; "sign" is md5 (lower-case hex) of the
 * other fields sorted by name as "name=value" joined by "&amp;", followed by the sign key. The reply
 * is {"status":200,"msg":"","data":{...}} for success, else {"status":code,"msg":why}.
 * </p>
 */
public class SuperSdkServer {
    static final int CODE_OK = 200;
    /** ErrorCode.ERROR_AUTH_FAILED of the Super SDK. */
    static final int ERROR_AUTH_FAILED = 1012;

    private final StandInServer server;
    /** The game's H5 address that init hands out, and the service phone of the pay screens. */
    public String gameUrl = "http://h5.game.example/zzcq/index.html";
    public String servicePhone = "400-000-0000";
    /** The notice (flag 0 none; 2 shows the notice's close button) and update package that init announces. */
    public int noticeFlag;
    public String noticeUrl = "", noticeTitle = "", updateUrl = "";
    /** Devices that have inited (devicecode), in order. */
    public final Set<String> devices = Collections.synchronizedSet(new LinkedHashSet<String>());
    /** The game's logins: openid to the token the last login handed out. */
    public final Map<String, String> logins = Collections.synchronizedMap(new HashMap<String, String>());
    /** The orders of pay requests, oldest first. */
    public final List<Order> orders = Collections.synchronizedList(new ArrayList<Order>());

    SuperSdkServer(StandInServer server) {
        this.server = server;
    }

    String answer(String host, String path, Map<String, String> query, String body) {
        Map<String, String> form = StandInServer.parse(body);
        String protocol = form.get("protocol");
        try {
            String refused = check(form);
            if (refused != null) {
                return reply(ERROR_AUTH_FAILED, refused, null);
            }
            if ("init".equals(protocol)) {
                return init(form);
            }
            if ("login".equals(protocol)) {
                return login(form);
            }
            if ("logout".equals(protocol)) {
                return logout(form);
            }
            if ("exit".equals(protocol)) {
                return exit(form);
            }
            if ("pay".equals(protocol)) {
                return pay(form);
            }
            if ("paytype".equals(protocol)) {
                return payTypeList();
            }
            if ("queryorder".equals(protocol)) {
                return queryOrder(form);
            }
            if ("querybind".equals(protocol)) {
                return queryBind(form);
            }
            if ("bindrole".equals(protocol)) {
                return bindRole(form);
            }
            if ("sendcode".equals(protocol)) {
                return sendCode(form);
            }
            if ("checkcode".equals(protocol)) {
                return checkCode(form);
            }
            if ("convert".equals(protocol)) {
                return convert(form);
            }
            if ("collect".equals(protocol)) {
                return collect(form);
            }
            if ("event".equals(protocol) || "reportcode".equals(protocol)) {
                return report(form);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no Super SDK answer for " + host + path + "?" + query + " " + protocol);
    }

    /** The app id and the sign of a request; null when both are right, else why not. */
    private String check(Map<String, String> form) {
        if (!server.appId.equals(form.get("appid"))) {
            return "应用不存在(appid " + form.get("appid") + ")";
        }
        if (!sign(form, server.signKey).equals(form.get("sign"))) {
            return "签名错误";
        }
        return null;
    }

    private String init(Map<String, String> form) throws JSONException {
        devices.add(form.get("devicecode"));
        JSONObject data = new JSONObject();
        data.put("gameurl", gameUrl + "?packetid=" + form.get("packetid"));
        data.put("updateurl", updateUrl);
        data.put("noticeurl", noticeUrl);
        data.put("noticeflag", noticeFlag);
        data.put("noticetitle", noticeTitle);
        data.put("servicephone", servicePhone);
        return reply(CODE_OK, "", data);
    }

    /**
     * login: the platform's openid and token must be a session the platform issued; the game's
     * login is then a new token for that openid, signed as sign(openid, token) with the sign key.
     */
    private String login(Map<String, String> form) throws JSONException {
        PlatformServer.Account account = server.platform.accountOfSession(form.get("openid"), form.get("token"));
        if (account == null) {
            return reply(ERROR_AUTH_FAILED, "登录验证失败,请重新登录", null);
        }
        String openId = String.valueOf(account.userId);
        String token = PlatformServer.md5(openId + System.nanoTime() + form.get("token"));
        logins.put(openId, token);
        Map<String, String> signed = new HashMap<String, String>();
        signed.put("openid", openId);
        signed.put("token", token);
        JSONObject data = new JSONObject().put("openid", openId).put("token", token)
                .put("sign", sign(signed, server.signKey)).put("username", account.username);
        return reply(CODE_OK, "", data);
    }

    /** logout: the game login (openid with its token) ends; requests with that token are refused after. */
    private String logout(Map<String, String> form) {
        String openId = loggedIn(form);
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        logins.remove(openId);
        return reply(CODE_OK, "", null);
    }

    /** The openids whose game login ended by an exit of the game, in order. */
    public final List<String> exits = Collections.synchronizedList(new ArrayList<String>());

    /** exit: the game exits; its login (openid with its token) ends as at logout, and the exit is kept. */
    private String exit(Map<String, String> form) {
        String openId = loggedIn(form);
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        logins.remove(openId);
        exits.add(openId);
        return reply(CODE_OK, "", null);
    }

    /** ErrorCode.ERROR_NOT_LOGGED_IN, ERROR_BAD_DYNAMIC_CODE and ERROR_ACCOUNT_EXISTS of the Super SDK. */
    static final int ERROR_NOT_LOGGED_IN = 1009;
    static final int ERROR_BAD_CODE = 1004;
    static final int ERROR_INPUT = 1001;
    /** Bound roles: "openid|serverid|roleid". */
    public final Set<String> boundRoles = Collections.synchronizedSet(new LinkedHashSet<String>());
    /** The code last sent for an openid: {phone, code}. */
    private final Map<String, String[]> sentCodes = Collections.synchronizedMap(new HashMap<String, String[]>());

    /** The openid of a request whose openid and token are a game login, else null. */
    private String loggedIn(Map<String, String> form) {
        String openId = form.get("openid");
        String token = logins.get(openId);
        return token != null && token.equals(form.get("token")) ? openId : null;
    }

    /** querybind: the roles bound to the logged-in account (data roles: serverid, roleid each). */
    private String queryBind(Map<String, String> form) throws JSONException {
        String openId = loggedIn(form);
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        return reply(CODE_OK, "", rolesOf(openId));
    }

    /** The roles bound to an account, as querybind and bindrole answer them. */
    private JSONObject rolesOf(String openId) throws JSONException {
        org.json.JSONArray roles = new org.json.JSONArray();
        synchronized (boundRoles) {
            for (String bound : boundRoles) {
                String[] parts = bound.split("\\|", 3);
                if (parts[0].equals(openId)) {
                    roles.put(new JSONObject().put("serverid", parts[1]).put("roleid", parts[2]));
                }
            }
        }
        return new JSONObject().put("roles", roles);
    }

    /** bindrole: binds a role (server and role id both given) to the logged-in account; answers its roles. */
    private String bindRole(Map<String, String> form) throws JSONException {
        String openId = loggedIn(form);
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        if (isEmpty(form.get("serverid")) || isEmpty(form.get("roleid"))) {
            return reply(ERROR_INPUT, "角色信息不完整", null);
        }
        boundRoles.add(openId + "|" + form.get("serverid") + "|" + form.get("roleid"));
        return reply(CODE_OK, "", rolesOf(openId));
    }

    /** sendcode: a new code for the phone (11 digits) of the logged-in account, read by lastCode. */
    private String sendCode(Map<String, String> form) throws JSONException {
        String openId = loggedIn(form);
        String phone = form.get("phone");
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply(ERROR_INPUT, "手机号码格式不正确", null);
        }
        // No SMS is sent, whereas the real server's sendcode delivers the code to the phone. Here
        // the code is only kept, and lastCode reads it back.
        String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
        sentCodes.put(openId, new String[] {phone, code});
        return reply(CODE_OK, "", new JSONObject().put("phone", phone));
    }

    /** checkcode: the code must be the one last sent to the account of the token; used once. */
    private String checkCode(Map<String, String> form) throws JSONException {
        String openId = null;
        synchronized (logins) {
            for (Map.Entry<String, String> login : logins.entrySet()) {
                if (login.getValue().equals(form.get("token"))) {
                    openId = login.getKey();
                }
            }
        }
        String[] sent = openId == null ? null : sentCodes.get(openId);
        if (sent == null || !sent[1].equals(form.get("code"))) {
            return reply(ERROR_BAD_CODE, "验证码错误", null);
        }
        sentCodes.remove(openId);
        return reply(CODE_OK, "", null);
    }

    /**
     * convert: the logged-in account takes a name not yet used and a password; logs in with them after.
     * With a phone: the code last sent to that phone for the account makes the phone the account's.
     */
    private String convert(Map<String, String> form) throws JSONException {
        String openId = loggedIn(form);
        String name = form.get("username");
        String password = form.get("password");
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        if (form.containsKey("phone")) {
            return convertPhone(openId, form.get("phone"), form.get("code"));
        }
        if (isEmpty(name) || isEmpty(password)) {
            return reply(ERROR_INPUT, "账号和密码不能为空", null);
        }
        synchronized (server.platform) {
            PlatformServer.Account account = platformAccount(openId);
            PlatformServer.Account other = server.platform.accounts.get(name);
            if (other != null && other != account) {
                return reply(ERROR_INPUT, "该账号已被注册", null);
            }
            server.platform.accounts.remove(account.username);
            account.username = name;
            account.password = password;
            server.platform.accounts.put(name, account);
        }
        return reply(CODE_OK, "", new JSONObject().put("username", name));
    }

    /** The phone convert: the sent code is checked and used up; a phone of another account is refused. */
    private String convertPhone(String openId, String phone, String code) throws JSONException {
        String[] sent = sentCodes.get(openId);
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(code)) {
            return reply(ERROR_BAD_CODE, "验证码错误", null);
        }
        synchronized (server.platform) {
            PlatformServer.Account account = platformAccount(openId);
            for (PlatformServer.Account other : server.platform.accounts.values()) {
                if (other != account && phone.equals(other.phone)) {
                    return reply(ERROR_INPUT, "该手机号已被绑定", null);
                }
            }
            account.phone = phone;
            sentCodes.remove(openId);
            return reply(CODE_OK, "", new JSONObject().put("username", account.username).put("phone", phone));
        }
    }

    /** Game data (collect): "openid|serverid|roleid" to the fields sent (datatype, rolename, rolelevel, ...). */
    public final Map<String, Map<String, String>> roles = Collections.synchronizedMap(new java.util.LinkedHashMap<String, Map<String, String>>());
    /** Reports (event, reportcode) as sent, in order. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    /** collect: the role data of the logged-in account, kept per role and server. */
    private String collect(Map<String, String> form) throws JSONException {
        String openId = loggedIn(form);
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        if (isEmpty(form.get("roleid"))) {
            return reply(ERROR_INPUT, "角色信息不完整", null);
        }
        roles.put(openId + "|" + form.get("serverid") + "|" + form.get("roleid"), new HashMap<String, String>(form));
        return reply(CODE_OK, "", null);
    }

    /** event, reportcode: kept as sent. */
    private String report(Map<String, String> form) {
        reports.add(new HashMap<String, String>(form));
        return reply(CODE_OK, "", null);
    }

    /** The platform's account of a game openid (its user id). */
    private PlatformServer.Account platformAccount(String openId) {
        for (PlatformServer.Account account : server.platform.accounts.values()) {
            if (String.valueOf(account.userId).equals(openId)) {
                return account;
            }
        }
        throw new IllegalStateException("no platform account " + openId);
    }

    /** The code last sent to a phone, as its owner reads it in the SMS; null if none. */
    public String lastCode(String phone) {
        synchronized (sentCodes) {
            for (String[] sent : sentCodes.values()) {
                if (sent[0].equals(phone)) {
                    return sent[1];
                }
            }
        }
        return null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * pay: the order of a logged-in game account (openid with the token its login handed out),
     * kept with its bill and product; it stays unpaid. With a paytype (the SDK's own pay screens) it
     * must be one kept in payTypes, and the reply names its web pay page (url, method, param, callback).
     */
    private String pay(Map<String, String> form) throws JSONException {
        String token = logins.get(form.get("openid"));
        if (token == null || !token.equals(form.get("token"))) {
            return reply(ERROR_AUTH_FAILED, "账号未登录,请重新登录", null);
        }
        float price;
        try {
            price = Float.parseFloat(form.get("price"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (price <= 0) {
            return reply(ERROR_INPUT, "支付金额错误", null);
        }
        String payType = form.get("paytype");
        if (payType != null && !payTypes.containsKey(payType)) {
            return reply(ERROR_INPUT, "该支付方式暂不可用", null);
        }
        Order order = new Order("S" + (20001 + orders.size()), form.get("openid"), price, form.get("productname"),
                form.get("productnum"), form.get("serverid"), form.get("type"), form.get("custominfo"), payType);
        // This server never marks an order paid, whereas the real server does once the payment
        // arrives. Here queryorder answers paystatus 1 only after the paid field is set directly.
        orders.add(order);
        JSONObject data = new JSONObject().put("orderid", order.orderId);
        if (payType != null) {
            // the web pay page of the pay type, on the file host; its return page is the callback
            data.put("url", server.files.putPage("/pay/" + payType + ".html", "<html><body>" + payTypes.get(payType)
                    + "</body></html>")).put("method", "get").put("param", "orderid=" + order.orderId + "&price=" + price)
                    .put("callback", server.files.putPage("/pay/return.html", "<html><body>ok</body></html>"));
        }
        return reply(CODE_OK, "", data);
    }

    /** The Super SDK's own web pay types (PayType name to its shown name), in order. */
    public final Map<String, String> payTypes = Collections.synchronizedMap(new java.util.LinkedHashMap<String, String>());
    {
        payTypes.put("alipay_wap", "支付宝");
        payTypes.put("union_wap", "银联支付");
    }

    /** paytype: the web pay types kept (data paytypes: paytype, payname each). */
    private String payTypeList() throws JSONException {
        org.json.JSONArray list = new org.json.JSONArray();
        synchronized (payTypes) {
            for (Map.Entry<String, String> type : payTypes.entrySet()) {
                list.put(new JSONObject().put("paytype", type.getKey()).put("payname", type.getValue()));
            }
        }
        return reply(CODE_OK, "", new JSONObject().put("paytypes", list));
    }

    /** queryorder: an order of the logged-in account (data orderid, paystatus 1 paid else 0). */
    private String queryOrder(Map<String, String> form) throws JSONException {
        String openId = loggedIn(form);
        if (openId == null) {
            return reply(ERROR_NOT_LOGGED_IN, "账号未登录", null);
        }
        synchronized (orders) {
            for (Order order : orders) {
                if (order.orderId.equals(form.get("orderid")) && order.openId.equals(openId)) {
                    return reply(CODE_OK, "", new JSONObject().put("orderid", order.orderId).put("paystatus", order.paid ? 1 : 0));
                }
            }
        }
        return reply(ERROR_INPUT, "订单不存在", null);
    }

    /** An order of the Super SDK server; price in yuan as the game gave it; payType of the SDK's own pay screens. */
    public static class Order {
        public final String orderId, openId, productName, productNum, serverId, type, customInfo, payType;
        public final float price;
        public volatile boolean paid;

        Order(String orderId, String openId, float price, String productName, String productNum, String serverId,
                String type, String customInfo, String payType) {
            this.orderId = orderId;
            this.openId = openId;
            this.price = price;
            this.productName = productName;
            this.productNum = productNum;
            this.serverId = serverId;
            this.type = type;
            this.customInfo = customInfo;
            this.payType = payType;
        }
    }

    static String reply(int status, String msg, JSONObject data) {
        try {
            JSONObject json = new JSONObject();
            json.put("status", status);
            json.put("msg", msg);
            if (data != null) {
                json.put("data", data);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** md5 of the fields other than sign, sorted by name, "name=value" joined by "&amp;", plus the key. */
    public static String sign(Map<String, String> form, String key) {
        List<String> names = new ArrayList<String>(form.keySet());
        Collections.sort(names);
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            if (name.equals("sign")) {
                continue;
            }
            text.append(text.length() > 0 ? "&" : "").append(name).append('=').append(form.get(name));
        }
        text.append(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
