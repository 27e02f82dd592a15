/*
 * Plain name and URL pair; the @SerializedName annotations tie the capitalised fields to the
 * lower-case JSON keys for Gson.
 */
package com.solvonix.nzb360.lidarrapi;

import com.google.gson.annotations.SerializedName;

public class Link {

  @SerializedName("name")
  private String Name;
  @SerializedName("url")
  private String Url;

  public String getName() {
    return Name;
  }

  public String getUrl() {
    return Url;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setUrl(String Url) {
    this.Url = Url;
  }
}
