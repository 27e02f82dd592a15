/*
 * Holds one manual-import candidate as public fields that the mapper in the same package reads and
 * writes directly.
 */
package com.solvonix.nzb360.lidarrapi;

import com.solvonix.nzb360.radarrapi.Language;
import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem;
import com.solvonix.nzb360.radarrapi.Rejection;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ManualImportItem {
  /**
   * Not part of the JSON that mapper handles, so it stays false on every parsed item.
   */
  public boolean isChecked = false;
  @SerializedName("album")
  public Album album;
  @SerializedName("artist")
  public Artist artist;
  @SerializedName("downloadId")
  public String downloadId;
  @SerializedName("id")
  public Integer id;
  public List<Language> languages;
  @SerializedName("name")
  public String name;
  @SerializedName("path")
  public String path;
  public QualityWrapperImportItem quality;
  @SerializedName("qualityWeight")
  public Integer qualityWeight;
  public List<Rejection> rejections = null;
  @SerializedName("relativePath")
  public String relativePath;
  @SerializedName("size")
  public Double size;
  @SerializedName("tracks")
  public List<Track> tracks;
}
