package com.solvonix.nzb360.radarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ManualImportItem {
    /**
     * The mapper still reads and writes folderName, languages, quality, releaseGroup and
     * rejections, even without a SerializedName annotation.
     */
    public String folderName;
    @SerializedName("id")
    public Integer id;
    public List<Language> languages;
    @SerializedName("movie")
    public Movie movie;
    @SerializedName("name")
    public String name;

    @SerializedName("path")
    public String path;
    public QualityWrapperImportItem quality;
    @SerializedName("qualityWeight")
    public Integer qualityWeight;
    @SerializedName("relativePath")
    public String relativePath;

    // Selection state; not read from or written to JSON.
    public boolean isChecked = false;

    public String releaseGroup;
    @SerializedName("size")
    public Double size;
    public List<Rejection> rejections = null;
}
