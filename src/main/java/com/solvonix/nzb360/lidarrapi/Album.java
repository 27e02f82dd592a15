/*
 * Plain data holder for one album, read and written by the JSON mappers. Every property is a
 * public field with a getter and a setter, except releases, which has only the field. Numbers and
 * flags are boxed Long and Boolean, so a missing or JSON-null value stays null instead of becoming
 * 0 or false.
 */
package com.solvonix.nzb360.lidarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Album {

	public String getAlbumType() {
		return this.albumType;
	}

	public Long getArtistId() {
		return this.artistId;
	}

	public CurrentRelease getCurrentRelease() {
		return this.currentRelease;
	}

	public Long getDuration() {
		return this.duration;
	}

	public String getForeignAlbumId() {
		return this.foreignAlbumId;
	}

	public List<Object> getGenres() {
		return this.genres;
	}

	public Long getId() {
		return this.id;
	}

	public List<Image> getImages() {
		return this.images;
	}

	public List<Medium> getMedia() {
		return this.Media;
	}

	public Long getMediumCount() {
		return this.MediumCount;
	}

	public Boolean getMonitored() {
		return this.monitored;
	}

	public Long getProfileId() {
		return this.ProfileId;
	}

	public Ratings getRatings() {
		return this.Ratings;
	}

	public String getReleaseDate() {
		return this.releaseDate;
	}

	public List<Object> getSecondaryTypes() {
		return this.SecondaryTypes;
	}

	public Statistics getStatistics() {
		return this.statistics;
	}

	public String getTitle() {
		return this.title;
	}

	public void setAlbumType(String albumType) {
		this.albumType = albumType;
	}

	public void setArtistId(Long artistId) {
		this.artistId = artistId;
	}

	public void setCurrentRelease(CurrentRelease currentRelease) {
		this.currentRelease = currentRelease;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public void setForeignAlbumId(String foreignAlbumId) {
		this.foreignAlbumId = foreignAlbumId;
	}

	public void setGenres(List<Object> genres) {
		this.genres = genres;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void setMedia(List<Medium> media) {
		this.Media = media;
	}

	public void setMediumCount(Long mediumCount) {
		this.MediumCount = mediumCount;
	}

	public void setMonitored(Boolean monitored) {
		this.monitored = monitored;
	}

	public void setProfileId(Long profileId) {
		this.ProfileId = profileId;
	}

	public void setRatings(Ratings ratings) {
		this.Ratings = ratings;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setSecondaryTypes(List<Object> secondaryTypes) {
		this.SecondaryTypes = secondaryTypes;
	}

	public void setStatistics(Statistics statistics) {
		this.statistics = statistics;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	@SerializedName("media")
	public List<Medium> Media;
	@SerializedName("mediumCount")
	public Long MediumCount;
	@SerializedName("profileId")
	public Long ProfileId;
	@SerializedName("ratings")
	public Ratings Ratings;
	@SerializedName("secondaryTypes")
	public List<Object> SecondaryTypes;
	/**
	 * Unannotated fields use their Java names as Gson keys, and the LoganSquare mapper matches
	 * these names exactly.
	 */
	public String albumType;
	public Long artistId;
	/**
	 * currentRelease and genres are never read or written by the LoganSquare mapper, so they stay
	 * null after it parses an album.
	 */
	public CurrentRelease currentRelease;
	public Long duration;
	public String foreignAlbumId;
	public List<Object> genres;
	public Long id;
	public List<Image> images;
	public Boolean monitored;
	public String releaseDate;
	/**
	 * No accessors exist for releases; code reads and assigns this field directly, as the mapper
	 * does.
	 */
	public List<Release> releases;
	public Statistics statistics;
	public String title;
}
