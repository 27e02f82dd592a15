/*
 * Describes one manual subtitle search result, with provider, language, scores, match and release
 * lists and a url, plus two mutable status flags.
 */
package com.solvonix.nzb360.bazarrapi;

import java.util.ArrayList;

public final class ManualEpisodeSearchItem {
    public boolean isDownloading;
    public boolean isFetched;
    public int orig_score;
    public String provider;
    public String language;
    public ArrayList<String> dont_matches;
    public String hearing_impaired;
    public String subtitle;
    public String url;
    public int score;
    public int score_without_hash;
    public String uploader;
    public ArrayList<String> release_info;
    public ArrayList<String> matches;
    /**
     * Both flags start false; the list fields stay null until assigned.
     */
    public ManualEpisodeSearchItem() {
        isDownloading = false;
        isFetched = false;
    }
}
