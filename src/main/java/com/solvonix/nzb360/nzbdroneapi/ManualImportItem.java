/*
 * Holds one manual-import candidate as public fields; the JSON mapper fills every field except
 * episode, isChecked and qualityDefinition.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.solvonix.nzb360.radarrapi.Rejection;

import java.util.List;

public class ManualImportItem {
    public String path;
    public String relativePath;
    public String folderName;
    public String name;
    public Series series;
    public String releaseGroup;
    public Double size;
    public List<Rejection> rejections=null;
    public List<Episode> episodes;
    public Integer qualityWeight;
    public com.solvonix.nzb360.radarrapi.QualityWrapperImportItem quality;
    public Integer id;
    public Language language;
    public Episode episode;
    /**
     * Outside the JSON mapping, so it is false on every newly parsed item.
     */
    public boolean isChecked = false;
    public String releaseType;
    public QualityDefinition qualityDefinition;
}
