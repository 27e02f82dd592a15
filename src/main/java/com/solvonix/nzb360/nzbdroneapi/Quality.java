package com.solvonix.nzb360.nzbdroneapi;

/**
 * A quality of the server as Sonarr sends it: its id and its name. Boxed, so a missing or JSON null
 * id stays null instead of 0.
 */
public class Quality {
    private Integer id;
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
