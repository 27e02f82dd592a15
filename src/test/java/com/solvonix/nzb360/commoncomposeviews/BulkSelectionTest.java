/*
 * Checks that two movies chosen together in Radarr's library are both unmonitored on the server.
 * The test adds a second movie beside the inherited movieId and caches an All Access subscription
 * before the screen starts. It then starts a selection with a long press, extends it with a tap,
 * and presses Unmonitor. Finally it polls both server records until neither reports monitored, or
 * until ten seconds pass.
 */
package com.solvonix.nzb360.commoncomposeviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import com.google.gson.JsonObject;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;

/** Bulk selection in Radarr's library (long press, tap, the selection bar's actions). */
public class BulkSelectionTest extends ArrSheetTestBase {
    @Test
    public void bulkSelectionUnmonitorsTheChosenMoviesOnTheServer() throws Exception {
        // The id the server assigned is kept so the loop below can read this movie's record back
        // by key.
        int other = server.addMovie("Blade Runner 2049", 335984, 2017).get("id").getAsInt();
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Activity radarr = startRadarr(true);
        Screen.waitFor(radarr, "Arrival");
        // a long press starts the selection; a tap adds to it
        longClick(radarr, "Arrival");
        // Waiting for each count before the next step keeps the tap from racing the long press;
        // the rise from 1 to 2 is what shows the tap joined the selection.
        Screen.waitFor(radarr, "1 selected");
        Screen.click(radarr, "Blade Runner 2049");
        Screen.waitFor(radarr, "2 selected");
        Screen.click(radarr, "Unmonitor");
        // The loop runs while either record is still monitored and the deadline has not passed.
        // Each pass advances the paused main looper by 100 ms so posted callbacks run, then sleeps
        // 20 ms of real time so work on other threads can progress.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && (server.movies.get(movieId).get("monitored").getAsBoolean() || server.movies.get(other).get("monitored").getAsBoolean()); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked again because the loop also ends on timeout; a timeout with either movie still
        // monitored fails here.
        assertTrue(!server.movies.get(movieId).get("monitored").getAsBoolean() && !server.movies.get(other).get("monitored").getAsBoolean());
    }
}
