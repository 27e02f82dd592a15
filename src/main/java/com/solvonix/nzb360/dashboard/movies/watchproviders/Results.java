package com.solvonix.nzb360.dashboard.movies.watchproviders;

import unnamed.JsonName;

/**
 * Provider results keyed by two-letter country code, and every country uses the USResults type. A
 * country missing from the response leaves its field null, so callers must null-check the field
 * for their region. To support another country, add a field whose JsonName is that code.
 */
public class Results {
    @JsonName("AR")
    public USResults arResults;
    @JsonName("AT")
    public USResults atResults;
    @JsonName("AU")
    public USResults auResults;
    @JsonName("BE")
    public USResults beResults;
    @JsonName("BR")
    public USResults brResults;
    @JsonName("CA")
    public USResults caResults;
    @JsonName("CH")
    public USResults chResults;
    @JsonName("CL")
    public USResults clResults;
    @JsonName("CO")
    public USResults coResults;
    @JsonName("CZ")
    public USResults czResults;
    @JsonName("DE")
    public USResults deResults;
    @JsonName("DK")
    public USResults dkResults;
    @JsonName("EC")
    public USResults ecResults;
    @JsonName("EE")
    public USResults eeResults;
    @JsonName("EG")
    public USResults egResults;
    @JsonName("ES")
    public USResults esResults;
    @JsonName("FI")
    public USResults fiResults;
    @JsonName("FR")
    public USResults frResults;
    @JsonName("GB")
    public USResults gbResults;
    @JsonName("GR")
    public USResults grResults;
    @JsonName("HU")
    public USResults huResults;
    @JsonName("ID")
    public USResults idResults;
    @JsonName("IE")
    public USResults ieResults;
    @JsonName("IN")
    public USResults inResults;
    @JsonName("IT")
    public USResults itResults;
    @JsonName("JP")
    public USResults jpResults;
    @JsonName("KR")
    public USResults krResults;
    @JsonName("LT")
    public USResults ltResults;
    @JsonName("LV")
    public USResults lvResults;
    @JsonName("MX")
    public USResults mxResults;
    @JsonName("MY")
    public USResults myResults;
    @JsonName("NL")
    public USResults nlResults;
    @JsonName("NO")
    public USResults noResults;
    @JsonName("NZ")
    public USResults nzResults;
    @JsonName("PE")
    public USResults peResults;
    @JsonName("PH")
    public USResults phResults;
    @JsonName("PL")
    public USResults plResults;
    @JsonName("PT")
    public USResults ptResults;
    @JsonName("RO")
    public USResults roResults;
    @JsonName("RU")
    public USResults ruResults;
    @JsonName("SE")
    public USResults seResults;
    @JsonName("SG")
    public USResults sgResults;
    @JsonName("TH")
    public USResults thResults;
    @JsonName("TR")
    public USResults trResults;
    @JsonName("US")
    public USResults usResults;
    @JsonName("VE")
    public USResults veResults;
    @JsonName("ZA")
    public USResults zaResults;

}
