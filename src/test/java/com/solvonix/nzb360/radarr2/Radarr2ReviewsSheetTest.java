package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.commoncomposeviews.ArrSheetTestBase;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;

import standins.tmdb.TmdbServer;

/** The Radarr2 movie screen's ratings menu: TMDB Reviews opens the sheet of TMDB's reviews of the movie. */
public class Radarr2ReviewsSheetTest extends ArrSheetTestBase {
    @Test
    public void tmdbReviewsListTheMoviesReviews() throws Exception {
        TmdbServer tmdb = TmdbServer.start();
        // Two movies with one review each let the test show that the sheet holds the first movie's
        // review and not the second's.
        tmdb.addMovie(329865, "Arrival", "2016-11-10");
        tmdb.addMovie(949, "Heat", "1995-12-15");
        tmdb.addReview(329865, "Louise Banks", "A patient film about language.", "2016-11-12");
        tmdb.addReview(949, "Vincent Hanna", "A heist classic.", "1995-12-20");

        Activity detail = openDetail();
        // The ratings row is found by the text it shows, and the menu it opens is searched for in
        // all windows by the Anywhere helpers.
        Screen.click(detail, "No ratings available");
        waitForAnywhere("TMDB Reviews");
        clickAnywhere("TMDB Reviews");
        waitForAnywhere("Louise Banks");
        assertTrue(allTexts().toString(), allTexts().contains("A patient film about language."));
        // The review on movie 949 must be absent, so the sheet lists only the reviews of the movie
        // whose detail is open.
        assertFalse(allTexts().toString(), allTexts().contains("Vincent Hanna"));
    }
}
