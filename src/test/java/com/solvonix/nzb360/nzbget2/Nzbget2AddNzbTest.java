package com.solvonix.nzb360.nzbget2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.nzb360.testing.Screen;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adding an NZB from NZBGet's new screen (the Add NZB button's sheet): choosing files opens Go Pro while unpaid;
 * paid (the test's own call), the picked file is queued on Debian's nzbget in the category chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class Nzbget2AddNzbTest extends Nzbget2SheetTestBase {
    @Test
    public void aPickedNzbIsQueuedWithItsCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/test.nzb");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(doc,
                () -> new ByteArrayInputStream(DebianNzbget.NZB.getBytes(StandardCharsets.UTF_8)));
        nzbget.rpc("pausedownload"); // the added job stays queued
        Activity screen = nzbget.startScreen(true);
        Screen.waitFor(screen, "The queue is empty");
        // unpaid, choosing files opens Go Pro and nothing is picked
        Screen.clickDescribed(screen, "Add NZB");
        Screen.waitForAnywhere("File");
        Screen.clickAnywhere("File");
        Screen.clickAnywhere("Choose .nzb files");
        assertEquals(GoProView.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Screen.clickAnywhere("Choose .nzb files");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(doc));
        Screen.waitForAnywhere("Test.Job");
        Screen.clickAnywhere("Movies");
        Screen.clickAnywhere("Add");
        await(() -> nzbget.group("Test.Job") != null, "queued on the server");
        assertEquals("movies", nzbget.group("Test.Job").get("Category").getAsString());
        Screen.waitFor(screen, "Test.Job");
    }
}
