// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard.json;

import org.json.JSONObject;

/** One root directory from the server's sb.getrootdirs answer. */
public class RootDirJson {
    public String location;
    public boolean isDefault;
    public boolean valid;

    public RootDirJson(JSONObject json) {
        location = json.optString("location", null);
        isDefault = json.optInt("default", 0) != 0;
        valid = json.optInt("valid", 1) != 0;
    }
}
