/*
 * Holds one Newznab indexer's connection details and feature flags as a serializable record. The
 * constructor copies each argument straight into its public field and leaves LastServerUpdate and
 * ServerProperties null.
 */
package com.solvonix.sabconnect.searchproviders;

import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;

import java.io.Serializable;

import org.joda.time.DateTime;

public class NewznabIndexer implements Serializable {
	/**
	 * A fixed serialVersionUID lets stored instances deserialize as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = -8085166349601162013L;
	public String Host;
    public String Name;
    public String Description;
    public String APIKey;
    public DateTime LastServerUpdate;
    public NewznabServerProperties ServerProperties;
    public int Icon;
    /**
     * These flags are Boolean objects, not primitives, so they may be null and must be checked
     * before unboxing.
     */
    public Boolean SexyMovieLayoutEnabled;
    public Boolean DefaultToIMDB;
    public Boolean EnhancedSpotweb;
    public Boolean EnhancedJackett;
    public Boolean IsProwlarr;
    /** Extra request headers. */
    public String CustomHeaders;

    /**
     * Name comes before host here, unlike the field order; both are Strings, so swapping them
     * compiles silently.
     */
    public NewznabIndexer(String name, String host, String apiKey, String description, int icon,
                          Boolean sexyMovieLayoutEnabled, Boolean defaultToIMDB,
                          Boolean enhancedSpotweb, Boolean enhancedJackett, Boolean isProwlarr,
                          String customHeaders) {
        this.Host = host;
        this.Name = name;
        this.APIKey = apiKey;
        this.Description = description;
        this.Icon = icon;
        this.SexyMovieLayoutEnabled = sexyMovieLayoutEnabled;
        this.DefaultToIMDB = defaultToIMDB;
        this.EnhancedSpotweb = enhancedSpotweb;
        this.EnhancedJackett = enhancedJackett;
        this.IsProwlarr = isProwlarr;
        this.CustomHeaders = customHeaders;
    }
}
