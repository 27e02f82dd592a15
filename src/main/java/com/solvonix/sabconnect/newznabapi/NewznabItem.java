package com.solvonix.sabconnect.newznabapi;

import java.io.Serializable;
import java.util.Date;

/**
 * One result of a Newznab search feed. The feed's text values stay strings (sizes, grabs,
 * comments and ratings are parsed where they are shown or sorted); the item travels to the
 * detail screen as an intent extra, so it is Serializable.
 */
public class NewznabItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String Title;
    public Date PubDate;
    public String Comments;
    public String Grabs;
    public String Rating;
    public String Size;
    public String Link;
    public String Category;
    public String GUID;
    public String CoverUrl;
    public String BackdropCoverUrl;
    public String IMDbTitle;
    public String IMDbID;
    public String Descriptions;
    /** The release year, filled in from the title before sorting by year. */
    public String year;

    public String getTitle() {
        return Title;
    }
}
