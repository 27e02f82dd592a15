package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.sonarr2.Sonarr2SeasonDetailTest.scrollTo;
import static com.solvonix.nzb360.sonarr2.Sonarr2SeasonDetailTest.startedNext;
import static com.solvonix.nzb360.sonarr2.Sonarr2SeasonDetailTest.waitUntil;

import android.app.Activity;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standins.arr.SonarrServer;

/**
 * The Sonarr series detail's tags, season cleanup (a season row's Export), interactive season search and season pass
 * (All Seasons' Export) reach the server; its History opens the history sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2SeriesDetailTest {
    private SonarrServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theSeriesTagsSeasonCleanupAndSeasonPassReachTheServer() throws Exception {
        server = SonarrStandIn.start();
        int seriesId = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int first = server.addEpisode(seriesId, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        int second = server.addEpisode(seriesId, 1, 2, "Half Loop", "2022-02-18T03:00:00Z").get("id").getAsInt();
        server.addEpisodeFile(first, "Season 1/Severance - S01E01.mkv", 2_000_000_000L, "HDTV-1080p");
        int tag = server.addTag("4K").get("id").getAsInt();
        server.addHistory("grabbed", first, "Severance.S01E01.720p.HDTV", "HDTV-720p");
        server.addSeasonRelease(seriesId, 1, "Severance.S01.1080p.WEB.h264", "Indexer", "WEBDL-1080p", 9_000_000_000L, "usenet");
        Activity sonarr = SonarrStandIn.startSonarr(server).get();
        Screen.waitFor(sonarr, "Severance");
        Screen.click(sonarr, "Severance");
        Activity series = Robolectric.buildActivity(Sonarr2SeriesDetailView.class, startedNext(RuntimeEnvironment.getApplication())).setup().get();
        Screen.waitFor(series, "Monitored");
        // from here frames come one per 16 ms of looper time (menus and sheets animate)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));

        // the Tags dialog lists the server's tags; the chosen one is saved on the series
        Screen.click(series, "Tags");
        Screen.waitForAnywhere("4K");
        Screen.clickAnywhere("4K");
        Screen.clickAnywhere("Save");
        waitUntil(() -> server.series.get(seriesId).get("tags").toString().equals("[" + tag + "]"));

        // the season row's Export is the season cleanup: the season's file deleted, its episodes unmonitored
        scrollTo(series, "Season 1");
        Screen.click(series, "Season 1");
        Screen.waitForAnywhere("Delete All Episode Files");
        Screen.clickAnywhere("Export");
        Screen.waitForAnywhere("Clean up season 1?");
        Screen.clickAnywhere("Clean Up");
        waitUntil(() -> server.episodeFiles.isEmpty() && !server.episodes.get(first).get("monitored").getAsBoolean());

        // the row's Interactive Search lists the season's releases; the chosen one is grabbed
        Screen.click(series, "Season 1");
        Screen.waitForAnywhere("Interactive Search");
        Screen.clickAnywhere("Interactive Search");
        Screen.waitFor(series, "Severance.S01.1080p.WEB.h264");
        Screen.click(series, "Severance.S01.1080p.WEB.h264");
        Screen.waitFor(series, "Grab");
        Screen.click(series, "Grab");
        waitUntil(() -> !server.queue.isEmpty());
        Screen.clickDescribed(series, "Close");

        // All Seasons' Export opens the season pass; All Episodes monitors the season's episodes again
        Screen.click(series, "Export");
        Screen.waitForAnywhere("Season Pass");
        Screen.clickAnywhere("All Episodes");
        waitUntil(() -> server.episodes.get(first).get("monitored").getAsBoolean() && server.episodes.get(second).get("monitored").getAsBoolean());

        // the top bar's History opens the series' history sheet
        Screen.clickDescribed(series, "History");
        Screen.waitForAnywhere("Severance.S01E01.720p.HDTV");
    }
}
