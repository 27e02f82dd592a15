/*
 * Plain holder for one Radarr quality entry: a numeric id and resolution plus name, source and
 * modifier strings, all nullable and filled through the setters.
 */
package com.solvonix.nzb360.radarrapi;

public class Quality {
    private Integer id;

    private String modifier;

    private String name;

    /**
     * Null when the JSON value is null or the key is missing.
     */
    private Integer resolution;

    private String source;

    public Integer getId() {
        return id;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public Integer getResolution() {
        return resolution;
    }

    public String getSource() {
        return source;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
