package com.solvonix.nzb360.nzbdroneapi;

import unnamed.JsonFieldName;

/**
 * Plain holder for one calendar entry. The generated mapper fills these public fields directly,
 * using their JSON names.
 */
public class CalendarItem {
    @JsonFieldName("airDate")
    public String airDate;
    @JsonFieldName("airDateUtc")
    public String airDateUtc;
    /**
     * Numbers and flags are boxed. A missing or null JSON value then stays null instead of
     * becoming 0 or false.
     */
    @JsonFieldName("episodeFileId")
    public Integer episodeFileId;
    @JsonFieldName("episodeNumber")
    public Integer episodeNumber;
    @JsonFieldName("hasFile")
    public Boolean hasFile;
    @JsonFieldName("id")
    public Integer id;
    @JsonFieldName("monitored")
    public Boolean monitored;
    @JsonFieldName("overview")
    public String overview;
    @JsonFieldName("seasonNumber")
    public Integer seasonNumber;
    @JsonFieldName("series")
    public Series series;
    @JsonFieldName("seriesId")
    public Integer seriesId;
    @JsonFieldName("title")
    public String title;
    @JsonFieldName("tvdbId")
    public Integer tvdbId;
    @JsonFieldName("unverifiedSceneNumbering")
    public Boolean unverifiedSceneNumbering;
}
