package com.solvonix.nzb360.radarrapi;

import com.solvonix.nzb360.lidarrapi.Revision;

/**
 * Holds a Quality plus the Revision type from the lidarrapi package, so changes to that Revision
 * also affect this type.
 */
public class QualityWrapperImportItem {
    private Quality quality;

    private Revision revision;

    public Quality getQuality() {
        return quality;
    }

    public Revision getRevision() {
        return revision;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public void setRevision(Revision revision) {
        this.revision = revision;
    }
}
