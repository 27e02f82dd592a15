package com.solvonix.nzb360.dashboard.server;

import com.google.gson.annotations.SerializedName;

/**
 * serviceType has no SerializedName, and the mapper neither reads nor writes it. It has to be set in
 * code after parsing.
 */
public class Issue {
    @SerializedName("message")
    public String message;
    public String serviceType;
    @SerializedName("source")
    public String source;
    @SerializedName("type")
    public String type;
    @SerializedName("wikiUrl")
    public String wikiUrl;
}
