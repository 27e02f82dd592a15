package com.solvonix.nzb360.nzbdroneapi;

import java.util.ArrayList;
import java.util.List;

/**
 * allowed starts as an empty list, so it is only null after setAllowed(null). cutoff, id and name
 * stay null until set.
 */
public class Value {
    private List<Allowed> allowed = new ArrayList<Allowed>();
    private Cutoff cutoff;
    private Integer id;
    private String name;

    /**
     * @return The allowed
     */
    public List<Allowed> getAllowed() {
        return allowed;
    }

    /**
     * @param allowed The allowed
     */
    public void setAllowed(List<Allowed> allowed) {
        this.allowed = allowed;
    }

    /**
     * @return The cutoff
     */
    public Cutoff getCutoff() {
        return cutoff;
    }

    /**
     * @param cutoff The cutoff
     */
    public void setCutoff(Cutoff cutoff) {
        this.cutoff = cutoff;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

}
