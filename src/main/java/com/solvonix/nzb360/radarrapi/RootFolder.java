/*
 * Holds one root folder record: its free space, id, path and unmapped folders, each read and
 * replaced through a plain getter and setter.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.ArrayList;
import java.util.List;

public class RootFolder {
    private Long freeSpace;
    private Integer id;
    private String path;
    /**
     * Starts empty, so the getter is non-null until setUnmappedFolders passes in another list or
     * null.
     */
    private List<Object> unmappedFolders = new ArrayList<Object>();

    public Long getFreeSpace() {
        return freeSpace;
    }

    public Integer getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public List<Object> getUnmappedFolders() {
        return unmappedFolders;
    }

    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUnmappedFolders(List<Object> unmappedFolders) {
        this.unmappedFolders = unmappedFolders;
    }

    public boolean defaultFolder = false;
}
