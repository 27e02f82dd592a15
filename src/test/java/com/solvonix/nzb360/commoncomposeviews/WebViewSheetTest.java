/*
 * Checks that a Prowlarr result's Web button opens the release's info page in BottomSheetWebView
 * when the in-app web view preference is on. A local ProwlarrServer gets one category and one
 * release, and the test writes preferences and an indexer file. StartupLauncher must then lead to
 * SearchView and SearchView to ProwlarrActivity, after which the test searches, taps Web and
 * inspects the sheet's WebView. Robolectric starts no activity by itself, so each screen is built
 * by hand from the intent the one before it recorded, and the steps must run in this order.
 */
package com.solvonix.nzb360.commoncomposeviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.fragments.BottomSheetWebView;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.searchproviders.prowlarr.ProwlarrActivity;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.prowlarr.ProwlarrServer;

/**
 * The shared web view sheet as a search result opens it: with "use the in-app web view" on, a
 * Prowlarr result's Web button opens BottomSheetWebView on the release's info page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewSheetTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private ProwlarrServer server;

    @Before
    public void startServer() throws Exception {
        server = new ProwlarrServer(KEY);
    }

    @After
    public void stopServer() {
        // Runs even when the test fails, so the server is released between tests.
        server.close();
    }

    @Test
    public void webButtonOpensTheReleasePageInTheSheet() throws Exception {
        server.addCategory(2000, "Movies", 2040, "Movies/HD");
        JsonObject release = server.addRelease("Arrival.2016.1080p.BluRay.x264", "NZBgeek", 1, 2040, 9_800_000_000L, "usenet");
        // The info URL points back at the same server, so the URL checked at the end is known in
        // advance.
        release.addProperty("infoUrl", server.url() + "/details/arrival");
        Application app = RuntimeEnvironment.getApplication();
        // commit rather than apply writes the values synchronously, so they are stored before
        // StartupLauncher is built and reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Search")
                .putBoolean("indexers_useinternalwebview_preference", true)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        List<NewznabIndexer> indexers = new ArrayList<>();
        // The only saved indexer, built with the server's URL and the same key the server was
        // created with.
        indexers.add(new NewznabIndexer("Prowlarr", server.url(), KEY, "", 0, false, false, false, false, true, ""));
        Helpers.SaveIndexersToFile(indexers, app);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Advances the main looper 1.5 seconds so StartupLauncher's delayed start of the next
        // screen has run; its intent is then read from the shadow application.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchView.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SearchView.class, next).setup();
        Intent prowlarrIntent = null;
        // Polls for up to 10 seconds, idling the looper 100 ms and sleeping 20 ms each turn,
        // because the Prowlarr intent is not recorded during SearchView's setup. On timeout
        // prowlarrIntent stays null and the next line throws a NullPointerException.
        for (long end = System.currentTimeMillis() + 10_000; prowlarrIntent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            prowlarrIntent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ProwlarrActivity.class.getName(), prowlarrIntent.getComponent().getClassName());
        ProwlarrActivity prowlarr = Robolectric.buildActivity(ProwlarrActivity.class, prowlarrIntent).setup().get();
        Screen.waitFor(prowlarr, "Movies");
        SpaceNavigationView bar = prowlarr.findViewById(R.id.space_two);
        // The bar's second child brings up the search field; the 300 ms idle lets the menu item's
        // action view exist before it is cast to EditText.
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText field = (EditText) prowlarr.getSearchMenuItem().getActionView();
        field.setText("arrival");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(prowlarr, "Arrival.2016.1080p.BluRay.x264");

        Screen.click(prowlarr, "Web");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        BottomSheetWebView sheet = (BottomSheetWebView) prowlarr.getSupportFragmentManager().findFragmentByTag("bottomsheeetwebview");
        assertTrue("the web view sheet did not open", sheet != null && sheet.isVisible());
        WebView webView = sheet.binding.webview;
        assertTrue("web view not shown", webView.isShown());
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which must be the
        // infoUrl set on the release.
        assertEquals(server.url() + "/details/arrival", shadowOf(webView).getLastLoadedUrl());
    }
}
