/*
 * Holds a filesystem listing read from JSON: both lists start null, while parent starts as an
 * empty string.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FileSystem {
    @SerializedName("directories")
    public List<Directory> directories = null;
    @SerializedName("files")
    public List<Object> files = null;
    @SerializedName("parent")
    public String parent = "";
}
