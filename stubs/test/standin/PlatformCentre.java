package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The account centre's part of {@link PlatformServer}, for a logged-in account (its session id):
 * change of password (100006), real-name check (100020), avatar (110023 hands out an upload
 * address, the picture is posted there, 110025 confirms it), the vouchers held and used (100015),
 * the pay records (100017 without an order; the orders PlatformPay keeps) and their deletion
 * (130011). Replies go as plain JSON.
 */
public class PlatformCentre {
    /** Where 110023 sends the picture: this path and a one-time ticket. */
    static final String UPLOAD_PATH = "/upload/";
    private static final String AVATAR_HOST = "http://avatar.sdk.example";
    private static final int ERROR_SESSION = 1001;
    private static final int ERROR_WRONG_CREDENTIALS = 1002;
    private static final int ERROR_INPUT = 1010;

    private final PlatformServer platform;
    /** Real names checked, by user id: "name|id card". */
    public final Map<Long, String> realNames = new HashMap<Long, String>();
    /** Uploaded avatars, by user id: the picture's path and file name. */
    public final Map<Long, String> avatars = new HashMap<Long, String>();
    /** Upload tickets handed out: the account and the session key its reply is encrypted with. */
    private final Map<String, Object[]> tickets = new HashMap<String, Object[]>();
    /** Order numbers whose record the account deleted. */
    private final Set<String> deletedRecords = new HashSet<String>();

    PlatformCentre(PlatformServer platform) {
        this.platform = platform;
    }

    boolean answers(String protocol, Map<String, String> params) {
        return "100006".equals(protocol) || "100020".equals(protocol) || "110023".equals(protocol)
                || "110025".equals(protocol) || "100015".equals(protocol) || "130011".equals(protocol)
                || ("100017".equals(protocol) && !params.containsKey("ordernum"));
    }

    JSONObject answer(String protocol, Map<String, String> params, String key) throws JSONException {
        PlatformServer.Account account = platform.accountOfSessionId(params.get("userid"), params.get("sessionid"));
        if (account == null) {
            return denied(ERROR_SESSION, "登录已失效,请重新登录");
        }
        switch (protocol) {
        case "100006":
            return changePassword(account, params);
        case "100020":
            return realName(account, params);
        case "110023":
            String ticket = UUID.randomUUID().toString().replace("-", "");
            tickets.put(ticket, new Object[] {account, key});
            return ok().put("url", AVATAR_HOST + UPLOAD_PATH + ticket).put("path", "/avatar/" + account.userId)
                    .put("filename", account.userId + ".jpg");
        case "110025":
            String picture = params.get("path") + "/" + params.get("filename");
            if (!picture.equals(avatars.get(account.userId))) {
                return denied(ERROR_INPUT, "头像未上传");
            }
            return ok().put("iconurl", AVATAR_HOST + picture);
        case "100015":
            return voucherRecords(account, params.get("appid"));
        case "130011":
            return deleteRecords(account, params.get("ordernum"));
        default:
            return payRecords(account);
        }
    }

    /** 100006: the old password must be the account's; the new one logs in from now on. */
    private JSONObject changePassword(PlatformServer.Account account, Map<String, String> params) throws JSONException {
        String newPassword = params.get("newpassword");
        if (!account.username.equals(params.get("username")) || account.password == null
                || !account.password.equals(params.get("oldpassword"))) {
            return denied(ERROR_WRONG_CREDENTIALS, "原密码错误");
        }
        if (newPassword == null || newPassword.length() < 6) {
            return denied(ERROR_INPUT, "新密码不能小于6位");
        }
        account.password = newPassword;
        return ok();
    }

    /** 100020: a name and an identity card number whose check digit is right. */
    private JSONObject realName(PlatformServer.Account account, Map<String, String> params) throws JSONException {
        String name = params.get("name");
        String card = String.valueOf(params.get("idcard"));
        if (name == null || name.trim().isEmpty() || !validCard(card)) {
            return denied(ERROR_INPUT, "姓名或身份证号码有误");
        }
        realNames.put(account.userId, name + "|" + card);
        return ok();
    }

    private static boolean validCard(String card) {
        if (card.matches("\\d{15}")) {
            return true;
        }
        if (!card.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }

    /**
     * The picture posted to a ticket's address; the ticket is used up. An unknown ticket is
     * refused in plain text, as a request that cannot be read.
     */
    String upload(String path, String body) {
        Object[] ticket = tickets.remove(path.substring(UPLOAD_PATH.length()));
        try {
            if (ticket == null) {
                return URLEncoder.encode(denied(ERROR_SESSION, "上传地址已失效").toString(), StandardCharsets.UTF_8);
            }
            PlatformServer.Account account = (PlatformServer.Account) ticket[0];
            if (body == null || body.isEmpty()) {
                return PlatformServer.encryptRaw(denied(ERROR_INPUT, "图片为空").toString(), (String) ticket[1]);
            }
            avatars.put(account.userId, "/avatar/" + account.userId + "/" + account.userId + ".jpg");
            return PlatformServer.encryptRaw(ok().toString(), (String) ticket[1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 100015: the account's vouchers, those held (clist) and those used (record). */
    private JSONObject voucherRecords(PlatformServer.Account account, String appId) throws JSONException {
        JSONArray held = new JSONArray();
        JSONArray used = new JSONArray();
        for (PlatformPay.Voucher voucher : platform.pay.vouchers) {
            if (voucher.userId == account.userId) {
                (voucher.used ? used : held).put(new JSONObject().put("cid", voucher.cid).put("appid", appId)
                        .put("title", voucher.title).put("bill", String.valueOf(voucher.bill))
                        .put("balance", voucher.used && voucher.type != 2 ? "0" : String.valueOf(voucher.balance))
                        .put("dt", LocalDate.now().plusDays(30).toString()).put("useflag", voucher.used ? 1 : 0)
                        .put("des", voucher.title).put("type", voucher.type));
            }
        }
        return ok().put("clist", held).put("record", used);
    }

    /** 100017 without an order: the account's orders, newest first, but those it deleted. */
    private JSONObject payRecords(PlatformServer.Account account) throws JSONException {
        JSONArray records = new JSONArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        synchronized (platform.pay.orders) {
            for (int i = platform.pay.orders.size() - 1; i >= 0; i--) {
                PlatformPay.Order order = platform.pay.orders.get(i);
                if (order.userId == account.userId && !deletedRecords.contains(order.ordernum)) {
                    records.put(new JSONObject().put("ordernum", order.ordernum)
                            .put("datetime", format.format(new Date(order.createdAt)))
                            .put("bill", String.format("%.2f元", order.gameBill / 100.0))
                            .put("paytype", payTypeName(order.payType))
                            .put("status", order.paid ? "支付成功" : "未支付"));
                }
            }
        }
        return ok().put("record", records);
    }

    /** 130011: the account's records named (order numbers joined by ","); all or none. */
    private JSONObject deleteRecords(PlatformServer.Account account, String ordernums) throws JSONException {
        Set<String> chosen = new HashSet<String>();
        for (String ordernum : String.valueOf(ordernums).split(",")) {
            boolean own = false;
            for (PlatformPay.Order order : platform.pay.orders.toArray(new PlatformPay.Order[0])) {
                own |= order.ordernum.equals(ordernum) && order.userId == account.userId;
            }
            if (!own || deletedRecords.contains(ordernum)) {
                return denied(ERROR_INPUT, "订单不存在");
            }
            chosen.add(ordernum);
        }
        deletedRecords.addAll(chosen);
        return ok();
    }

    private static String payTypeName(String channel) throws JSONException {
        JSONArray types = PlatformServer.payTypes();
        for (int i = 0; i < types.length(); i++) {
            if (types.getJSONObject(i).getString("typeid").equals(channel)) {
                return types.getJSONObject(i).getString("typename");
            }
        }
        return String.valueOf(channel);
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", 200);
    }

    private static JSONObject denied(int error, String msg) throws JSONException {
        return new JSONObject().put("status", 400).put("error", error).put("msg", msg);
    }
}
