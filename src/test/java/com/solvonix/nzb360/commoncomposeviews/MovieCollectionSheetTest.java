/*
 * Exercises the movie collection sheet opened from the classic Radarr screen's collections list,
 * using collection records on the inherited server object. openCollections starts the screen,
 * presses its collections button, and builds the collections activity from the intent next
 * returns. Tapping a collection opens the sheet as a fragment tagged MovieCollectionBottomSheet.
 * The cases cover the sheet's contents and the Add Missing Movies dialog's Cancel and Add Only.
 * They also cover poster loading through TmdbServer, recreation from saved state, and closing the
 * sheet while an add is still pending.
 */
package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.radarrviews.RadarrCollectionView;
import com.solvonix.nzb360.testing.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;

import java.time.Duration;

import standins.tmdb.TmdbServer;

/** The movie collection sheet as the classic Radarr screen's collections list opens it. */
public class MovieCollectionSheetTest extends ArrSheetTestBase {
    @Test
    public void collectionOpensItsSheetWithItsMovies() throws Exception {
        int collection = server.addCollection("Dune Collection", 726871).get("id").getAsInt();
        server.addCollectionMovie(collection, "Dune", 438631, 2021);
        server.addCollectionMovie(collection, "Dune: Part Two", 693134, 2024);
        Activity radarr = startRadarr(false);
        Screen.waitFor(radarr, "Missing");
        // Under Robolectric the click only records the started intent; the collections activity is
        // then built by hand from it.
        radarr.findViewById(R.id.fab_viewcollections).performClick();
        Activity collections = Robolectric.buildActivity(RadarrCollectionView.class, next(RadarrCollectionView.class)).setup().get();
        Screen.waitFor(collections, "Dune Collection");
        Screen.click(collections, "Dune Collection");
        waitForAnywhere("Dune: Part Two");
        // The unmonitored notice shows alongside the movies; the Cancel case below also relies on
        // a new collection starting unmonitored.
        assertTrue(allTexts().toString(), allTexts().containsAll(java.util.List.of("Dune", "This collection is not monitored.")));
    }

    @Test
    public void addMissingMoviesCancelSendsNothingAndAddOnlyAddsWithoutSearching() throws Exception {
        JsonObject dune = server.addCollection("Dune Collection", 726871);
        server.addCollectionMovie(dune.get("id").getAsInt(), "Dune: Part Two", 693134, 2024);
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Screen.click(openCollections().get(), "Dune Collection");
        waitForAnywhere("This collection is not monitored.");

        clickMenu();
        clickAnywhere("Add Missing Movies");
        clickAnywhere("Cancel");
        // Cancel leaves nothing to wait for, so 20 passes give any request 2 s of looper time and
        // about 1 s of real time before the flag is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // A monitored flag still false after that wait means Cancel sent no add.
        assertFalse("Cancel sent nothing: " + dune, dune.get("monitored").getAsBoolean());

        clickMenu();
        clickAnywhere("Add Missing Movies");
        clickAnywhere("Add Only");
        // Add Only must set monitored while leaving searchOnAdd false; the first is polled for
        // before the second is checked.
        Screen.waitUntil(() -> dune.get("monitored").getAsBoolean());
        assertFalse("Add Only does not search: " + dune, dune.get("searchOnAdd").getAsBoolean());
    }

    @Test
    public void theSheetLoadsTheCollectionsPoster() throws Exception {
        TmdbServer tmdb = TmdbServer.start();
        JsonObject dune = server.addCollection("Dune Collection", 726871);
        // A poster entry whose remoteUrl path ends in dune-collection.jpg under the original size.
        JsonObject poster = new JsonObject();
        poster.addProperty("coverType", "poster");
        poster.addProperty("url", "/MediaCover/Collections/726871/poster.jpg");
        poster.addProperty("remoteUrl", "https://image.tmdb.org/t/p/original/dune-collection.jpg");
        dune.getAsJsonArray("images").add(poster);
        server.addCollectionMovie(dune.get("id").getAsInt(), "Dune", 438631, 2021);
        Screen.click(openCollections().get(), "Dune Collection");
        waitForAnywhere("This collection is not monitored.");
        // The sheet is expected to ask for the w200 size of that path:
        // /t/p/original/dune-collection.jpg becomes /t/p/w200/dune-collection.jpg in the server's
        // image log.
        Screen.waitUntil(() -> tmdb.images.contains("/t/p/w200/dune-collection.jpg"));
    }

    @Test
    public void aRecreatedSheetClosesRatherThanShowAnEmptyCollection() throws Exception {
        int collection = server.addCollection("Dune Collection", 726871).get("id").getAsInt();
        server.addCollectionMovie(collection, "Dune", 438631, 2021);
        ActivityController<RadarrCollectionView> collections = openCollections();
        Screen.click(collections.get(), "Dune Collection");
        waitForAnywhere("This collection is not monitored.");
        // the system recreates the screen from its saved state: the sheet's collection was not saved
        Bundle saved = new Bundle();
        // pause, stop, saveInstanceState and destroy follow the teardown order of a screen the
        // system will recreate, and leave its state in saved.
        collections.pause().stop().saveInstanceState(saved).destroy();
        // The same intent plus setup(saved) replays creation from that bundle.
        Activity recreated = Robolectric.buildActivity(RadarrCollectionView.class, collections.get().getIntent()).setup(saved).get();
        Screen.waitFor(recreated, "Dune Collection");
        // Passing means no sheet fragment is attached after the restore and no empty-collection
        // message was shown.
        assertNull(allTexts().toString(), ((FragmentActivity) recreated).getSupportFragmentManager().findFragmentByTag("MovieCollectionBottomSheet"));
        assertFalse(allTexts().toString(), allTexts().contains("This collection isn't in your library."));
    }

    @Test
    public void aSheetClosedBeforeTheServerAddsTheMissingMoviesDoesNotCrash() throws Exception {
        JsonObject dune = server.addCollection("Dune Collection", 726871);
        server.addCollectionMovie(dune.get("id").getAsInt(), "Dune: Part Two", 693134, 2024);
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        ActivityController<RadarrCollectionView> collections = openCollections();
        Screen.click(collections.get(), "Dune Collection");
        waitForAnywhere("This collection is not monitored.");

        clickMenu();
        clickAnywhere("Add Missing Movies");
        // Add Only, then Back closes the sheet before the server's answer comes
        java.util.List<View> roots = Screen.roots();
        // Windows are tried from newest to oldest, stopping at the first where Add Only is
        // clicked, so the dialog's button wins over older windows.
        for (int i = roots.size() - 1; i >= 0 && !Screen.click(roots.get(i), "Add Only"); i--) { }
        // The cast fails if the fragment under that tag is missing, and requireDialog throws if
        // the sheet has no dialog.
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) collections.get().getSupportFragmentManager().findFragmentByTag("MovieCollectionBottomSheet");
        sheet.requireDialog().onBackPressed();
        Screen.waitUntil(() -> dune.get("monitored").getAsBoolean());
        // After the server has applied the add, 30 passes (3 s of looper time, 1.5 s real) let any
        // late callbacks run against the closed sheet; a crash there fails the test.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNull(collections.get().getSupportFragmentManager().findFragmentByTag("MovieCollectionBottomSheet"));
        // The sheet stays gone and the collections activity stays open.
        assertFalse(collections.get().isFinishing());
    }

    /** The sheet's menu button (an icon), in the newest window that holds it. */
    private static void clickMenu() {
        java.util.List<View> roots = Screen.roots();
        // Newest window first, skipping any menuButton that is not shown, so a hidden one in an
        // older tree is never pressed.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View menu = roots.get(i).findViewById(R.id.menuButton);
            if (menu == null || !menu.isShown()) continue;
            menu.performClick();
            // 300 ms lets the menu open before the next click looks for its items.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return;
        }
        throw new AssertionError("no menu button shows; shown: " + allTexts());
    }

    /** The classic Radarr screen's collections list (its centre menu's collections button). */
    private ActivityController<RadarrCollectionView> openCollections() throws Exception {
        Activity radarr = startRadarr(false);
        Screen.waitFor(radarr, "Missing");
        radarr.findViewById(R.id.fab_viewcollections).performClick();
        // The controller is returned rather than the activity, so a test can drive its lifecycle
        // later, as the recreation case does.
        ActivityController<RadarrCollectionView> collections = Robolectric.buildActivity(RadarrCollectionView.class, next(RadarrCollectionView.class)).setup();
        Screen.waitFor(collections.get(), "Dune Collection");
        return collections;
    }
}
