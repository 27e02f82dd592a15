/*
 * Mutable holder for a Quality and a nullable proper flag, which its JSON mapper fills and reads
 * through the setters and getters.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class QualityWrapper
{
    private Boolean proper;
    private Quality quality;

    public Boolean getProper()
    {
        return proper;
    }

    public Quality getQuality()
    {
        return quality;
    }

    public void setProper(Boolean proper)
    {
        this.proper = proper;
    }

    public void setQuality(Quality quality)
    {
        this.quality = quality;
    }
}
