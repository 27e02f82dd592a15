/*
 * Gson bean for one torrent entry, each field filled from the snake_case JSON key in its
 * annotation and exposed through plain getters and setters. All fields are boxed, so any key
 * missing from the reply leaves null, and unboxing that null throws NullPointerException. The
 * totals use Long, counts and rates use Integer, and ratios, progress, speed limits and the added
 * time use Double.
 */
package com.solvonix.nzb360.torrents.delugestuff.models;

import com.google.gson.annotations.SerializedName;

public class Torrent {

    @SerializedName("distributed_copies")
    private Double distributedCopies;
    @SerializedName("download_payload_rate")
    private Integer downloadPayloadRate;
    /**
     * Integer, so a fractional value or one above 2147483647 fails the whole parse rather than
     * being rounded or clipped.
     */
    @SerializedName("eta")
    private Integer eta;
    /**
     * Exposed as getIsAutoManaged, which returns a boxed Boolean that is null when the key is
     * absent.
     */
    @SerializedName("is_auto_managed")
    private Boolean isAutoManaged;
    /**
     * Parsed as numbers, unlike the Object-typed max_* limits in Stats; a JSON value that is a
     * non-numeric string fails the parse.
     */
    @SerializedName("max_download_speed")
    private Double maxDownloadSpeed;
    @SerializedName("max_upload_speed")
    private Double maxUploadSpeed;
    @SerializedName("name")
    private String name;
    @SerializedName("num_peers")
    private Integer numPeers;
    @SerializedName("num_seeds")
    private Integer numSeeds;
    /**
     * Double, so whole and fractional numbers both parse; this class fixes no scale or range for
     * the value.
     */
    @SerializedName("progress")
    private Double progress;
    /**
     * Any integer, negative included, passes through unchanged; no range is enforced here.
     */
    @SerializedName("queue")
    private Integer queue;
    @SerializedName("ratio")
    private Double ratio;
    @SerializedName("save_path")
    private String savePath;
    /**
     * Read as given in the reply; this class does not derive it from numSeeds and numPeers.
     */
    @SerializedName("seeds_peers_ratio")
    private Double seedsPeersRatio;
    /**
     * Kept as the raw string from the reply, with no mapping to fixed states and no validation.
     */
    @SerializedName("state")
    private String state;
    /**
     * Double keeps any fractional part of the value; casting it to long truncates, e.g. 1.9
     * becomes 1.
     */
    @SerializedName("time_added")
    private Double timeAdded;
    /**
     * Long so totals above 2147483647 parse; dividing two Long totals truncates, e.g. 500 / 1000
     * gives 0, so convert to double before forming a fraction such as 0.5.
     */
    @SerializedName("total_done")
    private Long totalDone;
    @SerializedName("total_peers")
    private Integer totalPeers;
    @SerializedName("total_seeds")
    private Integer totalSeeds;
    @SerializedName("total_uploaded")
    private Long totalUploaded;
    @SerializedName("total_wanted")
    private Long totalWanted;
    /**
     * Plain string from the reply, matching the single-host form rather than the nested lists in
     * Filters.trackerHost.
     */
    @SerializedName("tracker_host")
    private String trackerHost;
    @SerializedName("upload_payload_rate")
    private Integer uploadPayloadRate;


    public Double getDistributedCopies() {
        return distributedCopies;
    }

    public void setDistributedCopies(Double distributedCopies) {
        this.distributedCopies = distributedCopies;
    }

    public Integer getDownloadPayloadRate() {
        return downloadPayloadRate;
    }

    public void setDownloadPayloadRate(Integer downloadPayloadRate) {
        this.downloadPayloadRate = downloadPayloadRate;
    }

    public Integer getEta() {
        return eta;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public Boolean getIsAutoManaged() {
        return isAutoManaged;
    }

    public void setIsAutoManaged(Boolean isAutoManaged) {
        this.isAutoManaged = isAutoManaged;
    }

    public Double getMaxDownloadSpeed() {
        return maxDownloadSpeed;
    }

    public void setMaxDownloadSpeed(Double maxDownloadSpeed) {
        this.maxDownloadSpeed = maxDownloadSpeed;
    }

    public Double getMaxUploadSpeed() {
        return maxUploadSpeed;
    }

    public void setMaxUploadSpeed(Double maxUploadSpeed) {
        this.maxUploadSpeed = maxUploadSpeed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNumPeers() {
        return numPeers;
    }

    public void setNumPeers(Integer numPeers) {
        this.numPeers = numPeers;
    }

    public Integer getNumSeeds() {
        return numSeeds;
    }

    public void setNumSeeds(Integer numSeeds) {
        this.numSeeds = numSeeds;
    }

    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public Integer getQueue() {
        return queue;
    }

    public void setQueue(Integer queue) {
        this.queue = queue;
    }

    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public Double getSeedsPeersRatio() {
        return seedsPeersRatio;
    }

    public void setSeedsPeersRatio(Double seedsPeersRatio) {
        this.seedsPeersRatio = seedsPeersRatio;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Double getTimeAdded() {
        return timeAdded;
    }

    public void setTimeAdded(Double timeAdded) {
        this.timeAdded = timeAdded;
    }

    public Long getTotalDone() {
        return totalDone;
    }

    public void setTotalDone(Long totalDone) {
        this.totalDone = totalDone;
    }

    public Integer getTotalPeers() {
        return totalPeers;
    }

    public void setTotalPeers(Integer totalPeers) {
        this.totalPeers = totalPeers;
    }

    public Integer getTotalSeeds() {
        return totalSeeds;
    }

    public void setTotalSeeds(Integer totalSeeds) {
        this.totalSeeds = totalSeeds;
    }

    public Long getTotalUploaded() {
        return totalUploaded;
    }

    public void setTotalUploaded(Long totalUploaded) {
        this.totalUploaded = totalUploaded;
    }

    public Long getTotalWanted() {
        return totalWanted;
    }

    public void setTotalWanted(Long totalWanted) {
        this.totalWanted = totalWanted;
    }

    public String getTrackerHost() {
        return trackerHost;
    }

    public void setTrackerHost(String trackerHost) {
        this.trackerHost = trackerHost;
    }

    public Integer getUploadPayloadRate() {
        return uploadPayloadRate;
    }

    public void setUploadPayloadRate(Integer uploadPayloadRate) {
        this.uploadPayloadRate = uploadPayloadRate;
    }

}
