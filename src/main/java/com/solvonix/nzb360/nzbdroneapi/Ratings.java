/*
 * Mutable pair of a Double value and an Integer votes count, each null until set.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class Ratings {
    private Double value;
    private Integer votes;
    public Double getValue() {
        return value;
    }

    public Integer getVotes() {
        return votes;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setVotes(Integer votes) {
        this.votes = votes;
    }

}
