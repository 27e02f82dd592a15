/*
 * Drives one queued job's sheet on the NZBGet screen through five edits in turn: category and
 * position, priority, rename, password, then delete. After each edit it polls the real nzbget over
 * RPC until the change shows there. Each step reopens the sheet by clicking the job's row before
 * choosing its action. The steps depend on one another: once Job.A is renamed, the password and
 * delete steps can find it only by its new name.
 */
package com.solvonix.nzb360.nzbget2;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A queued job's sheet on NZBGet's new screen against Debian's nzbget: category and place, priority, rename,
 * password and delete reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Nzbget2JobSheetTest extends Nzbget2SheetTestBase {
    @Test
    public void aJobsSheetSetsItsCategoryPlacePriorityNamePasswordAndDeletesIt() throws Exception {
        // Added in this order, Job.A comes first and Job.B second, which is why Job.B's sheet
        // reads "Position 2 of 2".
        nzbget.addPausedJob("Job.A");
        nzbget.addPausedJob("Job.B");
        Activity screen = nzbget.startScreen(true);
        Screen.waitFor(screen, "Job.B");

        Screen.click(screen, "Job.B");
        Screen.waitForAnywhere("Position 2 of 2");
        Screen.clickAnywhere("Category");
        Screen.waitForAnywhere("Movies");
        Screen.clickAnywhere("Movies");
        // Sliding the position to 0 moves the job to the top; the await below checks that
        // listgroups now lists Job.B first.
        Screen.slideAnywhere("Position 2 of 2", 0f);
        Screen.clickAnywhere("Save");
        // The category is compared in lowercase: the sheet offers the label Movies, but the server
        // is expected to store movies.
        await(() -> nzbget.rpc("listgroups", 0).getAsJsonArray().get(0).getAsJsonObject().get("NZBName").getAsString().equals("Job.B")
                && nzbget.group("Job.B").get("Category").getAsString().equals("movies"), "Job.B first, in movies");

        Screen.click(screen, "Job.A");
        Screen.waitForAnywhere("Priority");
        Screen.clickAnywhere("Priority");
        Screen.waitForAnywhere("High");
        Screen.clickAnywhere("High");
        Screen.clickAnywhere("Save");
        await(() -> nzbget.group("Job.A").get("MaxPriority").getAsInt() == 50, "Job.A high");

        Screen.click(screen, "Job.A");
        Screen.waitForAnywhere("Rename");
        Screen.clickAnywhere("Rename");
        Screen.waitForAnywhere("Name");
        Screen.typeAnywhere("Name", "Job.A.Renamed");
        // This second Rename is the dialog's confirm button, which has the same label as the sheet
        // action that opened it.
        Screen.clickAnywhere("Rename");
        await(() -> nzbget.group("Job.A.Renamed") != null, "renamed on the server");
        Screen.waitFor(screen, "Job.A.Renamed");
        Screen.click(screen, "Job.A.Renamed");
        Screen.waitForAnywhere("Password");
        Screen.clickAnywhere("Password");
        Screen.waitForAnywhere("Set");
        Screen.typeAnywhere("Password", "s3cret");
        Screen.clickAnywhere("Set");
        // The unpack password is a job parameter named *Unpack:Password; the check stays false
        // until that parameter exists with the typed value.
        await(() -> {
            for (JsonElement p : nzbget.group("Job.A.Renamed").getAsJsonArray("Parameters")) {
                if (p.getAsJsonObject().get("Name").getAsString().equals("*Unpack:Password")) return p.getAsJsonObject().get("Value").getAsString().equals("s3cret");
            }
            return false;
        }, "password set on the server");
        Screen.click(screen, "Job.A.Renamed");
        Screen.waitForAnywhere("Delete item");
        Screen.clickAnywhere("Delete item");
        // group returns null once the job has left the server's queue.
        await(() -> nzbget.group("Job.A.Renamed") == null, "deleted on the server");
    }
}
