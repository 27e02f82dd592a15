package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

/** A tag as the *arr servers report it (GET tag): its id and label. */
public class Tag {
    @SerializedName("id")
    private Integer id;

    @SerializedName("label")
    private String label;

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
