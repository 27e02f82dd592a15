/*
 * Holds one artist record as nullable fields with plain getters and setters; wrapper types let a
 * missing or JSON-null value stay null instead of becoming 0 or false. Gson maps the fields by the
 * lowercase names in @SerializedName. Artist$$JsonObjectMapper instead goes through the accessors
 * with its own key strings, which match these names only for "artistName" and "id". Every accessor
 * except getMonitored reads or writes its field directly.
 */
package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Artist {
    /**
     * The Java field names start with a capital letter, but Gson uses the annotated name, so the
     * JSON key "added" fills Added when read through Gson.
     */
    @SerializedName("added")
    private String Added;
    @SerializedName("albumFolder")
    private Boolean AlbumFolder;
    @SerializedName("artistMetadataId")
    private String ArtistMetadataId;
    @SerializedName("artistName")
    private String ArtistName;
    @SerializedName("artistType")
    private String ArtistType;
    @SerializedName("cleanName")
    private String CleanName;
    @SerializedName("disambiguation")
    private String Disambiguation;
    /**
     * The Long, Integer and Boolean wrappers tell an absent value (null) apart from 0 or false;
     * the mapper stores null for a JSON null.
     */
    @SerializedName("discogsId")
    private Long DiscogsId;
    @SerializedName("ended")
    private Boolean Ended;
    @SerializedName("foreignArtistId")
    private String ForeignArtistId;
    @SerializedName("genres")
    private List<String> Genres;
    /**
     * id is public, unlike the other mapped fields, so code can read or write it without setId;
     * Gson and the mapper see the same value either way.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("images")
    private List<Image> Images;
    @SerializedName("languageProfileId")
    private Long LanguageProfileId;
    @SerializedName("lastInfoSync")
    private String LastInfoSync;
    @SerializedName("links")
    private List<Link> Links;
    @SerializedName("metadataProfileId")
    private Integer MetadataProfileId;
    @SerializedName("monitorNewItems")
    private String MonitorNewItems;
    @SerializedName("monitored")
    private Boolean Monitored;
    @SerializedName("overview")
    private String Overview;
    @SerializedName("path")
    private String Path;
    @SerializedName("qualityProfileId")
    private Integer QualityProfileId;
    @SerializedName("ratings")
    private Ratings Ratings;
    @SerializedName("sortName")
    private String SortName;
    @SerializedName("statistics")
    private Statistics Statistics;
    @SerializedName("status")
    private String Status;
    @SerializedName("tadbId")
    private Long TadbId;
    @SerializedName("tags")
    private List<Tag> Tags;

    /**
     * Artist$$JsonObjectMapper neither reads nor writes these two fields. Gson serializes
     * non-transient instance fields by default, so both would appear in Gson output under their
     * own names, starting as "" and false.
     */
    public String rawJsonString = "";
    public Boolean isSearchField = false;

    public String getAdded() {return Added;}
    public Boolean getAlbumFolder() {return AlbumFolder;}
    public String getArtistMetadataId() {return ArtistMetadataId;}
    public String getArtistName() {return ArtistName;}
    public String getArtistType() {return ArtistType;}
    public String getCleanName() {return CleanName;}
    public String getDisambiguation() {return Disambiguation;}
    public Long getDiscogsId() {return DiscogsId;}
    public Boolean getEnded() {return Ended;}
    public String getForeignArtistId() {return ForeignArtistId;}
    public List<String> getGenres() {return Genres;}
    public Integer getId() {return id;}
    public List<Image> getImages() {return Images;}
    public Long getLanguageProfileId() {return LanguageProfileId;}
    public String getLastInfoSync() {return LastInfoSync;}
    public List<Link> getLinks() {return Links;}
    public Integer getMetadataProfileId() {return MetadataProfileId;}
    public String getMonitorNewItems() {return MonitorNewItems;}
    /**
     * This is the only accessor with logic: a null Monitored is reported as false. Callers can
     * unbox the result without a null check, but they cannot tell an unset value from an explicit
     * false.
     */
    public Boolean getMonitored() {return Monitored==null?false:Monitored;}
    public String getOverview() {return Overview;}
    public String getPath() {return Path;}
    public Integer getQualityProfileId() {return QualityProfileId;}
    public com.solvonix.nzb360.lidarrapi.Ratings getRatings() {return Ratings;}
    public String getSortName() {return SortName;}
    public com.solvonix.nzb360.lidarrapi.Statistics getStatistics() {return Statistics;}
    public String getStatus() {return Status;}
    public Long getTadbId() {return TadbId;}
    public List<com.solvonix.nzb360.lidarrapi.Tag> getTags() {return Tags;}

    public void setAdded(String Added) {this.Added = Added;}
    public void setAlbumFolder(Boolean AlbumFolder) {this.AlbumFolder = AlbumFolder;}
    public void setArtistMetadataId(String ArtistMetadataId) {this.ArtistMetadataId = ArtistMetadataId;}
    public void setArtistName(String ArtistName) {this.ArtistName = ArtistName;}
    public void setArtistType(String ArtistType) {this.ArtistType = ArtistType;}
    public void setCleanName(String CleanName) {this.CleanName = CleanName;}
    public void setDisambiguation(String Disambiguation) {this.Disambiguation = Disambiguation;}
    public void setDiscogsId(Long DiscogsId) {this.DiscogsId = DiscogsId;}
    public void setEnded(Boolean Ended) {this.Ended = Ended;}
    public void setForeignArtistId(String ForeignArtistId) {this.ForeignArtistId = ForeignArtistId;}
    /**
     * Setters store the given reference, so lists are kept, not copied; later changes to the
     * caller's list show through getGenres and the other list getters.
     */
    public void setGenres(List<String> Genres) {this.Genres = Genres;}
    public void setId(Integer id) {this.id = id;}
    public void setImages(List<Image> Images) {this.Images = Images;}
    public void setLanguageProfileId(Long LanguageProfileId) {this.LanguageProfileId = LanguageProfileId;}
    public void setLastInfoSync(String LastInfoSync) {this.LastInfoSync = LastInfoSync;}
    public void setLinks(List<Link> Links) {this.Links = Links;}
    public void setMetadataProfileId(Integer MetadataProfileId) {this.MetadataProfileId = MetadataProfileId;}
    public void setMonitorNewItems(String MonitorNewItems) {this.MonitorNewItems = MonitorNewItems;}
    public void setMonitored(Boolean Monitored) {this.Monitored = Monitored;}
    public void setOverview(String Overview) {this.Overview = Overview;}
    public void setPath(String Path) {this.Path = Path;}
    public void setQualityProfileId(Integer QualityProfileId) {this.QualityProfileId = QualityProfileId;}
    public void setRatings(Ratings Ratings) {this.Ratings = Ratings;}
    public void setSortName(String SortName) {this.SortName = SortName;}
    public void setStatistics(Statistics Statistics) {this.Statistics = Statistics;}
    public void setStatus(String Status) {this.Status = Status;}
    public void setTadbId(Long TadbId) {this.TadbId = TadbId;}
    public void setTags(List<com.solvonix.nzb360.lidarrapi.Tag> Tags) {this.Tags = Tags;}

}
