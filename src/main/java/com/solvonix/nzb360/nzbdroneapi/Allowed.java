package com.solvonix.nzb360.nzbdroneapi;

/**
 * One quality a quality profile allows: its id and its name. Boxed, so a missing id stays null.
 */
public class Allowed {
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
