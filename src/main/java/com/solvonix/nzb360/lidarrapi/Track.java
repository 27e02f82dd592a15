/*
 * Plain data holder for one track; Track$$JsonObjectMapper fills and reads every private field
 * through the getters and setters. The public trackFile and isSpacer fields are neither read nor
 * written by that mapper, so they hold only what other code assigns directly.
 */
package com.solvonix.nzb360.lidarrapi;

public class Track {

  /**
   * Integer rather than int, so a JSON null or a missing key stays null, and the mapper then
   * leaves it out on output; mediumNumber follows the same rule.
   */
  private Integer absoluteTrackNumber;
  private int albumId;
  private int artistId;
  private int duration;
  private boolean explicit;
  private boolean hasFile;
  private int id;
  private Integer mediumNumber;
  private boolean monitored;
  private String title;
  /**
   * Outside the JSON mapping, so it stays null after parsing until something assigns it.
   */
  public TrackFile trackFile;
  private int trackFileId;
  /**
   * Stored as a String; the mapper reads any scalar here as text.
   */
  private String trackNumber;
  /**
   * Starts as false on every new instance, including the ones the mapper creates, and no JSON key
   * sets it.
   */
  public boolean isSpacer = false;

  public Integer getAbsoluteTrackNumber() {
    return absoluteTrackNumber;
  }

  public int getAlbumId() {
    return albumId;
  }

  public int getArtistId() {
    return artistId;
  }

  public int getDuration() {
    return duration;
  }

  public int getId() {
    return id;
  }

  public Integer getMediumNumber() {
    return mediumNumber;
  }

  public String getTitle() {
    return title;
  }

  public int getTrackFileId() {
    return trackFileId;
  }

  public String getTrackNumber() {
    return trackNumber;
  }

  public boolean isExplicit() {
    return explicit;
  }

  public boolean isHasFile() {
    return hasFile;
  }

  public boolean isMonitored() {
    return monitored;
  }

  public void setAbsoluteTrackNumber(Integer absoluteTrackNumber) {
    this.absoluteTrackNumber = absoluteTrackNumber;
  }

  public void setAlbumId(int albumId) {
    this.albumId = albumId;
  }

  public void setArtistId(int artistId) {
    this.artistId = artistId;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public void setExplicit(boolean explicit) {
    this.explicit = explicit;
  }

  public void setHasFile(boolean hasFile) {
    this.hasFile = hasFile;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMediumNumber(Integer mediumNumber) {
    this.mediumNumber = mediumNumber;
  }

  public void setMonitored(boolean monitored) {
    this.monitored = monitored;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTrackFileId(int trackFileId) {
    this.trackFileId = trackFileId;
  }

  public void setTrackNumber(String trackNumber) {
    this.trackNumber = trackNumber;
  }
}
