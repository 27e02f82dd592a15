/*
 * Holds one track file's record as private fields, each with a getter and a setter, and
 * TrackFile$$JsonObjectMapper reads and writes all of them. The Gson SerializedName annotations
 * name each field's key with the field's own name. Language comes from the nzbdroneapi package,
 * while Quality and MediaInfo come from this package.
 */
package com.solvonix.nzb360.lidarrapi;

import com.solvonix.nzb360.nzbdroneapi.Language;

import com.google.gson.annotations.SerializedName;

/**
 * File record for a track. Each SerializedName value equals the key literal used in
 * TrackFile$$JsonObjectMapper; a key renamed in one place must be renamed in the other too.
 */
public class TrackFile {
  @SerializedName(value = "albumId")
  private int albumId;
  @SerializedName(value = "artistId")
  private int artistId;
  /**
   * Stored as received. It is null when the key is missing, and the mapper then leaves it out on
   * output.
   */
  @SerializedName(value = "dateAdded")
  private String dateAdded;
  @SerializedName(value = "id")
  private int id;
  /**
   * The nested objects stay null when their key is absent or JSON null, and the mapper skips null
   * ones when writing.
   */
  @SerializedName(value = "language")
  private Language language;
  /**
   * The flags start as false, which is also what the mapper writes when the key never appeared.
   */
  @SerializedName(value = "languageCutoffNotMet")
  private boolean languageCutoffNotMet;
  @SerializedName(value = "mediaInfo")
  private MediaInfo mediaInfo;
  @SerializedName(value = "path")
  private String path;
  @SerializedName(value = "quality")
  private Quality quality;
  @SerializedName(value = "qualityCutoffNotMet")
  private boolean qualityCutoffNotMet;
  @SerializedName(value = "relativePath")
  private String relativePath;
  /**
   * Because this is an int, it is filled through getValueAsInt, and null or non-numeric input
   * leaves 0.
   */
  @SerializedName(value = "size")
  private int size;

  /**
   * The mapper calls this constructor before filling fields through the setters, and every field
   * keeps its Java default until a setter runs.
   */
  public TrackFile() {
  }

  public int getAlbumId() {
    return albumId;
  }

  public int getArtistId() {
    return artistId;
  }

  public String getDateAdded() {
    return dateAdded;
  }

  public int getId() {
    return id;
  }

  public Language getLanguage() {
    return language;
  }

  public MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  public String getPath() {
    return path;
  }

  public Quality getQuality() {
    return quality;
  }

  public String getRelativePath() {
    return relativePath;
  }

  public int getSize() {
    return size;
  }

  public boolean isLanguageCutoffNotMet() {
    return languageCutoffNotMet;
  }

  public boolean isQualityCutoffNotMet() {
    return qualityCutoffNotMet;
  }

  public void setAlbumId(int albumId) {
    this.albumId = albumId;
  }

  public void setArtistId(int artistId) {
    this.artistId = artistId;
  }

  public void setDateAdded(String dateAdded) {
    this.dateAdded = dateAdded;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLanguage(Language language) {
    this.language = language;
  }

  public void setLanguageCutoffNotMet(boolean languageCutoffNotMet) {
    this.languageCutoffNotMet = languageCutoffNotMet;
  }

  public void setMediaInfo(MediaInfo mediaInfo) {
    this.mediaInfo = mediaInfo;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setQuality(Quality quality) {
    this.quality = quality;
  }

  public void setQualityCutoffNotMet(boolean qualityCutoffNotMet) {
    this.qualityCutoffNotMet = qualityCutoffNotMet;
  }

  public void setRelativePath(String relativePath) {
    this.relativePath = relativePath;
  }

  public void setSize(int size) {
    this.size = size;
  }
}
