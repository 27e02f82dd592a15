/*
 * Models the reply to a session query as Gson reads it: a result string plus an Arguments object
 * that carries the session settings under their JSON keys. Gson fills the fields by reflection
 * from the annotated keys, so the getters and setters take no part in parsing and serve only code
 * that reads or changes the values afterwards. wasSuccess looks only at the result string, so a
 * successful reply can still carry null or partly filled arguments.
 */
package com.solvonix.nzb360.torrents.transmissionstuff;

import com.google.gson.annotations.SerializedName;

public class TransmissionSessionResult {
  /**
   * Stays null when the reply has no arguments key or sends it as JSON null, so callers must check
   * getArguments before reading any setting from it.
   */
  @SerializedName("arguments") private Arguments arguments;
  /**
   * Raw status text from the reply; wasSuccess matches it against one exact word, and it stays
   * null when the key is missing.
   */
  @SerializedName("result") private String result;

  /**
   * Returns the same Arguments instance that is held here, not a copy, so changes made through its
   * setters are seen by every holder of this result.
   */
  public Arguments getArguments() {
    return arguments;
  }

  public String getResult() {
    return result;
  }

  /**
   * Replaces the whole settings object; passing null makes later getArguments calls return null.
   */
  public void setArguments(Arguments arguments) {
    this.arguments = arguments;
  }

  public void setResult(String result) {
    this.result = result;
  }

  /**
   * Every field is a boxed number, a Boolean or a String rather than a primitive, so a key the
   * reply omits stays null instead of becoming 0 or false, which lets callers tell a missing
   * setting from one that is zero or off.
   */
  public class Arguments {
    /**
     * Most keys contain hyphens, which cannot appear in Java identifiers, so each field depends on
     * its SerializedName value; renaming a Java field leaves parsing unchanged, but editing an
     * annotation string changes which key is read.
     */
    @SerializedName("alt-speed-down") private Integer altSpeedDown;
    @SerializedName("alt-speed-enabled") private Boolean altSpeedEnabled;
    /**
     * The begin, end and day values are plain Integers with no range check, so whatever number the
     * reply holds, negative or large, is stored unchanged.
     */
    @SerializedName("alt-speed-time-begin") private Integer altSpeedTimeBegin;
    @SerializedName("alt-speed-time-day") private Integer altSpeedTimeDay;
    @SerializedName("alt-speed-time-enabled") private Boolean altSpeedTimeEnabled;
    @SerializedName("alt-speed-time-end") private Integer altSpeedTimeEnd;
    @SerializedName("alt-speed-up") private Integer altSpeedUp;
    @SerializedName("blocklist-enabled") private Boolean blocklistEnabled;
    /**
     * Integer tops out at 2,147,483,647, unlike the Long free-space field below, so a count held
     * here must stay within that limit.
     */
    @SerializedName("blocklist-size") private Integer blocklistSize;
    @SerializedName("blocklist-url") private String blocklistUrl;
    @SerializedName("cache-size-mb") private Integer cacheSizeMb;
    @SerializedName("config-dir") private String configDir;
    @SerializedName("dht-enabled") private Boolean dhtEnabled;
    @SerializedName("download-dir") private String downloadDir;
    /**
     * Held as Long because a figure such as 5,000,000,000 exceeds the Integer range used by the
     * other numeric fields.
     */
    @SerializedName("download-dir-free-space") private Long downloadDirFreeSpace;
    @SerializedName("download-queue-enabled") private Boolean downloadQueueEnabled;
    @SerializedName("download-queue-size") private Integer downloadQueueSize;
    /**
     * Kept as raw text rather than an enum, so any value the reply sends is stored as is and
     * callers compare strings themselves.
     */
    @SerializedName("encryption") private String encryption;
    @SerializedName("idle-seeding-limit") private Integer idleSeedingLimit;
    @SerializedName("idle-seeding-limit-enabled") private Boolean idleSeedingLimitEnabled;
    @SerializedName("incomplete-dir") private String incompleteDir;
    /**
     * The enabled flag and the directory string are separate keys stored independently, so a path
     * may be present while the flag is false or null.
     */
    @SerializedName("incomplete-dir-enabled") private Boolean incompleteDirEnabled;
    @SerializedName("lpd-enabled") private Boolean lpdEnabled;
    /**
     * The global and per-torrent limits are independent Integers; nothing here checks that one
     * does not exceed the other.
     */
    @SerializedName("peer-limit-global") private Integer peerLimitGlobal;
    @SerializedName("peer-limit-per-torrent") private Integer peerLimitPerTorrent;
    @SerializedName("peer-port") private Integer peerPort;
    @SerializedName("peer-port-random-on-start") private Boolean peerPortRandomOnStart;
    @SerializedName("pex-enabled") private Boolean pexEnabled;
    @SerializedName("port-forwarding-enabled") private Boolean portForwardingEnabled;
    @SerializedName("queue-stalled-enabled") private Boolean queueStalledEnabled;
    @SerializedName("queue-stalled-minutes") private Integer queueStalledMinutes;
    @SerializedName("rename-partial-files") private Boolean renamePartialFiles;
    /**
     * The version and its minimum are two independent Integers; nothing in this class compares
     * them, so any compatibility check is left to the caller.
     */
    @SerializedName("rpc-version") private Integer rpcVersion;
    @SerializedName("rpc-version-minimum") private Integer rpcVersionMinimum;
    @SerializedName("script-torrent-done-enabled") private Boolean scriptTorrentDoneEnabled;
    @SerializedName("script-torrent-done-filename") private String scriptTorrentDoneFilename;
    @SerializedName("seed-queue-enabled") private Boolean seedQueueEnabled;
    @SerializedName("seed-queue-size") private Integer seedQueueSize;
    /**
     * Unlike the hyphenated keys around it, this key and the next are camelCase and are matched by
     * exact spelling and case. Double lets a fractional limit such as 1.5 survive parsing, which
     * an Integer field could not hold.
     */
    @SerializedName("seedRatioLimit") private Double seedRatioLimit;
    @SerializedName("seedRatioLimited") private Boolean seedRatioLimited;
    @SerializedName("speed-limit-down") private Integer speedLimitDown;
    @SerializedName("speed-limit-down-enabled") private Boolean speedLimitDownEnabled;
    @SerializedName("speed-limit-up") private Integer speedLimitUp;
    @SerializedName("speed-limit-up-enabled") private Boolean speedLimitUpEnabled;
    @SerializedName("start-added-torrents") private Boolean startAddedTorrents;
    @SerializedName("trash-original-torrent-files") private Boolean trashOriginalTorrentFiles;
    @SerializedName("utp-enabled") private Boolean utpEnabled;
    @SerializedName("version") private String version;

    /**
     * Getters hand back the boxed value as stored, possibly null; unboxing it, as in if
     * (getAltSpeedEnabled()) or int x = getAltSpeedDown(), throws NullPointerException when the
     * key was absent.
     */
    public Integer getAltSpeedDown() {
      return altSpeedDown;
    }

    public Boolean getAltSpeedEnabled() {
      return altSpeedEnabled;
    }

    public Integer getAltSpeedTimeBegin() {
      return altSpeedTimeBegin;
    }

    public Integer getAltSpeedTimeDay() {
      return altSpeedTimeDay;
    }

    public Boolean getAltSpeedTimeEnabled() {
      return altSpeedTimeEnabled;
    }

    public Integer getAltSpeedTimeEnd() {
      return altSpeedTimeEnd;
    }

    public Integer getAltSpeedUp() {
      return altSpeedUp;
    }

    public Boolean getBlocklistEnabled() {
      return blocklistEnabled;
    }

    public Integer getBlocklistSize() {
      return blocklistSize;
    }

    public String getBlocklistUrl() {
      return blocklistUrl;
    }

    public Integer getCacheSizeMb() {
      return cacheSizeMb;
    }

    public String getConfigDir() {
      return configDir;
    }

    public Boolean getDhtEnabled() {
      return dhtEnabled;
    }

    public String getDownloadDir() {
      return downloadDir;
    }

    /**
     * Assigning this Long to a primitive long unboxes it, which throws NullPointerException when
     * the reply left out the key.
     */
    public Long getDownloadDirFreeSpace() {
      return downloadDirFreeSpace;
    }

    public Boolean getDownloadQueueEnabled() {
      return downloadQueueEnabled;
    }

    public Integer getDownloadQueueSize() {
      return downloadQueueSize;
    }

    public String getEncryption() {
      return encryption;
    }

    public Integer getIdleSeedingLimit() {
      return idleSeedingLimit;
    }

    public Boolean getIdleSeedingLimitEnabled() {
      return idleSeedingLimitEnabled;
    }

    public String getIncompleteDir() {
      return incompleteDir;
    }

    public Boolean getIncompleteDirEnabled() {
      return incompleteDirEnabled;
    }

    public Boolean getLpdEnabled() {
      return lpdEnabled;
    }

    public Integer getPeerLimitGlobal() {
      return peerLimitGlobal;
    }

    public Integer getPeerLimitPerTorrent() {
      return peerLimitPerTorrent;
    }

    public Integer getPeerPort() {
      return peerPort;
    }

    public Boolean getPeerPortRandomOnStart() {
      return peerPortRandomOnStart;
    }

    public Boolean getPexEnabled() {
      return pexEnabled;
    }

    public Boolean getPortForwardingEnabled() {
      return portForwardingEnabled;
    }

    public Boolean getQueueStalledEnabled() {
      return queueStalledEnabled;
    }

    public Integer getQueueStalledMinutes() {
      return queueStalledMinutes;
    }

    public Boolean getRenamePartialFiles() {
      return renamePartialFiles;
    }

    /**
     * Comparing two boxed Integers with == checks identity, not value: getRpcVersion() ==
     * getRpcVersionMinimum() can be false for two values of 300, because only -128 to 127 are sure
     * to be cached, so use equals or unbox first.
     */
    public Integer getRpcVersion() {
      return rpcVersion;
    }

    public Integer getRpcVersionMinimum() {
      return rpcVersionMinimum;
    }

    public Boolean getScriptTorrentDoneEnabled() {
      return scriptTorrentDoneEnabled;
    }

    public String getScriptTorrentDoneFilename() {
      return scriptTorrentDoneFilename;
    }

    public Boolean getSeedQueueEnabled() {
      return seedQueueEnabled;
    }

    public Integer getSeedQueueSize() {
      return seedQueueSize;
    }

    /**
     * May hold a fraction such as 1.5; converting it to an int, for example with intValue(), drops
     * it to 1.
     */
    public Double getSeedRatioLimit() {
      return seedRatioLimit;
    }

    public Boolean getSeedRatioLimited() {
      return seedRatioLimited;
    }

    public Integer getSpeedLimitDown() {
      return speedLimitDown;
    }

    public Boolean getSpeedLimitDownEnabled() {
      return speedLimitDownEnabled;
    }

    public Integer getSpeedLimitUp() {
      return speedLimitUp;
    }

    public Boolean getSpeedLimitUpEnabled() {
      return speedLimitUpEnabled;
    }

    public Boolean getStartAddedTorrents() {
      return startAddedTorrents;
    }

    public Boolean getTrashOriginalTorrentFiles() {
      return trashOriginalTorrentFiles;
    }

    public Boolean getUtpEnabled() {
      return utpEnabled;
    }

    public String getVersion() {
      return version;
    }

    /**
     * Setters only assign the field; they accept null, which clears the setting, and perform no
     * validation or range check.
     */
    public void setAltSpeedDown(Integer altSpeedDown) {
      this.altSpeedDown = altSpeedDown;
    }

    public void setAltSpeedEnabled(Boolean altSpeedEnabled) {
      this.altSpeedEnabled = altSpeedEnabled;
    }

    public void setAltSpeedTimeBegin(Integer altSpeedTimeBegin) {
      this.altSpeedTimeBegin = altSpeedTimeBegin;
    }

    public void setAltSpeedTimeDay(Integer altSpeedTimeDay) {
      this.altSpeedTimeDay = altSpeedTimeDay;
    }

    public void setAltSpeedTimeEnabled(Boolean altSpeedTimeEnabled) {
      this.altSpeedTimeEnabled = altSpeedTimeEnabled;
    }

    public void setAltSpeedTimeEnd(Integer altSpeedTimeEnd) {
      this.altSpeedTimeEnd = altSpeedTimeEnd;
    }

    public void setAltSpeedUp(Integer altSpeedUp) {
      this.altSpeedUp = altSpeedUp;
    }

    public void setBlocklistEnabled(Boolean blocklistEnabled) {
      this.blocklistEnabled = blocklistEnabled;
    }

    public void setBlocklistSize(Integer blocklistSize) {
      this.blocklistSize = blocklistSize;
    }

    public void setBlocklistUrl(String blocklistUrl) {
      this.blocklistUrl = blocklistUrl;
    }

    public void setCacheSizeMb(Integer cacheSizeMb) {
      this.cacheSizeMb = cacheSizeMb;
    }

    public void setConfigDir(String configDir) {
      this.configDir = configDir;
    }

    public void setDhtEnabled(Boolean dhtEnabled) {
      this.dhtEnabled = dhtEnabled;
    }

    public void setDownloadDir(String downloadDir) {
      this.downloadDir = downloadDir;
    }

    /**
     * Accepts any Long, including negative values or null; nothing ties it to the path held in
     * downloadDir.
     */
    public void setDownloadDirFreeSpace(Long downloadDirFreeSpace) {
      this.downloadDirFreeSpace = downloadDirFreeSpace;
    }

    public void setDownloadQueueEnabled(Boolean downloadQueueEnabled) {
      this.downloadQueueEnabled = downloadQueueEnabled;
    }

    public void setDownloadQueueSize(Integer downloadQueueSize) {
      this.downloadQueueSize = downloadQueueSize;
    }

    public void setEncryption(String encryption) {
      this.encryption = encryption;
    }

    public void setIdleSeedingLimit(Integer idleSeedingLimit) {
      this.idleSeedingLimit = idleSeedingLimit;
    }

    public void setIdleSeedingLimitEnabled(Boolean idleSeedingLimitEnabled) {
      this.idleSeedingLimitEnabled = idleSeedingLimitEnabled;
    }

    public void setIncompleteDir(String incompleteDir) {
      this.incompleteDir = incompleteDir;
    }

    public void setIncompleteDirEnabled(Boolean incompleteDirEnabled) {
      this.incompleteDirEnabled = incompleteDirEnabled;
    }

    public void setLpdEnabled(Boolean lpdEnabled) {
      this.lpdEnabled = lpdEnabled;
    }

    public void setPeerLimitGlobal(Integer peerLimitGlobal) {
      this.peerLimitGlobal = peerLimitGlobal;
    }

    public void setPeerLimitPerTorrent(Integer peerLimitPerTorrent) {
      this.peerLimitPerTorrent = peerLimitPerTorrent;
    }

    public void setPeerPort(Integer peerPort) {
      this.peerPort = peerPort;
    }

    public void setPeerPortRandomOnStart(Boolean peerPortRandomOnStart) {
      this.peerPortRandomOnStart = peerPortRandomOnStart;
    }

    public void setPexEnabled(Boolean pexEnabled) {
      this.pexEnabled = pexEnabled;
    }

    public void setPortForwardingEnabled(Boolean portForwardingEnabled) {
      this.portForwardingEnabled = portForwardingEnabled;
    }

    public void setQueueStalledEnabled(Boolean queueStalledEnabled) {
      this.queueStalledEnabled = queueStalledEnabled;
    }

    public void setQueueStalledMinutes(Integer queueStalledMinutes) {
      this.queueStalledMinutes = queueStalledMinutes;
    }

    public void setRenamePartialFiles(Boolean renamePartialFiles) {
      this.renamePartialFiles = renamePartialFiles;
    }

    public void setRpcVersion(Integer rpcVersion) {
      this.rpcVersion = rpcVersion;
    }

    public void setRpcVersionMinimum(Integer rpcVersionMinimum) {
      this.rpcVersionMinimum = rpcVersionMinimum;
    }

    public void setScriptTorrentDoneEnabled(Boolean scriptTorrentDoneEnabled) {
      this.scriptTorrentDoneEnabled = scriptTorrentDoneEnabled;
    }

    public void setScriptTorrentDoneFilename(String scriptTorrentDoneFilename) {
      this.scriptTorrentDoneFilename = scriptTorrentDoneFilename;
    }

    public void setSeedQueueEnabled(Boolean seedQueueEnabled) {
      this.seedQueueEnabled = seedQueueEnabled;
    }

    public void setSeedQueueSize(Integer seedQueueSize) {
      this.seedQueueSize = seedQueueSize;
    }

    /**
     * Stores any Double as given, including negative values or NaN, because nothing here validates
     * the limit.
     */
    public void setSeedRatioLimit(Double seedRatioLimit) {
      this.seedRatioLimit = seedRatioLimit;
    }

    public void setSeedRatioLimited(Boolean seedRatioLimited) {
      this.seedRatioLimited = seedRatioLimited;
    }

    public void setSpeedLimitDown(Integer speedLimitDown) {
      this.speedLimitDown = speedLimitDown;
    }

    public void setSpeedLimitDownEnabled(Boolean speedLimitDownEnabled) {
      this.speedLimitDownEnabled = speedLimitDownEnabled;
    }

    public void setSpeedLimitUp(Integer speedLimitUp) {
      this.speedLimitUp = speedLimitUp;
    }

    public void setSpeedLimitUpEnabled(Boolean speedLimitUpEnabled) {
      this.speedLimitUpEnabled = speedLimitUpEnabled;
    }

    public void setStartAddedTorrents(Boolean startAddedTorrents) {
      this.startAddedTorrents = startAddedTorrents;
    }

    public void setTrashOriginalTorrentFiles(Boolean trashOriginalTorrentFiles) {
      this.trashOriginalTorrentFiles = trashOriginalTorrentFiles;
    }

    public void setUtpEnabled(Boolean utpEnabled) {
      this.utpEnabled = utpEnabled;
    }

    public void setVersion(String version) {
      this.version = version;
    }

  }

  /**
   * Calls equals on the result field itself, so the match is exact and case-sensitive ("Success"
   * gives false), and a null result throws NullPointerException; the arguments are never
   * inspected.
   */
  public boolean wasSuccess(){
    return result.equals("success");
  }
}
