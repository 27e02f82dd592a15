/*
 * Opens the sheets of three queued jobs one after another, on one activity and one server, and
 * checks the server after each Save or action. Jobs are looked up by name through job(). Job.C is
 * moved to the front first, so later steps avoid relying on queue order. Job.A is renamed before
 * the password and delete steps, so those steps look for the new name.
 */
package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A queued job's sheet on SABnzbd's new screen (a tap on the job): category and place, priority, rename, password
 * and delete reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2JobSheetTest extends SabSheetTestBase {
    @Test
    public void aJobsSheetSetsItsPriorityCategoryPlaceNamePasswordAndDeletesIt() throws Exception {
        server.addJob("Job.A", "*", 0, 100, "");
        server.addJob("Job.B", "*", 0, 100, "");
        server.addJob("Job.C", "*", 0, 100, "");
        Activity sab = start();
        Screen.waitFor(sab, "Job.C");

        // category and place, saved together
        Screen.click(sab, "Job.C");
        // "Position 3 of 3" gives Job.C's place among the three queued jobs, and the same label is
        // the text the slider is found by.
        Screen.waitForAnywhere("Position 3 of 3");
        Screen.clickAnywhere("Category");
        Screen.waitForAnywhere("Movies");
        Screen.clickAnywhere("Movies");
        // Sliding the position to 0f moves Job.C to the start of the queue, index 0 on the server
        // once it is saved.
        Screen.slideAnywhere("Position 3 of 3", 0f);
        // One Save sends both the category and the move, and the check below tests them together.
        Screen.clickAnywhere("Save");
        // "Movies" chosen in the menu is stored on the server as "movies".
        await(() -> server.queue.get(0).name.equals("Job.C") && job("Job.C").category.equals("movies"), "Job.C first, in movies");

        // priority
        Screen.click(sab, "Job.B");
        Screen.waitForAnywhere("Priority");
        Screen.clickAnywhere("Priority");
        Screen.waitForAnywhere("Low");
        Screen.clickAnywhere("Low");
        Screen.clickAnywhere("Save");
        // Low reaches the server as priority -1.
        await(() -> job("Job.B").priority == -1, "Job.B low");

        // rename, password, delete
        Screen.click(sab, "Job.A");
        Screen.waitForAnywhere("Rename");
        Screen.clickAnywhere("Rename");
        Screen.waitForAnywhere("Name");
        Screen.typeAnywhere("Name", "Job.A.Renamed");
        // The dialog's confirm button has the same text as the sheet's row; this second click on
        // "Rename" confirms.
        Screen.clickAnywhere("Rename");
        // Jobs are tapped by the text shown, so the list has to show the new name before its sheet
        // can be opened.
        Screen.waitFor(sab, "Job.A.Renamed");
        assertTrue(job("Job.A.Renamed") != null);
        Screen.click(sab, "Job.A.Renamed");
        Screen.waitForAnywhere("Password");
        Screen.clickAnywhere("Password");
        // "Set" appearing means the password dialog is open; its field shares the label "Password"
        // with the sheet's row.
        Screen.waitForAnywhere("Set");
        Screen.typeAnywhere("Password", "s3cret");
        Screen.clickAnywhere("Set");
        await(() -> "s3cret".equals(job("Job.A.Renamed").password), "password set on the server");
        Screen.click(sab, "Job.A.Renamed");
        Screen.waitForAnywhere("Delete item");
        Screen.clickAnywhere("Delete item");
        // job() gives null once no job on the server has that name.
        await(() -> job("Job.A.Renamed") == null, "deleted on the server");
    }
}
