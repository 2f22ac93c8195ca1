package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the two SDK servers (the platform's sign-in/billing server and the Super SDK's
 * server), which cannot be had. One small HTTP server on 127.0.0.1; the JDK's proxy setting routes
 * every http:// request of the code here, so the code keeps its own server names and the Host
 * header tells which server is asked. It keeps what it is told in memory and answers from it.
 */
public class StandInServer {
    /** The app id and sign key the servers expect; a test may change them to have requests refused. */
    public String appId;
    public String signKey;
    /** Every request seen: "host path params", for a run to read back. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** The platform's server (hosts *.sdk.example) and the Super SDK's server (all other hosts). */
    public final PlatformServer platform = new PlatformServer(this);
    public final SuperSdkServer superSdk = new SuperSdkServer(this);
    /** The file host (FileServer.HOST): notice pages and update packages. */
    public final FileServer files = new FileServer();
    private HttpServer http;

    public StandInServer(String appId, String signKey) {
        this.appId = appId;
        this.signKey = signKey;
    }

    public void start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    public void stop() {
        http.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Host")).startsWith(FileServer.HOST)) {
            requests.add(FileServer.HOST + exchange.getRequestURI().getPath() + " " + exchange.getRequestMethod());
            files.handle(exchange);
            return;
        }
        byte[] answer;
        String type = "application/json;charset=UTF-8";
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            String path = exchange.getRequestURI().getPath();
            requests.add(host + path + " " + (query == null ? "" : query) + " " + body);
            answer = answer(host, path, parse(query), body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** Answers one request from the server that the host names. */
    protected String answer(String host, String path, Map<String, String> query, String body) {
        String name = host == null ? "" : host.replaceAll(":\\d+$", "");
        if (name.endsWith(".sdk.example")) {
            return platform.answer(path, query, body);
        }
        return superSdk.answer(name, path, query, body);
    }

    /** Parses "a=1&b=2" (URL-encoded) into a map, keeping the order. */
    public static Map<String, String> parse(String form) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
