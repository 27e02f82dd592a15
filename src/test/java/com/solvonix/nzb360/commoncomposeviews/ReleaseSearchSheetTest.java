/*
 * Drives Radarr's manual release search against a local RadarrServer: two releases are seeded for
 * the inherited movieId, and the screen from openDetail opens the sheet through "Interactive". One
 * row is chosen and grabbed twice. The first Grab must end at GoProView with server.queue still
 * empty. Only after the All Access flag is cached does the second Grab go through, and the queue
 * must then hold exactly one entry with the chosen title and movie id.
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

/** The manual release search sheet as Radarr's movie detail opens it (Interactive). */
public class ReleaseSearchSheetTest extends ArrSheetTestBase {
    @Test
    public void interactiveSearchGrabsTheChosenReleaseOnceRadarrIsPaidFor() throws Exception {
        // Two releases that differ in quality and size (20 GB against 8 GB), so the test can check
        // that choosing one row leaves the other listed and that only the chosen title is queued.
        server.addRelease(movieId, "Arrival.2016.2160p.UHD.BluRay.x265-GRP", "NZBgeek", "Bluray-2160p", 20_000_000_000L, "usenet");
        server.addRelease(movieId, "Arrival.2016.1080p.BluRay.x264-GRP", "NZBgeek", "Bluray-1080p", 8_000_000_000L, "usenet");
        Activity detail = openDetail();
        Screen.click(detail, "Interactive");
        Screen.waitFor(detail, "Arrival.2016.1080p.BluRay.x264-GRP");
        // the second row opens its details (both rows stay)
        Screen.click(detail, "Arrival.2016.1080p.BluRay.x264-GRP");
        Screen.waitFor(detail, "Grab");
        assertTrue(Screen.texts(detail).contains("Arrival.2016.2160p.UHD.BluRay.x265-GRP"));

        // unpaid: the licence check sends the user to the upsell, and nothing is grabbed
        Screen.click(detail, "Grab");
        next(GoProView.class);
        // The empty queue shows the grab was stopped before any grab request reached the server.
        assertTrue(server.queue.isEmpty());

        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(detail, true);
        Screen.waitFor(detail, "Grab");
        Screen.click(detail, "Grab");
        Screen.waitFor(detail, "\u2713");
        // the stand-in files the release once its grab request is answered
        for (long end = System.currentTimeMillis() + 5_000; server.queue.isEmpty() && System.currentTimeMillis() < end; ) Thread.sleep(50);
        assertEquals(1, server.queue.size());
        // With exactly one entry asserted, the first value is the grabbed release; its title and
        // movieId must match the 1080p row that was clicked and the movie the detail screen shows.
        JsonObject queued = server.queue.values().iterator().next();
        assertEquals("Arrival.2016.1080p.BluRay.x264-GRP", queued.get("title").getAsString());
        assertEquals(movieId, queued.get("movieId").getAsInt());
    }
}
