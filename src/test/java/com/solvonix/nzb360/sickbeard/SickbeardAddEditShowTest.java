/*
 * Drives the app's add-show and edit-show screens in Robolectric against a local SickbeardServer
 * seeded in startServer, then checks what the server stored. Each test goes one screen at a time.
 * An action on the current activity starts the next screen, whose intent comes from next(...) and
 * which is built with Robolectric.buildActivity. The test waits on shown text with Screen.waitFor
 * before acting. Assertions read the server's shows map, keyed by show id, and the latest toast.
 */
package com.solvonix.nzb360.sickbeard;

import static com.solvonix.nzb360.sickbeard.SickbeardStart.next;
import static com.solvonix.nzb360.sickbeard.SickbeardStart.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standins.sickbeard.SickbeardServer;

/** Sick Beard: add a show (search, options, Add Show) and edit a show's qualities, against the SickBeard stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SickbeardAddEditShowTest {
    private SickbeardServer server;

    @Before
    public void startServer() throws Exception {
        server = new SickbeardServer(SickbeardStart.KEY);
        // Show 121361 with one episode gives the main list a row to wait for, and it is the show
        // that editShowQualities edits.
        server.addShow(121361, "Game of Thrones", "HBO", "Sunday 9:00 PM");
        server.addEpisode(121361, 1, 1, "Winter Is Coming", "2011-04-17", "Downloaded");
        // These are search entries, not shows: the first two contain "office" and form the
        // results, and the third is expected to be left out of them.
        server.addSearchable(73244, "The Office (US)", "2005-03-24");
        server.addSearchable(78107, "The Office", "2001-07-09");
        server.addSearchable(81189, "Breaking Bad", "2008-01-20");
        // Two root folders, so the folder spinner is expected to hold exactly two entries, and
        // index 1 picks /mnt/tv2.
        server.rootDirs.addAll(List.of("/tv", "/mnt/tv2"));
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void addShowWithItsOptions() throws Exception {
        ActivityController<SickbeardView> sickbeardScreen = SickbeardStart.start(server.url(), prefs -> {});
        SickbeardView sickbeard = sickbeardScreen.get();
        Screen.waitFor(sickbeard, "Game of Thrones");

        ((ViewGroup) sickbeard.findViewById(R.id.space)).getChildAt(1).performClick(); // the centre "+" button
        // Stopping the list screen as the add screen comes up mirrors a screen going to the back,
        // and it lets restart().resume() be called on it later.
        sickbeardScreen.pause().stop();
        ActivityController<SickbeardAddShowView> addScreen = Robolectric.buildActivity(SickbeardAddShowView.class, next(SickbeardAddShowView.class)).setup();
        SickbeardAddShowView add = addScreen.get();
        EditText box = add.findViewById(R.id.sickbeard_addshow_searchtextbox);
        box.setText("office");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Result rows join the name and the year with two spaces, while the options screen title
        // waited on below uses one, so the exact text matters.
        Screen.waitFor(add, "The Office (US)  (2005)");
        // Screen.texts is compared as an ordered list, so this also fixes the result order and
        // checks that the third search entry is filtered out.
        assertEquals(List.of("The Office (US)  (2005)", "The Office  (2001)"), Screen.texts(add.findViewById(R.id.sickbeard_addshow_resultslist)));
        tapRow(add, "The Office (US)  (2005)", false);
        addScreen.pause().stop();

        SickbeardAddSpecificShowView options = Robolectric.buildActivity(SickbeardAddSpecificShowView.class, next(SickbeardAddSpecificShowView.class)).setup().get();
        Screen.waitFor(options, "The Office (US) (2005)");
        Spinner folders = options.findViewById(R.id.sickbeard_addspecificshow_directory_spinner);
        // The folder list arrives from the server after setup, so selecting before the adapter
        // holds both root folders would not pick /mnt/tv2.
        Screen.waitUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 2);
        // the user's choices: the second root folder, new episodes Wanted, no season folders,
        // initial quality 1080p WEB-DL instead of the server's default SD TV (HD TV kept), archive 1080p BluRay
        folders.setSelection(1);
        ((Spinner) options.findViewById(R.id.sickbeard_addspecificshow_defaultstatus_spinner)).setSelection(1);
        CheckBox seasonFolders = options.findViewById(R.id.sickbeard_addspecificshow_seasonsfolders_checkbox);
        seasonFolders.performClick();
        // One click leaves the box unchecked, so it started checked, and the server later reports
        // seasonFolders as false.
        assertFalse(seasonFolders.isChecked());
        tapRow(options, options.findViewById(R.id.sickbeard_addspecificshow_initial_quality_list), "SD TV", false);
        tapRow(options, options.findViewById(R.id.sickbeard_addspecificshow_initial_quality_list), "1080p WEB-DL", false);
        tapRow(options, options.findViewById(R.id.sickbeard_addspecificshow_archive_quality_list), "1080p BluRay", false);
        Screen.click(options, "Add Show");
        // The test waits for the screen to finish before it reads the toast and the server state.
        Screen.waitUntil(options::isFinishing);
        assertEquals("The Office (US) has been added successfully!", ShadowToast.getTextOfLatestToast());

        SickbeardServer.Show added = server.shows.get(73244);
        assertNotNull("the server holds no The Office (US): " + server.shows.keySet(), added);
        // The location is the chosen root folder joined to the show name: /mnt/tv2 plus / plus The
        // Office (US).
        assertEquals("/mnt/tv2/The Office (US)", added.location);
        assertEquals("wanted", added.episodeStatus);
        assertFalse(added.seasonFolders);
        // The comparison is order-sensitive: hdtv, kept from the default, comes before the added
        // fullhdwebdl.
        assertEquals(List.of("hdtv", "fullhdwebdl"), added.initial);
        assertEquals(List.of("fullhdbluray"), added.archive);

        // back on the search screen, which closes, the show list reloads with the new show
        addScreen.restart().resume();
        assertTrue(add.isFinishing());
        // Resuming the list screen again is what reloads it, so the new show is expected among its
        // rows.
        sickbeardScreen.restart().resume();
        Screen.waitFor(sickbeard, "The Office (US)");
    }

    @Test
    public void editShowQualities() throws Exception {
        SickbeardView sickbeard = SickbeardStart.start(server.url(), prefs -> {}).get();
        Screen.waitFor(sickbeard, "Game of Thrones");
        tapRow(sickbeard, "Game of Thrones", false);
        SickbeardShowDetailView detail = Robolectric.buildActivity(SickbeardShowDetailView.class, next(SickbeardShowDetailView.class)).setup().get();
        Screen.waitFor(detail, "Season 1");

        // the action menu's Edit button opens the show's qualities as the server holds them (initial HD TV)
        detail.findViewById(R.id.nzbdrone_show_detail_view_fab_menu_item_editseries).performClick();
        SickbeardEditSpecificShowView edit = Robolectric.buildActivity(SickbeardEditSpecificShowView.class, next(SickbeardEditSpecificShowView.class)).setup().get();
        Screen.waitFor(edit, "Game of Thrones");
        // The initial list starts with HD TV, so this tap adds a second entry, and the server is
        // expected to hold hdtv and then fullhdtv.
        tapRow(edit, edit.findViewById(R.id.sickbeard_addspecificshow_initial_quality_list), "1080p HD TV", false);
        tapRow(edit, edit.findViewById(R.id.sickbeard_addspecificshow_archive_quality_list), "1080p BluRay", false);
        Screen.click(edit, "Save Changes");
        // The test waits for the edit screen to finish before it checks the toast and the stored
        // quality lists.
        Screen.waitUntil(edit::isFinishing);
        assertEquals("Quality settings saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("hdtv", "fullhdtv"), server.shows.get(121361).initial);
        assertEquals(List.of("fullhdbluray"), server.shows.get(121361).archive);
    }
}
