/*
 * Holds one release offered for download, as listed by an indexer, in boxed fields that stay null
 * until a setter fills them, so null stands for a value that was absent. Most fields pair a
 * private value with a plain getter and setter; the public fields rawJsonString, isDownloading,
 * isFetched, episodeId and isSelected have no accessors and are read and written directly. The
 * constructor and the rawJsonString initializer give those public fields, the two lists and the
 * custom format score their starting values, so a fresh instance differs from an all-null one only
 * in them.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.solvonix.nzb360.radarrapi.CustomFormat;

import java.util.ArrayList;
import java.util.List;

public class Release {
    private Integer age;
    private Double ageHours;
    private Boolean approved;
    /**
     * Starts at 0 from the constructor, unlike the other boxed numbers, so it reads as 0 unless a
     * setter later passes null.
     */
    private Integer customFormatScore;

    public List<CustomFormat> getCustomFormats() {
        return customFormats;
    }

    public void setCustomFormats(List<CustomFormat> customFormats) {
        this.customFormats = customFormats;
    }

    /**
     * Declared after its accessors but still the field they use; the constructor leaves it null,
     * so callers of getCustomFormats must check for null before iterating.
     */
    private List<CustomFormat> customFormats;
    /**
     * Starts as an empty string rather than null and has no accessor.
     */
    public String rawJsonString = "";
    /**
     * These public flags and episodeId are set by the constructor to false and 0, so none of them
     * starts null.
     */
    public Boolean isDownloading;
    public Boolean isFetched;
    public Integer episodeId;
    public Boolean isSelected;

    private Boolean downloadAllowed;
    private String downloadUrl;
    private List<Integer> episodeNumbers;
    private Boolean fullSeason;
    private String guid;
    private String indexer;
    private Integer indexerId;
    private String infoUrl;
    private String language;
    private Integer leechers;
    private String protocol;
    /**
     * Kept as the raw text it was given; nothing here parses it as a date.
     */
    private String publishDate;
    private QualityWrapper quality;
    private List<String> rejections;
    private String releaseGroup;
    private Boolean sceneSource;
    private Integer seasonNumber;
    private Integer seeders;
    private String seriesTitle;
    /**
     * Boxed, so it is null until set; unboxing it to a long before a size arrives throws a
     * NullPointerException.
     */
    private Long size;
    private String title;
    private Integer tvRageId;

    public Release()
    {
        isDownloading = false;
        isFetched = false;
        episodeId = 0;
        isSelected = false;
        // Both lists start empty so a new Release can be iterated without null checks;
        // customFormats, by contrast, is left null.
        episodeNumbers = new ArrayList<Integer>();
        rejections = new ArrayList<String>();
        customFormats = null;
        customFormatScore = 0;
    }

    public Integer getAge() {
        return age;
    }

    public Double getAgeHours() {
        return ageHours;
    }

    public Boolean getApproved() {
        return approved;
    }

    public Integer getCustomFormatScore() {
        return customFormatScore;
    }

    public Boolean getDownloadAllowed() {
        return downloadAllowed;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this Release.
     */
    public List<Integer> getEpisodeNumbers() {
        return episodeNumbers;
    }

    public Boolean getFullSeason() {
        return fullSeason;
    }

    public String getGuid() {
        return guid;
    }

    public String getIndexer() {
        return indexer;
    }

    public Integer getIndexerId() {
        return indexerId;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLeechers() {
        return leechers;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public QualityWrapper getQuality() {
        return quality;
    }

    public List<String> getRejections() {
        return rejections;
    }

    public String getReleaseGroup() {
        return releaseGroup;
    }

    public Boolean getSceneSource() {
        return sceneSource;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getSeeders() {
        return seeders;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public Long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTvRageId() {
        return tvRageId;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAgeHours(Double ageHours) {
        this.ageHours = ageHours;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setCustomFormatScore(Integer customFormatScore) {
        this.customFormatScore = customFormatScore;
    }

    public void setDownloadAllowed(Boolean downloadAllowed) {
        this.downloadAllowed = downloadAllowed;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Stores the reference as given; passing null undoes the constructor's empty list and makes
     * getEpisodeNumbers return null.
     */
    public void setEpisodeNumbers(List<Integer> episodeNumbers) {
        this.episodeNumbers = episodeNumbers;
    }

    public void setFullSeason(Boolean fullSeason) {
        this.fullSeason = fullSeason;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIndexer(String indexer) {
        this.indexer = indexer;
    }

    public void setIndexerId(Integer indexerId) {
        this.indexerId = indexerId;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLeechers(Integer leechers) {
        this.leechers = leechers;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setQuality(QualityWrapper quality) {
        this.quality = quality;
    }

    /**
     * As with setEpisodeNumbers, the list is kept by reference and null is stored as is.
     */
    public void setRejections(List<String> rejections) {
        this.rejections = rejections;
    }

    public void setReleaseGroup(String releaseGroup) {
        this.releaseGroup = releaseGroup;
    }

    public void setSceneSource(Boolean sceneSource) {
        this.sceneSource = sceneSource;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeeders(Integer seeders) {
        this.seeders = seeders;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTvRageId(Integer tvRageId) {
        this.tvRageId = tvRageId;
    }
}
