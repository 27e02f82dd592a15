package com.solvonix.nzb360.radarrapi;

/**
 * A custom format matched by a movie or episode file ({"id": .., "name": ..}); Sonarr's files use
 * the same shape. CustomFormat$$JsonObjectMapper reads and writes it.
 */
public class CustomFormat {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
