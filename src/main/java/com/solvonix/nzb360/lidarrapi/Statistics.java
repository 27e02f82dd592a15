/*
 * Holds counts for a collection (albums, tracks, total tracks and track files), two percentages
 * and a size on disk. Every field is boxed and may be null. Code reading the getters must check
 * for null before unboxing.
 */
package com.solvonix.nzb360.lidarrapi;

public class Statistics {
    private Integer albumCount;
    private Double percentOfEpisodes;
    private Double percentOfTracks;
    /**
     * This is a Long rather than an Integer, so values beyond 2147483647 fit.
     */
    private Long sizeOnDisk;
    private Integer totalTrackCount;
    private Integer trackCount;
    private Integer trackFileCount;

    public Integer getAlbumCount() {
        return albumCount;
    }

    public Double getPercentOfEpisodes() {
        return percentOfEpisodes;
    }

    public Double getPercentOfTracks() {
        return percentOfTracks;
    }

    public Long getSizeOnDisk() {
        return sizeOnDisk;
    }

    public Integer getTotalTrackCount() {
        return totalTrackCount;
    }

    public Integer getTrackCount() {
        return trackCount;
    }

    public Integer getTrackFileCount() {
        // A stored null reads as 0 here, so this getter cannot tell an unset count from a real
        // zero.
        return trackFileCount == null ? 0 : trackFileCount;
    }

    public void setAlbumCount(Integer albumCount) {
        this.albumCount = albumCount;
    }

    public void setPercentOfEpisodes(Double percentOfEpisodes) {
        this.percentOfEpisodes = percentOfEpisodes;
    }

    public void setPercentOfTracks(Double percentOfTracks) {
        this.percentOfTracks = percentOfTracks;
    }

    public void setSizeOnDisk(Long sizeOnDisk) {
        this.sizeOnDisk = sizeOnDisk;
    }

    public void setTotalTrackCount(Integer totalTrackCount) {
        this.totalTrackCount = totalTrackCount;
    }

    public void setTrackCount(Integer trackCount) {
        this.trackCount = trackCount;
    }

    public void setTrackFileCount(Integer trackFileCount) {
        this.trackFileCount = trackFileCount;
    }
}
