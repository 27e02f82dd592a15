/*
 * Drives the app under Robolectric from a seeded SABnzbd setup to the backup screen, writes a
 * backup into a content stream held in memory, changes a setting and restores from the same bytes.
 * setUp seeds the preferences before any activity is built, because the launcher reads them on
 * start. The static helpers (seeding, starting, following the next started activity, clicking
 * Compose nodes by description, polling with a deadline) are also called by the other tests in
 * this package. Frames are paced by looper time, so every helper advances the main looper itself
 * after acting.
 */
package com.solvonix.nzb360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import standins.sabnzbd.SabnzbdServer;

/**
 * Backup and restore of the settings: from the SABnzbd startup screen's drawer to Settings, then
 * Backup & restore; the backup goes to the document the picker hands back, a setting is changed,
 * and restoring that document brings the setting back.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * Holds the application for the whole test; the seeding helper and the activity helpers all
     * read and write its preferences.
     */
    private Application app;
    /**
     * Started fresh in setUp and closed in tearDown, so each test gets its own server and its port
     * is freed even when an assertion fails.
     */
    private SabnzbdServer sab;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // With the choreographer paused, a frame arrives only when the main looper is advanced. At
        // 16 ms per frame, an idleFor of 100 ms delivers about six frames.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The server is created before seeding because its url is what gets written into the
        // connection-string preference.
        sab = new SabnzbdServer("k3y");
        seedSabnzbdAsStartupService(app, sab);
    }

    @After
    public void tearDown() {
        sab.close();
    }

    @Test
    public void aBackupRestoresTheSettingChangedSinceIt() throws Exception {
        Activity settings = openSettings(app);
        Screen.click(settings, "Backup & restore");
        // next fails here unless the click started the backup activity, so a wrong navigation
        // shows up at this step rather than at a later click.
        Activity backup = next(app, BackupRestoreNewView.class);

        // the document the user creates in the picker
        Uri doc = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Anzb360_backup.zip");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Anything the app writes to this uri ends up in the buffer, which the entry check below
        // reads and the restore step later replays.
        shadowOf(app.getContentResolver()).registerOutputStream(doc, written);
        Screen.click(backup, "Create a backup");
        ShadowActivity.IntentForResult create = shadowOf(backup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        // Hands the picker's result back to the activity as if the user had chosen doc;
        // receiveResult needs the same intent the activity started.
        shadowOf(backup).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(doc));
        // The outcome is only visible as a toast, so the test polls for its text, advancing looper
        // time and real time together.
        await(() -> "Backup created successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The default preferences file is named after the package the test app runs under, so this
        // entry is where the seeded API key lives.
        assertTrue(zipEntries(written.toByteArray()).contains("com.example.nzb360_preferences.xml"));

        // a setting changed after the backup (the SABnzbd settings write the API key here)
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the changed value is in place before the restore starts.
        prefs.edit().putString("sabapi_preference", "changed").commit();

        // The restore reads from a fresh stream over the bytes the backup wrote, so it restores
        // exactly what was backed up.
        shadowOf(app.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(written.toByteArray()));
        Screen.click(backup, "Restore from a file");
        ShadowActivity.IntentForResult open = shadowOf(backup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadowOf(backup).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(doc));
        await(() -> "Restored backup successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The restored value is the one seeded in setUp, which shows the file was read back over
        // the later change.
        assertEquals("k3y", prefs.getString("sabapi_preference", ""));
    }

    /** What the SABnzbd settings write, with SABnzbd chosen as the startup service. */
    static void seedSabnzbdAsStartupService(Application app, SabnzbdServer sab) {
        // All values go in one editor and are committed synchronously, so they are stored before
        // any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", sab.url())
                .putString("sabapi_preference", "k3y")
                .commit();
        // isFirstLoad is cleared in the separate nzb360prefs store as well as in the default one.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
    }

    /** Starts the app on the SABnzbd screen; returns it. */
    static Activity startOnSabnzbd(Application app) throws Exception {
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advances the main looper by 1.5 s so that work the launcher posts with a delay has run
        // before next looks for the activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity start = next(app, SABnzbdFragmentView.class);
        // Waiting for the Queue text makes sure the SABnzbd screen has drawn before callers click
        // anything on it.
        Screen.waitFor(start, "Queue");
        return start;
    }

    /** Starts the app and opens Settings from the SABnzbd screen's drawer. */
    static Activity openSettings(Application app) throws Exception {
        Activity start = startOnSabnzbd(app);
        clickDescribed(start, "Menu");
        Screen.waitFor(start, "Settings");
        Screen.click(start, "Settings");
        return next(app, SettingsLauncherView.class);
    }

    /** Builds the activity the app started last, checking its class. */
    static Activity next(Application app, Class<? extends Activity> expected) {
        // Idles first so that posted work which starts the activity has run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // When nothing was started, the class name is compared with null, so the assertion fails
        // naming the expected class instead of throwing a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        // Building with the started intent passes its extras on; setup runs the activity through
        // create, start and resume.
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    /** Invokes the OnClick of the Compose node with the content description (an icon button). */
    static void clickDescribed(Activity activity, String description) {
        if (!clickDescribed(activity.getWindow().getDecorView(), description)) {
            throw new AssertionError("nothing to click is described \"" + description + "\"");
        }
        // Lets the click's effects, such as the drawer opening, run for 100 ms of looper time
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean clickDescribed(View view, String description) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                // Content descriptions are a list, and one element must equal the text exactly; a
                // partial match is skipped.
                if (d == null || !d.contains(description)) continue;
                // Walks up from the described node to the nearest ancestor with an OnClick action,
                // since an icon inside a button usually carries no action of its own.
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        return true;
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            // The search goes depth first through child views and stops at the first match, so of
            // two equally described nodes the earlier one in the tree is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickDescribed(((ViewGroup) view).getChildAt(i), description)) return true;
        }
        return false;
    }

    /** Runs the main looper and real time (for work on other threads) until done (20 s at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 20,000,000,000 ns, that is 20 s of real time. Each pass advances the
        // looper 100 ms and then sleeps 50 ms, so threads doing real work get time to finish.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, so reaching the deadline fails with
        // the latest toast in the message.
        assertTrue("not reached; latest toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    private static List<String> zipEntries(byte[] zip) throws Exception {
        List<String> names = new java.util.ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Only the entry names are collected; entry contents are never read.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) names.add(e.getName());
        }
        return names;
    }
}
