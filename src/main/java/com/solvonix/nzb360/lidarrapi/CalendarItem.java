package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import unnamed.JsonKey;

/**
 * Every field is a boxed type or a reference. A key missing from the JSON therefore stays null,
 * and the mapper leaves null fields out when writing.
 */
public class CalendarItem {
    @JsonKey("title")
    public String title;

    @JsonKey("disambiguation")
    public String disambiguation;

    @JsonKey("overview")
    public String overview;

    @JsonKey("artistId")
    public Integer artistId;

    @JsonKey("foreignAlbumId")
    public String foreignAlbumId;

    @JsonKey("monitored")
    public Boolean monitored;

    @JsonKey("anyReleaseOk")
    public Boolean anyReleaseOk;

    @JsonKey("profileId")
    public Integer profileId;

    @JsonKey("duration")
    public Integer duration;

    @JsonKey("albumType")
    public String albumType;

    /**
     * Lists start as null, not empty. An absent or non-array value keeps them null, while []
     * produces an empty list.
     */
    @JsonKey("secondaryTypes")
    public List<Object> secondaryTypes = null;

    @JsonKey("mediumCount")
    public Integer mediumCount;

    @JsonKey("ratings")
    public Ratings ratings;

    @JsonKey("releaseDate")
    public String releaseDate;

    @JsonKey("releases")
    public List<Release> releases = null;

    @JsonKey("genres")
    public List<Object> genres = null;

    @JsonKey("artist")
    public Artist artist;

    @JsonKey("images")
    public List<Image> images = null;

    @JsonKey("links")
    public List<Object> links = null;

    @JsonKey("statistics")
    public Statistics statistics;

    @JsonKey("id")
    public Integer id;

    @JsonKey("grabbed")
    public Boolean grabbed;
}
