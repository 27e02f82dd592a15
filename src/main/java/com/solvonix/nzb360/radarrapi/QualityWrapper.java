/*
 * Pairs a nullable proper flag with the nested Quality; only quality carries a @SerializedName,
 * and proper relies on Gson's default of using the field name.
 */
package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

public class QualityWrapper {
    private Boolean proper;

    @SerializedName("quality")
    private Quality quality;

    public Boolean getProper() {
        return proper;
    }

    public Quality getQuality() {
        return quality;
    }

    public void setProper(Boolean proper) {
        this.proper = proper;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }
}
