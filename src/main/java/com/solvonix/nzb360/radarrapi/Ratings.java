/*
 * Holds a movie's rating data, either as imdb and tmdb sub-ratings or as a plain value and vote
 * count, and getValue and getVotes decide which one is reported. Gson reads it through the
 * SerializedName keys, and Ratings$$JsonObjectMapper fills it through the setters.
 */
package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

public class Ratings {
    @SerializedName("imdb")
    private Tmdb imdb;
    @SerializedName("tmdb")
    private Tmdb tmdb;
    @SerializedName("value")
    private Double value;
    @SerializedName("votes")
    private Integer votes;

    public Tmdb getImdb() {
        return this.imdb;
    }

    public Tmdb getTmdb() {
        return this.tmdb;
    }

    // Prefers the IMDb rating, then TMDb, then the raw value; rounded to one decimal
    public Double getValue() {
        // The score is scaled by ten, rounded to a whole number and scaled back: 8.25 becomes
        // 82.5, rounds to 83 and returns 8.3. With all three sources null the result is 0.0, never
        // null.
        return Math.round((this.imdb != null ? this.imdb.getValue().doubleValue() : this.tmdb != null ? this.tmdb.getValue().doubleValue() : this.value == null ? 0.0d : this.value.doubleValue()) * 10.0d) / 10.0d;
    }

    public Integer getVotes() {
        // Falls back to the votes field only when tmdb is null; imdb's votes are never used.
        return this.tmdb != null ? this.tmdb.getVotes() : this.votes;
    }

    public void setImdb(Tmdb imdb) {
        this.imdb = imdb;
    }

    public void setTmdb(Tmdb tmdb) {
        this.tmdb = tmdb;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setVotes(Integer votes) {
        this.votes = votes;
    }

    /**
     * Returns what getValue() returns regardless of isRounded, so the result is rounded either
     * way.
     */
    public Double getValue(boolean isRounded) {
        if (this.getValue() == null) {
            return 0.0;
        }
        return this.getValue();
    }
}
