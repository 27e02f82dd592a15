/*
 * Stands in for a Newznab indexer's API (what the app's NewznabApi / NewznabFeed read), for tests
 * that search from the app on 127.0.0.1: GET /api?t=caps (limits and category tree), GET
 * /api?t=search|tvsearch|movie&q=…[&cat=…][&offset=…][&limit=…] (an RSS feed with newznab:attr
 * and newznab:response; a release's IMDb id as the imdb attr), and GET /getnzb/ID.nzb (the release's NZB, named
 * "<title>.nzb" by its Content-Disposition as indexers name it), each with apikey=… (error 100
 * otherwise). It answers from its own releases, added by the test's addRelease calls; a search
 * matches the words of q in a release's title (case-insensitive), cat its category or parent.
 */
package standins.newznab;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class NewznabServer implements AutoCloseable {
    /** One release the indexer lists. */
    public static final class Release {
        public final int id;
        public final String title;
        public final int category;
        public final long size;
        public final Date posted;
        public int grabs;
        /** The movie's IMDb id without its "tt" (newznab:attr imdb), when the test names one. */
        public String imdb;

        Release(int id, String title, int category, long size, Date posted) {
            this.id = id;
            this.title = title;
            this.category = category;
            this.size = size;
            this.posted = posted;
        }
    }

    private static final Map<Integer, String> CATEGORIES = new HashMap<>();
    static {
        CATEGORIES.put(2000, "Movies");
        CATEGORIES.put(2040, "Movies > HD");
        CATEGORIES.put(5000, "TV");
        CATEGORIES.put(5040, "TV > HD");
    }

    private final HttpServer server;
    private final String apiKey;
    public final List<Release> releases = new ArrayList<>();

    public NewznabServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base address for the app's indexer settings, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized Release addRelease(String title, int category, long size, Date posted) {
        Release r = new Release(releases.size() + 1, title, category, size, posted);
        releases.add(r);
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        ex.getRequestBody().readAllBytes();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String answer;
        // Replies are always XML here, whatever the request asks for: an o=json parameter is
        // ignored, while a Newznab indexer answers in JSON when given it.
        String type = "application/rss+xml";
        int code = 200;
        synchronized (this) {
            if (!apiKey.equals(q.get("apikey"))) {
                answer = error(100, "Incorrect user credentials");
            } else if (path.startsWith("/getnzb/") && path.endsWith(".nzb")) {
                Release r = byId(path.substring(8, path.length() - 4));
                if (r == null) {
                    answer = error(300, "No such item");
                } else {
                    r.grabs++;
                    type = "application/x-nzb";
                    ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + r.title + ".nzb\"");
                    answer = nzb(r);
                }
            } else if (!path.equals("/api")) {
                code = 404;
                answer = error(202, "No such function");
            } else {
                String t = q.getOrDefault("t", "");
                switch (t) {
                    case "caps": answer = caps(); break;
                    // All three search kinds go through the same title match on q alone. The
                    // season and ep of tvsearch and the imdbid of movie are ignored here, while a
                    // real indexer filters its results by them.
                    case "search": case "tvsearch": case "movie": answer = search(q); break;
                    // Functions other than caps and the three searches, such as t=get or
                    // t=details, give error 202 here, while a real indexer serves them.
                    default: answer = error(202, "No such function (" + t + ")");
                }
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String caps() {
        // These caps lack the searching element that a real indexer's caps carry to say which
        // search functions and parameters it supports.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<caps>\n")
                .append(" <server title=\"Stand-in indexer\"/>\n <limits max=\"100\" default=\"100\"/>\n <categories>\n");
        for (int parent : new int[]{2000, 5000}) {
            sb.append("  <category id=\"").append(parent).append("\" name=\"").append(CATEGORIES.get(parent)).append("\">\n");
            for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
                if (e.getKey() != parent && e.getKey() / 1000 * 1000 == parent) {
                    sb.append("   <subcat id=\"").append(e.getKey()).append("\" name=\"").append(e.getValue().replaceAll(".*> ", "")).append("\"/>\n");
                }
            }
            sb.append("  </category>\n");
        }
        return sb.append(" </categories>\n</caps>\n").toString();
    }

    private String search(Map<String, String> q) {
        List<String> words = Arrays.asList(q.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("[\\s.]+"));
        List<String> cats = q.containsKey("cat") && !q.get("cat").isEmpty() ? Arrays.asList(q.get("cat").split(",")) : null;
        List<Release> hits = new ArrayList<>();
        for (Release r : releases) {
            String title = r.title.toLowerCase(Locale.ROOT).replace('.', ' ');
            if (!words.stream().allMatch(title::contains)) continue;
            if (cats != null && !cats.contains(String.valueOf(r.category)) && !cats.contains(String.valueOf(r.category / 1000 * 1000))) continue;
            hits.add(0, r); // newest first
        }
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "100"));
        SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
        rfc822.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<rss version=\"2.0\" xmlns:newznab=\"http://www.newznab.com/DTD/2010/feeds/attributes/\">\n<channel>\n")
                .append(" <title>Stand-in indexer</title>\n")
                .append(" <newznab:response offset=\"").append(offset).append("\" total=\"").append(hits.size()).append("\"/>\n");
        for (Release r : hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()))) {
            String link = url() + "/getnzb/" + r.id + ".nzb?apikey=" + apiKey;
            sb.append(" <item>\n  <title>").append(esc(r.title)).append("</title>\n")
                    .append("  <guid isPermaLink=\"true\">").append(url()).append("/details/").append(r.id).append("</guid>\n")
                    .append("  <link>").append(esc(link)).append("</link>\n")
                    .append("  <pubDate>").append(rfc822.format(r.posted)).append("</pubDate>\n")
                    .append("  <category>").append(esc(CATEGORIES.getOrDefault(r.category, "Other"))).append("</category>\n")
                    .append("  <enclosure url=\"").append(esc(link)).append("\" length=\"").append(r.size).append("\" type=\"application/x-nzb\"/>\n")
                    .append("  <newznab:attr name=\"category\" value=\"").append(r.category).append("\"/>\n")
                    .append("  <newznab:attr name=\"size\" value=\"").append(r.size).append("\"/>\n")
                    .append("  <newznab:attr name=\"grabs\" value=\"").append(r.grabs).append("\"/>\n")
                    .append(r.imdb == null ? "" : "  <newznab:attr name=\"imdb\" value=\"" + esc(r.imdb) + "\"/>\n")
                    .append(" </item>\n");
        }
        return sb.append("</channel>\n</rss>\n").toString();
    }

    private String nzb(Release r) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<nzb xmlns=\"http://www.newzbin.com/DTD/2003/nzb\">\n"
                + " <head><meta type=\"name\">" + esc(r.title) + "</meta></head>\n"
                + " <file poster=\"indexer@stand-in.example\" date=\"" + r.posted.getTime() / 1000 + "\" subject=\"" + esc(r.title) + " (1/1)\">\n"
                + "  <groups><group>alt.binaries.test</group></groups>\n"
                + "  <segments><segment bytes=\"" + r.size + "\" number=\"1\">" + r.id + "@stand-in.example</segment></segments>\n"
                + " </file>\n</nzb>\n";
    }

    private Release byId(String id) {
        for (Release r : releases) if (String.valueOf(r.id).equals(id)) return r;
        return null;
    }

    private static String error(int code, String description) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<error code=\"" + code + "\" description=\"" + esc(description) + "\"/>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
