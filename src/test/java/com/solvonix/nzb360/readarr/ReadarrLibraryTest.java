/*
 * Drives the Readarr screens under Robolectric against a ReadarrServer that holds one author and
 * their books, and checks both what the screens show and what reaches the server. Each test fills
 * the server first, then writes the preferences that point the app at it, then builds
 * StartupLauncher. Robolectric only records the activities the app starts, so each screen is built
 * by hand from the Intent the app started. The first test walks from the library to the author and
 * back, pausing the library while the detail is in front and resuming it after the delete. The
 * second looks for a book dated six weeks ahead.
 */
package com.solvonix.nzb360.readarr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.readarr.adapters.AuthorAdapter;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import standins.arr.ReadarrServer;

/**
 * The Readarr job ("Chaptarr" in the service list): Readarr chosen as the startup service shows the
 * server's authors; an author opens on their books, and the author's monitor button unmonitors the
 * author on the server; the menu's Delete Author deletes them, and the library back in front no longer lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadarrLibraryTest {
    /**
     * The same key is given to the server and stored as the app's readarr_apikey_preference.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    /**
     * Set by each test; it stays null when a test fails before creating it, which the check in
     * stopServer allows for.
     */
    private ReadarrServer server;

    /**
     * Runs after every test, including a failed one, so no server is left open for the next test.
     */
    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    /** The list whose adapter is of the given class (the pager's pages all show author names). */
    private static RecyclerView list(View view, Class<?> adapter) {
        // Depth-first over the view tree in child order, returning the first RecyclerView whose
        // adapter is an instance of the given class. A list with no adapter never matches, since
        // isInstance(null) is false, and null comes back when no view matches.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void libraryShowsAuthorsAndTheirBooksAndTheMonitorButtonReachesTheServer() throws Exception {
        // The server is filled before the app starts, so the library's first load already finds
        // the profiles, root folder, author and books.
        server = new ReadarrServer(KEY);
        server.addQualityProfile("eBook", "EPUB");
        server.addMetadataProfile("Standard");
        server.addRootFolder(System.getProperty("java.io.tmpdir"));
        // addAuthor returns the author as JSON; its id keys server.authors, which is checked after
        // the monitor click and again after the delete.
        int author = server.addAuthor("Ursula K. Le Guin", "874602", null).get("id").getAsInt();
        server.addBook(author, "The Left Hand of Darkness", "18423", "1969-03-01T00:00:00Z");
        server.addBook(author, "The Dispossessed", "13651", "1974-05-01T00:00:00Z");

        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are in place before StartupLauncher is
        // built below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Chaptarr")
                .putBoolean("readarr_server_enabled_preference", true)
                .putString("readarr_server_primary_connectionstring_preference", server.url())
                .putString("readarr_apikey_preference", KEY)
                .commit();
        // isFirstLoad is cleared in the named nzb360prefs file as well as in the default
        // preferences.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // A static flag, so it is set on the class again in each test before the launcher runs.
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Runs the main looper's work due within 1.5 s of looper time, which is what lets
        // StartupLauncher start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadarrView.class.getName(), start.getComponent().getClassName());
        // The library is kept as a controller, not just an activity, so its lifecycle can be
        // paused and resumed later in the test.
        ActivityController<ReadarrView> libraryScreen = Robolectric.buildActivity(ReadarrView.class, start).setup();
        ReadarrView library = libraryScreen.get();
        Screen.waitFor(library, "2 Books"); // the author's row: the server's statistics

        // The row is clicked inside the AuthorAdapter list found from the window's decor view;
        // asserting Screen.click's result makes a missing row fail here rather than at the next
        // step.
        assertTrue(Screen.click(list(library.getWindow().getDecorView(), AuthorAdapter.class), "Ursula K. Le Guin"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadarrAuthorDetailView.class.getName(), open.getComponent().getClassName());
        // Moves the library to the background while the detail is in front, so the later
        // start().resume() replays its return to the front.
        libraryScreen.pause().stop();
        ReadarrAuthorDetailView detail = Robolectric.buildActivity(ReadarrAuthorDetailView.class, open).setup().get();
        Screen.waitFor(detail, "The Left Hand of Darkness");
        Screen.waitFor(detail, "The Dispossessed");

        // The monitor button's label reflects the author's state: clicking Monitored should turn
        // it to Unmonitored on screen and set monitored to false on the server's author.
        Screen.click(detail, "Monitored");
        Screen.waitFor(detail, "Unmonitored");
        assertFalse(server.authors.get(author).get("monitored").getAsBoolean());

        Screen.click(detail, "Menu");
        // The popup opened by the Menu click is read from Robolectric's record of it; items are
        // matched by title with contentEquals because getTitle returns a CharSequence.
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < menu.size(); i++)
            if ("Delete Author".contentEquals(menu.getItem(i).getTitle())) ((com.android.internal.view.menu.MenuItemImpl) menu.getItem(i)).invoke();
        // Deleting finishes the detail screen; only after that is the server checked for the
        // removed author.
        Screen.waitUntil(detail::isFinishing);
        assertFalse(server.authors.containsKey(author));
        // Bringing the library back to the front is where its list is expected to drop the deleted
        // author.
        libraryScreen.start().resume();
        // Polls the refreshed AuthorAdapter list until the name is gone, instead of asserting
        // once.
        Screen.waitUntil(() -> !Screen.texts(list(library.getWindow().getDecorView(), AuthorAdapter.class)).contains("Ursula K. Le Guin"));
    }

    @Test
    public void upcomingPageListsABookDueInSixWeeks() throws Exception {
        server = new ReadarrServer(KEY);
        server.addQualityProfile("eBook", "EPUB");
        server.addMetadataProfile("Standard");
        server.addRootFolder(System.getProperty("java.io.tmpdir"));
        // The book's date is built from today's UTC date: LocalDate.toString gives yyyy-MM-dd, and
        // appending T12:00:00Z makes an ISO-8601 instant at noon. Six weeks is 42 days, inside the
        // eight-week window.
        int author = server.addAuthor("Ursula K. Le Guin", "874602", null).get("id").getAsInt();
        // the Upcoming page asks for a month back to eight weeks on
        server.addBook(author, "The Telling", "84119", java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusWeeks(6) + "T12:00:00Z");

        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Chaptarr")
                .putBoolean("readarr_server_enabled_preference", true)
                .putString("readarr_server_primary_connectionstring_preference", server.url())
                .putString("readarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent start = shadowOf(app).getNextStartedActivity();
        // Unlike the first test, the launcher's Intent is not checked, and the library is built
        // straight from it.
        ReadarrView library = Robolectric.buildActivity(ReadarrView.class, start).setup().get();
        Screen.waitFor(library, "Ursula K. Le Guin");
        // The title is expected from the Upcoming page's request, since no author screen is opened
        // in this test.
        Screen.waitFor(library, "The Telling");
    }
}
