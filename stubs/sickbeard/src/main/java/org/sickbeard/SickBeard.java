// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sickbeard.json.OptionsJson;
import org.sickbeard.json.RootDirJson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * Client of a SickBeard-type server's JSON API: every command is a GET of
 * {@code <server>/api/<key>/?cmd=<command>&...}, answered with
 * {@code {"result": "success"|"failure"|..., "message": ..., "data": ...}}.
 * The server address may carry {@code user:password@}, sent as basic authentication.
 */
public class SickBeard {

    private static final int TIMEOUT_MS = 15000;

    /** The server answered, but not with success. */
    private static final class FailedAnswer extends IOException {
        FailedAnswer(String message) {
            super(message);
        }
    }

    private final String server;
    private final String apiKey;
    private final String authorization;

    public SickBeard(String url, String apiKey) {
        String address = url == null ? "" : url.trim();
        if (!address.startsWith("http://") && !address.startsWith("https://")) address = "http://" + address;
        String auth = null;
        int schemeEnd = address.indexOf("://") + 3;
        int at = address.lastIndexOf('@');
        if (at > schemeEnd) {
            String userInfo = address.substring(schemeEnd, at);
            auth = "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            address = address.substring(0, schemeEnd) + address.substring(at + 1);
        }
        while (address.endsWith("/")) address = address.substring(0, address.length() - 1);
        this.server = address;
        this.apiKey = apiKey == null ? "" : apiKey.trim();
        this.authorization = auth;
    }

    /** The server's own web address, without credentials. */
    public URI getBaseServerUri() throws URISyntaxException {
        return new URI(server + "/");
    }

    private String commandUrl(String cmd, String... params) {
        StringBuilder url = new StringBuilder(server).append("/api/").append(encode(apiKey)).append("/?cmd=").append(cmd);
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] == null) continue;
            url.append('&').append(params[i]).append('=').append(encode(params[i + 1]));
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one command and returns the whole answer; a failed answer throws with the server's message. */
    private JSONObject call(String cmd, String... params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(commandUrl(cmd, params)).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("Accept", "application/json");
        if (authorization != null) connection.setRequestProperty("Authorization", authorization);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " from " + server);
            String body = read(connection.getInputStream());
            JSONObject answer = new JSONObject(body);
            String result = answer.optString("result", "");
            if (!"success".equalsIgnoreCase(result)) {
                String message = answer.optString("message", "");
                throw new FailedAnswer(message.isEmpty() ? cmd + ": " + result : message);
            }
            return answer;
        } catch (JSONException e) {
            throw new IOException("Unreadable answer from " + server + ": " + e.getMessage(), e);
        } finally {
            connection.disconnect();
        }
    }

    /** Runs a command whose only outcome is success or failure. */
    private boolean succeeds(String cmd, String... params) throws IOException {
        try {
            call(cmd, params);
            return true;
        } catch (FailedAnswer e) {
            return false;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static String qualities(EnumSet<Show.QualityEnum> set) {
        StringBuilder joined = new StringBuilder();
        if (set != null) {
            for (Show.QualityEnum quality : set) {
                if (joined.length() > 0) joined.append('|');
                joined.append(quality.toJson());
            }
        }
        return joined.toString();
    }

    // ---- sb.* ----

    public boolean sbPing() throws IOException {
        return succeeds("sb.ping");
    }

    public boolean sbRestart() throws IOException {
        return succeeds("sb.restart");
    }

    public OptionsJson sbGetDefaults() throws IOException {
        return new OptionsJson(call("sb.getdefaults").optJSONObject("data"));
    }

    public ArrayList<RootDirJson> sbGetRootDirs() throws IOException {
        JSONArray data = call("sb.getrootdirs").optJSONArray("data");
        ArrayList<RootDirJson> dirs = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i) != null) dirs.add(new RootDirJson(data.optJSONObject(i)));
            }
        }
        return dirs;
    }

    public SearchResults sbSearchTvDb(String name, LanguageEnum language) throws IOException {
        return new SearchResults(call("sb.searchtvdb", "name", name, "lang", language == null ? null : language.getCode()).optJSONObject("data"));
    }

    // ---- shows ----

    public ArrayList<Show> shows() throws IOException {
        JSONObject data = call("shows").optJSONObject("data");
        ArrayList<Show> shows = new ArrayList<>();
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String id = keys.next();
                JSONObject item = data.optJSONObject(id);
                if (item == null) continue;
                Show show = new Show(item);
                show.id = id;
                shows.add(show);
            }
        }
        return shows;
    }

    public Show show(String tvdbid) throws IOException {
        Show show = new Show(call("show", "tvdbid", tvdbid).optJSONObject("data"));
        show.id = tvdbid;
        return show;
    }

    /** Every season with its episodes, in ascending season and episode order. */
    public List<Season> showSeasons(String tvdbid) throws IOException {
        JSONObject data = call("show.seasons", "tvdbid", tvdbid).optJSONObject("data");
        List<Season> seasons = new ArrayList<>();
        if (data == null) return seasons;
        for (Iterator<String> seasonKeys = data.keys(); seasonKeys.hasNext(); ) {
            String seasonKey = seasonKeys.next();
            JSONObject episodesJson = data.optJSONObject(seasonKey);
            int seasonNumber = Integer.parseInt(seasonKey);
            List<Episode> episodes = new ArrayList<>();
            if (episodesJson != null) {
                for (Iterator<String> episodeKeys = episodesJson.keys(); episodeKeys.hasNext(); ) {
                    String episodeKey = episodeKeys.next();
                    Episode episode = new Episode(episodesJson.optJSONObject(episodeKey));
                    episode.episode = episodeKey;
                    episode.season = seasonNumber;
                    episodes.add(episode);
                }
            }
            Collections.sort(episodes, (a, b) -> Integer.compare(Integer.parseInt(a.episode), Integer.parseInt(b.episode)));
            seasons.add(new Season(seasonNumber, episodes));
        }
        Collections.sort(seasons, (a, b) -> Integer.compare(a.season, b.season));
        return seasons;
    }

    public URI showGetPoster(String tvdbid) throws URISyntaxException {
        return new URI(commandUrl("show.getposter", "tvdbid", tvdbid));
    }

    public URI showGetBanner(String tvdbid) throws URISyntaxException {
        return new URI(commandUrl("show.getbanner", "tvdbid", tvdbid));
    }

    public boolean showAddNew(String tvdbid, String location, LanguageEnum language, Boolean seasonFolders,
                              Episode.StatusEnum status, EnumSet<Show.QualityEnum> initial,
                              EnumSet<Show.QualityEnum> archive) throws IOException {
        return succeeds("show.addnew", "tvdbid", tvdbid, "location", location,
                "lang", language == null ? null : language.getCode(),
                "season_folder", seasonFolders == null ? null : (seasonFolders ? "1" : "0"),
                "status", status == null ? null : status.toJson(),
                "initial", initial == null ? null : qualities(initial),
                "archive", archive == null ? null : qualities(archive));
    }

    public boolean showSetQuality(String tvdbid, EnumSet<Show.QualityEnum> initial, EnumSet<Show.QualityEnum> archive) throws IOException {
        return succeeds("show.setquality", "tvdbid", tvdbid,
                "initial", initial == null ? null : qualities(initial),
                "archive", archive == null ? null : qualities(archive));
    }

    public boolean showDelete(String tvdbid) throws IOException {
        return succeeds("show.delete", "tvdbid", tvdbid);
    }

    public boolean showUpdate(String tvdbid) throws IOException {
        return succeeds("show.update", "tvdbid", tvdbid);
    }

    public boolean showPause(String tvdbid, Boolean pause) throws IOException {
        return succeeds("show.pause", "tvdbid", tvdbid, "pause", pause != null && pause ? "1" : "0");
    }

    // ---- episodes ----

    public Episode episode(String tvdbid, String season, String episode, boolean fullPath) throws IOException {
        Episode result = new Episode(call("episode", "tvdbid", tvdbid, "season", season, "episode", episode,
                "full_path", fullPath ? "1" : "0").optJSONObject("data"));
        result.episode = episode;
        result.season = Integer.parseInt(season);
        return result;
    }

    public boolean episodeSearch(String tvdbid, String season, String episode) throws IOException {
        return succeeds("episode.search", "tvdbid", tvdbid, "season", season, "episode", episode);
    }

    /** Sets one episode's status, or the whole season's when episode is null. */
    public boolean episodeSetStatus(String tvdbid, String season, String episode, Episode.StatusEnum status) throws IOException {
        return succeeds("episode.setstatus", "tvdbid", tvdbid, "season", season, "episode", episode,
                "status", status.toJson(), "force", "1");
    }

    /** Sets the status of each listed episode; true when every one succeeded. */
    public boolean episodeSetStatus(String tvdbid, List<SeasonEpisodePair> episodes, Episode.StatusEnum status) throws IOException {
        boolean all = true;
        for (SeasonEpisodePair pair : episodes) {
            all &= episodeSetStatus(tvdbid, String.valueOf(pair.season), String.valueOf(pair.episode), status);
        }
        return all;
    }

    // ---- future / history ----

    public FutureEpisodes future(FutureEpisodes.SortEnum sort) throws IOException {
        JSONObject data = call("future", "sort", sort == null ? null : sort.toJson(), "type", "missed|today|soon|later").optJSONObject("data");
        return new FutureEpisodes(data == null ? new JSONObject() : data);
    }

    public History history() throws IOException {
        return new History(call("history").optJSONArray("data"));
    }

    public boolean historyClear() throws IOException {
        return succeeds("history.clear");
    }

    public boolean historyTrim() throws IOException {
        return succeeds("history.trim");
    }
}
