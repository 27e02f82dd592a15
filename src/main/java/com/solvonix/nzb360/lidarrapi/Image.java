/*
 * Plain holder for an image's cover type, extension, remote URL and URL, each a string that stays
 * null until set. The Image mapper reads and writes all four through these accessors.
 */
package com.solvonix.nzb360.lidarrapi;

public class Image {
    private String coverType;
    private String extension;
    private String remoteUrl;
    private String url;

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
