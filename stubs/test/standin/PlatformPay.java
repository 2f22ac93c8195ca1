package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The pay centre's part of {@link PlatformServer}: orders (100004 with a bill), the account's
 * voucher balance (100014), its vouchers (100016) and an order paid with vouchers (100017). Amounts
 * are in fen, as ProtocolApi sends them. An order stays unpaid: only vouchers pay one, and an
 * account holds vouchers only when a test gives it some (addVoucher). Replies go as plain JSON
 * (PayHandler and PayHandler2 read the text as it comes).
 */
public class PlatformPay {
    private static final int ERROR_SESSION = 1001;
    /** ErrorCodes.ERROR_PAY_TYPE of the platform: the client names the pay type itself. */
    private static final int ERROR_PAY_TYPE = 1003;
    private static final int ERROR_INPUT = 1010;
    private static final int ERROR_CARD = 1020;
    private static final int ERROR_VOUCHER = 1021;

    private final PlatformServer platform;
    /** Every order made, oldest first. */
    public final List<Order> orders = Collections.synchronizedList(new ArrayList<Order>());
    final List<Voucher> vouchers = new ArrayList<Voucher>();

    PlatformPay(PlatformServer platform) {
        this.platform = platform;
    }

    boolean answers(String protocol, Map<String, String> params) {
        return ("100004".equals(protocol) && params.containsKey("paybill")) || "100014".equals(protocol)
                || "100016".equals(protocol) || "100017".equals(protocol);
    }

    synchronized JSONObject answer(String protocol, Map<String, String> params) throws JSONException {
        PlatformServer.Account account = platform.accountOfSessionId(params.get("userid"), params.get("sessionid"));
        if (account == null) {
            return denied(ERROR_SESSION, "登录已失效,请重新登录");
        }
        if ("100004".equals(protocol)) {
            return order(account, params);
        } else if ("100014".equals(protocol)) {
            int balance = balance(account);
            return ok().put("balance", String.valueOf(balance)).put("vb", String.valueOf(balance));
        } else if ("100016".equals(protocol)) {
            return voucherList(account, params.get("appid"));
        }
        return payWithVouchers(account, params);
    }

    /** A voucher of the account, as if handed out earlier: type 0/1 worth balance fen, type 2 a discount (balance = tenths). */
    public synchronized Voucher addVoucher(PlatformServer.Account account, String title, int bill, int balance, int type) {
        Voucher voucher = new Voucher(String.valueOf(5001 + vouchers.size()), account.userId, title, bill, balance, type);
        vouchers.add(voucher);
        return voucher;
    }

    /** 100004: the order of the pay type chosen; a card cannot be checked here, so a card pay is refused. */
    private JSONObject order(PlatformServer.Account account, Map<String, String> params) throws JSONException {
        JSONObject type = payType(params.get("paytype"));
        int payBill = number(params.get("paybill"));
        int gameBill = number(params.get("gamebill"));
        if (type == null) {
            return denied(ERROR_PAY_TYPE, "暂不支持该支付方式");
        }
        if (isEmpty(params.get("custominfo")) || gameBill <= 0 || payBill < 0) {
            return denied(ERROR_INPUT, "订单信息有误");
        }
        if (!isEmpty(params.get("cardno"))) {
            return denied(ERROR_CARD, "充值卡卡号或密码错误");
        }
        Order order = new Order("P" + (100001 + orders.size()), account.userId, params.get("paytype"),
                params.get("subject"), params.get("appserverid"), payBill, gameBill, params.get("custominfo"),
                params.get("cid"));
        orders.add(order);
        String parameter;
        switch (type.getString("paycpid")) {
        case "21":
            parameter = "out_trade_no=" + order.ordernum + "&total_amount=" + payBill / 100.0 + "&subject=" + order.subject;
            break;
        case "27":
            parameter = "appId=" + platform.hashCode() + "&mhtOrderNo=" + order.ordernum + "&mhtOrderName=" + order.subject
                    + "&mhtOrderType=01&mhtCurrencyType=156&mhtOrderAmt=" + payBill + "&mhtOrderDetail=" + order.subject
                    + "&mhtOrderTimeOut=3600&mhtOrderStartTime=" + System.currentTimeMillis()
                    + "&notifyUrl=http://pay.sdk.example/notify&mhtCharset=UTF-8&payChannelType=13&mhtReserved="
                    + "&mhtSignType=MD5&md5sign=" + PlatformServer.md5(order.ordernum);
            break;
        default:
            parameter = "ordernum=" + order.ordernum + "&bill=" + payBill;
            break;
        }
        return ok().put("ordernum", order.ordernum).put("typeid", order.payType).put("method", "get")
                .put("url", URLEncoder.encode("http://pay.sdk.example/web/" + order.ordernum, StandardCharsets.UTF_8))
                .put("callbackurl", "http://pay.sdk.example/return/" + order.ordernum)
                .put("parameter", URLEncoder.encode(parameter, StandardCharsets.UTF_8));
    }

    /** 100016: the account's unused vouchers. */
    private JSONObject voucherList(PlatformServer.Account account, String appId) throws JSONException {
        JSONArray list = new JSONArray();
        for (Voucher voucher : vouchers) {
            if (voucher.userId == account.userId && !voucher.used) {
                list.put(new JSONObject().put("cid", voucher.cid).put("appid", appId).put("title", voucher.title)
                        .put("bill", String.valueOf(voucher.bill)).put("balance", String.valueOf(voucher.balance))
                        .put("dt", LocalDate.now().plusDays(30).toString()).put("useflag", 0)
                        .put("des", voucher.title).put("type", voucher.type));
            }
        }
        return ok().put("clist", list);
    }

    /** 100017: the account's vouchers named in cid pay the whole order, as the pay centre counts them. */
    private JSONObject payWithVouchers(PlatformServer.Account account, Map<String, String> params) throws JSONException {
        Order order = null;
        for (Order each : orders) {
            if (each.ordernum.equals(params.get("ordernum")) && each.userId == account.userId) {
                order = each;
            }
        }
        if (order == null || order.paid) {
            return denied(ERROR_INPUT, "订单不存在");
        }
        List<Voucher> chosen = new ArrayList<Voucher>();
        int total = 0;
        for (String cid : String.valueOf(params.get("cid")).split(",")) {
            Voucher voucher = voucherOf(account, cid);
            if (voucher == null) {
                return denied(ERROR_VOUCHER, "代金券不可用");
            }
            chosen.add(voucher);
            total += voucher.type == 2 ? Math.min(voucher.bill, order.gameBill - voucher.balance * order.gameBill / 100)
                    : voucher.balance;
        }
        if (total < order.gameBill) {
            return denied(ERROR_VOUCHER, "代金券金额不足");
        }
        for (Voucher voucher : chosen) {
            voucher.used = true;
        }
        order.paid = true;
        int balance = balance(account);
        return ok().put("balance", String.valueOf(balance)).put("vb", String.valueOf(balance));
    }

    private Voucher voucherOf(PlatformServer.Account account, String cid) {
        for (Voucher voucher : vouchers) {
            if (voucher.cid.equals(cid) && voucher.userId == account.userId && !voucher.used) {
                return voucher;
            }
        }
        return null;
    }

    /** The worth of the account's unused vouchers of a fixed amount (types 0 and 1), in fen. */
    private int balance(PlatformServer.Account account) {
        int sum = 0;
        for (Voucher voucher : vouchers) {
            if (voucher.userId == account.userId && !voucher.used && voucher.type != 2) {
                sum += voucher.balance;
            }
        }
        return sum;
    }

    /** The app's pay type whose channel (typeid) the order names, or null. */
    private static JSONObject payType(String channel) throws JSONException {
        JSONArray types = PlatformServer.payTypes();
        for (int i = 0; i < types.length(); i++) {
            if (types.getJSONObject(i).getString("typeid").equals(channel)) {
                return types.getJSONObject(i);
            }
        }
        return null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", 200);
    }

    private static JSONObject denied(int error, String msg) throws JSONException {
        return new JSONObject().put("status", 400).put("error", error).put("msg", msg);
    }

    /** An order of the pay centre; bills in fen. */
    public static class Order {
        public final String ordernum;
        public final long userId;
        public final String payType;
        public final String subject;
        public final String serverId;
        public final int payBill;
        public final int gameBill;
        public final String customInfo;
        /** The vouchers ("0" for none) that take part of the bill. */
        public final String cid;
        public final long createdAt = System.currentTimeMillis();
        public volatile boolean paid;

        Order(String ordernum, long userId, String payType, String subject, String serverId, int payBill, int gameBill,
                String customInfo, String cid) {
            this.ordernum = ordernum;
            this.userId = userId;
            this.payType = payType;
            this.subject = subject;
            this.serverId = serverId;
            this.payBill = payBill;
            this.gameBill = gameBill;
            this.customInfo = customInfo;
            this.cid = cid;
        }
    }

    /** A voucher an account holds. */
    public static class Voucher {
        public final String cid;
        final long userId;
        final String title;
        final int bill;
        final int balance;
        final int type;
        boolean used;

        Voucher(String cid, long userId, String title, int bill, int balance, int type) {
            this.cid = cid;
            this.userId = userId;
            this.title = title;
            this.bill = bill;
            this.balance = balance;
            this.type = type;
        }
    }
}
