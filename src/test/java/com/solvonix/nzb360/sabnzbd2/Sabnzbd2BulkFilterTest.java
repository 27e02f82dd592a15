package com.solvonix.nzb360.sabnzbd2;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The selection bar of SABnzbd's new screen under a saved queue category filter: "Select all" takes the jobs the
 * filter shows, and a bulk delete reaches only them on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2BulkFilterTest extends SabSheetTestBase {
    @Test
    public void selectAllUnderACategoryFilterReachesOnlyTheShownJobs() throws Exception {
        server.addJob("Job.A", "tv", 0, 100, "");
        server.addJob("Job.B", "*", 0, 100, "");
        server.addJob("Job.C", "tv", 0, 100, "");
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sabnzbd2_queue_category_filter", "tv").commit();
        Activity sab = start();
        Screen.waitFor(sab, "Job.C");

        // the filter hides Job.B, so select all takes only A and C
        Screen.longClick(sab, "Job.A");
        Screen.waitFor(sab, "1 selected");
        Screen.click(sab, "Select all");
        Screen.waitFor(sab, "2 selected");
        Screen.click(sab, "Delete");
        Screen.waitForAnywhere("Delete 2 selected?");
        Screen.clickAnywhere("Delete");
        await(() -> server.queue.size() == 1 && job("Job.B") != null, "A and C deleted, B kept");
    }
}
