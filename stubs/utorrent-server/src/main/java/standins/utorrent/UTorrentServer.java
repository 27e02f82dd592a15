/*
 * Stands in for a uTorrent client's WebUI (gui/token.html, then gui/?token=…&list=1 and
 * gui/?token=…&action=…, basic auth, GUID cookie), for tests that drive the app's uTorrentAdapter
 * on 127.0.0.1. It keeps its own torrents, labels and speed settings in memory and answers from
 * them: add-url/add-file add a torrent (named from the magnet's dn or the file's info name), and start,
 * stop, pause, unpause, forcestart, recheck, remove, removedata, setprio, setprops (label) and
 * setsetting (max_dl_rate, max_ul_rate) change that state. Written from uTorrentAdapter's calls.
 */
package standins.utorrent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UTorrentServer implements AutoCloseable {
    /** One torrent; status holds uTorrent's bits (1 started, 2 checking, 32 paused, 64 queued, 128 loaded). */
    public static final class Item {
        public final String hash;
        public String name;
        public int status = 128;
        public long size = 1L << 30;
        public int progressPermille;
        public String label = "";
        public final long addedAt = System.currentTimeMillis() / 1000;
        /** The files' paths inside the torrent (one file, NAME.mkv, unless {@link #withFiles} set them), each with its priority. */
        public String[] files;
        public int[] filePriorities = {2};

        Item(String hash, String name) {
            this.hash = hash;
            this.name = name;
            this.files = new String[] {name + ".mkv"};
        }

        /** Makes the torrent hold these files (paths inside it, '/' between folders), all at normal priority. */
        public Item withFiles(String... paths) {
            files = paths;
            filePriorities = new int[paths.length];
            Arrays.fill(filePriorities, 2);
            return this;
        }
    }

    private final HttpServer server;
    private final String user;
    private final String password;
    private final String token = UUID.randomUUID().toString().replace("-", "");
    public final Map<String, Item> torrents = new LinkedHashMap<>();
    public int maxDownloadKB;
    public int maxUploadKB;

    public UTorrentServer(String user, String password) throws IOException {
        this.user = user;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gui/", this::handle);
        server.start();
    }

    /** Seeds a torrent, as if added in the client itself. */
    public synchronized Item addTorrent(String hash, String name) {
        Item item = new Item(hash, name);
        torrents.put(hash, item);
        return item;
    }

    /** Base address for the app's settings, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"uTorrent\"");
            send(ex, 401, "text/plain", "\nInvalid Request\n");
            return;
        }
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/token.html")) {
            ex.getResponseHeaders().add("Set-Cookie", "GUID=" + token.substring(0, 20) + "; path=/");
            send(ex, 200, "text/html", "<html><div id='token' style='display:none;'>" + token + "</div></html>");
            return;
        }
        Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
        if (!token.equals(first(q, "token"))) {
            send(ex, 300, "text/plain", "\ninvalid request\n");
            return;
        }
        String answer;
        synchronized (this) {
            String action = first(q, "action");
            answer = action == null ? "{\"build\":46304}" : act(action, q, body);
            if (answer != null && q.containsKey("list")) answer = list();
        }
        if (answer == null) send(ex, 400, "text/plain", "\ninvalid request\n");
        else send(ex, 200, "application/json", answer);
    }

    private String act(String action, Map<String, List<String>> q, byte[] body) {
        List<String> hashes = q.getOrDefault("hash", new ArrayList<>());
        switch (action) {
            case "start": case "unpause":
                for (Item t : items(hashes)) t.status = (t.status | 1 | 128) & ~32;
                return "{\"build\":46304}";
            case "forcestart":
                for (Item t : items(hashes)) t.status = (t.status | 1 | 128 | 64) & ~32;
                return "{\"build\":46304}";
            case "pause":
                for (Item t : items(hashes)) t.status |= 32;
                return "{\"build\":46304}";
            case "stop":
                for (Item t : items(hashes)) t.status &= ~(1 | 32 | 64);
                return "{\"build\":46304}";
            case "recheck":
                // The checking bit stays set and nothing is rechecked, whereas in uTorrent a check
                // ends and its bit clears.
                for (Item t : items(hashes)) t.status |= 2;
                return "{\"build\":46304}";
            case "remove": case "removedata":
                // remove and removedata act alike here because no downloaded data is modelled;
                // uTorrent's removedata also deletes the downloaded files.
                for (Item t : items(hashes)) torrents.remove(t.hash);
                return "{\"build\":46304}";
            case "add-url": {
                String url = first(q, "s");
                if (url == null || url.isEmpty()) return null;
                Matcher dn = Pattern.compile("[?&]dn=([^&]+)").matcher(url);
                add(url, dn.find() ? URLDecoder.decode(dn.group(1), StandardCharsets.UTF_8) : url);
                return "{\"build\":46304}";
            }
            case "add-file": {
                // the torrent's own name (its bencoded info "name"), as uTorrent lists an added file
                String text = new String(body, StandardCharsets.ISO_8859_1);
                Matcher name = Pattern.compile("4:name(\\d+):").matcher(text);
                if (!name.find()) return null;
                int start = name.end();
                add(text, text.substring(start, start + Integer.parseInt(name.group(1))));
                return "{\"build\":46304}";
            }
            case "setprio": {
                int p = Integer.parseInt(first(q, "p"));
                for (Item t : items(hashes))
                    for (String f : q.getOrDefault("f", new ArrayList<>())) t.filePriorities[Integer.parseInt(f)] = p;
                return "{\"build\":46304}";
            }
            case "setprops":
                if ("label".equals(first(q, "s"))) for (Item t : items(hashes)) t.label = first(q, "v");
                return "{\"build\":46304}";
            case "getsettings":
                // Only the two rate limits are listed, while uTorrent lists all of its settings.
                return "{\"build\":46304,\"settings\":[[\"max_dl_rate\",0," + maxDownloadKB + "],[\"max_ul_rate\",0," + maxUploadKB + "]]}";
            case "setsetting":
                if ("max_dl_rate".equals(first(q, "s"))) maxDownloadKB = Integer.parseInt(first(q, "v"));
                if ("max_ul_rate".equals(first(q, "s"))) maxUploadKB = Integer.parseInt(first(q, "v"));
                return "{\"build\":46304}";
            case "getfiles": {
                Item t = items(hashes).stream().findFirst().orElse(null);
                if (t == null) return null;
                StringBuilder files = new StringBuilder();
                long size = t.size / t.files.length;
                for (int i = 0; i < t.files.length; i++) {
                    files.append(i > 0 ? "," : "").append("[\"").append(esc(t.files[i])).append("\",").append(size).append(',')
                            .append(size * t.progressPermille / 1000).append(',').append(t.filePriorities[i]).append(']');
                }
                return "{\"build\":46304,\"files\":[\"" + t.hash + "\",[" + files + "]]}";
            }
            case "getprops": {
                Item t = items(hashes).stream().findFirst().orElse(null);
                if (t == null) return null;
                // Every torrent reports one fixed tracker and no other properties.
                return "{\"build\":46304,\"props\":[{\"hash\":\"" + t.hash + "\",\"trackers\":\"udp://tracker.example:1337/announce\\r\\n\"}]}";
            }
            default:
                return null;
        }
    }

    private void add(String source, String name) {
        // The hash is the SHA-1 of the whole magnet link or file body, not the info hash uTorrent
        // reports. That hash is the magnet's btih, or the SHA-1 of the file's bencoded info
        // dictionary, so this hash cannot be matched against one.
        String hash = hash(source);
        torrents.putIfAbsent(hash, new Item(hash, name));
    }

    private String list() {
        StringBuilder rows = new StringBuilder();
        TreeMap<String, Integer> labels = new TreeMap<>();
        for (Item t : torrents.values()) {
            if (rows.length() > 0) rows.append(',');
            boolean running = (t.status & 1) != 0 && (t.status & 32) == 0;
            // A running, unfinished torrent always shows 512 KiB/s whatever max_dl_rate is set to,
            // and progress never moves unless the test sets it, unlike uTorrent, which reports the
            // actual transfer.
            int down = running && t.progressPermille < 1000 ? 512 * 1024 : 0;
            rows.append(String.format(Locale.US, "[\"%s\",%d,\"%s\",%d,%d,%d,0,0,0,%d,%d,\"%s\",0,0,0,0,65536,1,%d,\"\",\"\",\"\",\"\",%d,0,\"\",\"/downloads\"]",
                    t.hash, t.status, esc(t.name), t.size, t.progressPermille, t.size * t.progressPermille / 1000, down,
                    down > 0 ? t.size * (1000 - t.progressPermille) / 1000 / down : -1, esc(t.label),
                    t.size * (1000 - t.progressPermille) / 1000, t.addedAt));
            if (!t.label.isEmpty()) labels.merge(t.label, 1, Integer::sum);
        }
        StringBuilder labelRows = new StringBuilder();
        labels.forEach((name, count) -> labelRows.append(labelRows.length() > 0 ? "," : "").append("[\"").append(esc(name)).append("\",").append(count).append(']'));
        // torrentc here is the count of torrents, and any cid parameter is ignored, so every list
        // is a full one. uTorrent uses torrentc as a cache id for incremental lists.
        return "{\"build\":46304,\"label\":[" + labelRows + "],\"torrents\":[" + rows + "],\"torrentc\":\"" + torrents.size() + "\"}";
    }

    private List<Item> items(List<String> hashes) {
        List<Item> out = new ArrayList<>();
        for (String h : hashes) {
            Item t = torrents.get(h.toUpperCase(Locale.ROOT));
            if (t != null) out.add(t);
        }
        return out;
    }

    private static String hash(String source) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
