/*
 * Radarr quality definition with a nested quality, size bounds, title and weight; the
 * @SerializedName keys let Gson read the same JSON keys that the LoganSquare mapper uses for these
 * public fields.
 */
package com.solvonix.nzb360.radarrapi;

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
    public Quality quality;

    @SerializedName("title")
    public String title;

    @SerializedName("weight")
    public Integer weight;
}
