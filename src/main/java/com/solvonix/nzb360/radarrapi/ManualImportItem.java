package com.solvonix.nzb360.radarrapi;

import java.util.List;

import unnamed.JsonFieldName;

public class ManualImportItem {
    /**
     * The mapper still reads and writes folderName, languages, quality, releaseGroup and
     * rejections, even without a JsonFieldName annotation.
     */
    public String folderName;
    @JsonFieldName("id")
    public Integer id;
    public List<Language> languages;
    @JsonFieldName("movie")
    public Movie movie;
    @JsonFieldName("name")
    public String name;

    @JsonFieldName("path")
    public String path;
    public QualityWrapperImportItem quality;
    @JsonFieldName("qualityWeight")
    public Integer qualityWeight;
    @JsonFieldName("relativePath")
    public String relativePath;

    // Selection state; not read from or written to JSON.
    public boolean isChecked = false;

    public String releaseGroup;
    @JsonFieldName("size")
    public Double size;
    public List<Rejection> rejections = null;
}
