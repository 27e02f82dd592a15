/*
 * Queues one download for the movie ArrSheetTestBase adds, then opens the activity queue sheet
 * from the classic Radarr screen. It checks the row's title and status line, removes the item
 * through the row's confirmation, and waits until the server's queue and the sheet are both empty.
 */
package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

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

/** The activity queue sheet as the classic Radarr screen opens it (its bottom bar), with its empty state. */
public class ActivityQueueSheetTest extends ArrSheetTestBase {
    @Test
    public void activityQueueSheetListsTheServerQueueAndRemovesAnItem() throws Exception {
        // addQueueItem returns the queued item as JSON; its id is the key the removal loop watches
        // in server.queue.
        int itemId = server.addQueueItem(movieId, "Arrival.2016.1080p.BluRay.x264-GRP", "Bluray-1080p",
                8_000_000_000L, 2_000_000_000L, "downloading").get("id").getAsInt();
        // false selects the classic RadarrView, whose bottom bar opens this sheet.
        Activity radarr = startRadarr(false);
        Screen.waitFor(radarr, "Missing");
        // The bottom bar may show icons only, so clickHidden finds the label's TextView and clicks
        // its nearest clickable parent.
        clickHidden(radarr.getWindow().getDecorView(), "Activity Queue");
        // Half a second of looper time lets the sheet open and start loading the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForAnywhere("Arrival.2016.1080p.BluRay.x264-GRP");
        // its time left: 2 GB left at the download client's 5 MB/s
        assertTrue(allTexts().toString(), allTexts().contains("DOWNLOADING  \u2022  TIME LEFT: 00:06:40"));

        // the row's remove button asks how, then removes it on the server
        lastRoot().findViewById(R.id.removeButton).performClick();
        // The remove button opens a confirmation whose Remove action sends the delete;
        // clickAnywhere searches every window because the confirmation opens in its own window.
        waitForAnywhere("Remove");
        clickAnywhere("Remove");
        // Waits up to 10 s of real time for the server to drop the item. Each pass advances the
        // looper 100 ms so the app's request and its reply are handled.
        for (long end = System.currentTimeMillis() + 10_000; server.queue.containsKey(itemId) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(server.queue.isEmpty());
        // After the removal the sheet reloads and shows its empty-state text.
        waitForAnywhere("No items in activity queue.");
    }
}
