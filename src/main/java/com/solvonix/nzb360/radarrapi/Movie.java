package com.solvonix.nzb360.radarrapi;

import java.util.List;

import unnamed.sy5;

/**
 * Movie record as read from and written to JSON. The key in each sy5 annotation matches a string
 * in Movie$$JsonObjectMapper, so renaming a key means changing both files.
 */
public class Movie
{
    @sy5("added")
    private String added;

    public String getAdded() {
        return added;
    }

    /**
     * List fields start as null. They stay null when the key is absent or its value is not a JSON
     * array, while [] gives an empty list. Callers must handle both cases.
     */
    @sy5("alternativeTitles")
    private List<String> alternativeTitles = null;

    /**
     * This returns the list held by this Movie, so changing the returned list changes the Movie.
     */
    public List<String> getAlternativeTitles() {
        return alternativeTitles;
    }

    @sy5("certification")
    private String certification;

    public String getCertification() {
        return certification;
    }

    @sy5("cleanTitle")
    private String cleanTitle;

    public String getCleanTitle() {
        return cleanTitle;
    }

    /**
     * collection, id and movieFile are public as well as having accessors. Their setters only
     * assign, so writing the field directly has the same effect.
     */
    @sy5("collection")
    public Collection collection;

    public Collection getCollection() {
        return collection;
    }

    @sy5("digitalRelease")
    private String digitalRelease;

    public String getDigitalRelease() {
        return digitalRelease;
    }

    @sy5("downloaded")
    private Boolean downloaded;

    public Boolean getDownloaded() {
        return downloaded;
    }

    @sy5("genres")
    private List<String> genres = null;

    public List<String> getGenres() {
        return genres;
    }

    @sy5("hasFile")
    private Boolean hasFile;

    public Boolean getHasFile() {
        return hasFile;
    }

    @sy5("id")
    public Integer id;

    public Integer getId() {
        return id;
    }

    @sy5("images")
    private List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    @sy5("imdbId")
    private String imdbId;

    public String getImdbId() {
        return imdbId;
    }

    @sy5("inCinemas")
    private String inCinemas;

    public String getInCinemas() {
        return inCinemas;
    }

    /**
     * The false default applies only when the key is missing. An explicit JSON null sets this to
     * null through the mapper, so null is still possible here and in the two flags below.
     */
    @sy5("isExcluded")
    private Boolean isExcluded = false;

    public Boolean getIsExcluded() {
        return isExcluded;
    }

    @sy5("isRecommendation")
    private Boolean isRecommendation = false;

    public Boolean getIsRecommendation() {
        return isRecommendation;
    }

    @sy5("isExisting")
    private Boolean isExisting = false;

    public Boolean getIsExisting() {
        return isExisting;
    }

    @sy5("lastInfoSync")
    private String lastInfoSync;

    public String getLastInfoSync() {
        return lastInfoSync;
    }

    @sy5("minimumAvailability")
    private String minimumAvailability;

    public String getMinimumAvailability() {
        return minimumAvailability;
    }

    @sy5("monitored")
    private Boolean monitored;

    public Boolean getMonitored() {
        return monitored;
    }

    @sy5("movieFile")
    public MovieFile movieFile;

    public MovieFile getMovieFile() {
        return movieFile;
    }

    @sy5("overview")
    private String overview;

    public String getOverview() {
        return overview;
    }

    @sy5("path")
    private String path;

    public String getPath() {
        return path;
    }

    @sy5("physicalRelease")
    private String physicalRelease;

    public String getPhysicalRelease() {
        return physicalRelease;
    }

    @sy5("profileId")
    private Integer profileId;

    public Integer getProfileId() {
        return profileId;
    }

    @sy5("qualityProfileId")
    private Integer qualityProfileId;

    public Integer getQualityProfileId() {
        return qualityProfileId;
    }

    @sy5("ratings")
    private Ratings ratings;

    public Ratings getRatings() {
        return ratings;
    }

    @sy5("runtime")
    private Integer runtime;

    public Integer getRuntime() {
        return runtime;
    }

    /**
     * This is a Long because file sizes can pass the Integer limit. For example, 3 GB is
     * 3,221,225,472 bytes, which is above 2,147,483,647.
     */
    @sy5("sizeOnDisk")
    private Long sizeOnDisk;

    public Long getSizeOnDisk() {
        return sizeOnDisk;
    }

    @sy5("sortTitle")
    private String sortTitle;

    public String getSortTitle() {
        return sortTitle;
    }

    @sy5("status")
    private String status;

    public String getStatus() {
        return status;
    }

    @sy5("studio")
    private String studio;

    public String getStudio() {
        return studio;
    }

    @sy5("tags")
    private List<Integer> tags = null;

    public List<Integer> getTags() {
        return tags;
    }

    @sy5("title")
    private String title;

    public String getTitle() {
        return title;
    }

    @sy5("titleSlug")
    private String titleSlug;

    public String getTitleSlug() {
        return titleSlug;
    }

    @sy5("tmdbId")
    private Integer tmdbId;

    public Integer getTmdbId() {
        return tmdbId;
    }

    @sy5("website")
    private String website;

    public String getWebsite() {
        return website;
    }

    @sy5("year")
    private Integer year;

    public Integer getYear() {
        return year;
    }

    @sy5("youTubeTrailerId")
    private String youTubeTrailerId;

    public String getYouTubeTrailerId() {
        return youTubeTrailerId;
    }

    /**
     * Setters only assign and do no validation, so the mapper stores values exactly as they
     * arrive, including null.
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
     * rawJsonString, isSearchField and isHeaderField have no sy5 annotation and no branch in the
     * mapper. They are never filled from JSON or written to it. They keep "" and false unless set
     * in code.
     */
    public String rawJsonString = "";

    public Boolean isSearchField = false;
    public Boolean isHeaderField = false;

}
