// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONObject;

/** One show found by the server's sb.searchtvdb command. */
public class SearchResult {
    private final String id;
    private final String title;
    private final String year;

    public SearchResult(JSONObject json) {
        id = json.optString("tvdbid", json.optString("indexerid", null));
        title = json.optString("name", null);
        String firstAired = json.optString("first_aired", "");
        year = firstAired.length() >= 4 ? firstAired.substring(0, 4) : null;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The year the show first aired, or null when the server does not know. */
    public String getYear() {
        return year;
    }
}
