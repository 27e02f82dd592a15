package com.solvonix.nzb360.lidarrapi;

import unnamed.JsonKey;

/**
 * Holds four string values, any of which may be null. Its mapper omits null values when writing.
 */
public class Data {
    @JsonKey("downloadClient")
    private String DownloadClient;

    @JsonKey("droppedPath")
    private String DroppedPath;

    @JsonKey("importedPath")
    private String ImportedPath;

    @JsonKey("releaseGroup")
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
