/*
 * Holds one series record as plain properties with getters and setters: text fields such as title,
 * path and status, integer ids and counts, flags, a nested episode and quality wrapper, and lists
 * of images, seasons and tags. Series$$JsonObjectMapper fills and writes most of these, but
 * certification, size, sizeOnDisk, sizeleft, tags and rawJsonString are set only through their
 * setters or direct field access. Every setter stores the given reference as is, so a list passed
 * in stays shared with the caller.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.ArrayList;
import java.util.List;

public class Series {
    private String airTime;
    /**
     * Not handled by Series$$JsonObjectMapper, so after parsing it stays null unless
     * setCertification is called.
     */
    private String certification;
    private String cleanTitle;
    /**
     * Replaced whole by the mapper when an episode key is present, and may become null then.
     */
    private Episode episode;
    private Integer episodeCount;
    private Integer episodeFileCount;
    /**
     * Kept as the raw string from JSON; nothing here parses it as a date.
     */
    private String firstAired;
    private Integer id;
    /**
     * Starts as an empty list, but the mapper sets it to null when the images key holds anything
     * other than an array, so callers should check for null.
     */
    private List<Image> images = new ArrayList<Image>();
    private String imdbId;
    private String lastInfoSync;
    private Boolean monitored;
    private String network;
    private String overview;
    private String path;
    private Integer qualityProfileId;
    private QualityWrapper qualityWrapper;
    private Integer runtime;
    private Integer seasonCount;
    private Boolean seasonFolder;
    /**
     * Same default and null rule as images: empty until set, null after parsing a non-array
     * seasons value.
     */
    private List<Season> seasons = new ArrayList<Season>();
    private String seriesType;
    /**
     * Size values are Double and are filled only through setSize and setSizeleft; the mapper
     * leaves both null.
     */
    private Double size;
    /**
     * Typed as Object, so callers must check the runtime type before using it as a number or text.
     */
    private Object sizeOnDisk;
    private Double sizeleft;
    private String status;
    /**
     * Starts empty; the mapper never touches it, so only setTags changes it, and that can set
     * null.
     */
    private List<Tag> tags = new ArrayList<Tag>();
    private String title;
    private String titleSlug;
    private Integer tvRageId;
    private Integer tvdbId;
    private Boolean useSceneNumbering;
    private Integer year;

    public String getAirTime() {
        return airTime;
    }

    public String getCertification() {
        return certification;
    }

    public String getCleanTitle() {
        return cleanTitle;
    }

    public Episode getEpisode() {
        return episode;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public Integer getEpisodeFileCount() {
        return episodeFileCount;
    }

    public String getFirstAired() {
        return firstAired;
    }

    public Integer getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getLastInfoSync() {
        return lastInfoSync;
    }

    public Boolean getMonitored() {
        return monitored;
    }

    public String getNetwork() {
        return network;
    }

    public String getOverview() {
        return overview;
    }

    public String getPath() {
        return path;
    }

    public Integer getQualityProfileId() {
        return qualityProfileId;
    }

    public QualityWrapper getQualityWrapper() {
        return qualityWrapper;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getSeasonCount() {
        return seasonCount;
    }

    public Boolean getSeasonFolder() {
        return seasonFolder;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public String getSeriesType() {
        return seriesType;
    }

    public Double getSize() {
        return size;
    }

    public Object getSizeOnDisk() {
        return sizeOnDisk;
    }

    public Double getSizeleft() { return sizeleft; }

    public String getStatus() {
        return status;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public Integer getTvRageId() {
        return tvRageId;
    }

    public Integer getTvdbId() {
        return tvdbId;
    }

    public Boolean getUseSceneNumbering() {
        return useSceneNumbering;
    }

    public Integer getYear() {
        return year;
    }

    public void setAirTime(String airTime) {
        this.airTime = airTime;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setCleanTitle(String cleanTitle) {
        this.cleanTitle = cleanTitle;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setEpisodeFileCount(Integer episodeFileCount) {
        this.episodeFileCount = episodeFileCount;
    }

    public void setFirstAired(String firstAired) {
        this.firstAired = firstAired;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Accepts null, which the mapper passes for a non-array images value; the list is kept by
     * reference, not copied.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setLastInfoSync(String lastInfoSync) {
        this.lastInfoSync = lastInfoSync;
    }

    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQualityProfileId(Integer qualityProfileId) {
        this.qualityProfileId = qualityProfileId;
    }

    public void setQualityWrapper(QualityWrapper qualityWrapper) {
        this.qualityWrapper = qualityWrapper;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public void setSeasonCount(Integer seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setSeasonFolder(Boolean seasonFolder) {
        this.seasonFolder = seasonFolder;
    }

    /**
     * Same as setImages: null is accepted and the given list is kept by reference.
     */
    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setSeriesType(String seriesType) {
        this.seriesType = seriesType;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public void setSizeOnDisk(Object sizeOnDisk) {
        this.sizeOnDisk = sizeOnDisk;
    }

    public void setSizeleft(Double sizeleft) {
        this.sizeleft = sizeleft;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the list by reference; null is accepted and then returned by getTags.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    public void setTvRageId(Integer tvRageId) {
        this.tvRageId = tvRageId;
    }

    public void setTvdbId(Integer tvdbId) {
        this.tvdbId = tvdbId;
    }

    public void setUseSceneNumbering(Boolean useSceneNumbering) {
        this.useSceneNumbering = useSceneNumbering;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Public and starts as an empty string; the mapper neither reads nor writes it.
     */
    public String rawJsonString = "";
}
