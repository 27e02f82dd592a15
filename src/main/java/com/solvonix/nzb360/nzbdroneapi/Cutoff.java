package com.solvonix.nzb360.nzbdroneapi;

/**
 * A language profile's cutoff as Sonarr sends it: the language's id and name. Boxed, so a missing or JSON null
 * id stays null instead of 0.
 */
public class Cutoff {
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
