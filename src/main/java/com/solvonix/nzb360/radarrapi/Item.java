/*
 * Pairs an optional allowed flag with a Quality. Gson's SerializedName annotations bind each field
 * to the JSON key of the same name, and both fields start null.
 */
package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

public class Item {
    @SerializedName("allowed")
    private Boolean allowed;
    @SerializedName("quality")
    private Quality quality;

    public Boolean getAllowed() {
        return allowed;
    }

    public Quality getQuality() {
        return quality;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }
}
