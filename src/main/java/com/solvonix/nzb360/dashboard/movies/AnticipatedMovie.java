/*
 * Pairs a Trakt Movie with an image string and a list count starting at zero.
 */
package com.solvonix.nzb360.dashboard.movies;

import com.uwetrottmann.trakt5.entities.Movie;

public class AnticipatedMovie {
    public String image;
    public Movie movie;
    public int list_count = 0;
}
