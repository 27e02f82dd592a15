/*
 * Holds the public fields for one item to import, namely download id, series id, path and folder,
 * quality, release details, languages and episode ids, with no behaviour.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem;

import java.util.List;

public class SonarrImportItem {
    public String downloadId;
    public Integer seriesId;
    public String path;
    public String folderName;
    public QualityWrapperImportItem quality;
    public String releaseType;
    public String releaseGroup;
    public List<Language> languages;
    public List<Integer> episodeIds;
}
