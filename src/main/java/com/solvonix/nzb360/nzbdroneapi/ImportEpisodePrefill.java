/*
 * Holds an import prefill entry whose public fields its JSON mapper fills directly; every field
 * starts as null.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.solvonix.nzb360.radarrapi.Rejection;

import java.util.List;

public class ImportEpisodePrefill {
    public List<Episode> episodes = null;
    public Integer id;
    public String path;
    public List<Rejection> rejections = null;
    public Integer seasonNumber;
    public Integer seriesId;
}
