/*
 * A plain bean with private fields behind getters and setters; Gson's @SerializedName maps the
 * lower-case JSON keys onto the capitalized field names. Counts are boxed Long values, so a
 * missing count reads as null rather than 0. The list setters keep the passed list itself, so
 * later changes to that list show through the getters.
 */
package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CurrentRelease {
    /**
     * Country and label are lists of strings, so one record can carry several of each.
     */
    @SerializedName("country")
    private List<String> Country;

    @SerializedName("disambiguation")
    private String Disambiguation;

    @SerializedName("format")
    private String Format;

    @SerializedName("id")
    private String Id;

    @SerializedName("label")
    private List<String> Label;

    @SerializedName("mediaCount")
    private Long MediaCount;

    @SerializedName("releaseDate")
    private String ReleaseDate;

    @SerializedName("trackCount")
    private Long TrackCount;

    public List<String> getCountry() {
        return Country;
    }

    public String getDisambiguation() {
        return Disambiguation;
    }

    public String getFormat() {
        return Format;
    }

    public String getId() {
        return Id;
    }

    public List<String> getLabel() {
        return Label;
    }

    public Long getMediaCount() {
        return MediaCount;
    }

    public String getReleaseDate() { return ReleaseDate; }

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

    public void setId(String id) {
        Id = id;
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
