/*
 * Holds one file record with getters and setters, and only the season number setter changes its
 * input.
 */
package com.solvonix.nzb360.radarrapi;

public class EpisodeFile {

    private String dateAdded;
    private Integer id;
    private String path;
    /**
     * A nested object that the QualityWrapper mapper parses and writes, rather than this class.
     */
    private QualityWrapper quality;
    private Integer seasonNumber;
    private Integer seriesId;
    /**
     * A Long, so values above the int range fit, and a missing size stays null.
     */
    private Long size;

    public String getDateAdded() {
        return dateAdded;
    }

    public Integer getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public QualityWrapper getQuality() {
        return quality;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public Long getSize() {
        return size;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuality(QualityWrapper quality) {
        this.quality = quality;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        // Null becomes 0 here, so a record without a season number cannot be told apart from one
        // in season 0.
        if(seasonNumber == null)
            seasonNumber = 0;
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setSize(Long size) {
        this.size = size;
    }

}
