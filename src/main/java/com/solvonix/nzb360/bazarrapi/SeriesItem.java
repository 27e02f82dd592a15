/*
 * Plain mutable record of one series' subtitle summary, keyed by sonarrSeriesId, with languages,
 * audio_langauge, profile, and counts of missing episodes and episode files.
 */
package com.solvonix.nzb360.bazarrapi;

import java.util.ArrayList;

public final class SeriesItem {
    public int sonarrSeriesId;
    public boolean exists;
    public ArrayList<Subtitle> languages;
    public AudioLanguage audio_langauge;
    public boolean hearing_impaired;
    public LanguageProfile languageProfile;
    public int episodesMissing;
    public int episodesFileCount;
    public int profileId;
    public boolean forced;
}
