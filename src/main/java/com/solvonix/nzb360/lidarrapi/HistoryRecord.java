/*
 * Holds one history entry read from JSON. Every value is a nullable wrapper or reference type, so
 * a key that was absent or null stays null rather than becoming 0 or false. The @SerializedName
 * annotations map the lower-case JSON keys onto the capitalised fields for Gson. The mapper in the
 * same package reads and writes the same keys through the getters and setters, and through the
 * public fields for album and artist.
 */
package com.solvonix.nzb360.lidarrapi;

import com.solvonix.nzb360.radarrapi.CustomFormat;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HistoryRecord {

  @SerializedName("albumId")
  private Integer AlbumId;
  @SerializedName("artistId")
  private Integer ArtistId;
  @SerializedName("customFormatScore")
  private Integer CustomFormatScore;
  /**
   * The list is stored and returned by reference, so a caller that changes the list from
   * getCustomFormats changes this record.
   */
  @SerializedName("customFormats")
  private List<CustomFormat> CustomFormats;
  @SerializedName("data")
  private Data Data;
  /**
   * Kept as the raw JSON string; nothing here parses it into a date.
   */
  @SerializedName("date")
  private String Date;
  @SerializedName("downloadId")
  private String DownloadId;
  @SerializedName("eventType")
  private String EventType;
  @SerializedName("id")
  private Integer Id;
  @SerializedName("quality")
  private Quality Quality;
  /**
   * A Boolean rather than boolean, so it has three states: true, false and not reported (null).
   */
  @SerializedName("qualityCutoffNotMet")
  private Boolean QualityCutoffNotMet;
  @SerializedName("sourceTitle")
  private String SourceTitle;
  @SerializedName("trackId")
  private Integer TrackId;
  /**
   * Public, unlike the other properties, and read and written directly by the mapper.
   */
  @SerializedName("album")
  public Album album;
  @SerializedName("artist")
  public Artist artist;

  public Integer getAlbumId() {
    return AlbumId;
  }

  public Integer getArtistId() {
    return ArtistId;
  }

  public Integer getCustomFormatScore() {
    return CustomFormatScore;
  }

  public List<CustomFormat> getCustomFormats() {
    return CustomFormats;
  }

  public Data getData() {
    return Data;
  }

  public String getDate() {
    return Date;
  }

  public String getDownloadId() {
    return DownloadId;
  }

  public String getEventType() {
    return EventType;
  }

  public Integer getId() {
    return Id;
  }

  public Quality getQuality() {
    return Quality;
  }

  public Boolean getQualityCutoffNotMet() {
    return QualityCutoffNotMet;
  }

  public String getSourceTitle() {
    return SourceTitle;
  }

  public Integer getTrackId() {
    return TrackId;
  }

  public void setAlbumId(Integer AlbumId) {
    this.AlbumId = AlbumId;
  }

  public void setArtistId(Integer ArtistId) {
    this.ArtistId = ArtistId;
  }

  public void setCustomFormatScore(Integer CustomFormatScore) {
    this.CustomFormatScore = CustomFormatScore;
  }

  public void setCustomFormats(List<CustomFormat> CustomFormats) {
    this.CustomFormats = CustomFormats;
  }

  public void setData(Data Data) {
    this.Data = Data;
  }

  public void setDate(String Date) {
    this.Date = Date;
  }

  public void setDownloadId(String DownloadId) {
    this.DownloadId = DownloadId;
  }

  public void setEventType(String EventType) {
    this.EventType = EventType;
  }

  public void setId(Integer Id) {
    this.Id = Id;
  }

  public void setQuality(Quality Quality) {
    this.Quality = Quality;
  }

  public void setQualityCutoffNotMet(Boolean QualityCutoffNotMet) {
    this.QualityCutoffNotMet = QualityCutoffNotMet;
  }

  public void setSourceTitle(String SourceTitle) {
    this.SourceTitle = SourceTitle;
  }

  public void setTrackId(Integer TrackId) {
    this.TrackId = TrackId;
  }
}
