package com.solvonix.nzb360.sabapi;

/** One entry of the SABnzbd history (a slot of mode=history). */
public class SabHistoryItem {
    public String id;
    public String name;
    public String category;
    public String size;
    /** The stage_log array as JSON text. */
    public String stageLog;
    public String status;
    public String url;
    public String storage;
    public String failMessage;
    public String actionline;
    /** Completion time, Unix seconds, as text. */
    public String completed;
}
