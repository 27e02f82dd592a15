/*
 * Plain mutable record of one movie's subtitle state, keyed by radarrId: its language lists,
 * existing and missing Subtitle lists, the language profile both as an object and as profileId,
 * and audio_langauge.
 */
package com.solvonix.nzb360.bazarrapi;

import java.util.ArrayList;

public final class MovieItem {
    public ArrayList<Subtitle> languages;
    public LanguageProfile languageProfile;
    public int profileId;
    public boolean exists;
    public ArrayList<Subtitle> missingSubtitles;
    public String desired_languages;
    public ArrayList<Subtitle> existingSubtitles;
    public String path;
    public String title;
    public int radarrId;
    public boolean forced;
    public String hearing_impaired;
    public AudioLanguage audio_langauge;
    public String scene_name;
}
