/*
 * Holds one release's countries, labels, format, disambiguation text, release date string, and
 * media and track counts. The fields are public, so they can be read directly or through the
 * getters. id has no accessors and no annotation, so Gson uses the key "id" and
 * Release$$JsonObjectMapper reads and writes the field itself.
 */
package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Release {

    @SerializedName("country")
    public List<String> Country;
    @SerializedName("disambiguation")
    public String Disambiguation;
    @SerializedName("format")
    public String Format;
    @SerializedName("label")
    public List<String> Label;
    @SerializedName("mediaCount")
    public Long MediaCount;
    @SerializedName("releaseDate")
    public String ReleaseDate;
    @SerializedName("trackCount")
    public Long TrackCount;
    public Integer id;

    public List<String> getCountry() {
        return Country;
    }

    public String getDisambiguation() {
        return Disambiguation;
    }

    public String getFormat() {
        return Format;
    }

    public List<String> getLabel() {
        return Label;
    }

    public Long getMediaCount() {
        return MediaCount;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public Long getTrackCount() {
        return TrackCount;
    }

    public void setCountry(List<String> country) {
        Country = country;
    }

    public void setDisambiguation(String disambiguation) {
        Disambiguation = disambiguation;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public void setLabel(List<String> label) {
        Label = label;
    }

    public void setMediaCount(Long mediaCount) {
        MediaCount = mediaCount;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public void setTrackCount(Long trackCount) {
        TrackCount = trackCount;
    }
}
