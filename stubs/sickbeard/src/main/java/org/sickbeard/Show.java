// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A show as the server's shows and show commands describe it. Kept on disk by the app, hence Serializable. */
public class Show implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The qualities the server knows; the lower-case name is the API's word for each. */
    public enum QualityEnum {
        SDTV, SDDVD, HDTV, RAWHDTV, FULLHDTV, HDWEBDL, FULLHDWEBDL, HDBLURAY, FULLHDBLURAY, UNKNOWN;

        public static QualityEnum fromJson(String value) {
            if (value == null) return null;
            for (QualityEnum quality : values()) {
                if (quality.name().equalsIgnoreCase(value.trim())) return quality;
            }
            return null;
        }

        public String toJson() {
            return name().toLowerCase(Locale.US);
        }
    }

    /** Which pictures the server has cached for the show. */
    public static class Cache implements Serializable {
        private static final long serialVersionUID = 1L;
        public boolean banner;
        public boolean poster;
    }

    /** The show's initial and archive qualities, as the API's lower-case words. */
    public static class QualityDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        public List<String> initial = new ArrayList<>();
        public List<String> archive = new ArrayList<>();
    }

    public String id;
    public String showName;
    public String status;
    public String network;
    public String airs;
    public String nextAirDate;
    public String posterUrl;
    public boolean paused;
    public int tvrageId;
    public Cache cache = new Cache();
    public QualityDetails qualityDetails = new QualityDetails();
    /** Empty unless the answer lists the seasons (show does, shows does not): the app opens a listed show on it. */
    public List<Season> seasonList = new ArrayList<>();

    /** @param json the show's object from the server, or null for an empty show */
    public Show(JSONObject json) {
        if (json == null) return;
        if (json.has("tvdbid")) id = json.optString("tvdbid");
        else if (json.has("indexerid")) id = json.optString("indexerid");
        showName = json.optString("show_name", null);
        status = json.optString("status", null);
        network = json.optString("network", null);
        airs = json.optString("airs", null);
        nextAirDate = json.optString("next_ep_airdate", null);
        paused = json.optInt("paused", 0) != 0;
        tvrageId = json.optInt("tvrage_id", 0);
        JSONObject cacheJson = json.optJSONObject("cache");
        if (cacheJson != null) {
            cache.banner = cacheJson.optInt("banner", 0) != 0;
            cache.poster = cacheJson.optInt("poster", 0) != 0;
        }
        JSONObject details = json.optJSONObject("quality_details");
        if (details != null) {
            qualityDetails.initial = strings(details.optJSONArray("initial"));
            qualityDetails.archive = strings(details.optJSONArray("archive"));
        }
        JSONArray seasons = json.optJSONArray("season_list");
        if (seasons != null) {
            seasonList = new ArrayList<>();
            for (int i = 0; i < seasons.length(); i++) seasonList.add(new Season(seasons.optInt(i)));
        }
    }

    static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        }
        return list;
    }
}
