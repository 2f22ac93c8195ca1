package standin;

import java.util.Map;

/**
 * Stand-in for the platform SDK's server (protocols of com.rensavex.platform.cache.ProtocolApi):
 * POSTed form bodies, encrypted, answered in JSON with status 200 for success. Part of
 * {@link StandInServer}.
 */
public class PlatformServer {
    private final StandInServer server;

    PlatformServer(StandInServer server) {
        this.server = server;
    }

    String answer(String path, Map<String, String> query, String body) {
        throw new IllegalArgumentException("no platform answer for " + path + "?" + query);
    }
}
