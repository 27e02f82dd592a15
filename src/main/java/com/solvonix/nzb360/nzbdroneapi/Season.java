/*
 * Holds one season's number, monitored flag and statistics, as filled by its JSON mapper.
 */
package com.solvonix.nzb360.nzbdroneapi;

import java.util.HashMap;

public class Season
{
    private Boolean monitored;

    public Boolean getMonitored() {
        return monitored;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        // Null is stored as 0, so getSeasonNumber returns null only before any setter call.
        this.seasonNumber = (seasonNumber == null ? 0 : seasonNumber);
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    private Integer seasonNumber;
    private Statistics statistics;
    /**
     * Public map with no accessor and no JSON mapping; it stays null until code assigns it.
     */
    public HashMap<Integer, Integer[]> seasonStatuses;

}
