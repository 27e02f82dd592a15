/*
 * Holds a rating as a nullable value and vote count, which Gson reads from the keys "value" and
 * "votes".
 */
package com.solvonix.nzb360.lidarrapi;

import com.google.gson.annotations.SerializedName;

public class Ratings {
    @SerializedName("value")
    private Double Value;
    @SerializedName("votes")
    private Long Votes;

    public Double getValue() {
        return Value;
    }

    public Long getVotes() {
        return Votes;
    }

    public void setValue(Double value) {
        Value = value;
    }

    public void setVotes(Long votes) {
        Votes = votes;
    }
}
