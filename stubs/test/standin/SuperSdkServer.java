package standin;

import java.util.Map;

/**
 * Stand-in for the Super SDK's server (requests of cn.mibetia.supersdk.bridge.SuperService):
 * answered in JSON. Part of {@link StandInServer}.
 */
public class SuperSdkServer {
    private final StandInServer server;

    SuperSdkServer(StandInServer server) {
        this.server = server;
    }

    String answer(String host, String path, Map<String, String> query, String body) {
        throw new IllegalArgumentException("no Super SDK answer for " + host + path + "?" + query);
    }
}
