package com.solvonix.nzb360.radarrapi;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * Holds one directory listing. Both lists start null, not empty.
 */
public class FileSystem {
    @JsonFieldName("directories")
    public List<Directory> directories = null;
    @JsonFieldName("files")
    public List<Object> files = null;
    @JsonFieldName("parent")
    public String parent = "";
}
