/*
 * Holds an entry with an id, a name, a cutoff and a list of allowed items, each exposed through a
 * plain getter and setter.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.ArrayList;
import java.util.List;

public class Value {
    /**
     * Starts empty so getAllowed is non-null until setAllowed stores another list or null.
     */
    private List<Allowed> allowed = new ArrayList<Allowed>();
    private Cutoff cutoff;
    private Integer id;
    private String name;

    public List<Allowed> getAllowed() {
        return allowed;
    }

    public Cutoff getCutoff() {
        return cutoff;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAllowed(List<Allowed> allowed) {
        this.allowed = allowed;
    }

    public void setCutoff(Cutoff cutoff) {
        this.cutoff = cutoff;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
