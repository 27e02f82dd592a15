// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/** One season of a show: its number and, when fetched with show.seasons, its episodes. */
public class Season implements Serializable {
    private static final long serialVersionUID = 1L;

    public int season;
    /** Filled by the app: key 0 holds {downloaded, total} episode counts. */
    public HashMap<Integer, Integer[]> seasonStatuses;
    private transient List<Episode> episodes;

    public Season(int season) {
        this.season = season;
        this.episodes = new java.util.ArrayList<>();
    }

    Season(int season, List<Episode> episodes) {
        this.season = season;
        this.episodes = episodes;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
