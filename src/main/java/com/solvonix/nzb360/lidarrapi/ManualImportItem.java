package com.solvonix.nzb360.lidarrapi;

import com.solvonix.nzb360.radarrapi.Language;
import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem;
import com.solvonix.nzb360.radarrapi.Rejection;

import java.util.List;

import unnamed.sy5;

public class ManualImportItem {
  /**
   * isChecked has no JSON key and the mapper never touches it, so it is false on every parsed
   * item.
   */
  public boolean isChecked = false;
  @sy5("album")
  public Album album;
  @sy5("artist")
  public Artist artist;
  @sy5("downloadId")
  public String downloadId;
  @sy5("id")
  public Integer id;
  /**
   * languages, quality and rejections lack annotations, yet the mapper still reads and writes them
   * under these names.
   */
  public List<Language> languages;
  @sy5("name")
  public String name;
  @sy5("path")
  public String path;
  public QualityWrapperImportItem quality;
  @sy5("qualityWeight")
  public Integer qualityWeight;
  public List<Rejection> rejections = null;
  @sy5("relativePath")
  public String relativePath;
  @sy5("size")
  public Double size;
  @sy5("tracks")
  public List<Track> tracks;
}
