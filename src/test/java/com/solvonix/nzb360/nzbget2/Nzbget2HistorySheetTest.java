package com.solvonix.nzb360.nzbget2;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A history item's sheet on NZBGet's new screen against Debian's nzbget (three deleted jobs): Retry downloads one
 * again, another is removed from the history (hidden), the last deleted permanently.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the three jobs on one screen
public class Nzbget2HistorySheetTest extends Nzbget2SheetTestBase {
    @Test
    public void aHistoryItemsSheetRetriesRemovesAndDeletesPermanently() throws Exception {
        int[] ids = {nzbget.addPausedJob("Job.A"), nzbget.addPausedJob("Job.B"), nzbget.addPausedJob("Job.C")};
        nzbget.rpc("editqueue", "GroupDelete", "", ids);
        Activity screen = nzbget.startScreen(true);
        Screen.waitFor(screen, "The queue is empty");
        Screen.click(screen, "History");
        Screen.waitFor(screen, "Job.C");

        Screen.click(screen, "Job.A");
        Screen.waitForAnywhere("Retry");
        Screen.clickAnywhere("Retry");
        await(() -> nzbget.group("Job.A") != null, "downloaded again on the server");

        Screen.click(screen, "Job.B");
        Screen.waitForAnywhere("Remove from history");
        Screen.clickAnywhere("Remove from history");
        Screen.clickAnywhere("Confirm?");
        await(() -> !inHistory("Job.B", false) && inHistory("Job.B", true), "hidden in the server's history");

        Screen.click(screen, "Job.C");
        Screen.waitForAnywhere("Delete permanently");
        Screen.clickAnywhere("Delete permanently");
        Screen.clickAnywhere("Confirm?");
        await(() -> !inHistory("Job.C", true), "deleted from the server's history");
    }
}
