package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import unnamed.JsonField;

/**
 * Every field is a boxed type, list or object, so any key absent from the JSON leaves null. For
 * example, using getMonitored() directly in an if condition throws NullPointerException when
 * "monitored" was missing.
 */
public class Record {
    @JsonField("albumType")
    private String AlbumType;
    @JsonField("artistId")
    private Integer ArtistId;
    @JsonField("currentRelease")
    private CurrentRelease CurrentRelease;
    @JsonField("duration")
    private Long Duration;
    @JsonField("foreignAlbumId")
    private String ForeignAlbumId;
    /**
     * Elements are untyped Objects, so callers must check or cast each entry themselves.
     */
    @JsonField("genres")
    private List<Object> Genres;
    @JsonField("id")
    private Integer Id;
    @JsonField("images")
    private List<Image> Images;
    @JsonField("media")
    private List<Medium> Media;
    @JsonField("mediumCount")
    private Long MediumCount;
    @JsonField("monitored")
    private Boolean Monitored;
    @JsonField("profileId")
    private Long ProfileId;
    @JsonField("ratings")
    private Ratings Ratings;
    @JsonField("releaseDate")
    private String ReleaseDate;
    @JsonField("releases")
    private List<Release> Releases;
    @JsonField("secondaryTypes")
    private List<Object> SecondaryTypes;
    @JsonField("statistics")
    private Statistics Statistics;
    @JsonField("title")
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
     * The fully qualified parameter type is the same Ratings class as the field's type.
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
