package com.solvonix.nzb360.nzbget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.nzb360.testing.Screen;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The NZBGet job (new screen): NZBGet as the startup service shows the queued job of Debian's nzbget
 * (started here on 127.0.0.1); the pause button resumes the server's download queue; deleting the job
 * moves it to the server's history, which the History tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Nzbget2QueueTest {
    private DebianNzbget nzbget;

    @Before
    public void startNzbget() throws Exception {
        nzbget = new DebianNzbget();
    }

    @After
    public void stopNzbget() {
        if (nzbget != null) nzbget.stop();
    }

    @Test
    public void showsTheQueuedJobResumesTheQueueAndDeletesTheJobToHistory() throws Exception {
        ShadowChoreographer.setPaused(true); // the delete confirmation is a bottom sheet: frames come with the clock
        int id = nzbget.addPausedJob();
        Activity screen = nzbget.startScreen(true);
        Screen.waitFor(screen, "Test.Job");
        // the header card: the download queue is paused, with the job's megabyte left
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(List.of("Paused", "1 jobs", "1 MB left")));

        // the pause button resumes the download queue on the server
        Screen.clickDescribed(screen, "Resume");
        DebianNzbget.idleUntil(() -> !nzbget.downloadPaused(), "the download queue never resumed on the server");
        Screen.waitFor(screen, "MB/s");

        // a long press selects the job; the selection bar's Delete, confirmed, moves it from the queue to the history
        Screen.longClick(screen, "Test.Job");
        Screen.waitFor(screen, "1 selected");
        Screen.click(screen, "Delete");
        Screen.waitForAnywhere("Delete 1 selected?");
        Screen.clickAnywhere("Delete");
        DebianNzbget.idleUntil(() -> rpcArray("listgroups", 0).size() == 0, "the job stayed in the server's queue");
        JsonObject deleted = rpcArray("history", false).get(0).getAsJsonObject();
        assertEquals(id, deleted.get("NZBID").getAsInt());
        assertEquals("DELETED/MANUAL", deleted.get("Status").getAsString());
        Screen.waitFor(screen, "The queue is empty");

        Screen.click(screen, "History");
        Screen.waitFor(screen, "Test.Job");
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("Deleted"));
    }

    private JsonArray rpcArray(String method, Object... params) {
        try {
            return nzbget.rpc(method, params).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
