/*
 * Holds one episode. The private fields mirror the JSON keys and are reached through accessors,
 * while public fields such as episodeFile, isChecked and rawJsonString sit outside the mapped
 * JSON. Some accessors replace nulls: getDownloading and getOverview never return null, and three
 * number setters store 0 instead of null.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class Episode {
    private String airDate;
    private String airDateUtc;
    private Boolean downloading;
    /**
     * The JSON mapper does not touch this public field, so it stays null unless other code assigns
     * it.
     */
    public EpisodeFile episodeFile;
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

    //Not part of raw episode json
    public Boolean isChecked = false;
    /**
     * These flags start as false, and rawJsonString starts as empty rather than null, so callers
     * can read them before anything sets them.
     */
    public Boolean isSearching = false;
    public Boolean shouldHighlight = false;
    public Boolean shouldExpand = false;
    public String rawJsonString = "";

    public String getAirDate() {
        return airDate;
    }

    public String getAirDateUtc() {
        return airDateUtc;
    }

    /**
     * Maps null to false so callers always get a non-null Boolean. This also makes the mapper
     * always write this key.
     */
    public Boolean getDownloading() {
        if(downloading == null)
            return false;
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
     * Null becomes "", so callers need no null check, but an unset overview and an empty one look
     * the same.
     */
    public String getOverview() {
        if (overview == null)
            return "";
        else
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

    public void setEpisodeNumber(Integer episodeNumber) {
        // Null becomes 0, so once this setter has run, the getter returns 0 rather than null. An
        // Episode whose setter was never called still returns null.
        this.episodeNumber = episodeNumber != null ? episodeNumber : 0;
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

    public void setSceneEpisodeNumber(Integer sceneEpisodeNumber) {
        this.sceneEpisodeNumber = sceneEpisodeNumber;
    }

    public void setSceneSeasonNumber(Integer sceneSeasonNumber) {
        // Same null-to-0 rule. sceneEpisodeNumber's setter keeps null, so the two scene numbers
        // treat null differently.
        this.sceneSeasonNumber = sceneSeasonNumber != null ? sceneSeasonNumber : 0;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        // Same rule: setSeasonNumber(null) followed by getSeasonNumber() gives 0.
        this.seasonNumber = seasonNumber != null ? seasonNumber : 0;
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
