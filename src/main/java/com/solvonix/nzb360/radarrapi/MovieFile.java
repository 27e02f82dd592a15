/*
 * Holds one movie file as Radarr reports it: ids, relative path, scene name, size, date added,
 * quality, media info and custom formats. Every property is a nullable reference, so the mapper
 * leaves it null both when its key is absent and when its value is JSON null.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.List;

public class MovieFile {
    /**
     * customFormatScore and customFormats are public and also have accessors, so code may bypass
     * the setters; both routes change the same field.
     */
    public Integer customFormatScore;

    public List<CustomFormat> customFormats;

    private String dateAdded;

    private Integer id;

    private MediaInfo mediaInfo;

    private Integer movieId;

    private QualityWrapper quality;

    private String relativePath;

    private String sceneName;

    /**
     * Long rather than Integer, because byte counts above 2147483647 must fit.
     */
    private Long size;

    public Integer getCustomFormatScore() {
        return customFormatScore;
    }

    public List<CustomFormat> getCustomFormats() {
        return customFormats;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public Integer getId() {
        return id;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public Integer getMovieId() {
        return movieId;
    }

    public QualityWrapper getQuality() {
        return quality;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public String getSceneName() {
        return sceneName;
    }

    public Long getSize() {
        return size;
    }

    public void setCustomFormatScore(Integer customFormatScore) {
        this.customFormatScore = customFormatScore;
    }

    public void setCustomFormats(List<CustomFormat> customFormats) {
        this.customFormats = customFormats;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setMovieId(Integer movieId) {
        this.movieId = movieId;
    }

    public void setQuality(QualityWrapper qualityWrapper) {
        this.quality = qualityWrapper;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSize(Long size) {
        this.size = size;
    }
}
