/*
 * Plain mutable holder of a series' episode, season and disk-size figures; each one starts at
 * zero.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class Statistics {
	public int episodeFileCount = 0;
	public int episodeCount = 0;
	public int totalEpisodeCount = 0;
	public long sizeOnDisk = 0;
	public double percentOfEpisodes = 0;
	public int seasonCount = 0;
}
