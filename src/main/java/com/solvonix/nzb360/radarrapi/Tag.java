package com.solvonix.nzb360.radarrapi;

/**
 * A server tag: a numeric id and the label the user gave it. Read by Gson from the servers' tag lists
 * and built field by field by RadarrAPI.getTag.
 */
public class Tag {
    private int id;
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // The token field and the chips show the label.
    @Override
    public String toString() {
        return label;
    }
}
