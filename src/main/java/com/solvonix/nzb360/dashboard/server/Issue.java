package com.solvonix.nzb360.dashboard.server;

import unnamed.JsonName;

/**
 * serviceType has no JsonName, and the mapper neither reads nor writes it. It has to be set in
 * code after parsing.
 */
public class Issue {
    @JsonName("message")
    public String message;
    public String serviceType;
    @JsonName("source")
    public String source;
    @JsonName("type")
    public String type;
    @JsonName("wikiUrl")
    public String wikiUrl;
}
