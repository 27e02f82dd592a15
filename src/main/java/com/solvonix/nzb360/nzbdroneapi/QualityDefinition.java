package com.solvonix.nzb360.nzbdroneapi;

import unnamed.JsonField;

/**
 * Every field is annotated with a JSON key that matches its own name.
 */
public class QualityDefinition {
    @JsonField("id")
    public Integer id;

    @JsonField("maxSize")
    public Integer maxSize;

    @JsonField("minSize")
    public Integer minSize;

    @JsonField("preferredSize")
    public Integer preferredSize;

    @JsonField("quality")
    public com.solvonix.nzb360.radarrapi.Quality quality;

    @JsonField("title")
    public String title;

    @JsonField("weight")
    public Integer weight;
}
