/*
 * Marks the user paid, queues three paused jobs (all in tv) on nzbget and opens the new NZBGet
 * screen. Each of three rounds long-clicks one job to start a selection, taps a second, waits for
 * "2 selected" and applies one bar action: priority, category or delete. After each round it polls
 * the server until the two selected jobs have changed and the third has not.
 */
package com.solvonix.nzb360.nzbget2;

import android.app.Activity;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The selection bar of NZBGet's new screen against Debian's nzbget (paid by the test's own call): the bulk priority,
 * category and delete reach the selected jobs, and only them.
 */
@RunWith(RobolectricTestRunner.class)
public class Nzbget2BulkTest extends Nzbget2SheetTestBase {
    @Test
    public void theSelectionsPriorityCategoryAndDeleteReachTheSelectedJobs() throws Exception {
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        nzbget.addPausedJob("Job.A");
        nzbget.addPausedJob("Job.B");
        nzbget.addPausedJob("Job.C");
        Activity screen = nzbget.startScreen(true);
        Screen.waitFor(screen, "Job.C");

        // A long click starts the selection and a plain click adds the second job; "2 selected"
        // confirms both are in before the action runs.
        Screen.longClick(screen, "Job.A");
        Screen.click(screen, "Job.B");
        Screen.waitFor(screen, "2 selected");
        Screen.click(screen, "Priority");
        Screen.waitForAnywhere("High");
        Screen.clickAnywhere("High");
        // The asserted values show that "High" maps to MaxPriority 50 on the server, while the
        // unselected Job.C keeps 0.
        await(() -> nzbget.group("Job.A").get("MaxPriority").getAsInt() == 50 && nzbget.group("Job.B").get("MaxPriority").getAsInt() == 50
                && nzbget.group("Job.C").get("MaxPriority").getAsInt() == 0, "A and B high");

        Screen.longClick(screen, "Job.A");
        Screen.click(screen, "Job.C");
        Screen.waitFor(screen, "2 selected");
        Screen.click(screen, "Category");
        Screen.waitForAnywhere("Movies");
        Screen.clickAnywhere("Movies");
        // Job.B must still be in tv, the category addPausedJob gives every job.
        await(() -> nzbget.group("Job.A").get("Category").getAsString().equals("movies")
                && nzbget.group("Job.C").get("Category").getAsString().equals("movies")
                && nzbget.group("Job.B").get("Category").getAsString().equals("tv"), "A and C in movies");

        Screen.longClick(screen, "Job.B");
        Screen.click(screen, "Job.C");
        Screen.waitFor(screen, "2 selected");
        Screen.click(screen, "Delete");
        // The dialog names the count, and its "Delete" button is what sends the deletion.
        Screen.waitForAnywhere("Delete 2 selected?");
        Screen.clickAnywhere("Delete");
        // Exactly one group must be left on the server, and it must be Job.A.
        await(() -> nzbget.rpc("listgroups", 0).getAsJsonArray().size() == 1 && nzbget.group("Job.A") != null, "B and C deleted");
    }
}
