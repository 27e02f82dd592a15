package com.solvonix.nzb360.sonarr2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.arr.SonarrServer;

/**
 * The season screen's selection bar, Delete files (paid by the test's own call): a file the server refuses to
 * delete stays on screen and the error shows (its own JVM: the app keeps its state in static fields).
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2SeasonBatchDeleteTest {
    private SonarrServer server;

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Delete files on a selected episode whose file the server has replaced since the season loaded (an
     * upgrade): the server refuses the old file, so the episode keeps its file on screen and the error shows.
     */
    @Test
    public void aRefusedBatchDeleteKeepsTheEpisodesFile() throws Exception {
        server = SonarrStandIn.start();
        int seriesId = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int first = server.addEpisode(seriesId, 1, 1, "Good News About Hell", "2022-02-18T02:00:00Z").get("id").getAsInt();
        server.addEpisodeFile(first, "Season 1/Severance - S01E01.mkv", 2_000_000_000L, "HDTV-1080p");
        Application app = RuntimeEnvironment.getApplication();
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Screen.waitFor(SonarrStandIn.startSonarr(server).get(), "Severance");
        Intent seasonIntent = new Intent(app, Sonarr2SeasonDetailView.class).putExtra("seriesId", seriesId).putExtra("seasonNumber", 1);
        Activity season = Robolectric.buildActivity(Sonarr2SeasonDetailView.class, seasonIntent).setup().get();
        Screen.waitFor(season, "HDTV-1080p");

        server.episodeFiles.remove(server.episodes.get(first).get("episodeFileId").getAsInt());
        server.addEpisodeFile(first, "Season 1/Severance - S01E01.PROPER.mkv", 2_100_000_000L, "HDTV-1080p");
        Screen.longClick(season, "Good News About Hell");
        Screen.clickDescribed(season, "Delete files");
        Screen.waitFor(season, "Couldn't delete file. Try again.");
        assertTrue(Screen.texts(season).toString(), Screen.texts(season).contains("HDTV-1080p"));
    }
}
