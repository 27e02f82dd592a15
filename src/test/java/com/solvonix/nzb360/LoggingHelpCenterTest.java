package com.solvonix.nzb360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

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
 * center lists the guides; a guide opens on its page of the maker's help site. Send feedback hands
 * the message to a mail app.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingHelpCenterTest {

    @Test
    public void aFailedRequestShowsInTheLoggingCenterTheHelpCenterOpensAGuideAndFeedbackGoesToMail() throws Exception {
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

        // a guide opens on its page of the help site (the maker's, which answers nothing here)
        Screen.click(help, "SABnzbd Setup Guide");
        Activity guide = BackupRestoreTest.next(app, HelpCenterMarkdownView.class);
        assertEquals("SABnzbd Setup Guide", ((Toolbar) guide.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(HelpCenterMarkdownView.helpBaseUrl + "sabnzbdguide", shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl());

        // Send feedback, from Settings: the typed message goes to the mail app the user picks
        Screen.click(settings, "Send feedback");
        Activity feedback = BackupRestoreTest.next(app, SendFeedback.class);
        ((EditText) feedback.findViewById(R.id.sendfeedback_email)).setText("me@example.com");
        ((EditText) feedback.findViewById(R.id.sendfeedback_message)).setText("The queue shows twice.");
        Screen.click(feedback, "Send");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The queue shows twice.")
                && mail.getStringExtra(Intent.EXTRA_TEXT).contains("me@example.com"));
        assertTrue(feedback.isFinishing());
    }
}
