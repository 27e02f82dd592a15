package com.solvonix.nzb360.torrents.delugestuff.models;

import unnamed.JsonKey;

public class Torrent {

    @JsonKey("distributed_copies")
    private Double distributedCopies;
    @JsonKey("download_payload_rate")
    private Integer downloadPayloadRate;
    @JsonKey("eta")
    private Integer eta;
    @JsonKey("is_auto_managed")
    private Boolean isAutoManaged;
    @JsonKey("max_download_speed")
    private Double maxDownloadSpeed;
    @JsonKey("max_upload_speed")
    private Double maxUploadSpeed;
    @JsonKey("name")
    private String name;
    @JsonKey("num_peers")
    private Integer numPeers;
    @JsonKey("num_seeds")
    private Integer numSeeds;
    @JsonKey("progress")
    private Double progress;
    @JsonKey("queue")
    private Integer queue;
    @JsonKey("ratio")
    private Double ratio;
    @JsonKey("save_path")
    private String savePath;
    @JsonKey("seeds_peers_ratio")
    private Double seedsPeersRatio;
    @JsonKey("state")
    private String state;
    @JsonKey("time_added")
    private Double timeAdded;
    @JsonKey("total_done")
    private Integer totalDone;
    @JsonKey("total_peers")
    private Integer totalPeers;
    @JsonKey("total_seeds")
    private Integer totalSeeds;
    @JsonKey("total_uploaded")
    private Integer totalUploaded;
    @JsonKey("total_wanted")
    private Integer totalWanted;
    @JsonKey("tracker_host")
    private String trackerHost;
    @JsonKey("upload_payload_rate")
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

    public Integer getTotalDone() {
        return totalDone;
    }

    public void setTotalDone(Integer totalDone) {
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

    public Integer getTotalUploaded() {
        return totalUploaded;
    }

    public void setTotalUploaded(Integer totalUploaded) {
        this.totalUploaded = totalUploaded;
    }

    public Integer getTotalWanted() {
        return totalWanted;
    }

    public void setTotalWanted(Integer totalWanted) {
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
