/*
 * Checks the history sheet that Radarr's movie detail opens from its history card. With one
 * grabbed event on the server, the card reads "1 event". The sheet then lists the event's type,
 * release title and quality. Opening the grab's row and confirming Mark as Failed must add a
 * downloadFailed entry to the server's history. That entry must carry the same movie id and
 * release title as the grab.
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

/** The history sheet as Radarr's movie detail opens it (its history card). */
public class HistorySheetTest extends ArrSheetTestBase {
    @Test
    public void historySheetListsTheMovieHistoryAndMarksAGrabAsFailed() throws Exception {
        // The grab's release title and quality are the texts the sheet is later expected to show.
        server.addHistory("grabbed", movieId, "Arrival.2016.2160p.WEB-DL-GRP", "WEBDL-2160p");
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Activity detail = openDetail();
        waitForAnywhere("1 event");
        clickAnywhere("1 event");
        waitForAnywhere("Grabbed");
        // The message prints every shown text, so a failure reports what the sheet rendered
        // instead of the expected four strings.
        assertTrue(allTexts().toString(), allTexts().containsAll(List.of("Drag handle", "Grabbed", "Arrival.2016.2160p.WEB-DL-GRP", "WEBDL-2160p")));

        // a grab's row opens to its details and offers to mark it failed; confirmed, the server records the failure
        clickAnywhere("Grabbed");
        // The row's own "Mark as failed" comes first; the second click goes to the capitalised
        // "Mark as Failed" that appears after it, and waiting for each keeps the clicks in order.
        waitForAnywhere("Mark as failed");
        clickAnywhere("Mark as failed");
        waitForAnywhere("Mark as Failed");
        clickAnywhere("Mark as Failed");
        // A history of fewer than two entries counts as not yet recorded, since the grab already
        // fills one; the loop gives up after ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; server.history.size() < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // All three fields are matched so that only an entry for this grab, on this movie, with
        // the failed type can pass.
        assertTrue(server.history.values().stream().anyMatch(h -> h.get("eventType").getAsString().equals("downloadFailed")
                && h.get("movieId").getAsInt() == movieId && h.get("sourceTitle").getAsString().equals("Arrival.2016.2160p.WEB-DL-GRP")));
    }
}
