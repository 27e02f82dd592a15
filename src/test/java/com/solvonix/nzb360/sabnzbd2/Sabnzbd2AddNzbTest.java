package com.solvonix.nzb360.sabnzbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding an NZB from SABnzbd's new screen (the Add NZB button's sheet): an empty link is refused; unpaid, Go Pro and
 * nothing sent; paid, a link with its name and category, then a picked file with its category, reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Sabnzbd2AddNzbTest extends SabSheetTestBase {
    @Test
    public void addsAnNzbByLinkAndByFileWithItsCategory() throws Exception {
        Activity sab = start();
        Screen.waitFor(sab, "The queue is empty");

        // an empty link is refused: the sheet stays
        Screen.clickDescribed(sab, "Add NZB");
        Screen.waitForAnywhere("https://\u2026");
        Screen.clickAnywhere("Add");
        assertTrue(Screen.allTexts().contains("https://\u2026"));

        // unpaid: Go Pro, nothing sent
        String link = "http://127.0.0.1:1/nzb/Ubuntu.Server.nzb"; // nothing answers there: the server takes the name given
        Screen.typeAnywhere("https://\u2026", link);
        Screen.clickAnywhere("Add");
        awaitGoPro();
        assertTrue(server.queue.isEmpty());

        // paid: by link, with its name and category
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Screen.clickDescribed(sab, "Add NZB");
        Screen.waitForAnywhere("https://\u2026");
        Screen.typeAnywhere("https://\u2026", link);
        Screen.typeAnywhere("Name", "Ubuntu.Server.24.04");
        Screen.clickAnywhere("Movies");
        Screen.clickAnywhere("Add");
        Screen.waitFor(sab, "Ubuntu.Server.24.04");
        assertEquals("movies", job("Ubuntu.Server.24.04").category);
        assertEquals(link, job("Ubuntu.Server.24.04").url);

        // by file: the picked NZB with its category
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/debian.nzb");
        shadowOf(app.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(("<?xml version=\"1.0\"?><nzb><head>"
                + "<meta type=\"name\">Debian.Netinst</meta></head><file><segments><segment bytes=\"1048576\" number=\"1\">a@b</segment>"
                + "</segments></file></nzb>").getBytes(StandardCharsets.UTF_8)));
        Screen.clickDescribed(sab, "Add NZB");
        Screen.waitForAnywhere("File");
        Screen.clickAnywhere("File");
        Screen.clickAnywhere("Choose .nzb files");
        ShadowActivity.IntentForResult pick = shadowOf(sab).getNextStartedActivityForResult();
        shadowOf(sab).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        Screen.waitForAnywhere("Debian.Netinst");
        Screen.clickAnywhere("Tv");
        Screen.clickAnywhere("Add");
        Screen.waitFor(sab, "Debian.Netinst");
        assertEquals("tv", job("Debian.Netinst").category);
        assertEquals(1.0, job("Debian.Netinst").mb, 0.01);
    }
}
