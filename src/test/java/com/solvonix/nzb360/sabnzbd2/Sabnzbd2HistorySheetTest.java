/*
 * Puts three finished jobs into the history through history() before the screen starts, then opens
 * the History tab and works each item's sheet in turn. After each action it checks the server's
 * queue, history and filesDeleted. The Job objects are kept so the checks match by identity, not
 * by name. The order matters: the plain remove is checked against an empty filesDeleted before the
 * remove-with-files step adds to it.
 */
package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.sabnzbd.SabnzbdServer;

/**
 * A history item's sheet on SABnzbd's new screen (a tap on the item): a failed job retried with a password, a
 * completed one removed, another removed with its files, on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2HistorySheetTest extends SabSheetTestBase {
    @Test
    public void aHistoryItemsSheetRetriesWithAPasswordAndRemovesWithOrWithoutFiles() throws Exception {
        SabnzbdServer.Job failed = history("Broken.Release", "Failed");
        SabnzbdServer.Job done = history("Debian.12.Netinst", "Completed");
        SabnzbdServer.Job other = history("Fedora.40", "Completed");
        Activity sab = start();
        // All three jobs sit in the history, so the queue reads empty, and waiting for this text
        // means the first load is done before History is tapped.
        Screen.waitFor(sab, "The queue is empty");
        Screen.click(sab, "History");
        Screen.waitFor(sab, "Broken.Release");

        Screen.click(sab, "Broken.Release");
        Screen.waitForAnywhere("Retry with password\u2026");
        // The failed job's sheet shows its storage path under /downloads/complete.
        assertTrue(Screen.allTexts().contains("/downloads/complete/Broken.Release"));
        Screen.clickAnywhere("Retry with password\u2026");
        Screen.waitForAnywhere("Password");
        Screen.typeAnywhere("Password", "pw");
        Screen.clickAnywhere("Retry");
        // The retry puts the same Job object back in the queue, with the typed password stored on
        // it.
        await(() -> server.queue.contains(failed) && "pw".equals(failed.password), "retried with the password");

        Screen.click(sab, "Debian.12.Netinst");
        Screen.waitForAnywhere("Remove from history");
        Screen.clickAnywhere("Remove from history");
        // Nothing is removed until the second tap, on "Confirm?".
        Screen.clickAnywhere("Confirm?");
        await(() -> !server.history.contains(done), "removed from the history");
        // The plain remove leaves filesDeleted empty, so the last step can tell the two kinds of
        // removal apart.
        assertTrue(server.filesDeleted.isEmpty());

        Screen.click(sab, "Fedora.40");
        Screen.waitForAnywhere("Remove and delete files");
        Screen.clickAnywhere("Remove and delete files");
        Screen.clickAnywhere("Confirm?");
        // filesDeleted holds nzoIds, so the check looks up Fedora's id.
        await(() -> !server.history.contains(other) && server.filesDeleted.contains(other.nzoId), "removed with its files");
    }
}
