/*
 * Holds one file entry read from JSON, with each field bound through its SerializedName to the key
 * Gson reads; the accessors only store and return values, and nothing is checked or derived.
 */
package com.solvonix.nzb360.torrents.qbittorrentstuff;

import com.google.gson.annotations.SerializedName;

public class QbitFile {

  @SerializedName("availability") private float availability;
  @SerializedName("index") private int index;
  @SerializedName("name") private String name;
  /**
   * The array is stored and returned by reference, so a caller that changes the array it passed in
   * or got back changes this object too.
   */
  @SerializedName("piece_range") private int[] pieceRange;
  @SerializedName("priority") private int priority;
  @SerializedName("progress") private float progress;
  @SerializedName("size") private long size;
  @SerializedName("is_seed") private boolean isSeed;

  public float getAvailability() {
    return availability;
  }

  public int getIndex() {
    return index;
  }

  public String getName() {
    return name;
  }

  public int[] getPieceRange() {
    return pieceRange;
  }

  public int getPriority() {
    return priority;
  }

  public float getProgress() {
    return progress;
  }

  public long getSize() {
    return size;
  }

  public boolean isSeed() {
    return isSeed;
  }

  /**
   * An int argument selects this overload and is widened to float, so 3 is stored as 3.0f.
   */
  public void setAvailability(int availability) {
    this.availability = availability;
  }

  public void setAvailability(float availability) {
    this.availability = availability;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPieceRange(int[] pieceRange) {
    this.pieceRange = pieceRange;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setProgress(float progress) {
    this.progress = progress;
  }

  public void setSeed(boolean seed) {
    isSeed = seed;
  }

  public void setSize(long size) {
    this.size = size;
  }

}
