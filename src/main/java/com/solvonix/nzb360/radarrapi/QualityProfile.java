/*
 * Radarr quality profile with an id, name, language, preferred tags, a cutoff and a list of items,
 * whose JSON keys are bound by Gson's @SerializedName. Every property is private and reached
 * through getters and setters that store and return the reference as is.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QualityProfile {
    @SerializedName("cutoff")
    private Cutoff cutoff;

    @SerializedName("id")
    private Integer id;

    @SerializedName("language")
    private String language;

    @SerializedName("name")
    private String name;

    @SerializedName("preferredTags")
    private String preferredTags;

    /**
     * Starts null, so code calling getItems must handle a profile built without items.
     */
    @SerializedName("items")
    private List<Item> items = null;

    public Cutoff getCutoff() {
        return cutoff;
    }

    public Integer getId() {
        return id;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getPreferredTags() {
        return preferredTags;
    }

    public void setCutoff(Cutoff cutoff) {
        this.cutoff = cutoff;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferredTags(String preferredTags) {
        this.preferredTags = preferredTags;
    }
}
