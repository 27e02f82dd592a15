/*
 * Holds a Trakt show together with a list count and an image string.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import com.uwetrottmann.trakt5.entities.Show;

public class AnticipatedShow {
    public Show show;
    public int list_count = 0;
    public String image;
}
