/*
 * Checks that the selection bar's Tags action adds a tag to two chosen movies on the server and
 * reports it in a toast. The test creates the tag and a second movie, selects both, picks the tag
 * in the sheet and applies it. Then await polls until both server records list the tag id and the
 * latest toast names the tag and the count of two.
 */
package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The selection bar's Tags: two movies chosen in Radarr's library get a tag through the tags sheet. */
public class BulkTagsSheetTest extends ArrSheetTestBase {
    @Test
    public void tagsSheetAddsTheTagToTheChosenMoviesOnTheServer() throws Exception {
        int tag = server.addTag("4K").get("id").getAsInt();
        int other = server.addMovie("Blade Runner 2049", 335984, 2017).get("id").getAsInt();
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Activity radarr = startRadarr(true);
        Screen.waitFor(radarr, "Arrival");
        longClick(radarr, "Arrival");
        Screen.click(radarr, "Blade Runner 2049");
        Screen.waitFor(radarr, "2 selected");
        Screen.click(radarr, "Tags");
        waitForAnywhere("Edit Tags");
        clickAnywhere("4K");
        clickAnywhere("Apply");
        await(() -> hasTag(movieId, tag) && hasTag(other, tag));
        await(() -> "Added tag 4K to 2 movies".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Scans the movie's tags array for the tag id and returns true on the first match.
     */
    private boolean hasTag(int movie, int tag) {
        for (JsonElement t : server.movies.get(movie).getAsJsonArray("tags")) if (t.getAsInt() == tag) return true;
        return false;
    }

    /**
     * Polls for up to ten seconds, advancing the paused main looper 100 ms and sleeping 20 ms per
     * pass. The final check repeats the condition, so a timeout fails with the latest toast text
     * in its message.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("not met in time; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
