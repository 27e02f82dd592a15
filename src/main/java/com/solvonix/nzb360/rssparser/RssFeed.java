/*
 * Holds what RssHandler collects from one channel: the handler sets title, link and description at
 * most once each and appends items in document order. items is final, and getItems returns that
 * live list rather than a copy.
 */
package com.solvonix.nzb360.rssparser;

import java.util.ArrayList;
import java.util.List;

/** A parsed RSS channel: its title, link, description and items in feed order. */
public class RssFeed {
    private String title;
    private String link;
    private String description;
    private final List<RssItem> items = new ArrayList<>();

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

    public List<RssItem> getItems() {
        return items;
    }

    public void addItem(RssItem item) {
        items.add(item);
    }
}
