/*
 * Plain holder for a quality definition; its Gson annotations name each JSON key, and those keys
 * match the ones the LoganSquare mapper reads and writes.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.google.gson.annotations.SerializedName;

public class QualityDefinition {
    @SerializedName("id")
    public Integer id;

    @SerializedName("maxSize")
    public Integer maxSize;

    @SerializedName("minSize")
    public Integer minSize;

    @SerializedName("preferredSize")
    public Integer preferredSize;

    @SerializedName("quality")
    public com.solvonix.nzb360.radarrapi.Quality quality;

    @SerializedName("title")
    public String title;

    @SerializedName("weight")
    public Integer weight;
}
