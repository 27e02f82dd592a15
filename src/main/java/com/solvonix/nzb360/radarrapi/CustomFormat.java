package com.solvonix.nzb360.radarrapi;

import com.google.gson.annotations.SerializedName;

/**
 * A custom format matched by a release or file, as Radarr, Sonarr and Lidarr report it: its id and
 * name. CustomFormat$$JsonObjectMapper matches the keys "id" and "name".
 */
public class CustomFormat {
    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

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
