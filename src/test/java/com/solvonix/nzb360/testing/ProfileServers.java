/*
 * Starts, in this JVM, local servers for the services a profile's Properties enable, and seeds
 * them from a resource file. The constructor reads each enable flag, API key and connection-string
 * port, keeps the started servers under the short names the items lines use, always adds a
 * BountyServer behind HttpsProxy, and then hands the items resource, if there is one, to seed.
 * seed turns each line into words and call invokes the matching public method by reflection; the
 * ids lines save live only while one file is read. close stops the servers when done.
 */
package com.solvonix.nzb360.testing;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.nzb360.torrents2.DebianDeluge;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standins.arr.RadarrServer;
import standins.bounties.BountyServer;
import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;
import standins.tmdb.HttpsProxy;

/**
 * The servers a start profile points at, started in this JVM on the ports its addresses name: the stand-ins of
 * stubs/ for SABnzbd, Sonarr and Radarr, and Debian's nzbget and Deluge (deluged + deluge-web) the way their tests
 * start them, and the maker's feature bounty server's stand-in behind the HTTPS proxy stand-in (the host the app names).
 * The stand-ins then hold the items of the data file beside the profile (NAME.items), each line a call of
 * the stand-in's own seeding methods: `[var =] server method arg...` (server: sabnzbd, sonarr, radarr or bounties; strings in
 * double quotes; `$var` is the id of an earlier line's item).
 */
public final class ProfileServers implements AutoCloseable {
    /**
     * Insertion order makes the start log and close follow the order servers were started; keys
     * are the first word of an items line.
     */
    private final Map<String, Object> servers = new LinkedHashMap<>();

    public ProfileServers(Properties profile, String name) throws Exception {
        if (on(profile, "server_enabled_preference"))
            servers.put("sabnzbd", new SabnzbdServer(profile.getProperty("sabapi_preference"), port(profile, "sabnzbd_server_primary_connectionstring_preference")));
        if (on(profile, "nzbdrone_server_enabled_preference"))
            servers.put("sonarr", new SonarrServer(profile.getProperty("nzbdrone_apikey_preference"), port(profile, "nzbdrone_server_primary_connectionstring_preference")));
        if (on(profile, "radarr_server_enabled_preference"))
            servers.put("radarr", new RadarrServer(profile.getProperty("radarr_apikey_preference"), port(profile, "radarr_server_primary_connectionstring_preference")));
        if (on(profile, "nzbget_server_enabled_preference"))
            servers.put("nzbget", new DebianNzbget(port(profile, "nzbget_server_primary_connectionstring_preference"),
                    profile.getProperty("nzbget_username"), profile.getProperty("nzbget_password")));
        // Deluge starts only when the torrent client is set to deluge; other clients get no
        // server.
        if (on(profile, "torrent_server_enabled_preference") && "deluge".equals(profile.getProperty("torrent_client_preference")))
            servers.put("deluge", new DebianDeluge(port(profile, "torrent_server_primary_connectionstring_preference"), profile.getProperty("torrent_password")));
        BountyServer bounties = new BountyServer();
        HttpsProxy.start().route("api.example", bounties);
        HttpsProxy.start().useInThisJvm();
        servers.put("bounties", bounties);
        for (var e : servers.entrySet()) System.out.println("== started " + e.getKey() + " (" + e.getValue().getClass().getSimpleName() + ")");
        // A missing resource gives null and the profile runs unseeded; try-with-resources skips
        // close on a null resource.
        try (InputStream in = ProfileServers.class.getResourceAsStream("/profiles/" + name + ".items")) {
            if (in != null) seed(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }
    }

    private static boolean on(Properties p, String key) {
        // Only the text true, after trimming, turns a service on; a missing key reads as empty and
        // so as off.
        return "true".equals(p.getProperty(key, "").trim());
    }

    private static int port(Properties p, String key) {
        // Only an explicit port counts: a connection string ending in :8080 gives 8080, and one
        // with no port gives -1.
        return URI.create(p.getProperty(key).trim()).getPort();
    }

    private void seed(BufferedReader lines) throws Exception {
        Map<String, String> ids = new HashMap<>();
        // A quoted run keeps its spaces and loses its quotes; anything else splits on whitespace.
        Pattern word = Pattern.compile("\"([^\"]*)\"|(\\S+)");
        for (String line; (line = lines.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String var = null;
            int eq = line.indexOf(" = ");
            // A line counts as an assignment only if no quote comes before " = ", so " = " inside
            // a quoted argument stays part of the words. Example: a = sabnzbd m "two words" 5
            // calls m on the sabnzbd server with "two words" and "5" and saves the result under a.
            if (eq > 0 && !line.substring(0, eq).contains("\"")) {
                var = line.substring(0, eq).trim();
                line = line.substring(eq + 3);
            }
            List<String> words = new ArrayList<>();
            for (Matcher m = word.matcher(line); m.find(); ) {
                String w = m.group(1) != null ? m.group(1) : m.group(2);
                // $name is replaced only in unquoted words, by the id an earlier line saved; a
                // name never saved gives null.
                words.add(m.group(2) != null && w.startsWith("$") ? ids.get(w.substring(1)) : w);
            }
            Object server = servers.get(words.get(0));
            if (server == null) throw new IllegalArgumentException("no server " + words.get(0) + " in this profile: " + line);
            Object item = call(server, words.get(1), words.subList(2, words.size()));
            // A JsonObject result saves its id member; any other result saves its string form.
            if (var != null) ids.put(var, item instanceof JsonObject ? ((JsonObject) item).get("id").getAsString() : String.valueOf(item));
        }
    }

    private static Object call(Object server, String method, List<String> args) throws Exception {
        // getMethods lists public methods, inherited ones too; the first with the right name and
        // argument count is used, so overloads of equal count aren't told apart by type.
        for (Method m : server.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != args.size()) continue;
            Object[] values = new Object[args.size()];
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < values.length; i++) {
                String a = args.get(i);
                // Only int, long, double and boolean parameters are converted; every other
                // parameter receives the word as a String. parseBoolean reads anything but true,
                // ignoring case, as false.
                values[i] = types[i] == int.class ? Integer.parseInt(a) : types[i] == long.class ? Long.parseLong(a)
                        : types[i] == double.class ? Double.parseDouble(a) : types[i] == boolean.class ? Boolean.parseBoolean(a) : a;
            }
            return m.invoke(server, values);
        }
        throw new IllegalArgumentException(server.getClass().getSimpleName() + " has no " + method + " of " + args.size() + " arguments");
    }

    @Override
    public void close() throws Exception {
        for (Object s : servers.values()) {
            // AutoCloseable servers are closed; DebianNzbget and DebianDeluge are stopped when
            // they aren't AutoCloseable.
            if (s instanceof AutoCloseable) ((AutoCloseable) s).close();
            else if (s instanceof DebianNzbget) ((DebianNzbget) s).stop();
            else if (s instanceof DebianDeluge) ((DebianDeluge) s).stop();
        }
    }
}
