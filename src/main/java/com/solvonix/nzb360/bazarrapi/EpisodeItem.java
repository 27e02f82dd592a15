/*
 * Plain mutable record of one episode's subtitle state: the series and episode ids, file path and
 * scene name, the language profile id, and lists of existing and missing Subtitle entries, which
 * stay null until assigned.
 */
package com.solvonix.nzb360.bazarrapi;

import java.util.ArrayList;

public final class EpisodeItem {
    public int sonarrSeriesId;
    public boolean bazarrEnabledForThisShow;
    public int episode_file_id;
    public String path;
    public int languageProfileId;
    public ArrayList<Subtitle> existingSubtitles;
    public ArrayList<Subtitle> missingSubtitles;
    public boolean exists;
    public int episodeId;
    public String title;
    public String scene_name;
    public int sonarrEpisodeId;
    public boolean forced;
}
