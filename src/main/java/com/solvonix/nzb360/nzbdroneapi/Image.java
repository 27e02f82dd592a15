/*
 * Plain holder for an image's cover type and two URL strings; its setters store any value, null
 * included, as given.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class Image {
	private String coverType;
	private String remoteUrl;
	private String url;

	public String getCoverType() {
		return coverType;
	}
	public String getRemoteUrl() {
		return remoteUrl;
	}
	public String getUrl() {
		return url;
	}
	public void setCoverType(String coverType) {
		this.coverType = coverType;
	}
	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
