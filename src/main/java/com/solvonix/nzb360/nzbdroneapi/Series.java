/*
 * Holds one series as a mutable bean whose boxed fields use null to mean the value was absent; the
 * JSON mapper fills it through the setters and reads it back through the getters. copyDeep
 * duplicates a Series by writing it to JSON with Gson and reading it back, and Gson works on the
 * fields directly rather than through the getters. The public rawJsonString and isSearchField
 * fields are not read or written by the LoganSquare mapper, but Gson does carry them in copyDeep.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class Series implements Cloneable
{
    // Deep copy by serializing to JSON and parsing it back
    public Series copyDeep(Series s) {
        // The argument is copied, not this instance. Gson leaves null fields out of the JSON by
        // default and builds the result with the no-argument constructor, so the field
        // initialisers run and absent fields keep their defaults: a null genres list in s comes
        // back as an empty list, and a null network stays null instead of the "Unknown" its getter
        // reports. Nested objects and lists in the result are new instances built from the JSON,
        // so changing them does not affect s.
        Gson converter = new Gson();
        String json = new Gson().toJson(s);
        TypeToken<Series> token = TypeToken.get(Series.class);
        return (Series) converter.fromJson(new StringReader(json), token);
    }
    /**
     * Defaults are the empty string and false; neither the mapper nor the setters below change
     * them, so they keep whatever callers assign.
     */
    public String rawJsonString = "";
    public boolean isSearchField = false;

    /**
     * Boxed types let every scalar field be null, which the mapper treats as absent: it stores
     * null for a JSON null and leaves the key out when serializing.
     */
    private String added;
    private String airTime;
    private String certification;
    private String cleanTitle;
    private Episode episode;
    private Integer episodeCount;
    private Integer episodeFileCount;
    private String firstAired;
    /**
     * The four lists start empty, but the mapper and the setters can replace them with null, so
     * callers must handle a null list. The getters return the stored list itself, so changes to it
     * change this Series.
     */
    private List<String> genres = new ArrayList<>();
    private Integer id;
    private List<Image> images = new ArrayList<>();
    private String imdbId;
    private Integer languageProfileId;
    private String lastInfoSync;
    private Boolean monitored;
    private String network;
    private String nextAiring;
    private String overview;
    private String path;
    private Integer qualityProfileId;
    private QualityWrapper qualityWrapper;
    private Ratings ratings;
    private Integer runtime;
    private Integer seasonCount;
    private Boolean seasonFolder;
    private List<Season> seasons = new ArrayList<>();
    private String seriesType;
    private Double size;
    private Double sizeOnDisk;
    private Double sizeleft;
    private Statistics statistics;
    private String status;
    private List<Integer> tags = new ArrayList<>();
    private String title;
    private String titleSlug;
    private Integer tmdbId;
    private Integer tvRageId;
    private Integer tvdbId;
    private Boolean useSceneNumbering;
    private Integer year;

    public String getAdded() { return this.added; }
    public String getAirTime() { return this.airTime; }
    public String getCertification() { return this.certification; }
    public String getCleanTitle() { return this.cleanTitle; }
    public Episode getEpisode() { return this.episode; }
    public Integer getEpisodeCount() { return this.episodeCount; }
    public Integer getEpisodeFileCount() { return this.episodeFileCount; }
    public String getFirstAired() { return this.firstAired; }
    public List<String> getGenres() { return this.genres; }
    public Integer getId() {return this.id; }
    public List<Image> getImages() { return this.images; }
    public String getImdbId() { return this.imdbId; }
    public Integer getLanguageProfileId() {return this.languageProfileId; }
    public String getLastInfoSync() { return this.lastInfoSync; }
    public Boolean getMonitored() { return this.monitored; }
    /**
     * The fallback exists only in the getter and the field itself stays null, so the mapper writes
     * "network":"Unknown" while copyDeep keeps the field null.
     */
    public String getNetwork() {
        if (this.network != null)
            return this.network;

        return "Unknown";
    }
    public String getNextAiring() { return this.nextAiring; }
    public String getOverview() {return this.overview; }
    public String getPath() {return this.path; }
    public Integer getQualityProfileId() { return this.qualityProfileId; }
    public QualityWrapper getQualityWrapper() {return this.qualityWrapper; }
    public Ratings getRatings() {return this.ratings; }
    public Integer getRuntime() {return this.runtime; }
    public Integer getSeasonCount() { return this.seasonCount; }
    public Boolean getSeasonFolder() { return this.seasonFolder; }
    public List<Season> getSeasons() { return this.seasons; }
    public String getSeriesType() { return this.seriesType; }
    public Double getSize() { return this.size; }
    public Double getSizeOnDisk() { return this.sizeOnDisk; }
    public Double getSizeleft() { return this.sizeleft; }
    public Statistics getStatistics() { return this.statistics; }
    /**
     * Same fallback as getNetwork: a null or never-set status reads as "Unknown".
     */
    public String getStatus() {
        if (this.status != null)
            return this.status;

        return "Unknown";
    }
    public List<Integer> getTags() { return this.tags; }
    public String getTitle() {return this.title; }
    public String getTitleSlug() { return this.titleSlug; }
    public Integer getTmdbId() { return this.tmdbId; }
    public Integer getTvRageId() { return this.tvRageId; }
    public Integer getTvdbId() { return this.tvdbId; }
    public Boolean getUseSceneNumbering() { return this.useSceneNumbering; }
    public Integer getYear() {return this.year; }

    /**
     * Setters store the value as given with no checks, null included; a list passed in is kept,
     * not copied, so the caller and this Series share it.
     */
    public void setAdded(String added) { this.added = added; }
    public void setAirTime(String airTime) { this.airTime = airTime; }
    public void setCertification(String certification) { this.certification = certification; }
    public void setCleanTitle(String cleanTitle) { this.cleanTitle = cleanTitle; }
    public void setEpisode(Episode episode) { this.episode = episode; }
    public void setEpisodeCount(Integer episodeCount) { this.episodeCount = episodeCount; }
    public void setEpisodeFileCount(Integer episodeFileCount) { this.episodeFileCount = episodeFileCount; }
    public void setFirstAired(String firstAired) { this.firstAired = firstAired; }
    public void setGenres(List<String> genres) { this.genres = genres; }
    public void setId(Integer id) { this.id = id; }
    public void setImages(List<Image> images) { this.images = images; }
    public void setImdbId(String imdbId) { this.imdbId = imdbId; }
    public void setLanguageProfileId(Integer languageProfileId) { this.languageProfileId = languageProfileId; }
    public void setLastInfoSync(String lastInfoSync) { this.lastInfoSync = lastInfoSync; }
    public void setMonitored(Boolean monitored) { this.monitored = monitored; }
    public void setNetwork(String network) { this.network = network; }
    public void setNextAiring(String nextAiring) { this.nextAiring = nextAiring; }
    public void setOverview(String overview) { this.overview = overview; }
    public void setPath(String path) { this.path = path; }
    public void setQualityProfileId(Integer qualityProfileId) { this.qualityProfileId = qualityProfileId; }
    public void setQualityWrapper(QualityWrapper qualityWrapper) { this.qualityWrapper = qualityWrapper; }
    public void setRatings(Ratings ratings) { this.ratings = ratings; }
    public void setRuntime(Integer runtime) { this.runtime = runtime; }
    public void setSeasonCount(Integer seasonCount) { this.seasonCount = seasonCount; }
    public void setSeasonFolder(Boolean seasonFolder) { this.seasonFolder = seasonFolder; }
    public void setSeasons(List<Season> seasons) { this.seasons = seasons; }
    public void setSeriesType(String seriesType) { this.seriesType = seriesType; }
    public void setSize(Double size) { this.size = size; }
    public void setSizeOnDisk(Double sizeOnDisk) { this.sizeOnDisk = sizeOnDisk; }
    public void setSizeleft(Double sizeleft) { this.sizeleft = sizeleft; }
    public void setStatistics(Statistics statistics) { this.statistics = statistics; }
    public void setStatus(String status) { this.status = status; }
    public void setTags(List<Integer> tags) { this.tags = tags; }
    public void setTitle(String title) { this.title = title; }
    public void setTitleSlug(String titleSlug) { this.titleSlug = titleSlug; }
    public void setTmdbId(Integer tmdbId) { this.tmdbId = tmdbId; }
    public void setTvRageId(Integer tvRageId) { this.tvRageId = tvRageId; }
    public void setTvdbId(Integer tvdbId) { this.tvdbId = tvdbId; }
    public void setUseSceneNumbering(Boolean useSceneNumbering) { this.useSceneNumbering = useSceneNumbering; }
    public void setYear(Integer year) { this.year = year; }
}
