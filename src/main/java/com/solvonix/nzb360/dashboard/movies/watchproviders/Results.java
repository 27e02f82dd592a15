/*
 * Gson builds this object from a watch-provider response by matching each JSON key to a field's
 * SerializedName value and ignoring keys that match no field. Reading one region is a plain field
 * access rather than a map lookup. Code that picks a region at run time therefore has to map the
 * code string to a field itself. The 47 codes are kept in alphabetical order.
 */
package com.solvonix.nzb360.dashboard.movies.watchproviders;

import com.google.gson.annotations.SerializedName;

/**
 * Provider results keyed by two-letter country code, and every country uses the USResults type. A
 * country missing from the response leaves its field null, so callers must null-check the field
 * for their region. To support another country, add a field whose SerializedName is that code.
 */
public class Results {
    /**
     * Field names are the lower-case code plus Results, but only the SerializedName string decides
     * which key fills a field. Two fields sharing one key would make Gson reject the class.
     */
    @SerializedName("AR")
    public USResults arResults;
    @SerializedName("AT")
    public USResults atResults;
    @SerializedName("AU")
    public USResults auResults;
    @SerializedName("BE")
    public USResults beResults;
    @SerializedName("BR")
    public USResults brResults;
    @SerializedName("CA")
    public USResults caResults;
    @SerializedName("CH")
    public USResults chResults;
    @SerializedName("CL")
    public USResults clResults;
    @SerializedName("CO")
    public USResults coResults;
    @SerializedName("CZ")
    public USResults czResults;
    @SerializedName("DE")
    public USResults deResults;
    @SerializedName("DK")
    public USResults dkResults;
    @SerializedName("EC")
    public USResults ecResults;
    @SerializedName("EE")
    public USResults eeResults;
    @SerializedName("EG")
    public USResults egResults;
    @SerializedName("ES")
    public USResults esResults;
    @SerializedName("FI")
    public USResults fiResults;
    @SerializedName("FR")
    public USResults frResults;
    @SerializedName("GB")
    public USResults gbResults;
    @SerializedName("GR")
    public USResults grResults;
    @SerializedName("HU")
    public USResults huResults;
    @SerializedName("ID")
    public USResults idResults;
    @SerializedName("IE")
    public USResults ieResults;
    @SerializedName("IN")
    public USResults inResults;
    @SerializedName("IT")
    public USResults itResults;
    @SerializedName("JP")
    public USResults jpResults;
    @SerializedName("KR")
    public USResults krResults;
    @SerializedName("LT")
    public USResults ltResults;
    @SerializedName("LV")
    public USResults lvResults;
    @SerializedName("MX")
    public USResults mxResults;
    @SerializedName("MY")
    public USResults myResults;
    @SerializedName("NL")
    public USResults nlResults;
    @SerializedName("NO")
    public USResults noResults;
    @SerializedName("NZ")
    public USResults nzResults;
    @SerializedName("PE")
    public USResults peResults;
    @SerializedName("PH")
    public USResults phResults;
    @SerializedName("PL")
    public USResults plResults;
    @SerializedName("PT")
    public USResults ptResults;
    @SerializedName("RO")
    public USResults roResults;
    @SerializedName("RU")
    public USResults ruResults;
    @SerializedName("SE")
    public USResults seResults;
    @SerializedName("SG")
    public USResults sgResults;
    @SerializedName("TH")
    public USResults thResults;
    @SerializedName("TR")
    public USResults trResults;
    /**
     * The US entry is parsed exactly like every other country, and nothing here gives it a default
     * or fallback role.
     */
    @SerializedName("US")
    public USResults usResults;
    @SerializedName("VE")
    public USResults veResults;
    /**
     * Keeping the list sorted makes it quick to check whether a code is already present before
     * adding a field for it.
     */
    @SerializedName("ZA")
    public USResults zaResults;

}
