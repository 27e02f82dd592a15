/*
 * Drives one screen through four bulk edits against three jobs that start at priority 0 and
 * category "*": an unpaid priority change that must leave the server as it was, then a paid
 * priority change, a category change and a delete, each checked on the server's jobs by name
 * through job(). The subscription is cached partway through, so the unpaid step has to run first.
 * Each later step picks a different pair, so the job left out shows that only the selected jobs
 * change.
 */
package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The selection bar of SABnzbd's new screen (a long press selects): unpaid, a bulk edit opens Go Pro; paid, the
 * bulk priority, category and delete reach the selected jobs on the stand-in, and only them.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2BulkTest extends SabSheetTestBase {
    @Test
    public void theSelectionsPriorityCategoryAndDeleteReachTheSelectedJobs() throws Exception {
        server.addJob("Job.A", "*", 0, 100, "");
        server.addJob("Job.B", "*", 0, 100, "");
        server.addJob("Job.C", "*", 0, 100, "");
        Activity sab = start();
        Screen.waitFor(sab, "Job.C");

        // unpaid, a bulk edit opens Go Pro
        Screen.longClick(sab, "Job.A");
        // After the long press, a plain tap adds Job.B to the selection, and "2 selected" confirms
        // that both jobs are in it.
        Screen.click(sab, "Job.B");
        Screen.waitFor(sab, "2 selected");
        Screen.click(sab, "Priority");
        Screen.waitForAnywhere("High");
        Screen.clickAnywhere("High");
        awaitGoPro();
        // Go Pro opened and Job.A still has priority 0, so nothing was sent while unpaid.
        assertEquals(0, job("Job.A").priority);

        // Once the subscription is cached the app counts as paid, and Priority is pressed again
        // without selecting anything first.
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Screen.click(sab, "Priority");
        Screen.waitForAnywhere("High");
        Screen.clickAnywhere("High");
        // High reaches the server as priority 1, and Job.C staying at 0 shows that the unselected
        // job was left alone.
        await(() -> job("Job.A").priority == 1 && job("Job.B").priority == 1 && job("Job.C").priority == 0, "A and B high");

        Screen.longClick(sab, "Job.A");
        Screen.click(sab, "Job.C");
        Screen.waitFor(sab, "2 selected");
        Screen.click(sab, "Category");
        // The menu shows the category as "Tv", while the check below expects the server to store
        // it as "tv".
        Screen.waitForAnywhere("Tv");
        Screen.clickAnywhere("Tv");
        await(() -> job("Job.A").category.equals("tv") && job("Job.C").category.equals("tv") && job("Job.B").category.equals("*"),
                "A and C in tv");

        Screen.longClick(sab, "Job.B");
        Screen.click(sab, "Job.C");
        Screen.waitFor(sab, "2 selected");
        Screen.click(sab, "Delete");
        Screen.waitForAnywhere("Delete 2 selected?");
        Screen.clickAnywhere("Delete");
        // One job is left and it is Job.A, so both Job.B and Job.C were removed.
        await(() -> server.queue.size() == 1 && job("Job.A") != null, "B and C deleted");
    }
}
