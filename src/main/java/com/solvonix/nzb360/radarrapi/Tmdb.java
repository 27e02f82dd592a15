/*
 * Holds a rating entry with a type string, a Double value and an Integer vote count; the Gson
 * @SerializedName names match the keys Tmdb$$JsonObjectMapper uses, so both map the same JSON.
 */
package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

public class Tmdb {
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private Double value;

    @SerializedName("votes")
    private Integer votes;

    public String getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }

    public Integer getVotes() {
        return votes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setVotes(Integer votes) {
        this.votes = votes;
    }

}
