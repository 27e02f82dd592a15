/*
 * SAX callbacks build one RssFeed. startElement clears the text buffer and opens an RssItem on
 * <item>, characters accumulates text, and endElement assigns the trimmed text to the open item
 * or, outside items, to the channel. Each channel field keeps the first value met outside any
 * item, so a later title or link elsewhere in the channel doesn't replace it. Item fields, in
 * contrast, take the last matching element. getResult returns the feed once parsing has ended.
 */
package com.solvonix.nzb360.rssparser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for RssReader: collects the channel's title, link and description and one RssItem
 * per <item>. Elements are matched by local name (or qName when the parser is not namespace aware).
 */
public class RssHandler extends DefaultHandler {
    private final RssFeed feed = new RssFeed();
    private RssItem item;
    private final StringBuilder text = new StringBuilder();

    public RssFeed getResult() {
        return feed;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Clearing here means text only holds what follows the latest start tag, so a parent's
        // leading text isn't prepended to a child's value.
        text.setLength(0);
        if ("item".equalsIgnoreCase(name(localName, qName))) {
            item = new RssItem();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // A parser may deliver one element's text in several chunks, hence the append.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = name(localName, qName);
        String value = text.toString().trim();
        text.setLength(0);
        if ("item".equalsIgnoreCase(name)) {
            // An </item> with no matching start adds nothing.
            if (item != null) {
                feed.addItem(item);
            }
            item = null;
        } else if (item != null) {
            if ("title".equalsIgnoreCase(name)) {
                item.setTitle(value);
            } else if ("link".equalsIgnoreCase(name)) {
                item.setLink(value);
            } else if ("description".equalsIgnoreCase(name)) {
                item.setDescription(value);
            } else if ("pubDate".equalsIgnoreCase(name)) {
                item.setPubDate(parseDate(value));
            }
        } else if ("title".equalsIgnoreCase(name) && feed.getTitle() == null) {
            feed.setTitle(value);
        } else if ("link".equalsIgnoreCase(name) && feed.getLink() == null) {
            feed.setLink(value);
        } else if ("description".equalsIgnoreCase(name) && feed.getDescription() == null) {
            feed.setDescription(value);
        }
    }

    private static String name(String localName, String qName) {
        // Non-namespace-aware parsers pass an empty localName, so qName is used instead.
        return localName == null || localName.isEmpty() ? qName : localName;
    }

    /** Tries RssReader's three date patterns in turn; null when none fits. */
    private static Date parseDate(String value) {
        for (SimpleDateFormat format : new SimpleDateFormat[] {RssReader.dateFormat1, RssReader.dateFormat2, RssReader.dateFormat3}) {
            try {
                // SimpleDateFormat isn't thread-safe, and these formats are shared statics of
                // RssReader, so each use locks its format. A ParseException moves on to the next
                // pattern.
                synchronized (format) {
                    return format.parse(value);
                }
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
