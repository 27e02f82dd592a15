/*
 * Mutable holder for one record, filled by the Record mapper through its setters. Every field
 * starts null and stays null when its key is missing, null or of the wrong shape.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class Record {
    /**
     * Nested objects are filled by their own mappers and may be null on their own, apart from the
     * matching ID fields.
     */
    private Data data;
    /**
     * Kept as the raw JSON string with no date conversion.
     */
    private String date;
    private Episode episode;
    /**
     * Boxed so a missing ID reads as null rather than 0.
     */
    private Integer episodeId;
    private String eventType;
    private Integer id;
    private QualityWrapper quality;
    private Series series;
    private Integer seriesId;
    private String sourceTitle;

    public Data getData() {
        return data;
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

    public QualityWrapper getQuality() {
        return quality;
    }

    public Series getSeries() {
        return series;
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

    public void setQuality(QualityWrapper quality) {
        this.quality = quality;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }
}
