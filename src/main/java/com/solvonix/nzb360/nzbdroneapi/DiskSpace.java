/*
 * Public nullable fields for one disk entry; the two space values are Long, so figures beyond the
 * int range fit.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.google.gson.annotations.SerializedName;

public class DiskSpace {
    @SerializedName("freeSpace")
    public Long freeSpace;
    @SerializedName("label")
    public String label;
    @SerializedName("path")
    public String path;
    @SerializedName("totalSpace")
    public Long totalSpace;

}
