package com.solvonix.nzb360.rssparser;

import java.util.Date;

/** One <item> of an RSS feed. pubDate is null when the feed gives none or none of the formats parse it. */
public class RssItem {
    private String title;
    private String link;
    private String description;
    private Date pubDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }
}
