/*
 * Plain holder of six string values, with a getter and a setter for each and no behaviour.
 */
package com.solvonix.nzb360.radarrapi;

public class Data {
    
    private String age;
    private String downloadClient;
    private String downloadClientId;
    private String indexer;
    /**
     * Stored as received, with no check that it is a well-formed URL.
     */
    private String nzbInfoUrl;
    private String releaseGroup;

    public String getAge() {
        return age;
    }

    public String getDownloadClient() {
        return downloadClient;
    }

    public String getDownloadClientId() {
        return downloadClientId;
    }

    public String getIndexer() {
        return indexer;
    }

    public String getNzbInfoUrl() {
        return nzbInfoUrl;
    }

    public String getReleaseGroup() {
        return releaseGroup;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDownloadClient(String downloadClient) {
        this.downloadClient = downloadClient;
    }

    public void setDownloadClientId(String downloadClientId) {
        this.downloadClientId = downloadClientId;
    }

    public void setIndexer(String indexer) {
        this.indexer = indexer;
    }

    public void setNzbInfoUrl(String nzbInfoUrl) {
        this.nzbInfoUrl = nzbInfoUrl;
    }

    public void setReleaseGroup(String releaseGroup) {
        this.releaseGroup = releaseGroup;
    }

}
