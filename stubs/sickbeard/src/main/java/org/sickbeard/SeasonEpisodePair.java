// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

/** One episode, named by its season and episode numbers. */
public class SeasonEpisodePair {
    public final int season;
    public final int episode;

    public SeasonEpisodePair(int season, int episode) {
        this.season = season;
        this.episode = episode;
    }
}
