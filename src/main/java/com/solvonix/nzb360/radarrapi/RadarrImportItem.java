/*
 * Plain public-field holder for one import entry: paths, download id, movie id, release group,
 * languages and a quality with its revision.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.List;

public class RadarrImportItem {
    public String downloadId;
    public String folderName;
    public List<Language> languages;
    public Integer movieId;
    public String path;
    public QualityWrapperImportItem quality;
    public String releaseGroup;
}
