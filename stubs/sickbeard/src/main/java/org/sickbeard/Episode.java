// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import org.json.JSONObject;

/** An episode as the server's episode and show.seasons commands describe it. */
public class Episode {

    public enum StatusEnum {
        WANTED, SKIPPED, SNATCHED, UNAIRED, IGNORED, ARCHIVED, DOWNLOADED;

        /** Reads the server's status text ("Downloaded", "Snatched (Proper)" ...). */
        public static StatusEnum fromJson(String value) {
            if (value != null) {
                String upper = value.trim().toUpperCase(java.util.Locale.US);
                for (StatusEnum status : values()) {
                    if (upper.startsWith(status.name())) return status;
                }
            }
            return SKIPPED;
        }

        /** The status as the server's episode.setstatus command takes it. */
        public String toJson() {
            return name().toLowerCase(java.util.Locale.US);
        }
    }

    public String episode;
    public int season;
    public String name;
    public String description;
    public String airdate;
    public StatusEnum status;
    public String quality;
    public String location;
    public boolean isSearching;
    public boolean isChecked;

    /** @param json the episode's object from the server, or null for an empty row */
    public Episode(JSONObject json) {
        if (json == null) return;
        name = json.optString("name", null);
        description = json.optString("description", null);
        airdate = json.optString("airdate", null);
        status = StatusEnum.fromJson(json.optString("status", null));
        quality = json.optString("quality", null);
        location = json.optString("location", null);
        if (json.has("episode")) episode = json.optString("episode");
        if (json.has("season")) season = json.optInt("season");
    }
}
