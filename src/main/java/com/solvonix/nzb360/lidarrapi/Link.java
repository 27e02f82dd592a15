package com.solvonix.nzb360.lidarrapi;

import unnamed.sy5;

/**
 * Both values start null. Nothing here checks their content.
 */
public class Link {

  @sy5("name")
  private String Name;
  @sy5("url")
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
