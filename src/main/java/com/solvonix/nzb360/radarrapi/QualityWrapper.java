package com.solvonix.nzb360.radarrapi;

import unnamed.sy5;

/**
 * Pairs a Quality with the proper flag. proper is a Boolean, so a missing value stays null instead
 * of becoming false.
 */
public class QualityWrapper {
    private Boolean proper;

    @sy5("quality")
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
