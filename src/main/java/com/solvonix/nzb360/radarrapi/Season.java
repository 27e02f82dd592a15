/*
 * Holds a season's monitored flag and number, plus a public seasonStatuses map; the number setter
 * maps null to 0, so a parsed JSON null seasonNumber is written back as 0.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.HashMap;

public class Season {

    private Boolean monitored;
    private Integer seasonNumber;

    public HashMap<Integer, Integer[]> seasonStatuses;

    public Boolean getMonitored() {
        return monitored;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = (seasonNumber == null)? 0 : seasonNumber;
    }

}
