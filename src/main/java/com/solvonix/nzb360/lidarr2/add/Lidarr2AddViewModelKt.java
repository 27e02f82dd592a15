/*
 * Six constant string keys, each naming a saved add setting such as profile ids, monitor options,
 * root folder path and search-on-add; keeping them here gives reads and writes one shared
 * spelling.
 */
package com.solvonix.nzb360.lidarr2.add;

public final class Lidarr2AddViewModelKt {
    public static final String PREF_METADATA = "lidarrAddMetadataProfileId";
    public static final String PREF_MONITOR = "lidarrAddMonitorOption";
    public static final String PREF_MONITOR_NEW = "lidarrAddMonitorNewItems";
    public static final String PREF_PATH = "lidarrAddRootFolderPath";
    public static final String PREF_QUALITY = "lidarrAddQualityProfileId";
    public static final String PREF_SEARCH_ON_ADD = "lidarrAddSearchOnAdd";
}
