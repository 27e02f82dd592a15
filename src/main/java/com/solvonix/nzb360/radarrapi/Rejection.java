/*
 * Two strings, reason and type, filled by Gson or the LoganSquare mapper; either stays null when
 * absent.
 */
package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

public class Rejection {
    @SerializedName(value = "reason")
    public String reason;
    @SerializedName(value = "type")
    public String type;
}
