/*
 * Plain data holder for one search result, filled and written field by field by
 * ProwlarrItem$$JsonObjectMapper. Every field is a boxed or reference type, so null marks a value
 * absent from the JSON.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

import java.util.List;

public class ProwlarrItem {
    public Integer age;
    public Double ageHours;
    public Double ageMinutes;
    public Boolean approved;
    public List<Category> categories = null;
    public String commentUrl;
    public String downloadUrl;
    public Integer files;
    public Integer grabs;
    public String guid;
    public Integer imdbId;
    public String indexer;
    public List<Object> indexerFlags = null;
    public Integer indexerId;
    public String infoUrl;
    public Integer leechers;
    public String posterUrl;
    public String protocol;
    public String publishDate;
    public Integer seeders;
    public Long size;
    public String title;
}
