/*
 * Downloads an RSS document over HTTP and parses it with a SAX reader whose RssHandler builds the
 * returned RssFeed. A null URL yields an empty feed with no network call, and an interrupt seen
 * before or after parsing yields null. URI errors are rethrown as IOException and parser
 * configuration errors as SAXException. A new HTTP client is made on each call, and its connection
 * manager is shut down in the finally block on every exit path.
 */
package com.solvonix.nzb360.rssparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RssReader {

    public static SimpleDateFormat dateFormat1 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    public static SimpleDateFormat dateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ssZ", Locale.ENGLISH);
    public static SimpleDateFormat dateFormat3 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm Z", Locale.ENGLISH);

    public static RssFeed read(URL url) throws SAXException, IOException
    {

        if (url == null) {
            return new RssFeed();
        }

        HttpClient client = new DefaultHttpClient();
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();

            XMLReader xr = sp.getXMLReader();

            // Keep the feed from pulling in external entities
            try {
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // The parser does not support these features
            }

            RssHandler handler = new RssHandler();

            HttpGet get = new HttpGet();
            try {
                // toURI fails for URLs that are not valid URIs, and only the message of that error
                // is kept in the IOException.
                get.setURI(url.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e.getMessage());
            }

            HttpResponse response = client.execute(get);

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(response.getEntity().getContent()));

            InputSource str = new InputSource(reader);

            // Checked after the request has returned but before parsing, so a cancelled caller
            // skips the parse while the finally block still shuts down the client.
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }

            xr.setContentHandler(handler);

            xr.parse(str);


            // An interrupt raised during parsing makes the call discard whatever the handler
            // built.
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }

            return handler.getResult();

        } catch (ParserConfigurationException e) {
            // The new SAXException carries neither the message nor the cause of the configuration
            // error.
            throw new SAXException();
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
    
}
