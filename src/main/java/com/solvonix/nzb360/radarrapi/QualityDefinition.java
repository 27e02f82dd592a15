package com.solvonix.nzb360.radarrapi;

import unnamed.sy5;

/**
 * Plain public fields with no accessors; the mapper reads and writes them directly.
 */
public class QualityDefinition {
    @sy5("id")
    public Integer id;

    @sy5("maxSize")
    public Integer maxSize;

    @sy5("minSize")
    public Integer minSize;

    @sy5("preferredSize")
    public Integer preferredSize;

    @sy5("quality")
    public Quality quality;

    @sy5("title")
    public String title;

    @sy5("weight")
    public Integer weight;
}
