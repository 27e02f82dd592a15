package com.solvonix.nzb360.torrents.delugestuff.models;

import unnamed.JsonKey;

public class Stats {

    @JsonKey("dht_nodes")
    private Integer dhtNodes;
    @JsonKey("download_protocol_rate")
    private Integer downloadProtocolRate;
    @JsonKey("download_rate")
    private Integer downloadRate;
    @JsonKey("free_space")
    private Long freeSpace;
    @JsonKey("has_incoming_connections")
    private Boolean hasIncomingConnections;
    @JsonKey("max_download")
    private Object maxDownload;
    @JsonKey("max_num_connections")
    private Object maxNumConnections;
    @JsonKey("max_upload")
    private Object maxUpload;
    @JsonKey("num_connections")
    private Integer numConnections;
    @JsonKey("upload_protocol_rate")
    private Integer uploadProtocolRate;
    @JsonKey("upload_rate")
    private Integer uploadRate;

    public Integer getDhtNodes() {
        return dhtNodes;
    }

    public void setDhtNodes(Integer dhtNodes) {
        this.dhtNodes = dhtNodes;
    }

    public Integer getDownloadProtocolRate() {
        return downloadProtocolRate;
    }

    public void setDownloadProtocolRate(Integer downloadProtocolRate) {
        this.downloadProtocolRate = downloadProtocolRate;
    }

    public Integer getDownloadRate() {
        return downloadRate;
    }

    public void setDownloadRate(Integer downloadRate) {
        this.downloadRate = downloadRate;
    }

    public Long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public Boolean getHasIncomingConnections() {
        return hasIncomingConnections;
    }

    public void setHasIncomingConnections(Boolean hasIncomingConnections) {
        this.hasIncomingConnections = hasIncomingConnections;
    }

    public Object getMaxDownload() {
        return maxDownload;
    }

    public void setMaxDownload(Object maxDownload) {
        this.maxDownload = maxDownload;
    }

    public Object getMaxNumConnections() {
        return maxNumConnections;
    }

    public void setMaxNumConnections(Object maxNumConnections) {
        this.maxNumConnections = maxNumConnections;
    }

    public Object getMaxUpload() {
        return maxUpload;
    }

    public void setMaxUpload(Object maxUpload) {
        this.maxUpload = maxUpload;
    }

    public Integer getNumConnections() {
        return numConnections;
    }

    public void setNumConnections(Integer numConnections) {
        this.numConnections = numConnections;
    }

    public Integer getUploadProtocolRate() {
        return uploadProtocolRate;
    }

    public void setUploadProtocolRate(Integer uploadProtocolRate) {
        this.uploadProtocolRate = uploadProtocolRate;
    }

    public Integer getUploadRate() {
        return uploadRate;
    }

    public void setUploadRate(Integer uploadRate) {
        this.uploadRate = uploadRate;
    }

}
