/*
 * Downloads one page of a Newznab search feed and turns its XML into NewznabItem objects plus the
 * server's total result count. read opens the URL through open, which applies the timeouts and
 * custom headers, and parses the stream with a SAX reader from newReader, driving ItemHandler. The
 * handler builds one item at a time between item tags, fills it from child elements and attr
 * attributes, and records an error element if one appears. After the parse, read either throws
 * that error or returns the handler's page; parseDate and descriptionOf derive the date and
 * description fields as each item closes.
 */
package com.solvonix.sabconnect.newznabapi;

import com.solvonix.nzb360.rssparser.RssReader;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A Newznab search feed (an RSS document with newznab:attr extensions): downloads it with the
 * indexer's custom headers and parses its items and the server's total result count.
 */
public class NewznabFeed {

    /** Which results layout the feed's items are shown in: a plain list or movie posters. */
    public enum ContentTypes {
        Standard,
        Movie
    }

    /** The items of one page plus the total the server reports for the whole query (0 when absent). */
    public static class Page {
        public final ArrayList<NewznabItem> items = new ArrayList<>();
        public int total;
    }

    /**
     * Matches any four-digit number from 1900 to 2099 wherever it occurs, even inside a longer run
     * of digits.
     */
    private static final Pattern YEAR = Pattern.compile("19\\d{2}|20\\d{2}");

    /** Opens url with the given headers (null: none); HTTP errors and unfollowed redirects throw with the status code. */
    public static InputStream open(String url, List<CustomHeader> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are in milliseconds: 30 s to connect and 60 s for each read; a stall
        // throws an IOException.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(60000);
        connection.setInstanceFollowRedirects(true);
        if (headers != null) {
            for (CustomHeader header : headers) {
                // setRequestProperty replaces an earlier value for the same key, so a duplicate
                // header key keeps its last value.
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // getResponseCode sends the request, so every header must be set before this line.
        int code = connection.getResponseCode();
        // Redirects within the same scheme are followed; one left over (http to https) fails too.
        if (code >= 300) {
            connection.disconnect();
            // The message is just the status number, for example "404".
            throw new IOException(String.valueOf(code));
        }
        // The caller owns the returned stream and must close it; read does this in its finally
        // block.
        return connection.getInputStream();
    }

    /** A SAX reader that does not resolve external entities. */
    public static XMLReader newReader() throws SAXException {
        try {
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            try {
                // With both features off, entity declarations in the feed do not make the parser
                // open other files or URLs.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // The parser does not support these features
            }
            // If a feature is unsupported, the reader is returned with the parser's defaults.
            return reader;
        } catch (ParserConfigurationException e) {
            // Wrapping the configuration failure lets callers handle one exception type.
            throw new SAXException(e);
        }
    }

    /** Downloads and parses one page of the feed; an indexer's &lt;error&gt; answer throws with its description. */
    public static Page read(String url, List<CustomHeader> headers) throws IOException, SAXException {
        // The handler keeps the URL so it can make relative cover paths absolute when each item
        // ends.
        ItemHandler handler = new ItemHandler(url);
        XMLReader reader = newReader();
        reader.setContentHandler(handler);
        // The stream opens only after the reader is ready, so a failing open leaves nothing to
        // close.
        InputStream in = open(url, headers);
        try {
            reader.parse(new InputSource(in));
        } finally {
            // The stream is closed even when parsing throws partway through, and the partial page
            // is then discarded.
            in.close();
        }
        // The error is checked only after the whole parse, so items parsed before an error element
        // are dropped with it.
        if (handler.error != null) {
            throw new IOException(handler.error);
        }
        // total stays 0 when the feed has no response element.
        return handler.page;
    }

    /**
     * Tries the three RssReader formats in order and returns the first that parses; null text or
     * text matching none gives null.
     */
    static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        try {
            return RssReader.dateFormat1.parse(value);
        } catch (ParseException ignored) {
        }
        try {
            return RssReader.dateFormat2.parse(value);
        } catch (ParseException ignored) {
        }
        try {
            return RssReader.dateFormat3.parse(value);
        } catch (ParseException ignored) {
        }
        return null;
    }

    /** The text after the release year in a dotted title ("Show.2019.1080p" gives " 1080p"). */
    static String descriptionOf(String title) {
        // Dots become spaces before the split, so "Show.2019" splits into just ["Show "] because
        // split drops trailing empty strings, and the result is null.
        String[] parts = YEAR.split(title.replace(".", " "));
        if (parts.length <= 1) {
            return null;
        }
        String description = parts[1];
        // For "Movie (2019) 720p", parts[1] is ") 720p"; the leading ")" is cut, leaving " 720p".
        if (description.trim().length() > 1 && description.startsWith(")")) {
            description = description.substring(1);
        } else if (description.trim().length() == 1) {
            description = "";
        }
        return description;
    }

    /**
     * item is non-null only between an item's start and end tags. text collects the character data
     * of the element that is currently open.
     */
    private static final class ItemHandler extends DefaultHandler {
        final Page page = new Page();
        final String url;
        /**
         * Holds the element's description attribute, or "Error " followed by its code attribute
         * when there is no description.
         */
        String error;
        NewznabItem item;
        final StringBuilder text = new StringBuilder();

        ItemHandler(String url) {
            this.url = url;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // Matching uses the lower-cased qualified name, so ":response" and ":attr" match
            // whatever prefix the feed declares.
            String name = qName.toLowerCase();
            // Because text is cleared at every start tag, a leaf element such as title ends up
            // holding exactly its own text.
            text.setLength(0);
            if (name.equals("item")) {
                item = new NewznabItem();
            } else if (name.equals("error")) {
                error = attributes.getValue("description");
                if (error == null) {
                    error = "Error " + attributes.getValue("code");
                }
            } else if (name.endsWith(":response")) {
                try {
                    // A missing or non-numeric total makes parseInt throw NumberFormatException,
                    // which leaves total at 0.
                    page.total = Integer.parseInt(attributes.getValue("total"));
                } catch (NumberFormatException ignored) {
                }
            } else if (item != null && name.endsWith(":attr")) {
                attribute(attributes.getValue("name"), attributes.getValue("value"));
            } else if (item != null && name.equals("enclosure") && item.Link == null) {
                // A later link element still overwrites this value when it closes.
                item.Link = attributes.getValue("url");
            }
        }

        private void attribute(String name, String value) {
            if (name == null || value == null) {
                return;
            }
            // For rating and imdbscore, the first value seen wins. category and guid also keep
            // their first value, though a guid element overwrites it.
            switch (name.toLowerCase()) {
                case "size": item.Size = value; break;
                case "grabs": item.Grabs = value; break;
                case "comments": item.Comments = value; break;
                case "rating":
                case "imdbscore": if (item.Rating == null) item.Rating = value; break;
                case "coverurl": item.CoverUrl = value; break;
                case "backdropcoverurl": item.BackdropCoverUrl = value; break;
                case "imdbtitle": item.IMDbTitle = value; break;
                case "imdb": item.IMDbID = value; break;
                case "category": if (item.Category == null) item.Category = value; break;
                case "guid": if (item.GUID == null) item.GUID = value; break;
                default: break;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            // The parser may deliver one element's text in several chunks, so the chunks are
            // appended.
            text.append(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if (item == null) {
                return;
            }
            String name = qName.toLowerCase();
            String value = text.toString().trim();
            switch (name) {
                case "title": item.Title = value; break;
                case "link": item.Link = value; break;
                case "guid": item.GUID = value; break;
                // A date that matches no format leaves PubDate null.
                case "pubdate": item.PubDate = parseDate(value); break;
                case "category": if (item.Category == null) item.Category = value; break;
                case "item":
                    // The title defaults to empty so that descriptionOf can call replace on it.
                    if (item.Title == null) {
                        item.Title = "";
                    }
                    item.Descriptions = descriptionOf(item.Title);
                    // A relative cover path from that host is made absolute.
                    if (item.CoverUrl != null && item.CoverUrl.startsWith("/") && url.contains("nzbs.in")) {
                        item.CoverUrl = "https://nzbs.in" + item.CoverUrl;
                    }
                    page.items.add(item);
                    // Clearing item makes elements outside any item, until the next item starts,
                    // ignored.
                    item = null;
                    break;
                default: break;
            }
            // Clearing here stops a child's text from leaking into its parent element's value.
            text.setLength(0);
        }
    }
}
