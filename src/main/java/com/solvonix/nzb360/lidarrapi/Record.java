/*
 * Describes one album record: its ids, title, type, release date, monitored flag and profile id.
 * It also holds nested objects for the current release, ratings and statistics, and lists of
 * genres, images, media, releases and secondary types. Each capitalized field is bound to a
 * lowercase JSON key for Gson by its SerializedName annotation. Every field is a reference type,
 * so any key missing from the JSON leaves its field null. The accessors store and return
 * references as given, so a list from a getter is the record's own list and changes to it show in
 * the record.
 */
package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Record {
    @SerializedName("albumType")
    private String AlbumType;
    @SerializedName("artistId")
    private Integer ArtistId;
    /**
     * This field has the same simple name as its type. In declarations the name still means the
     * class; inside method bodies it means the field.
     */
    @SerializedName("currentRelease")
    private CurrentRelease CurrentRelease;
    @SerializedName("duration")
    private Long Duration;
    @SerializedName("foreignAlbumId")
    private String ForeignAlbumId;
    @SerializedName("genres")
    private List<Object> Genres;
    @SerializedName("id")
    private Integer Id;
    @SerializedName("images")
    private List<Image> Images;
    @SerializedName("media")
    private List<Medium> Media;
    @SerializedName("mediumCount")
    private Long MediumCount;
    /**
     * This is a boxed Boolean, so callers must handle null when monitored was absent before
     * unboxing it.
     */
    @SerializedName("monitored")
    private Boolean Monitored;
    @SerializedName("profileId")
    private Long ProfileId;
    @SerializedName("ratings")
    private Ratings Ratings;
    /**
     * The date is kept as the raw string from the JSON, and nothing here parses it.
     */
    @SerializedName("releaseDate")
    private String ReleaseDate;
    @SerializedName("releases")
    private List<Release> Releases;
    @SerializedName("secondaryTypes")
    private List<Object> SecondaryTypes;
    @SerializedName("statistics")
    private Statistics Statistics;
    @SerializedName("title")
    private String Title;

    public String getAlbumType() {
        return AlbumType;
    }

    public Integer getArtistId() {
        return ArtistId;
    }

    public CurrentRelease getCurrentRelease() {
        return CurrentRelease;
    }

    public Long getDuration() {
        return Duration;
    }

    public String getForeignAlbumId() {
        return ForeignAlbumId;
    }

    public List<Object> getGenres() {
        return Genres;
    }

    public Integer getId() {
        return Id;
    }

    public List<Image> getImages() {
        return Images;
    }

    public List<Medium> getMedia() {
        return Media;
    }

    public Long getMediumCount() {
        return MediumCount;
    }

    public Boolean getMonitored() {
        return Monitored;
    }

    public Long getProfileId() {
        return ProfileId;
    }

    public Ratings getRatings() {
        return Ratings;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public List<Release> getReleases() {
        return Releases;
    }

    public List<Object> getSecondaryTypes() {
        return SecondaryTypes;
    }

    public Statistics getStatistics() {
        return Statistics;
    }

    public String getTitle() {
        return Title;
    }

    public void setAlbumType(String albumType) {
        AlbumType = albumType;
    }

    public void setArtistId(Integer artistId) {
        ArtistId = artistId;
    }

    public void setCurrentRelease(CurrentRelease currentRelease) {
        CurrentRelease = currentRelease;
    }

    public void setDuration(Long duration) {
        Duration = duration;
    }

    public void setForeignAlbumId(String foreignAlbumId) {
        ForeignAlbumId = foreignAlbumId;
    }

    public void setGenres(List<Object> genres) {
        Genres = genres;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setImages(List<Image> images) {
        Images = images;
    }

    public void setMedia(List<Medium> media) {
        Media = media;
    }

    public void setMediumCount(Long mediumCount) {
        MediumCount = mediumCount;
    }

    public void setMonitored(Boolean monitored) {
        Monitored = monitored;
    }

    public void setProfileId(Long profileId) {
        ProfileId = profileId;
    }

    /**
     * The fully qualified type names the Ratings class explicitly, next to the field of the same
     * name.
     */
    public void setRatings(com.solvonix.nzb360.lidarrapi.Ratings ratings) {
        Ratings = ratings;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public void setReleases(List<Release> releases) {
        Releases = releases;
    }

    public void setSecondaryTypes(List<Object> secondaryTypes) {
        SecondaryTypes = secondaryTypes;
    }

    public void setStatistics(Statistics statistics) {
        Statistics = statistics;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
