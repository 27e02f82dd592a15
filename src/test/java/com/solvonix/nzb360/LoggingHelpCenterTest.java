package com.solvonix.nzb360;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.LoggingCenterView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import standins.sabnzbd.SabnzbdServer;

/**
 * The logging and help centers: with logging on, the SABnzbd screen's failed requests to a server
 * that has stopped are logged; Settings, Logging shows them in the log inspector, and its Help
 * center lists the guides.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingHelpCenterTest {

    @Test
    public void aFailedRequestShowsInTheLoggingCenterAndTheHelpCenterListsItsGuides() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SabnzbdServer sab = new SabnzbdServer("k3y");
        BackupRestoreTest.seedSabnzbdAsStartupService(app, sab);
        sab.close(); // the server has stopped
        // as the Logging Center's "Enable Logging" switch writes it
        ServerManager.GetGlobalSharedPreferences(app).edit().putBoolean("general_ulogging_preference", true).commit();

        Activity settings = BackupRestoreTest.openSettings(app);
        Screen.click(settings, "Logging");
        Activity logging = BackupRestoreTest.next(app, LoggingCenterView.class);
        Screen.click(logging, "Open log inspector");
        BackupRestoreTest.await(() -> Screen.texts(logging).stream().anyMatch(t -> t.contains("127.0.0.1")));

        Screen.click(logging, "Help center");
        Activity help = BackupRestoreTest.next(app, HelpCenterView.class);
        List<String> shown = Screen.texts(help);
        assertTrue(shown.toString(), shown.contains("General nzb360 Overview") && shown.contains("SABnzbd Setup Guide"));
    }
}
