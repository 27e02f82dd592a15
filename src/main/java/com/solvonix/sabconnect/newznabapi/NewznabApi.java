package com.solvonix.sabconnect.newznabapi;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One Newznab indexer: its address and API key, the flags the indexer was set up with, and what
 * the server reports about itself (t=caps: result limit and category tree).
 */
public class NewznabApi {
    /** The address as entered. */
    public String host;
    public String apiKey;
    /** The address without a trailing slash or "/api": requests append "/api?t=…". */
    public String baseUrl;
    public String serverUrl;
    public final List<CustomHeader> customHeaders;
    public boolean defaultToIMDB;
    public boolean enhancedSpotweb;
    public boolean enhancedJackett;
    public NewznabServerProperties serverProperties = new NewznabServerProperties();

    public NewznabApi(String host, String apiKey, List<CustomHeader> customHeaders) {
        this.host = host;
        this.apiKey = apiKey;
        this.customHeaders = customHeaders;
        String url = host == null ? "" : host.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        if (url.endsWith("/api")) {
            url = url.substring(0, url.length() - 4);
        }
        this.baseUrl = url;
        this.serverUrl = url;
    }

    /** Reads the server's caps into serverProperties; an indexer's error answer throws with its description. */
    public void fetchServerInfo() throws IOException, SAXException {
        final NewznabServerProperties properties = new NewznabServerProperties();
        final String[] error = new String[1];
        XMLReader reader = NewznabFeed.newReader();
        reader.setContentHandler(new DefaultHandler() {
            NewznabServerProperties.NewznabCategory category;

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                String name = qName.toLowerCase();
                if (name.equals("limits")) {
                    String max = attributes.getValue("max");
                    try {
                        if (max != null) {
                            properties.MaxLimit = Integer.parseInt(max);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                } else if (name.equals("category")) {
                    category = properties.new NewznabCategory();
                    category.ID = attributes.getValue("id");
                    category.Name = attributes.getValue("name");
                    properties.Categories.add(category);
                } else if (name.equals("subcat") && category != null) {
                    NewznabServerProperties.NewznabCategory sub = properties.new NewznabCategory();
                    sub.ID = attributes.getValue("id");
                    sub.Name = attributes.getValue("name");
                    category.Subcategories.add(sub);
                } else if (name.equals("error")) {
                    error[0] = attributes.getValue("description");
                }
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                if (qName.equalsIgnoreCase("category")) {
                    category = null;
                }
            }
        });
        InputStream in = NewznabFeed.open(serverUrl + "/api?t=caps&apikey=" + apiKey, customHeaders);
        try {
            reader.parse(new InputSource(in));
        } finally {
            in.close();
        }
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        serverProperties = properties;
    }
}
