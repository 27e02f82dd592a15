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

    /** A proper: the revision's version is above 1 (Radarr's PROPER / v2 releases). */
    public boolean isProper() {
        return revision != null && revision.getVersion() != null && revision.getVersion() > 1;
    }

    /** Marks the release as proper (revision version 2) or as the plain first version. */
    public void setProper(boolean proper) {
        if (revision == null) revision = new Revision();
        revision.setVersion(proper ? 2 : 1);
    }

    /** A REAL release: the revision's real counter is above 0. */
    public boolean isReal() {
        return revision != null && revision.getReal() != null && revision.getReal() > 0;
    }

    /** Marks the release as REAL (real counter 1) or not (0). */
    public void setReal(boolean real) {
        if (revision == null) revision = new Revision();
        revision.setReal(real ? 1 : 0);
    }
}
