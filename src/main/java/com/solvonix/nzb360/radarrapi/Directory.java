package com.solvonix.nzb360.radarrapi;

import unnamed.JsonField;

/**
 * Directory$$JsonObjectMapper reads and assigns these public fields directly.
 */
public class Directory {
    @JsonField("name")
    public String name;
    @JsonField("path")
    public String path;
    @JsonField("size")
    public Integer size;
    @JsonField("type")
    public String type;
}
