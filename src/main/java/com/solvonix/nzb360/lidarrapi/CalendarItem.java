/*
 * Holds one calendar entry as public fields that CalendarItem$$JsonObjectMapper reads and writes
 * directly, and each @SerializedName key is the same string that mapper matches. Numeric and
 * boolean fields use wrapper types, so an absent or JSON null value stays null and is then left
 * out when serialized, rather than defaulting to 0 or false.
 */
package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalendarItem {
    @SerializedName("title")
    public String title;

    @SerializedName("disambiguation")
    public String disambiguation;

    @SerializedName("overview")
    public String overview;

    @SerializedName("artistId")
    public Integer artistId;

    @SerializedName("foreignAlbumId")
    public String foreignAlbumId;

    @SerializedName("monitored")
    public Boolean monitored;

    @SerializedName("anyReleaseOk")
    public Boolean anyReleaseOk;

    @SerializedName("profileId")
    public Integer profileId;

    @SerializedName("duration")
    public Integer duration;

    @SerializedName("albumType")
    public String albumType;

    /**
     * Lists start as null, not empty, so a missing array and an empty one stay distinguishable.
     */
    @SerializedName("secondaryTypes")
    public List<Object> secondaryTypes = null;

    @SerializedName("mediumCount")
    public Integer mediumCount;

    @SerializedName("ratings")
    public Ratings ratings;

    @SerializedName("releaseDate")
    public String releaseDate;

    @SerializedName("releases")
    public List<Release> releases = null;

    @SerializedName("genres")
    public List<Object> genres = null;

    @SerializedName("artist")
    public Artist artist;

    @SerializedName("images")
    public List<Image> images = null;

    @SerializedName("links")
    public List<Object> links = null;

    @SerializedName("statistics")
    public Statistics statistics;

    @SerializedName("id")
    public Integer id;

    @SerializedName("grabbed")
    public Boolean grabbed;
}
