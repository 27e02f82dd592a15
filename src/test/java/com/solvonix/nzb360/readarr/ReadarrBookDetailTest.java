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

import com.solvonix.nzb360.R;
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

import java.time.Duration;

import standins.arr.ReadarrServer;

/**
 * Readarr's book detail: library, author, a tap on a book opens its detail screen (title, release
 * date), and the monitor button unmonitors the book on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadarrBookDetailTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private ReadarrServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    /** The list whose adapter is of the given class (the pager's pages all show author names). */
    private static RecyclerView list(View view, Class<?> adapter) {
        // Searches the view tree depth first: the first RecyclerView whose adapter is an instance
        // of the given class is returned, and null means there is none.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        // A ViewGroup's children are searched in order, stopping at the first match found below
        // any of them.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aBookOpensOnItsDetailAndTheMonitorButtonUnmonitorsItOnTheServer() throws Exception {
        server = new ReadarrServer(KEY);
        server.addQualityProfile("eBook", "EPUB");
        server.addMetadataProfile("Standard");
        server.addRootFolder(System.getProperty("java.io.tmpdir"));
        int author = server.addAuthor("Ursula K. Le Guin", "874602", null).get("id").getAsInt();
        // The release date is stored at noon UTC, and the detail must show it as Mar 15, 1969.
        int book = server.addBook(author, "The Left Hand of Darkness", "18423", "1969-03-15T12:00:00Z").get("id").getAsInt();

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
        // Tells the nav bar to rebuild its services from the settings just stored.
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The launcher's started intent is used as it is, without checking which screen it names.
        Intent start = shadowOf(app).getNextStartedActivity();
        ReadarrView library = Robolectric.buildActivity(ReadarrView.class, start).setup().get();
        Screen.waitFor(library, "Ursula K. Le Guin");
        // The click is limited to the authors list, since the pager's other pages also show the
        // author's name. assertTrue fails if no view with that text was clicked.
        assertTrue(Screen.click(list(library.getWindow().getDecorView(), AuthorAdapter.class), "Ursula K. Le Guin"));
        Intent open = shadowOf(app).getNextStartedActivity();
        ReadarrAuthorDetailView authorView = Robolectric.buildActivity(ReadarrAuthorDetailView.class, open).setup().get();
        Screen.waitFor(authorView, "The Left Hand of Darkness");

        Screen.click(authorView, "The Left Hand of Darkness");
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Confirms that tapping the book starts the book detail and not some other screen.
        assertEquals(ReadarrBookDetailView.class.getName(), detail.getComponent().getClassName());
        ReadarrBookDetailView view = Robolectric.buildActivity(ReadarrBookDetailView.class, detail).setup().get();
        Screen.waitFor(view, "The Left Hand of Darkness");
        Screen.waitFor(view, "Mar 15, 1969");

        // A single tap on the monitor button of a monitored book must turn monitoring off.
        view.findViewById(R.id.monitor_button).performClick();
        Screen.waitFor(view, "Book is no longer being monitored");
        // The server's stored book must now be unmonitored, not just the message on screen.
        assertFalse(server.books.get(book).get("monitored").getAsBoolean());
    }
}
