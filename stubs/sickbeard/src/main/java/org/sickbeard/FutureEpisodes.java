// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's future command: episodes grouped by when they air. */
public class FutureEpisodes {

    public enum SortEnum {
        DATE, NETWORK, NAME;

        public String toJson() {
            return name().toLowerCase(java.util.Locale.US);
        }
    }

    public List<FutureEpisode> missed;
    public List<FutureEpisode> today;
    public List<FutureEpisode> soon;
    public List<FutureEpisode> later;

    public FutureEpisodes(JSONObject data) {
        missed = list(data.optJSONArray("missed"));
        today = list(data.optJSONArray("today"));
        soon = list(data.optJSONArray("soon"));
        later = list(data.optJSONArray("later"));
    }

    private static List<FutureEpisode> list(JSONArray array) {
        ArrayList<FutureEpisode> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) list.add(new FutureEpisode(item));
            }
        }
        return list;
    }
}
