/*
 * Holder pairing a Quality with a Revision from the lidarrapi package; both start null and are set
 * and read by its JSON mapper.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.solvonix.nzb360.lidarrapi.Revision;

public class QualityWrapperImportItem
{
    private Quality quality;
    private Revision revision;

    public Quality getQuality()
    {
        return quality;
    }

    public Revision getRevision()
    {
        return revision;
    }

    public void setQuality(Quality quality)
    {
        this.quality = quality;
    }

    public void setRevision(Revision revision)
    {
        this.revision = revision;
    }

}
