/*
 * Runs the three choices of the speed card's sheet against a real nzbget and confirms each one
 * through the server's status RPC. Each step opens the sheet by clicking the card's Paused text.
 * An All Access subscription is cached before the screen starts. The job is added paused, so the
 * download queue stays paused until the last step resumes it.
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
 * The speed card's sheet of NZBGet's new screen against Debian's nzbget (paid by the test's own call): a custom
 * limit sets the server's download rate, a custom pause schedules its resume, Resume now resumes the download queue.
 */
@RunWith(RobolectricTestRunner.class)
public class Nzbget2SpeedSheetTest extends Nzbget2SheetTestBase {
    @Test
    public void theSpeedCardLimitsPausesForATimeAndResumes() throws Exception {
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        nzbget.addPausedJob();
        Activity screen = nzbget.startScreen(true);
        Screen.waitFor(screen, "Test.Job");

        Screen.click(screen, "Paused");
        Screen.waitForAnywhere("Custom limit\u2026");
        Screen.clickAnywhere("Custom limit\u2026");
        Screen.waitForAnywhere("MB/s");
        Screen.typeAnywhere("MB/s", "5");
        Screen.clickAnywhere("Set");
        // The 5 MB/s typed in the sheet reaches the server in bytes per second: 5 × 1024 × 1024 =
        // 5242880.
        await(() -> nzbget.rpc("status").getAsJsonObject().get("DownloadLimit").getAsLong() == 5 * 1024 * 1024, "limited on the server");

        Screen.click(screen, "Paused");
        Screen.waitForAnywhere("Custom time\u2026");
        Screen.clickAnywhere("Custom time\u2026");
        Screen.waitForAnywhere("Minutes");
        Screen.typeAnywhere("Minutes", "45");
        Screen.clickAnywhere("Pause");
        // ResumeTime is in seconds since the epoch. The 45 minutes typed must land past now plus
        // 40 minutes (2400 s), which leaves five minutes of slack for the sheet and the polling.
        await(() -> nzbget.rpc("status").getAsJsonObject().get("ResumeTime").getAsLong() > System.currentTimeMillis() / 1000 + 40 * 60,
                "resume scheduled on the server");

        Screen.click(screen, "Paused");
        Screen.waitForAnywhere("Resume now");
        Screen.clickAnywhere("Resume now");
        // downloadPaused turning false proves that Resume now overrode both the initial pause and
        // the timed pause set above.
        await(() -> !nzbget.downloadPaused(), "resumed on the server");
    }
}
