// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The server's sb.searchtvdb answer. */
public class SearchResults {
    public ArrayList<SearchResult> results = new ArrayList<>();

    public SearchResults(JSONObject data) {
        JSONArray array = data == null ? null : data.optJSONArray("results");
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i) != null) results.add(new SearchResult(array.optJSONObject(i)));
        }
    }
}
