/*
 * Gson bean for the filter lists under the "state" and "tracker_host" keys, each left null when
 * its key is absent.
 */
package com.solvonix.nzb360.torrents.delugestuff.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Filters {
    /**
     * Each entry is itself a list of strings; for example [["a","b"]] parses to one inner list of
     * two strings, and no inner length is enforced.
     */
    @SerializedName("state")
    private List<List<String>> state = null;
    @SerializedName("tracker_host")
    private List<List<String>> trackerHost = null;
    public List<List<String>> getState() {
        return state;
    }
    public List<List<String>> getTrackerHost() {
        return trackerHost;
    }
    public void setState(List<List<String>> state) {
        this.state = state;
    }
    public void setTrackerHost(List<List<String>> trackerHost) { this.trackerHost = trackerHost; }
}
