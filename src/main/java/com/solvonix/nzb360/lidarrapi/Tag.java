package com.solvonix.nzb360.lidarrapi;

/**
 * A tag of the server: its id and its label. Plain holder, as the other models of this package.
 */
public class Tag {
    private Integer id;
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
