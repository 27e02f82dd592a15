package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

/**
 * The collection a Radarr movie belongs to: its title and TMDB id. Collection$$JsonObjectMapper
 * matches the keys "title" and "tmdbId".
 */
public class Collection {
    @SerializedName("title")
    public String title;

    @SerializedName("tmdbId")
    public Integer tmdbId;

    public String getTitle() {
        return title;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdbId(Integer tmdbId) {
        this.tmdbId = tmdbId;
    }
}
