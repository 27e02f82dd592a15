/*
 * Holds one release as read from JSON, with one boxed field per JSON key so that each value can be
 * absent (null). It also has a few plain public fields that the JSON mapper never touches. The
 * mapper fills the annotated fields through the setters and reads them back through the getters.
 * Two fields start at 0 instead of null, and getSize turns a missing size into 0.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.annotation.JsonField;

import java.util.List;

/**
 * Plain mutable holder with no validation: every setter stores exactly what it gets, including
 * null.
 */
public class Release {
	
	/**
	 * Not annotated, so the mapper neither fills nor writes it; its content is left to callers.
	 */
	public String rawJsonString = "";
	/**
	 * These flags start at false rather than null, so unboxing them in a condition does not throw
	 * unless someone assigns null. Like rawJsonString, they are outside the JSON mapping and exist
	 * only in memory.
	 */
	public Boolean isChecked = false;
	public Boolean isDownloading = false;
	public Boolean isFetched = false;
	public Boolean isSelected = false;

	  /**
	   * The element type is Object because the mapper reads elements through its generic mapper;
	   * callers get back whatever that mapper produced and must check runtime types.
	   */
	  @JsonField(name="absoluteEpisodeNumbers")
      private List<Object> absoluteEpisodeNumbers = null;
	  @JsonField(name="age")
      private Integer age;
	  /**
	   * Double, unlike age, so a fractional value is kept.
	   */
	  @JsonField(name="ageHours")
      private Double ageHours;
	  @JsonField(name="ageMinutes")
      private Double ageMinutes;
	  @JsonField(name="airDate")
      private String airDate;
	  @JsonField(name="approved")
      private Boolean approved;
	  @JsonField(name="commentUrl")
      private String commentUrl;
	  /**
	   * Starts at 0, so a response without this key still has a score. A key present with null
	   * replaces the 0, so the getter can still return null.
	   */
	  @JsonField(name="customFormatScore")
      private Integer customFormatScore = 0;
	  @JsonField(name="customFormats")
      private List<CustomFormat> customFormats = null;
	  @JsonField(name="downloadAllowed")
      private Boolean downloadAllowed;
	  @JsonField(name="downloadUrl")
      private String downloadUrl;
	  @JsonField(name="episodeNumbers")
      private List<Object> episodeNumbers = null;
	  @JsonField(name="fullSeason")
      private Boolean fullSeason;
	  @JsonField(name="guid")
      private String guid;
	  @JsonField(name="indexer")
      private String indexer;
	  @JsonField(name="indexerId")
      private Integer indexerId;
	  @JsonField(name="infoUrl")
      private String infoUrl;
	  @JsonField(name="isAbsoluteNumbering")
      private Boolean isAbsoluteNumbering;
	  @JsonField(name="isDaily")
      private Boolean isDaily;
	  @JsonField(name="isPossibleSpecialEpisode")
      private Boolean isPossibleSpecialEpisode;
	  @JsonField(name="language")
      private String language;
	  @JsonField(name="leechers")
      private Integer leechers;
	  /**
	   * Same default-0 rule as customFormatScore: the default holds only while the key is missing.
	   */
	  @JsonField(name="movieId")
      private Integer movieId = 0;
	  @JsonField(name="protocol")
      private String protocol;
	  @JsonField(name="publishDate")
      private String publishDate;
	  /**
	   * Nested object; stays null when the key is absent.
	   */
	  @JsonField(name="quality")
      private QualityWrapper quality;
	  @JsonField(name="qualityWeight")
      private Integer qualityWeight;
	  @JsonField(name="rejected")
      private Boolean rejected;
	  /**
	   * Null when the key is absent or its value is not an array; an empty JSON array gives an
	   * empty list, not null.
	   */
	  @JsonField(name="rejections")
      private List<String> rejections = null;
	  @JsonField(name="releaseGroup")
      private String releaseGroup;
	  @JsonField(name="releaseHash")
      private String releaseHash;
	  @JsonField(name="releaseWeight")
      private Integer releaseWeight;
	  @JsonField(name="seasonNumber")
      private Integer seasonNumber;
	  @JsonField(name="seeders")
      private Integer seeders;
	  @JsonField(name="seriesTitle")
      private String seriesTitle;
	  /**
	   * Long so that large values fit; read it through getSize, which hides null.
	   */
	  @JsonField(name="size")
      private Long size;
	  @JsonField(name="special")
      private Boolean special;
	  @JsonField(name="temporarilyRejected")
      private Boolean temporarilyRejected;
	  @JsonField(name="title")
      private String title;
	  @JsonField(name="tvRageId")
      private Integer tvRageId;
	  @JsonField(name="tvdbId")
      private Integer tvdbId;
	  
	    /**
	     * Returns the stored list itself, so changes a caller makes to it change this Release and
	     * what serialize writes.
	     */
	    public List<Object> getAbsoluteEpisodeNumbers() {
	        return absoluteEpisodeNumbers;
	    }	

	    public Integer getAge() {
	        return age;
	    }	

	    public Double getAgeHours() {
	        return ageHours;
	    }

	    public Double getAgeMinutes() {
	        return ageMinutes;
	    }	

	    public String getAirDate() {
	        return airDate;
	    }

	    public Boolean getApproved() {
	        return approved;
	    }

	    public String getCommentUrl() {
	        return commentUrl;
	    }	

	    public Integer getCustomFormatScore() {
	        return customFormatScore;
	    }

	    public List<CustomFormat> getCustomFormats() {
	        return customFormats;
	    }	

	    public Boolean getDownloadAllowed() {
	        return downloadAllowed;
	    }

	    public String getDownloadUrl() {
	        return downloadUrl;
	    }

	    public List<Object> getEpisodeNumbers() {
	        return episodeNumbers;
	    }

	    public Boolean getFullSeason() {
	        return fullSeason;
	    }	

	    public String getGuid() {
	        return guid;
	    }

	    public String getIndexer() {
	        return indexer;
	    }

	    public Integer getIndexerId() {
	        return indexerId;
	    }

	    public String getInfoUrl() {
	        return infoUrl;
	    }

	    public Boolean getIsAbsoluteNumbering() {
	        return isAbsoluteNumbering;
	    }

	    public Boolean getIsDaily() {
	        return isDaily;
	    }

	    public Boolean getIsPossibleSpecialEpisode() {
	        return isPossibleSpecialEpisode;
	    }

	    public String getLanguage() {
	        return language;
	    }

	    public Integer getLeechers() {
	        return leechers;
	    }	

	    public Integer getMovieId() {
	        return movieId;
	    }

	    public String getProtocol() {
	        return protocol;
	    }

	    public String getPublishDate() {
	        return publishDate;
	    }

	    public QualityWrapper getQuality() {
	        return quality;
	    }

	    public Integer getQualityWeight() {
	        return qualityWeight;
	    }

	    public Boolean getRejected() {
	        return rejected;
	    }	

	    public List<String> getRejections() {
	        return rejections;
	    }	

	    public String getReleaseGroup() {
	        return releaseGroup;
	    }

	    public String getReleaseHash() {
	        return releaseHash;
	    }	

	    public Integer getReleaseWeight() {
	        return releaseWeight;
	    }	

	    public Integer getSeasonNumber() {
	        return seasonNumber;
	    }

	    public Integer getSeeders() {
	        return seeders;
	    }

	    public String getSeriesTitle() {
	        return seriesTitle;
	    }

	    /**
	     * Substitutes 0 for an unset size, whether the JSON lacked the key, held null, or
	     * setSize(null) was called. Callers therefore cannot tell unset from a real 0, and the
	     * mapper always writes a size field.
	     */
	    public Long getSize() {
	    	if (size != null)
	    		return size;
	    	else
	    		return ((long)(0));
	    }	

	    public Boolean getSpecial() {
	        return special;
	    }

	    public Boolean getTemporarilyRejected() {
	        return temporarilyRejected;
	    }

	    public String getTitle() {
	        return title;
	    }	

	    public Integer getTvRageId() {
	        return tvRageId;
	    }

	    public Integer getTvdbId() {
	        return tvdbId;
	    }

		/**
		 * Stores the given reference; the mapper passes null when the JSON value is not an array.
		 */
		public void setAbsoluteEpisodeNumbers(List<Object> absoluteEpisodeNumbers) {
			this.absoluteEpisodeNumbers = absoluteEpisodeNumbers;
		}

		public void setAge(Integer age) {
			this.age = age;		
		}

		public void setAgeHours(Double ageHours) {
			this.ageHours = ageHours;
		}

		public void setAgeMinutes(Double ageMinutes) {
			this.ageMinutes = ageMinutes;			
		}

		public void setAirDate(String airDate) {
			this.airDate = airDate;		
		}

		public void setApproved(Boolean approved) {
			this.approved = approved;
		}

		public void setCommentUrl(String commentUrl) {
			this.commentUrl = commentUrl;		
		}
		
		/**
		 * Passing null removes the default 0, and getCustomFormatScore then returns null.
		 */
		public void setCustomFormatScore(Integer customFormatScore) {
			this.customFormatScore = customFormatScore;		
		}

		public void setCustomFormats(List<CustomFormat> customFormats) {
			this.customFormats = customFormats;
		}	

		public void setDownloadAllowed(Boolean downloadAllowed) {
			this.downloadAllowed = downloadAllowed;
		}	

		public void setDownloadUrl(String downloadUrl) {
			this.downloadUrl = downloadUrl;	
		}

		public void setEpisodeNumbers(List<Object> episodeNumbers) {
			this.episodeNumbers = episodeNumbers;
		}	

		public void setFullSeason(Boolean fullSeason) {
			this.fullSeason = fullSeason;		
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setIndexer(String indexer) {
			this.indexer = indexer;		
		}	

		public void setIndexerId(Integer indexerId) {
			this.indexerId = indexerId;		
		}	

		public void setInfoUrl(String infoUrl) {
			this.infoUrl = infoUrl;		
		}	

		public void setIsAbsoluteNumbering(Boolean isAbsoluteNumbering) {
			this.isAbsoluteNumbering = isAbsoluteNumbering;		
		}	
		
		public void setIsDaily(Boolean isDaily) {
			this.isDaily = isDaily;		
		}	

		public void setIsPossibleSpecialEpisode(Boolean isPossibleSpecialEpisode) {
			this.isPossibleSpecialEpisode = isPossibleSpecialEpisode;	
		}

		public void setLanguage(String language) {
			this.language = language;		
		}	
		
		public void setLeechers(Integer leechers) {
			this.leechers = leechers;		
		}	

		/**
		 * Passing null removes the default 0, and getMovieId then returns null.
		 */
		public void setMovieId(Integer movieId) {
			this.movieId = movieId;		
		}
		
		public void setProtocol(String protocol) {
			this.protocol = protocol;		
		}
		public void setPublishDate(String publishDate) {
			this.publishDate = publishDate;		
		}	

		public void setQuality(QualityWrapper quality) {
			this.quality = quality;		
		}	
		
		public void setQualityWeight(Integer qualityWeight) {
			this.qualityWeight = qualityWeight;		
		}
		public void setRejected(Boolean rejected) {
			this.rejected = rejected;		
		}	

		/**
		 * Keeps the caller's list reference, so later changes to that list show up here.
		 */
		public void setRejections(List<String> rejections) {
			this.rejections = rejections;		
		}	

		public void setReleaseGroup(String releaseGroup) {
			this.releaseGroup = releaseGroup;			
		}

		public void setReleaseHash(String releaseHash) {
			this.releaseHash = releaseHash;		
		}

		public void setReleaseWeight(Integer releaseWeight) {
			this.releaseWeight = releaseWeight;		
		}	

		public void setSeasonNumber(Integer seasonNumber) {
			this.seasonNumber = seasonNumber;		
		}

		public void setSeeders(Integer seeders) {
			this.seeders = seeders;
		}	

		public void setSeriesTitle(String seriesTitle) {
			this.seriesTitle = seriesTitle;		
		}	

		/**
		 * Null is accepted and stored, but getSize reports it as 0.
		 */
		public void setSize(Long size) {
			this.size = size;
		}	

		public void setSpecial(Boolean special) {
			this.special = special;		
		}

		public void setTemporarilyRejected(Boolean temporarilyRejected) {
			this.temporarilyRejected = temporarilyRejected;		
		}	

		public void setTitle(String title) {
			this.title = title;		
		}

		public void setTvRageId(Integer tvRageId) {
			this.tvRageId = tvRageId;		
		}
		
		/**
		 * Like every setter here, it stores the value unchecked; the mapper calls it only when
		 * tvdbId is present in the JSON, passing null for an explicit null.
		 */
		public void setTvdbId(Integer tvdbId) {
			this.tvdbId = tvdbId;		
		}
	  
}
