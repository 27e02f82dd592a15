package com.solvonix.nzb360.nzbdroneapi;

import unnamed.JsonFieldName;

public class DiskSpace {
    /**
     * Sizes are Long so that values above 2147483647 bytes, about 2 GiB, still fit.
     */
    @JsonFieldName("freeSpace")
    public Long freeSpace;
    @JsonFieldName("label")
    public String label;
    @JsonFieldName("path")
    public String path;
    @JsonFieldName("totalSpace")
    public Long totalSpace;

}
