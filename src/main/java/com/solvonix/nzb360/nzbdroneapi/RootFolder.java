/*
 * Holds one storage root folder: its id, path, free space and the folders found under it, plus a
 * public defaultFolder flag that has no accessors.
 */
package com.solvonix.nzb360.nzbdroneapi;

import java.util.ArrayList;
import java.util.List;

public class RootFolder {
    private Long freeSpace;
    private Integer id;
    private String path;
    private List<Object> unmappedFolders;
    public boolean defaultFolder;

    /**
     * unmappedFolders starts as an empty list and defaultFolder as false; freeSpace, id and path
     * stay null until set.
     */
    public RootFolder() {
        unmappedFolders = new ArrayList<Object>();
        defaultFolder = false;
    }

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
}
