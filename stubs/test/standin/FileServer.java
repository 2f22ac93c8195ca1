package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the file host that the init replies name: notice pages and update packages, served
 * by GET (with "Range: bytes=N-" for a resumed download). Part of {@link StandInServer}.
 */
public class FileServer {
    public static final String HOST = "files.vendor.example";

    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final Map<String, String> types = new ConcurrentHashMap<String, String>();
    /** When set, every download stops after half of the file, as a dropped connection does. */
    public volatile boolean cutDownloads;

    /** Serves a page at the path; returns its URL. */
    public String putPage(String path, String html) {
        return put(path, html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /** Makes an update package of the given size (random bytes) at the path; returns its URL. */
    public String makePackage(String path, int size) {
        byte[] bytes = new byte[size];
        new Random().nextBytes(bytes);
        return put(path, bytes, "application/vnd.android.package-archive");
    }

    public byte[] bytes(String path) {
        return files.get(path);
    }

    private String put(String path, byte[] bytes, String type) {
        files.put(path, bytes);
        types.put(path, type);
        return "http://" + HOST + path;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file = files.get(path);
        if (file == null || !"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-")) {
            from = Math.min(file.length, Integer.parseInt(range.substring(6, range.length() - 1)));
        }
        exchange.getResponseHeaders().set("Content-Type", types.get(path));
        exchange.sendResponseHeaders(range == null ? 200 : 206, file.length - from);
        OutputStream out = exchange.getResponseBody();
        try {
            int end = cutDownloads ? Math.max(from, file.length / 2) : file.length;
            out.write(file, from, end - from);
            out.flush();
        } catch (IOException e) {
            // the client read what it needed (a size check) and went away
        } finally {
            // a cut download closes the connection short of its length
            exchange.close();
        }
    }
}
