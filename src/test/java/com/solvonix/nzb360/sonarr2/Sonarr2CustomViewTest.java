package com.solvonix.nzb360.sonarr2;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.SonarrServer;

/** The Sonarr library's custom views: the tab row's "+" adds a server view's tab, which shows the series its rules keep. */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2CustomViewTest {
    private SonarrServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aCustomViewOfTitleNotEqualLeavesOutThatSeries() throws Exception {
        server = SonarrStandIn.start();
        server.addSeries("Severance", 371980, 2022);
        server.addSeries("Andor", 393187, 2022);
        // the server's custom view "Not Severance": title not equal to Severance
        JsonArray value = new JsonArray();
        value.add("Severance");
        JsonObject rule = new JsonObject();
        rule.addProperty("key", "title");
        rule.add("value", value);
        rule.addProperty("type", "notEqual");
        JsonArray filters = new JsonArray();
        filters.add(rule);
        JsonObject view = new JsonObject();
        view.addProperty("id", 900);
        view.addProperty("type", "series");
        view.addProperty("label", "Not Severance");
        view.add("filters", filters);
        server.customFilters.put(900, view);
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Andor");
        // frames come one per 16 ms of looper time (the menu animates)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // the tab row's "+" adds the view's tab; opened, it shows Andor and not Severance
        Screen.clickDescribed(sonarr, "Add tab");
        Screen.clickAnywhere("Custom views");
        Screen.clickAnywhere("Not Severance");
        Screen.waitFor(sonarr, "Not Severance");
        Screen.click(sonarr, "Not Severance");
        Screen.waitUntil(() -> Screen.texts(sonarr).contains("Andor") && !Screen.texts(sonarr).contains("Severance"));
    }
}
