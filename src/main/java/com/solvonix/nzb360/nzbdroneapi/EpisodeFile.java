/*
 * Holds one episode file record as read from or written to JSON, with every field a boxed number
 * or a reference so that a missing value can stay null.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.solvonix.nzb360.radarrapi.CustomFormat;
import com.solvonix.nzb360.radarrapi.MediaInfo;

import java.util.List;

public class EpisodeFile {
    private Integer customFormatScore;
    private List<CustomFormat> customFormats;
    private String dateAdded;
    private Integer id;
    private MediaInfo mediaInfo;
    private String path;
    private QualityWrapper quality;
    private String relativePath;
    private String sceneName;
    private Integer seasonNumber;
    private Integer seriesId;
    /**
     * Boxed so an absent size stays null and is left out when serialized rather than written as 0.
     */
    private Long size;

    public Integer getCustomFormatScore() {
        return this.customFormatScore;
    }

    public List<CustomFormat> getCustomFormats() {
        return this.customFormats;
    }

    public String getDateAdded() {
        return this.dateAdded;
    }

    public Integer getId() {
        return this.id;
    }

    public MediaInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public String getPath() {
        return this.path;
    }

    public QualityWrapper getQuality() {
        return this.quality;
    }

    public String getRelativePath() {
        return this.relativePath;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public Integer getSeriesId() {
        return this.seriesId;
    }

    public Long getSize() {
        return this.size;
    }

    public void setCustomFormatScore(Integer num) {
        this.customFormatScore = num;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getCustomFormats.
     */
    public void setCustomFormats(List<CustomFormat> list) {
        this.customFormats = list;
    }

    public void setDateAdded(String str) {
        this.dateAdded = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setQuality(QualityWrapper qualityWrapper) {
        this.quality = qualityWrapper;
    }

    public void setRelativePath(String str) {
        this.relativePath = str;
    }

    public void setSceneName(String str) {
        this.sceneName = str;
    }

    /**
     * Null is replaced by 0, so once this setter has run the field is never null; it stays null
     * only while the setter has not been called, as when the JSON has no seasonNumber member. For
     * example, setSeasonNumber(null) followed by getSeasonNumber() returns 0.
     */
    public void setSeasonNumber(Integer num) {
        if (num == null) {
            num = 0;
        }
        this.seasonNumber = num;
    }

    public void setSeriesId(Integer num) {
        this.seriesId = num;
    }

    public void setSize(Long size) {
        this.size = size;
    }
}
