/*
 * Holds one torrent server's connection settings as final fields. The no-argument constructor
 * leaves every string and the type null and sets timeout to 0. getAddress always returns the
 * address with a trailing slash: "host:9091" becomes "host:9091/", and "host:9091/" is returned
 * unchanged. The timeout is kept in seconds and converted on read, so 30 gives 30000 milliseconds.
 */
package com.solvonix.nzb360.torrents;


public final class TorrentServerSettings {

  public TorrentServerSettings(TorrentServer type, String ip_address, String username,
                               String password, String extraPass, String downloadDir, int timeout, String idString) {
    this.type = type;
    this.ip_address = ip_address;
    this.username = username;
    this.password = password;
    this.extraPass = extraPass;
    this.downloadDir = downloadDir;
    this.timeout = timeout;
    this.idString = idString;
  }

  public TorrentServerSettings() {
    this(null, null, null, null, null, null, 0, null);
  }

  public TorrentServer getType() {
    return type;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }

  public String getExtraPassword() {
    return extraPass;
  }

  public String getAddress() {
    if (!ip_address.endsWith("/")) {
      return ip_address + "/";
    }
    return ip_address;
  }

  public int getTimeoutInMilliseconds() {
    return timeout * 1000;
  }

  public String getDownloadDir() {
    return downloadDir;
  }

  public String getIdString() {
    return idString;
  }

  private final TorrentServer type;
  private final String ip_address;
  private final String username;
  private final String password;
  private final String extraPass;
  private final String downloadDir;
  private final int timeout;
  private final String idString;
}
