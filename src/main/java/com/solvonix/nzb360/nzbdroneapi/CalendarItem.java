/*
 * Holds one calendar entry as public nullable fields, which its JSON mapper reads and writes
 * directly. Boxed types let a missing or JSON-null key stay null instead of becoming 0 or false.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.google.gson.annotations.SerializedName;

public class CalendarItem {
    @SerializedName("airDate")
    public String airDate;
    @SerializedName("airDateUtc")
    public String airDateUtc;
    @SerializedName("episodeFileId")
    public Integer episodeFileId;
    @SerializedName("episodeNumber")
    public Integer episodeNumber;
    @SerializedName("hasFile")
    public Boolean hasFile;
    @SerializedName("id")
    public Integer id;
    @SerializedName("monitored")
    public Boolean monitored;
    @SerializedName("overview")
    public String overview;
    @SerializedName("seasonNumber")
    public Integer seasonNumber;
    /**
     * Filled from the nested object by the shared Series mapper; it stays null when the value is
     * not an object.
     */
    @SerializedName("series")
    public Series series;
    @SerializedName("seriesId")
    public Integer seriesId;
    @SerializedName("title")
    public String title;
    @SerializedName("tvdbId")
    public Integer tvdbId;
    @SerializedName("unverifiedSceneNumbering")
    public Boolean unverifiedSceneNumbering;
}
