// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONObject;

/** One entry of the server's history command. */
public class HistoryItem {
    public String show;
    public int season;
    public String episode;
    public String status;
    public String provider;
    public String quality;
    public String date;

    public HistoryItem(JSONObject json) {
        show = json.optString("show_name", null);
        season = json.optInt("season");
        episode = json.optString("episode", "0");
        status = json.optString("status", null);
        provider = json.optString("provider", null);
        quality = json.optString("quality", null);
        date = json.optString("date", null);
    }
}
