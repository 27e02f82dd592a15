/*
 * Gson bean for session-wide statistics, each field filled from the snake_case JSON key in its
 * annotation. Counts and rates use Integer, free space uses Long, and the three max_* limits are
 * plain Object, so their Java type depends on what Gson makes of the JSON value. Every field is
 * boxed and stays null when its key is missing.
 */
package com.solvonix.nzb360.torrents.delugestuff.models;

import com.google.gson.annotations.SerializedName;

public class Stats {

    @SerializedName("dht_nodes")
    private Integer dhtNodes;
    /**
     * Gson's int parsing rejects non-integral numbers, so a value such as 1.5 in any Integer field
     * fails the whole parse.
     */
    @SerializedName("download_protocol_rate")
    private Integer downloadProtocolRate;
    @SerializedName("download_rate")
    private Integer downloadRate;
    /**
     * Long because a value above 2147483647 does not fit in Integer, and Gson would reject it with
     * a JsonSyntaxException.
     */
    @SerializedName("free_space")
    private Long freeSpace;
    @SerializedName("has_incoming_connections")
    private Boolean hasIncomingConnections;
    /**
     * Typed Object: by default Gson turns a JSON number here into Double and a string into String,
     * so readers need instanceof checks rather than a cast to Integer.
     */
    @SerializedName("max_download")
    private Object maxDownload;
    @SerializedName("max_num_connections")
    private Object maxNumConnections;
    @SerializedName("max_upload")
    private Object maxUpload;
    @SerializedName("num_connections")
    private Integer numConnections;
    @SerializedName("upload_protocol_rate")
    private Integer uploadProtocolRate;
    @SerializedName("upload_rate")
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
