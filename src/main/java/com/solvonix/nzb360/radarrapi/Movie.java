/*
 * Holds one movie's data as plain fields, each with a getter that returns the stored value and a
 * setter that replaces it. Neither getters nor setters copy lists or nested objects, so callers
 * share the same instances. Movie$$JsonObjectMapper fills an instance through the setters and
 * reads it back through the getters. Because every field is a reference type, any of them can be
 * null, which marks a key that was JSON null or, for most fields, absent.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Movie record as read from and written to JSON. The key in each SerializedName annotation matches a string
 * in Movie$$JsonObjectMapper, so renaming a key means changing both files.
 */
public class Movie
{
    /**
     * The value is stored as the text the mapper read, with no parsing or format check, as are the
     * other String fields.
     */
    @SerializedName("added")
    private String added;

    public String getAdded() {
        return added;
    }

    /**
     * The explicit null matches the mapper, which also sets null when the key holds anything but
     * an array. An empty JSON array gives an empty list instead.
     */
    @SerializedName("alternativeTitles")
    private List<String> alternativeTitles = null;

    public List<String> getAlternativeTitles() {
        return alternativeTitles;
    }

    @SerializedName("certification")
    private String certification;

    public String getCertification() {
        return certification;
    }

    @SerializedName("cleanTitle")
    private String cleanTitle;

    public String getCleanTitle() {
        return cleanTitle;
    }

    /**
     * This field is public as well as behind a getter and setter, so code can assign it directly.
     * The setter does the same plain assignment with no checks, and id and movieFile follow the
     * same pattern.
     */
    @SerializedName("collection")
    public Collection collection;

    public Collection getCollection() {
        return collection;
    }

    @SerializedName("digitalRelease")
    private String digitalRelease;

    public String getDigitalRelease() {
        return digitalRelease;
    }

    /**
     * This starts null, unlike isExcluded, so unboxing getDownloaded() into a boolean throws
     * NullPointerException when the key was missing. The same holds for hasFile and monitored.
     */
    @SerializedName("downloaded")
    private Boolean downloaded;

    public Boolean getDownloaded() {
        return downloaded;
    }

    @SerializedName("genres")
    private List<String> genres = null;

    public List<String> getGenres() {
        return genres;
    }

    @SerializedName("hasFile")
    private Boolean hasFile;

    public Boolean getHasFile() {
        return hasFile;
    }

    /**
     * The id is null until set, and the mapper sets it to null rather than 0 for JSON null.
     */
    @SerializedName("id")
    public Integer id;

    public Integer getId() {
        return id;
    }

    @SerializedName("images")
    private List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    @SerializedName("imdbId")
    private String imdbId;

    public String getImdbId() {
        return imdbId;
    }

    @SerializedName("inCinemas")
    private String inCinemas;

    public String getInCinemas() {
        return inCinemas;
    }

    /**
     * This defaults to false, so a parsed Movie with no isExcluded key reads false. A JSON null
     * still overwrites it with null through the setter, and serialize omits a null, so such a
     * value comes back as false after a round trip. isRecommendation and isExisting behave the
     * same way.
     */
    @SerializedName("isExcluded")
    private Boolean isExcluded = false;

    public Boolean getIsExcluded() {
        return isExcluded;
    }

    @SerializedName("isRecommendation")
    private Boolean isRecommendation = false;

    public Boolean getIsRecommendation() {
        return isRecommendation;
    }

    @SerializedName("isExisting")
    private Boolean isExisting = false;

    public Boolean getIsExisting() {
        return isExisting;
    }

    @SerializedName("lastInfoSync")
    private String lastInfoSync;

    public String getLastInfoSync() {
        return lastInfoSync;
    }

    @SerializedName("minimumAvailability")
    private String minimumAvailability;

    public String getMinimumAvailability() {
        return minimumAvailability;
    }

    @SerializedName("monitored")
    private Boolean monitored;

    public Boolean getMonitored() {
        return monitored;
    }

    @SerializedName("movieFile")
    public MovieFile movieFile;

    public MovieFile getMovieFile() {
        return movieFile;
    }

    @SerializedName("overview")
    private String overview;

    public String getOverview() {
        return overview;
    }

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }

    @SerializedName("physicalRelease")
    private String physicalRelease;

    public String getPhysicalRelease() {
        return physicalRelease;
    }

    @SerializedName("profileId")
    private Integer profileId;

    public Integer getProfileId() {
        return profileId;
    }

    @SerializedName("qualityProfileId")
    private Integer qualityProfileId;

    public Integer getQualityProfileId() {
        return qualityProfileId;
    }

    @SerializedName("ratings")
    private Ratings ratings;

    public Ratings getRatings() {
        return ratings;
    }

    @SerializedName("runtime")
    private Integer runtime;

    public Integer getRuntime() {
        return runtime;
    }

    /**
     * Long rather than Integer, so the value can hold numbers beyond the int range that the mapper
     * reads with getValueAsLong.
     */
    @SerializedName("sizeOnDisk")
    private Long sizeOnDisk;

    public Long getSizeOnDisk() {
        return sizeOnDisk;
    }

    @SerializedName("sortTitle")
    private String sortTitle;

    public String getSortTitle() {
        return sortTitle;
    }

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    @SerializedName("studio")
    private String studio;

    public String getStudio() {
        return studio;
    }

    /**
     * The list may contain null entries: the mapper keeps null array elements when parsing but
     * drops them when writing.
     */
    @SerializedName("tags")
    private List<Integer> tags = null;

    public List<Integer> getTags() {
        return tags;
    }

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    @SerializedName("titleSlug")
    private String titleSlug;

    public String getTitleSlug() {
        return titleSlug;
    }

    @SerializedName("tmdbId")
    private Integer tmdbId;

    public Integer getTmdbId() {
        return tmdbId;
    }

    @SerializedName("website")
    private String website;

    public String getWebsite() {
        return website;
    }

    @SerializedName("year")
    private Integer year;

    public Integer getYear() {
        return year;
    }

    @SerializedName("youTubeTrailerId")
    private String youTubeTrailerId;

    public String getYouTubeTrailerId() {
        return youTubeTrailerId;
    }

    /**
     * Each setter stores its argument as given, including null, with no validation. The mapper
     * calls them in the order the JSON keys arrive, once per occurrence.
     */
    public void setAdded(String added) {
        this.added = added;
    }

    public void setAlternativeTitles(List<String> alternativeTitles) {
        this.alternativeTitles = alternativeTitles;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setCleanTitle(String cleanTitle) {
        this.cleanTitle = cleanTitle;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public void setDigitalRelease(String digitalRelease) {
        this.digitalRelease = digitalRelease;
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setHasFile(Boolean hasFile) {
        this.hasFile = hasFile;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setInCinemas(String inCinemas) {
        this.inCinemas = inCinemas;
    }

    public void setIsExcluded(Boolean isExcluded) {
        this.isExcluded = isExcluded;
    }

    public void setIsExisting(Boolean isExisting) {
        this.isExisting = isExisting;
    }

    public void setIsRecommendation(Boolean isRecommendation) {
        this.isRecommendation = isRecommendation;
    }

    public void setLastInfoSync(String lastInfoSync) {
        this.lastInfoSync = lastInfoSync;
    }

    public void setMinimumAvailability(String minimumAvailability) {
        this.minimumAvailability = minimumAvailability;
    }

    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    public void setMovieFile(MovieFile movieFile) {
        this.movieFile = movieFile;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhysicalRelease(String physicalRelease) {
        this.physicalRelease = physicalRelease;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public void setQualityProfileId(Integer qualityProfileId) {
        this.qualityProfileId = qualityProfileId;
    }

    public void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public void setSizeOnDisk(Long sizeOnDisk) {
        this.sizeOnDisk = sizeOnDisk;
    }

    public void setSortTitle(String sortTitle) {
        this.sortTitle = sortTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    /**
     * The list reference is kept, not copied, so later changes the caller makes to that list show
     * through getTags().
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    public void setTmdbId(Integer tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setYouTubeTrailerId(String youTubeTrailerId) {
        this.youTubeTrailerId = youTubeTrailerId;
    }

    /**
     * rawJsonString, isSearchField and isHeaderField have no SerializedName annotation and no branch in the
     * mapper. They are never filled from JSON or written to it. They keep "" and false unless set
     * in code.
     */
    public String rawJsonString = "";

    public Boolean isSearchField = false;
    public Boolean isHeaderField = false;

}
