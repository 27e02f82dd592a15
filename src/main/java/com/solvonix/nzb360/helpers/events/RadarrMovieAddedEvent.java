/*
 * Carries a message plus a movie's two ids and title. The constructor takes RadarrMovieId before
 * TmdbId, so check the argument order.
 */
package com.solvonix.nzb360.helpers.events;

public class RadarrMovieAddedEvent {
    public String Event;
    public Integer TmdbId;
    public Integer RadarrMovieId;
    public String Title;

    public RadarrMovieAddedEvent(String eventMessage, Integer RadarrMovieId, Integer TmdbId, String Title)
    {
        this.Event = eventMessage;
        this.TmdbId = TmdbId;
        this.RadarrMovieId = RadarrMovieId;
        this.Title = Title;
    }
}
