package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The activity queue sheet of the classic Radarr screen when the system builds the screen again (a rotation, process death). */
public class ActivityQueueSheetRecreateTest extends ArrSheetTestBase {
    @Test
    public void theRecreatedSheetStillListsTheRadarrQueue() throws Exception {
        String title = "Arrival.2016.1080p.BluRay.x264-GRP";
        server.addQueueItem(movieId, title, "Bluray-1080p", 8_000_000_000L, 2_000_000_000L, "downloading");
        Activity radarr = startRadarr(false);
        Screen.waitFor(radarr, "Missing");
        clickHidden(radarr.getWindow().getDecorView(), "Activity Queue");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForAnywhere(title);

        // the system destroys the screen with its sheet and builds both again from their saved state (a
        // rotation, or the app's process coming back): the new sheet lists Radarr's queue again
        Bundle saved = new Bundle();
        radarrScreen.pause().stop().saveInstanceState(saved).destroy();
        radarrScreen = Robolectric.buildActivity(RadarrView.class, radarr.getIntent()).setup(saved);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment sheet = radarrScreen.get().getSupportFragmentManager().findFragmentByTag("ArrActivityViewBottomSheet");
        Screen.waitUntil(() -> sheet.getView() != null && Screen.texts(sheet.getView()).contains(title));
    }
}
