package com.solvonix.nzb360.sabapi;

/** One job of the SABnzbd queue (a slot of mode=queue). */
public class SabItem {
    public String id;
    public String name;
    public String category;
    /** Size and size left in MB, as the server writes them. */
    public String size;
    public String sizeLeft;
    public String status;
    public String timeleft;
    public int index;
    public int percentage;
    public Long mb_size = 0L;
}
