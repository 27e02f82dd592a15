/*
 * Holds one queue entry as a mutable bean. Parsed values are stored through the setters and read
 * back through the getters, with no checks and no derived state. Numeric fields are boxed, so a
 * missing or JSON-null value stays null rather than 0. The @SerializedName keys equal the field
 * names and the keys used by the QueueItem mapper, so Gson and that mapper read and write the same
 * JSON names.
 */
package com.solvonix.nzb360.nzbdroneapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QueueItem {
    @SerializedName("downloadClient")
    private String downloadClient;
    @SerializedName("downloadId")
    private String downloadId;
    @SerializedName("episodeId")
    private Integer episodeId;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("estimatedCompletionTime")
    private String estimatedCompletionTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("indexer")
    private String indexer;
    @SerializedName("language")
    private Language language;
    @SerializedName("movieId")
    private Integer movieId;
    @SerializedName("outputPath")
    private String outputPath;
    @SerializedName("protocol")
    private String protocol;
    @SerializedName("quality")
    private QualityWrapper quality;
    @SerializedName("seriesId")
    private Integer seriesId;
    @SerializedName("size")
    private Long size;
    @SerializedName("sizeleft")
    private Double sizeleft;
    @SerializedName("status")
    private String status;
    @SerializedName("statusMessages")
    private List<StatusMessage> statusMessages = null;
    @SerializedName("timeleft")
    private String timeleft;
    @SerializedName("title")
    private String title;
    @SerializedName("trackedDownloadState")
    private String trackedDownloadState;
    @SerializedName("trackedDownloadStatus")
    private String trackedDownloadStatus;

    public String getDownloadClient() {
        return downloadClient;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getEstimatedCompletionTime() {
        return estimatedCompletionTime;
    }

    public Integer getId() {
        return id;
    }

    public String getIndexer() {
        return indexer;
    }

    public Language getLanguage() {
        return language;
    }

    public Integer getMovieId() {
        return movieId;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public String getProtocol() {
        return protocol;
    }

    public QualityWrapper getQuality() {
        return quality;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public Long getSize() {
        return size;
    }

    public Double getSizeleft() {
        return sizeleft;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this item.
     */
    public List<StatusMessage> getStatusMessages() {
        return statusMessages;
    }

    public String getTimeleft() {
        return timeleft;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackedDownloadState() {
        return trackedDownloadState;
    }

    /**
     * Never returns null: an unset or null status reads as "". Callers can use it without a check,
     * but they cannot tell "unset" apart from an empty string.
     */
    public String getTrackedDownloadStatus() {
        return trackedDownloadStatus != null ? trackedDownloadStatus : "";
    }

    public void setDownloadClient(String downloadClient) {
        this.downloadClient = downloadClient;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEstimatedCompletionTime(String estimatedCompletionTime) {
        this.estimatedCompletionTime = estimatedCompletionTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIndexer(String indexer) {
        this.indexer = indexer;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setMovieId(Integer movieId) {
        this.movieId = movieId;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setQuality(QualityWrapper quality) {
        this.quality = quality;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setSizeleft(Double sizeleft) {
        this.sizeleft = sizeleft;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessages(List<StatusMessage> statusMessages) {
        this.statusMessages = statusMessages;
    }

    public void setTimeleft(String timeleft) {
        this.timeleft = timeleft;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackedDownloadState(String trackedDownloadState) {
        this.trackedDownloadState = trackedDownloadState;
    }

    /**
     * Accepts null, which the getter then reports as "".
     */
    public void setTrackedDownloadStatus(String trackedDownloadStatus) {
        this.trackedDownloadStatus = trackedDownloadStatus;
    }
}
