/*
 * Four public fields, which Gson binds through @SerializedName and which its JSON mapper reads and
 * writes directly.
 */
package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

public class Directory {
    @SerializedName("name")
    public String name;
    @SerializedName("path")
    public String path;
    @SerializedName("size")
    public Integer size;
    @SerializedName("type")
    public String type;
}
