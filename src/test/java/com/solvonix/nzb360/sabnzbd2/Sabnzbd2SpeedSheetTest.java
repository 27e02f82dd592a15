package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The speed card's sheet of SABnzbd's new screen: a share of the line speed, a custom limit and a pause for a custom
 * time reach the stand-in, Resume now resumes; the pause button pauses and resumes, and its tip shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2SpeedSheetTest extends SabSheetTestBase {
    @Test
    public void theSpeedCardLimitsAndPausesAndResumeNowResumes() throws Exception {
        server.addJob("Ubuntu.24.04.Desktop", "*", 0, 5800, "");
        Activity sab = start();
        Screen.waitFor(sab, "Ubuntu.24.04.Desktop");

        // the card's sheet: a share of the line speed (Go Pro while unpaid, nothing sent), then a custom limit in MB/s
        for (boolean paid : new boolean[]{false, true}) {
            Screen.click(sab, "KB/s");
            Screen.waitForAnywhere("50%");
            Screen.clickAnywhere("50%");
            if (paid) break;
            awaitGoPro();
            assertEquals(0, server.speedLimitPct);
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        }
        await(() -> server.speedLimitPct == 50, "limited to 50 % on the server");
        Screen.click(sab, "KB/s");
        Screen.waitForAnywhere("Custom limit\u2026");
        Screen.clickAnywhere("Custom limit\u2026");
        Screen.waitForAnywhere("MB/s");
        Screen.typeAnywhere("MB/s", "5");
        Screen.clickAnywhere("Set");
        await(() -> server.speedLimitAbsKBps == 5 * 1024 && server.speedLimitPct == 0, "limited to 5 MB/s on the server");

        // a pause for a custom time; Resume now resumes
        Screen.click(sab, "KB/s");
        Screen.waitForAnywhere("Custom time\u2026");
        Screen.clickAnywhere("Custom time\u2026");
        Screen.waitForAnywhere("Minutes");
        Screen.typeAnywhere("Minutes", "45");
        Screen.clickAnywhere("Pause");
        await(() -> server.paused && server.pausedUntil > System.currentTimeMillis() + 40 * 60_000L, "paused for 45 minutes on the server");
        Screen.waitFor(sab, "Paused");
        Screen.click(sab, "Paused");
        Screen.waitForAnywhere("Resume now");
        Screen.clickAnywhere("Resume now");
        await(() -> !server.paused, "resumed on the server");
        Screen.waitFor(sab, "KB/s");

        // the pause button pauses, and its tip tells of the timed pause
        Screen.clickDescribed(sab, "Pause");
        await(() -> server.paused && server.pausedUntil == 0, "paused on the server");
        Screen.waitForAnywhere("Pro tip");
        Screen.clickAnywhere("Got it");
        Screen.waitFor(sab, "Paused");
        Screen.clickDescribed(sab, "Resume");
        await(() -> !server.paused, "resumed on the server");
    }
}
