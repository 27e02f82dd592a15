// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONObject;

/** An entry of the server's future command (missed, today, soon or later). */
public class FutureEpisode {
    public int tvdbid;
    public int season;
    public int episode;
    public String show_name;
    public String ep_name;
    public String airdate;
    public String airs;
    public String network;
    /** The show's status from the server; the app overwrites it while it searches the episode. */
    public String show_status;

    public FutureEpisode(JSONObject json) {
        tvdbid = json.optInt("tvdbid", json.optInt("indexerid", 0));
        season = json.optInt("season");
        episode = json.optInt("episode");
        show_name = json.optString("show_name", null);
        ep_name = json.optString("ep_name", null);
        airdate = json.optString("airdate", null);
        airs = json.optString("airs", null);
        network = json.optString("network", null);
        show_status = json.optString("show_status", null);
    }
}
