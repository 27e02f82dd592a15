/*
 * Holds a file's audio details: bit rate, codec and sample rate as strings, and the channel count
 * as a double. The SerializedName annotations give Gson the same keys that
 * MediaInfo$$JsonObjectMapper uses.
 */
package com.solvonix.nzb360.lidarrapi;

import com.google.gson.annotations.SerializedName;

public class MediaInfo {
    @SerializedName("audioBitRate")
    private String audioBitRate;
    @SerializedName("audioChannels")
    private double audioChannels;
    @SerializedName("audioCodec")
    private String audioCodec;
    @SerializedName("audioSampleRate")
    private String audioSampleRate;

    public String getAudioBitRate() {
        return audioBitRate;
    }

    public double getAudioChannels() {
        return audioChannels;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public String getAudioSampleRate() {
        return audioSampleRate;
    }

    public void setAudioBitRate(String audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public void setAudioChannels(double audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setAudioSampleRate(String audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }
}
