/*
 * Holds media details as nullable boxed numbers and strings. The MediaInfo mapper fills them
 * through the setters and reads them back through the getters when serializing. Every getter
 * returns its field unchanged except the ones for bit depth and frame rate, which report 0 and 0.0
 * when the field is null. Callers therefore cannot tell a missing value from a real zero for those
 * two fields, while every other getter can return null and needs a check before unboxing.
 */
package com.solvonix.nzb360.radarrapi;

public class MediaInfo {
    private Long audioBitrate;
    private Double audioChannels;
    private String audioCodec;
    private String audioLanguages;
    private Integer audioStreamCount;
    private String resolution;
    private String runTime;
    private String scanType;
    private String subtitles;
    private Integer videoBitDepth;
    private Long videoBitrate;
    private String videoCodec;
    private String videoDynamicRangeType;
    private Double videoFps;

    public Long getAudioBitrate() {
        return audioBitrate;
    }

    public Double getAudioChannels() {
        return audioChannels;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public String getAudioLanguages() {
        return audioLanguages;
    }

    public Integer getAudioStreamCount() {
        return audioStreamCount;
    }

    public String getResolution() {
        return resolution;
    }

    public String getRunTime() {
        return runTime;
    }

    public String getScanType() {
        return scanType;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public Integer getVideoBitDepth() {
        // Returning 0 for null lets callers unbox the result directly, and it also means the
        // mapper's null check on this getter always passes.
        if(videoBitDepth == null) return 0;
        return videoBitDepth;
    }

    public Long getVideoBitrate() {
        return videoBitrate;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getVideoDynamicRangeType() {
        return videoDynamicRangeType;
    }

    public Double getVideoFps() {
        // Uses the same substitution as bit depth, with 0.0 as the fallback, so a null passed to
        // setVideoFps still reads back as 0.0.
        if(videoFps == null) return 0.0d;
        return videoFps;
    }

    public void setAudioBitrate(Long audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioChannels(Double audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setAudioLanguages(String audioLanguages) {
        this.audioLanguages = audioLanguages;
    }

    public void setAudioStreamCount(Integer audioStreamCount) {
        this.audioStreamCount = audioStreamCount;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public void setVideoBitDepth(Integer videoBitDepth) {
        this.videoBitDepth = videoBitDepth;
    }

    public void setVideoBitrate(Long videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setVideoDynamicRangeType(String videoDynamicRangeType) {
        this.videoDynamicRangeType = videoDynamicRangeType;
    }

    public void setVideoFps(Double videoFps) {
        this.videoFps = videoFps;
    }
}
