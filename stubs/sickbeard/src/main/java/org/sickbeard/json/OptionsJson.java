// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard.json;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's sb.getdefaults answer: default qualities (API words), status and season folders. */
public class OptionsJson {
    public List<String> initial = new ArrayList<>();
    public List<String> archive = new ArrayList<>();
    public String status;
    public boolean seasonFolders;

    public OptionsJson(JSONObject data) {
        if (data.optJSONArray("initial") != null) {
            for (int i = 0; i < data.optJSONArray("initial").length(); i++) initial.add(data.optJSONArray("initial").optString(i));
        }
        if (data.optJSONArray("archive") != null) {
            for (int i = 0; i < data.optJSONArray("archive").length(); i++) archive.add(data.optJSONArray("archive").optString(i));
        }
        status = data.optString("status", null);
        seasonFolders = data.optInt("season_folders", 1) != 0;
    }
}
