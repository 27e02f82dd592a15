package com.solvonix.nzb360.lidarrapi;

import com.solvonix.nzb360.radarrapi.CustomFormat;

import java.util.List;

import unnamed.sy5;

/**
 * This is one history entry of the lidarrapi package. Every field is boxed, so a key missing from
 * or null in the JSON stays null instead of turning into 0 or false.
 */
public class HistoryRecord {

  @sy5("albumId")
  private Integer AlbumId;
  @sy5("artistId")
  private Integer ArtistId;
  @sy5("customFormatScore")
  private Integer CustomFormatScore;
  /**
   * CustomFormat comes from the radarrapi package, so a change there also changes this record's
   * JSON.
   */
  @sy5("customFormats")
  private List<CustomFormat> CustomFormats;
  @sy5("data")
  private Data Data;
  @sy5("date")
  private String Date;
  @sy5("downloadId")
  private String DownloadId;
  @sy5("eventType")
  private String EventType;
  @sy5("id")
  private Integer Id;
  @sy5("quality")
  private Quality Quality;
  @sy5("qualityCutoffNotMet")
  private Boolean QualityCutoffNotMet;
  @sy5("sourceTitle")
  private String SourceTitle;
  @sy5("trackId")
  private Integer TrackId;
  /**
   * album and artist are public and have no accessors. The mapper reads and writes these fields
   * directly, so it must change with them.
   */
  @sy5("album")
  public Album album;
  @sy5("artist")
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
