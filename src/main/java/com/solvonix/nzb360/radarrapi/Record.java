/*
 * Carries one history event: its ids, date, event type, source title and quality, plus the linked
 * movie or episode and an extra data object. Every field is a plain value read and written through
 * getters and setters, except movie and isHeaderField, which are public and can also be assigned
 * directly.
 */
package com.solvonix.nzb360.radarrapi;

public class Record {

    private Data data;
    private String date;
    private Episode episode;
    /**
     * The ids are boxed Integers, so each stays null until a setter gives it a value.
     */
    private Integer episodeId;
    private String eventType;
    private Integer id;
    public Movie movie;
    private Integer movieId;
    private QualityWrapper quality;
    private Integer seriesId;
    private String sourceTitle;
    /**
     * Starts as false rather than null, so reading it as a boolean does not throw unless null is
     * assigned later.
     */
    public Boolean isHeaderField = false;

    public Data getData() {
        return this.data;
    }

    public String getDate() {
        return date;
    }

    public Episode getEpisode() {
        return episode;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getEventType() {
        return eventType;
    }

    public Integer getId() {
        return id;
    }

    public Movie getMovie() {
        return this.movie;
    }

    public Integer getMovieId() {
        return movieId;
    }

    public QualityWrapper getQuality() {
        return quality;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public void setMovieId(Integer movieId) {
        this.movieId = movieId;
    }

    public void setQuality(QualityWrapper quality) {
        this.quality = quality;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }
}
