/*
 * Checks two Readarr flows against a ReadarrServer that each test fills itself. The first opens an
 * author's series and expects only the series' books. The second follows the Activity Queue's
 * import button to a manual import that the server carries out. Both tests start with
 * startReadarr, which points the app's preferences at the server, runs StartupLauncher and returns
 * the library once the author is listed. Each later screen is built from the Intent that next(...)
 * returns for the expected activity. The import test creates temporary root and download folders
 * on disk and checks the server's book files and queue after the import.
 */
package com.solvonix.nzb360.readarr;

import static com.solvonix.nzb360.radarr2.Radarr2AddMovieTest.next;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.readarr.adapters.AuthorAdapter;
import com.solvonix.nzb360.readarr.adapters.SeriesAdapter;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import standins.arr.ReadarrServer;

/** Readarr's series screen (from an author's series) and its manual import (from the library's action menu). */
@RunWith(RobolectricTestRunner.class)
public class ReadarrSeriesImportTest {
    /**
     * Given to the server and stored as the app's readarr_apikey_preference.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private ReadarrServer server;

    /**
     * Closes the server after every test; server is null only if a test failed before creating it.
     */
    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void anAuthorsSeriesOpensWithItsBooks() throws Exception {
        server = new ReadarrServer(KEY);
        server.addQualityProfile("eBook", "EPUB");
        server.addMetadataProfile("Standard");
        server.addRootFolder(System.getProperty("java.io.tmpdir"));
        int author = server.addAuthor("Ursula K. Le Guin", "874602", null).get("id").getAsInt();
        // addBook returns the book as JSON; the ids of the first two books are kept to build the
        // series and a book file.
        int wizard = server.addBook(author, "A Wizard of Earthsea", "13642", "1968-11-01T00:00:00Z").get("id").getAsInt();
        int tombs = server.addBook(author, "The Tombs of Atuan", "13643", "1971-01-01T00:00:00Z").get("id").getAsInt();
        server.addBook(author, "The Left Hand of Darkness", "18423", "1969-03-01T00:00:00Z");
        // Only Wizard and Tombs are in the series, in that order; Left Hand of Darkness belongs to
        // the author but to no series.
        server.addSeries("Earthsea Cycle", wizard, tombs);
        // 400,000 bytes shows as 400000 / 1024 = 390.625 KB, which appears as 390.6 KB in the
        // assertion below; Tombs gets no file.
        server.addBookFile(wizard, "/books/Ursula K. Le Guin/A Wizard of Earthsea.epub", 400_000, "EPUB");

        ReadarrView library = startReadarr();
        assertTrue(Screen.click(list(library.getWindow().getDecorView(), AuthorAdapter.class), "Ursula K. Le Guin"));
        // The author detail is built from the Intent that next(...) returns after the row click.
        ReadarrAuthorDetailView authorView = Robolectric.buildActivity(ReadarrAuthorDetailView.class, next(ReadarrAuthorDetailView.class)).setup().get();
        Screen.waitFor(authorView, "Earthsea Cycle");
        // The author has three books but the series has two, so 2 Books here is the series row's
        // count; the failure message lists everything on screen.
        assertTrue(Screen.texts(authorView).toString(), Screen.texts(authorView).contains("2 Books"));

        // the series' row opens the series with its books, in series order, and their files' state
        assertTrue(Screen.click(list(authorView.getWindow().getDecorView(), SeriesAdapter.class), "Earthsea Cycle"));
        ReadarrSeriesDetailView series = Robolectric.buildActivity(ReadarrSeriesDetailView.class, next(ReadarrSeriesDetailView.class)).setup().get();
        // Tombs of Atuan has no file, so Missing can only be drawn once the files have been
        // loaded.
        Screen.waitFor(series, "Missing"); // the book files are loaded
        List<String> shown = Screen.texts(series);
        // The order of the screen's texts stands for series order: Wizard of Earthsea, Book 1,
        // comes before Tombs of Atuan.
        assertTrue(shown.toString(), shown.indexOf("A Wizard of Earthsea") < shown.indexOf("The Tombs of Atuan"));
        // Book 1 and Book 2 are the series positions; EPUB (390.6 KB) is Wizard's file with its
        // quality and size.
        assertTrue(shown.toString(), shown.containsAll(List.of("Earthsea Cycle", "Book 1", "Book 2", "EPUB (390.6 KB)")));
        assertFalse("a book of no series", shown.contains("The Left Hand of Darkness"));
    }

    @Test
    public void theQueuesInteractiveImportMakesTheDownloadedFileTheBooksFile() throws Exception {
        ShadowChoreographer.setPaused(true); // the queue is a bottom sheet: frames come with the clock
        server = new ReadarrServer(KEY);
        server.addQualityProfile("eBook", "EPUB");
        server.addMetadataProfile("Standard");
        // A temporary folder serves as the root folder, so the import has a real directory to move
        // the file into.
        Path books = Files.createTempDirectory("books");
        server.addRootFolder(books.toString());
        int author = server.addAuthor("Ursula K. Le Guin", "874602", null).get("id").getAsInt();
        int book = server.addBook(author, "The Dispossessed", "13651", "1974-05-01T00:00:00Z").get("id").getAsInt();
        // The edition's id is what the ManualImport command must carry for the file.
        int edition = server.addEdition(book, "The Dispossessed", "Ebook", true).get("id").getAsInt();
        // a finished download the server could not import by itself
        Path download = Files.createDirectories(Files.createTempDirectory("downloads").resolve("Ursula.K.Le.Guin-The.Dispossessed"));
        // A 2048-byte file of zeros, the same size the queue item reports.
        Path file = Files.write(download.resolve("Ursula K. Le Guin - The Dispossessed.epub"), new byte[2048]);
        // The queue item ties the download's title to the author and the book.
        JsonObject queued = server.addQueueItem(author, book, "Ursula.K.Le.Guin-The.Dispossessed", "EPUB", 2048, 0, "completed");
        // Status and output path are set on the returned object after it is added; outputPath
        // names the folder that holds the file, whose full path the import screen is expected to
        // list.
        queued.addProperty("trackedDownloadStatus", "warning");
        queued.addProperty("outputPath", download.toString());

        // the library's Activity Queue: the download's import button opens the interactive import
        ReadarrView library = startReadarr();
        ((ViewGroup) ((SpaceNavigationView) library.findViewById(R.id.space)).getChildAt(0)).getChildAt(1).performClick(); // the bar's Activity Queue
        waitForAnywhere("Ursula.K.Le.Guin-The.Dispossessed");
        // The sheet is taken to be the last of Screen's root views, the one opened most recently,
        // and its import button is found inside it.
        View sheet = Screen.roots().get(Screen.roots().size() - 1);
        sheet.findViewById(R.id.importButton).performClick();
        // The import screen is built from the Intent the import button started.
        ReadarrInteractiveManualImportView screen = Robolectric.buildActivity(ReadarrInteractiveManualImportView.class,
                next(ReadarrInteractiveManualImportView.class)).setup().get();

        // the download's file with its author, book and quality, chosen (the only one)
        Screen.waitFor(screen, file.toString());
        // All the screen's texts; with a single file they make up its one row.
        List<String> row = Screen.texts(screen);
        // Author and book are joined by two spaces, a bullet and two spaces, as the row displays
        // them.
        assertTrue(row.toString(), row.contains("Ursula K. Le Guin  •  The Dispossessed"));
        // The quality label starts the line, followed by three spaces, a bullet and three spaces;
        // the rest of that line is not checked.
        assertTrue(row.toString(), row.stream().anyMatch(t -> t.startsWith("EPUB   •   ")));
        // unpaid: importing opens Go Pro, and nothing reaches the server
        Screen.click(screen, "Import (1)");
        // Go Pro must be the next activity started; next(...) takes its Intent.
        next(GoProView.class);
        // The unpaid attempt must not have sent a ManualImport command to the server.
        assertTrue(server.commandsNamed("ManualImport").isEmpty());
        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        // The same button again, now with the subscription cached.
        Screen.click(screen, "Import (1)");
        // The screen finishes once it has sent the import.
        Screen.waitUntil(screen::isFinishing);
        // The first ManualImport the server recorded, which is the only one, since the unpaid
        // attempt sent none.
        JsonObject command = server.commandsNamed("ManualImport").get(0);
        // The command's first file must name the edition added earlier, not just the book.
        assertEquals(edition, command.getAsJsonArray("files").get(0).getAsJsonObject().get("editionId").getAsInt());
        Screen.waitUntil(() -> !server.bookFiles.isEmpty() && server.queue.isEmpty()); // the server runs the whole command
        // Once bookFiles is non-empty, its first value is the imported file.
        JsonObject imported = server.bookFiles.values().iterator().next();
        assertEquals(book, imported.get("bookId").getAsInt());
        // The file lands in an author-named folder and keeps its downloaded name; the failure
        // message shows the full path.
        assertTrue(imported.get("path").getAsString(), imported.get("path").getAsString().endsWith("/Ursula K. Le Guin/Ursula K. Le Guin - The Dispossessed.epub"));
        // The quality's name sits at quality.quality.name in the server's book file.
        assertEquals("EPUB", imported.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString());
        assertTrue("the download leaves the queue", server.queue.isEmpty());
    }

    /** Readarr ("Chaptarr") as the startup service, as the settings screens leave it; its library once it lists the author. */
    private ReadarrView startReadarr() throws InterruptedException {
        // Uses the same preferences as the library tests, committed before StartupLauncher is
        // built so that the launcher opens the Readarr library.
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
        // A static flag, so each test sets it again before the launcher runs.
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Runs the main looper's work due within 1.5 s of looper time, so the launcher starts the
        // library.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Returns only after the author's row shows, so callers can click it straight away.
        ReadarrView library = Robolectric.buildActivity(ReadarrView.class, next(ReadarrView.class)).setup().get();
        Screen.waitFor(library, "Ursula K. Le Guin");
        return library;
    }

    /** The list whose adapter is of the given class. */
    private static RecyclerView list(View view, Class<?> adapter) {
        // Same depth-first search as in the library test: the first RecyclerView in child order
        // whose adapter is of the given class, or null if there is none.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }
}
