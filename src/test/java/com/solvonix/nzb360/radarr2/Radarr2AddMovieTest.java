/*
 * Drives the add-movie flow end to end under Robolectric against a local RadarrServer seeded with
 * two root folders, two quality profiles, one library movie and one movie that only the lookup can
 * find. Activities are never launched by the app itself: after each click that starts a screen,
 * next() checks and consumes the started intent, and the test builds that activity from it by
 * hand. The add is tried twice, first without and then with a cached subscription, so the test
 * proves the license gate stops the request before it reaches the server. The static helpers next
 * and type are reused by the other tests in this package.
 */
package com.solvonix.nzb360.radarr2;

import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static com.solvonix.nzb360.testing.Screen.clickAnywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;

/** The Radarr add job: from the library's More menu, search the server's lookup, pick a movie, choose folder and profile, add it. */
@RunWith(RobolectricTestRunner.class)
public class Radarr2AddMovieTest {
    private RadarrServer server;

    @After
    public void stopServer() {
        // The field is still null when the test fails before the server is constructed.
        if (server != null) server.close();
    }

    @Test
    public void addsALookedUpMovieWithTheChosenFolderAndProfile() throws Exception {
        ShadowChoreographer.setPaused(true); // the add sheet is a bottom sheet: frames come with the clock
        server = new RadarrServer(RadarrStandIn.KEY);
        server.addRootFolder("/movies");
        server.addRootFolder("/movies-4k");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        // The returned profile JSON carries the id the server assigned; it is kept so the last
        // assertions can compare it with the qualityProfileId the app sent.
        int uhd = server.addQualityProfile("Ultra-HD", "Bluray-2160p").get("id").getAsInt();
        server.addMovie("Arrival", 329865, 2016);
        // Unlike addMovie, this does not put Dune in server.movies, which is why the unpaid check
        // below still expects exactly one movie.
        server.addCatalogMovie("Dune", 438631, 2021);

        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Radarr2View> libraryScreen = RadarrStandIn.startRadarr(server);
        Activity library = libraryScreen.get();
        Screen.waitFor(library, "Arrival");

        Screen.clickDescribed(library, "More");
        clickAnywhere("Add movie");
        libraryScreen.pause().stop(); // the add screen covers it
        // Building from the intent returned by next keeps whatever extras the library put on it.
        ActivityController<?> addScreen = Robolectric.buildActivity(Radarr2AddMovieView.class, next(Radarr2AddMovieView.class)).setup();
        Activity add = addScreen.get();
        Screen.waitFor(add, "Search for a movie to add to Radarr");
        // A partial query of "dun" is enough for the lookup to offer Dune.
        type(add.getWindow().getDecorView(), "dun");
        waitForAnywhere("Dune");
        clickAnywhere("Dune");
        waitForAnywhere("Root folder");
        // Each pair first taps the value the sheet shows, which opens its menu, then the entry to
        // pick: /movies-4k and Ultra-HD.
        clickAnywhere("/movies");
        clickAnywhere("/movies-4k");
        clickAnywhere("HD-1080p");
        clickAnywhere("Ultra-HD");
        // unpaid: adding opens Go Pro, and nothing reaches the server
        clickAnywhere("Add movie");
        next(GoProView.class);
        // Only Arrival, seeded directly, is in the library.
        assertEquals(1, server.movies.size());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        clickAnywhere("Add movie");
        waitForAnywhere("Dune was added to Radarr.");

        // back to the library: it shows the new movie
        clickAnywhere("Close");
        add.onBackPressed();
        // The add screen is taken through pause, stop and destroy before the library resumes,
        // matching the order a real back navigation would give.
        addScreen.pause().stop().destroy();
        libraryScreen.start().resume();
        Screen.waitFor(library, "Dune");

        // Matched by tmdbId because the server assigns its own id on add; orElse(null) lets
        // assertNotNull print the whole library on failure.
        JsonObject added = server.movies.values().stream().filter(m -> m.get("tmdbId").getAsInt() == 438631).findFirst().orElse(null);
        assertNotNull("the server holds no Dune: " + server.movies.values(), added);
        assertEquals("/movies-4k", added.get("rootFolderPath").getAsString());
        assertEquals(uhd, added.get("qualityProfileId").getAsInt());
        assertTrue(added.get("monitored").getAsBoolean());
        // Exactly one MoviesSearch command, so the add triggered one search and no more.
        assertEquals("searched on add, as the sheet's switch stood", 1, server.commandsNamed("MoviesSearch").size());
    }

    /**
     * getNextStartedActivity removes the oldest unconsumed started intent, so each call checks the
     * next screen in order; a null intent fails the assertion with the expected class name instead
     * of throwing a NullPointerException.
     */
    public static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Types into the screen's (only) Compose text field. */
    public static void type(View root, String value) {
        // Every Compose root under the view is searched, since dialogs and sheets may host their
        // own.
        for (ViewRootForTest r : composeRoots(root, new ArrayList<>())) {
            // Measuring and laying out first makes the semantics tree reflect the latest
            // composition.
            r.measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(r.getSemanticsOwner(), true, true)) {
                // getOrElseNullable yields null for nodes without a SetText action; the first node
                // that has one takes the text and the method returns.
                AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                if (set == null) continue;
                @SuppressWarnings("unchecked")
                kotlin.jvm.functions.Function1<AnnotatedString, Boolean> f = (kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction();
                // SetText replaces the field's whole content with the plain string, given empty
                // span and paragraph style lists.
                f.invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
                // Advancing the main looper 100 ms lets the recomposition and any work the new
                // text starts run before the caller continues.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        // Reached only when no root holds a node with a SetText action.
        throw new AssertionError("no text field");
    }

    /**
     * Depth-first, collecting roots in visit order into the list passed in, which is returned so
     * callers can start from a fresh ArrayList inline.
     */
    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
