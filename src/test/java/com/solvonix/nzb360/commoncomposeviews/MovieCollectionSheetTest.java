package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrviews.RadarrCollectionView;
import com.solvonix.nzb360.testing.Screen;

import org.robolectric.Robolectric;
import org.junit.Test;

/** The movie collection sheet as the classic Radarr screen's collections list opens it. */
public class MovieCollectionSheetTest extends ArrSheetTestBase {
    @Test
    public void collectionOpensItsSheetWithItsMovies() throws Exception {
        int collection = server.addCollection("Dune Collection", 726871).get("id").getAsInt();
        server.addCollectionMovie(collection, "Dune", 438631, 2021);
        server.addCollectionMovie(collection, "Dune: Part Two", 693134, 2024);
        Activity radarr = startRadarr(false);
        Screen.waitFor(radarr, "Missing");
        radarr.findViewById(R.id.fab_viewcollections).performClick();
        Activity collections = Robolectric.buildActivity(RadarrCollectionView.class, next(RadarrCollectionView.class)).setup().get();
        Screen.waitFor(collections, "Dune Collection");
        Screen.click(collections, "Dune Collection");
        waitForAnywhere("Dune: Part Two");
        assertTrue(allTexts().toString(), allTexts().containsAll(java.util.List.of("Dune", "This collection is not monitored.")));
    }
}
