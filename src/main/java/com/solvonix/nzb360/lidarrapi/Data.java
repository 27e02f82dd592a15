/*
 * Holds four private strings, downloadClient, droppedPath, importedPath and releaseGroup, through
 * plain getters and setters that Data$$JsonObjectMapper calls. Each @SerializedName key matches
 * the string that mapper uses, and unset fields stay null.
 */
package com.solvonix.nzb360.lidarrapi;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("downloadClient")
    private String DownloadClient;

    @SerializedName("droppedPath")
    private String DroppedPath;

    @SerializedName("importedPath")
    private String ImportedPath;

    @SerializedName("releaseGroup")
    private String ReleaseGroup;

    public String getDownloadClient() {
        return DownloadClient;
    }

    public String getDroppedPath() {
        return DroppedPath;
    }

    public String getImportedPath() {
        return ImportedPath;
    }

    public String getReleaseGroup() {
        return ReleaseGroup;
    }

    /**
     * Setters store the value as given, null included, with no checks.
     */
    public void setDownloadClient(String downloadClient) {
        DownloadClient = downloadClient;
    }

    public void setDroppedPath(String droppedPath) {
        DroppedPath = droppedPath;
    }

    public void setImportedPath(String importedPath) {
        ImportedPath = importedPath;
    }

    public void setReleaseGroup(String releaseGroup) {
        ReleaseGroup = releaseGroup;
    }
}
