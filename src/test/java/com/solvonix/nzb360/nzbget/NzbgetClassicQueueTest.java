package com.solvonix.nzb360.nzbget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The classic NZBGet screen (new UI switched off) against Debian's nzbget on 127.0.0.1: the queue lists
 * the server's job, and the screen's control resumes the server's download queue.
 */
@RunWith(RobolectricTestRunner.class)
public class NzbgetClassicQueueTest {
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
    public void listsTheServersJobAndResumesItsDownloadQueue() throws Exception {
        nzbget.addPausedJob();
        Activity screen = nzbget.startScreen(false);
        Screen.waitFor(screen, "Test.Job");
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("Paused"));

        // the pause menu's centre button resumes the server's download queue
        com.github.clans.fab.FloatingActionMenu pause = screen.findViewById(com.solvonix.nzb360.R.id.nzbview_pausebutton);
        menuButton(pause).performClick();
        DebianNzbget.idleUntil(() -> !nzbget.downloadPaused(), "the download queue never resumed on the server");
        Screen.waitFor(screen, "Idle");   // the status bar follows the server: nothing left to fetch
        assertTrue(Screen.texts(screen).toString(), !Screen.texts(screen).contains("Paused"));
    }

    /** The menu's own button (the child FloatingActionButton without an id). */
    private static android.view.View menuButton(android.view.ViewGroup menu) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            android.view.View child = menu.getChildAt(i);
            if (child instanceof com.github.clans.fab.FloatingActionButton && child.getId() == android.view.View.NO_ID) return child;
        }
        throw new AssertionError("no menu button in " + menu);
    }
}
