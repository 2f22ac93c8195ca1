package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The part of {@link PlatformServer} that the screens standing alone ask for: the game's areas and
 * servers (100007 without a phone, ProtocolApi.queryServer, read by ChannelHandler), the manual pay
 * page that authentication names (rechargeurl) and the Sina wallet's orders (100004 naming no pay
 * type, SinaPayActivity). An order stays unpaid.
 */
public class PlatformScreens {
    private static final int ERROR_SESSION = 1001;
    private static final int ERROR_INPUT = 1010;

    private final PlatformServer platform;
    /** The game's areas in order, each with its servers; empty until a test adds some. */
    public final Map<String, List<GameServer>> areas = new LinkedHashMap<String, List<GameServer>>();
    /** The manual pay page, sent by authentication as rechargeurl. */
    public String manualPayUrl = "http://pay.sdk.example/manual";
    /**
     * The packet's Sina wallet partner, "memberId,signKey,merAccountId". While null no order may
     * name no pay type: PlatformPay refuses it as an unknown pay type.
     */
    public volatile String sinaPartner;

    PlatformScreens(PlatformServer platform) {
        this.platform = platform;
    }

    public synchronized GameServer addServer(String area, String id, String name, String runStatus) {
        GameServer server = new GameServer(id, name, runStatus);
        if (!areas.containsKey(area)) {
            areas.put(area, new ArrayList<GameServer>());
        }
        areas.get(area).add(server);
        return server;
    }

    /** 100007: every area with its servers; the default is the server asked for (appserverid) if known, else the first. */
    synchronized JSONObject serverList(String asked) throws JSONException {
        if (areas.isEmpty()) {
            return denied(ERROR_INPUT, "暂无可用服务器");
        }
        String defaultArea = null;
        GameServer defaultServer = null;
        JSONArray list = new JSONArray();
        for (Map.Entry<String, List<GameServer>> area : areas.entrySet()) {
            JSONArray servers = new JSONArray();
            for (GameServer server : area.getValue()) {
                servers.put(new JSONObject().put("id", server.id).put("name", server.name).put("runstatus", server.runStatus));
                if (defaultServer == null || (server.id.equals(asked) && !defaultServer.id.equals(asked))) {
                    defaultArea = area.getKey();
                    defaultServer = server;
                }
            }
            list.put(new JSONObject().put("areaid", list.length() + 1).put("name", area.getKey()).put("server", servers));
        }
        return new JSONObject().put("status", 200).put("defaultserverid", defaultServer.id)
                .put("defaultserverarea", defaultArea).put("defaultservername", defaultServer.name).put("area", list);
    }

    /** True for an order naming no pay type while the packet has a Sina partner. */
    boolean takesOrder(String protocol, Map<String, String> params) {
        return "100004".equals(protocol) && params.containsKey("paybill") && "0".equals(params.get("paytype"))
                && sinaPartner != null;
    }

    /** 100004 for the Sina wallet: the order, and the partner in signkey to sign the cashier's request. */
    JSONObject sinaOrder(Map<String, String> params) throws JSONException {
        PlatformServer.Account account = platform.accountOfSessionId(params.get("userid"), params.get("sessionid"));
        if (account == null) {
            return denied(ERROR_SESSION, "登录已失效,请重新登录");
        }
        int payBill = number(params.get("paybill"));
        int gameBill = number(params.get("gamebill"));
        if (params.get("custominfo") == null || params.get("custominfo").isEmpty() || gameBill <= 0 || payBill <= 0) {
            return denied(ERROR_INPUT, "订单信息有误");
        }
        List<PlatformPay.Order> orders = platform.pay.orders;
        PlatformPay.Order order;
        synchronized (orders) {
            order = new PlatformPay.Order("P" + (100001 + orders.size()), account.userId, "0", params.get("subject"),
                    params.get("appserverid"), payBill, gameBill, params.get("custominfo"), params.get("cid"));
            orders.add(order);
        }
        return new JSONObject().put("status", 200).put("ordernum", order.ordernum).put("typeid", "0")
                .put("signkey", sinaPartner).put("callbackurl", "http://pay.sdk.example/sina/notify");
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JSONObject denied(int error, String msg) throws JSONException {
        return new JSONObject().put("status", 400).put("error", error).put("msg", msg);
    }

    /** A game server of an area. */
    public static class GameServer {
        public final String id;
        public final String name;
        public final String runStatus;

        GameServer(String id, String name, String runStatus) {
            this.id = id;
            this.name = name;
            this.runStatus = runStatus;
        }
    }
}
