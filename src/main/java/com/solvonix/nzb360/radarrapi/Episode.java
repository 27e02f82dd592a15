/*
 * Holds one episode's values with getters and setters, plus three public fields for screen state
 * and raw JSON that no accessor touches. Some accessors put in defaults: getOverview returns an
 * empty string for a null overview. The episode, season and scene-season setters turn null into 0,
 * so after a set those values are never null, while the other boxed fields can be.
 */
package com.solvonix.nzb360.radarrapi;

public class Episode {
    private String airDate;
    private String airDateUtc;
    private Boolean downloading;
    private Integer episodeFileId;
    private Integer episodeNumber;
    private Boolean hasFile;
    private Integer id;
    private Boolean monitored;
    private String overview;
    private Integer sceneEpisodeNumber;
    private Integer sceneSeasonNumber;
    private Integer seasonNumber;
    private Series series;
    private Integer seriesId;
    private String status;
    private String title;
    private Integer tvDbEpisodeId;

    /**
     * Public and mutable, and neither read nor written by the Episode mapper. They start false
     * but, being boxed, can be set to null.
     */
    public Boolean isChecked = false;
    public Boolean isSearching = false;

    /**
     * Starts empty and is not filled by parse or parseField in the Episode mapper.
     */
    public String rawJsonString = "";

    public String getAirDate() {
        return airDate;
    }

    public String getAirDateUtc() {
        return airDateUtc;
    }

    public Boolean getDownloading() {
        return downloading;
    }

    public Integer getEpisodeFileId() {
        return episodeFileId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Boolean getHasFile() {
        return hasFile;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getMonitored() {
        return monitored;
    }

    /**
     * Null becomes "" here, so callers can concatenate or measure the result without a null check,
     * though the stored value may still be null.
     */
    public String getOverview() {
        if(overview == null)
            return "";
        return overview;
    }

    public Integer getSceneEpisodeNumber() {
        return sceneEpisodeNumber;
    }

    public Integer getSceneSeasonNumber() {
        return sceneSeasonNumber;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Series getSeries() {
        return series;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTvDbEpisodeId() {
        return tvDbEpisodeId;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setAirDateUtc(String airDateUtc) {
        this.airDateUtc = airDateUtc;
    }

    public void setDownloading(Boolean downloading) {
        this.downloading = downloading;
    }

    public void setEpisodeFileId(Integer episodeFileId) {
        this.episodeFileId = episodeFileId;
    }

    /**
     * Null is replaced by 0, so a JSON null episode number is stored and later serialized as 0,
     * and a caller cannot tell 0 from missing.
     */
    public void setEpisodeNumber(Integer episodeNumber) {
        if(episodeNumber == null)
            episodeNumber = 0;
        this.episodeNumber = episodeNumber;
    }

    public void setHasFile(Boolean hasFile) {
        this.hasFile = hasFile;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    /**
     * Unlike the scene season number, this setter keeps null as null.
     */
    public void setSceneEpisodeNumber(Integer sceneEpisodeNumber) {
        this.sceneEpisodeNumber = sceneEpisodeNumber;
    }

    public void setSceneSeasonNumber(Integer sceneSeasonNumber) {
        if(sceneSeasonNumber == null)
            sceneSeasonNumber = 0;
        this.sceneSeasonNumber = sceneSeasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        if(seasonNumber == null)
            seasonNumber = 0;
        this.seasonNumber = seasonNumber;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTvDbEpisodeId(Integer tvDbEpisodeId) {
        this.tvDbEpisodeId = tvDbEpisodeId;
    }

}
