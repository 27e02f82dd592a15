package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

/** The cutoff quality of a quality profile: its id and name. */
public class Cutoff {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
