package com.solvonix.nzb360.nzbget2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.nzb360.testing.Screen;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

/** What the tests of the NZBGet screen's sheets share: Debian's nzbget on 127.0.0.1, waits on its state. */
public abstract class Nzbget2SheetTestBase {
    DebianNzbget nzbget;

    interface Check {
        boolean holds() throws Exception;
    }

    @Before
    public void startNzbget() throws Exception {
        ShadowChoreographer.setPaused(true); // bottom sheets: frames come with the clock
        nzbget = new DebianNzbget();
    }

    @After
    public void stopNzbget() {
        if (nzbget != null) nzbget.stop();
    }

    static void await(Check done, String what) throws Exception {
        for (long end = System.nanoTime() + 30_000_000_000L; System.nanoTime() < end && !done.holds(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what + "; shown: " + Screen.allTexts(), done.holds());
    }

    /** Whether the server's history (with its hidden entries or without) holds the job. */
    boolean inHistory(String name, boolean hidden) throws Exception {
        for (JsonElement h : nzbget.rpc("history", hidden).getAsJsonArray()) {
            if (h.getAsJsonObject().get("Name").getAsString().equals(name)) return true;
        }
        return false;
    }
}
