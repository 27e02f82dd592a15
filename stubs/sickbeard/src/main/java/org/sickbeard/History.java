// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONArray;

import java.util.ArrayList;

/** The server's history command: downloads and snatches, newest first. */
public class History {
    public ArrayList<HistoryItem> items = new ArrayList<>();

    public History(JSONArray data) {
        if (data == null) return;
        for (int i = 0; i < data.length(); i++) {
            if (data.optJSONObject(i) != null) items.add(new HistoryItem(data.optJSONObject(i)));
        }
    }
}
