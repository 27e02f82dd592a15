/*
 * Runs TautulliView under Robolectric against a local TautulliServer and checks what its tabs show
 * for a fixed set of plays. startServer builds a new server before every test with two users and
 * three plays timed relative to now, and stopServer closes it afterwards. Each test first calls
 * open, which writes the preferences that make StartupLauncher start TautulliView against
 * server.url() and KEY, then builds that activity from the launcher's own intent. Tabs are picked
 * by index and views are found by type through all and list, with shown asserting visibility and
 * choose driving a drop-down field.
 */
package com.solvonix.nzb360.tautulli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.tautulli.adapters.HistoryAdapter;
import com.solvonix.nzb360.tautulli.adapters.StatsAdapter;
import com.solvonix.nzb360.tautulli.adapters.UsersAdapter;
import com.solvonix.nzb360.testing.Screen;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import standins.tautulli.TautulliServer;

/** The Tautulli jobs: Tautulli as startup service, its Graphs tab charts the server's plays and its History tab lists them; Users, a user's history, Stats' ranges. */
@RunWith(RobolectricTestRunner.class)
public class TautulliGraphsTest {
    /**
     * The same key goes to the server and to tautulli_apikey_preference, so the app's requests
     * carry the key the server was built with.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private TautulliServer server;

    @Before
    public void startServer() throws Exception {
        server = new TautulliServer(KEY);
        // Bob first: the server ranks Stats' users by plays, not by when they joined
        int bob = server.addUser("Bob");
        int alice = server.addUser("Alice");
        // Play times are offsets from one reading of now, so they land in the same ranges whenever
        // the test runs: Alice's plays one and two hours back fall in both the week and the month.
        Instant now = Instant.now();
        server.addPlay(alice, "episode", "Severance - Good News About Hell", 2022, 1, 1, "Android", "direct play", now.minusSeconds(7200), 3300);
        server.addPlay(alice, "episode", "Severance - Half Loop", 2022, 1, 2, "Android", "direct play", now.minusSeconds(3600), 3300);
        // ten days ago: in the month's figures, not the week's
        server.addPlay(bob, "movie", "Arrival", 2016, 0, 0, "Chrome", "transcode", now.minusSeconds(10 * 86400), 6960);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private TautulliView open() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Tautulli")
                .putBoolean("tautulli_server_enabled_preference", true)
                .putString("tautulli_server_primary_connectionstring_preference", server.url())
                .putString("tautulli_apikey_preference", KEY)
                .commit();
        // isFirstLoad is written to both the default preferences and the nzb360prefs file, so
        // whichever one startup reads finds it false.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Runs the launcher's posted and delayed main-thread work for 1.5 s of looper time, so the
        // start of the next activity has happened before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TautulliView.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TautulliView.class, next).setup().get();
    }

    @Test
    public void graphsTabChartsThePlays() throws Exception {
        Activity tautulli = open();
        DachshundTabLayout tabs = tautulli.findViewById(R.id.nzbdroneview_tabindicator);
        shown(tabs);
        // Tab 4 is the Graphs tab; the indexes in these tests follow the tab order, so reordering
        // tabs breaks them.
        tabs.getTabAt(4).select();

        LineChart daily = tautulli.findViewById(R.id.dailyPlaysChart);
        // Waits up to 20 s of wall time for the chart to get data and be shown; each pass idles
        // the looper 100 ms and also sleeps 20 ms of real time, giving work on other threads time
        // to finish. On timeout the loop just ends and the checks below fail.
        for (long end = System.currentTimeMillis() + 20_000; (daily.getData() == null || !daily.isShown()) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // plays per day: three plays over the last 30 days, two of them episodes (TV)
        shown(daily);
        assertTrue("daily plays: " + daily.getData(), daily.getData() != null && daily.getData().getYMax() >= 1);
        // Sums every entry of every data set, so however the chart splits the plays by day or
        // kind, the three seeded plays must add to exactly 3.
        float total = 0;
        for (int i = 0; i < daily.getData().getDataSetCount(); i++)
            for (int e = 0; e < daily.getData().getDataSetByIndex(i).getEntryCount(); e++) total += daily.getData().getDataSetByIndex(i).getEntryForIndex(e).getY();
        assertEquals(3f, total, 0f);
        BarChart weekdays = tautulli.findViewById(R.id.daysOfWeekPlaysChart);
        shown(weekdays);
        assertTrue(weekdays.getData() != null && weekdays.getData().getEntryCount() > 0);

        // the History tab lists the plays; a tap on one opens its details (prefix/suffix fields)
        tabs.getTabAt(2).select();
        Screen.waitFor(tautulli, "Severance");
        Screen.click(tautulli, "Severance");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        PrefixSuffixEditText platform = null;
        // Only fields inside expanded ExpandableLayouts count, so a collapsed row holding the same
        // text can't pass; the last matching field wins.
        for (View v : all(tautulli.getWindow().getDecorView())) {
            if (!(v instanceof ExpandableLayout) || !((ExpandableLayout) v).isExpanded()) continue;
            for (View f : all(v)) if (f instanceof PrefixSuffixEditText && "Android".contentEquals(((PrefixSuffixEditText) f).getText())) platform = (PrefixSuffixEditText) f;
        }
        assertTrue("no opened details show the platform: " + Screen.texts(tautulli), platform != null);
        shown(platform);
    }

    /** Users lists each user with their plays; a user's History shows theirs only, Clear all; Stats' Week and Month count their own plays. */
    @Test
    public void usersHistoryAndStatsRanges() throws Exception {
        TautulliView tautulli = open();
        DachshundTabLayout tabs = tautulli.findViewById(R.id.nzbdroneview_tabindicator);
        tabs.getTabAt(1).select();
        RecyclerView users = list(tautulli, UsersAdapter.class), history = list(tautulli, HistoryAdapter.class);
        Screen.waitUntil(() -> Screen.texts(users).contains("Bob"));
        List<String> texts = Screen.texts(users);
        // Header and row texts: two users in all, one row starting with 2 Plays (Alice) and one
        // with 1 Play followed by two spaces (Bob).
        assertTrue(texts.toString(), texts.contains("2 Users") && texts.contains("Alice") && texts.stream().anyMatch(t -> t.startsWith("2 Plays"))
                && texts.stream().anyMatch(t -> t.startsWith("1 Play  ")));
        shown(users.getChildAt(2));

        // Alice's card opens on her details and History
        View alice = users.getChildAt(Screen.texts(users.getChildAt(1)).contains("Alice") ? 1 : 2);
        Screen.click(alice, "Alice");
        // Waits until the card shows its History control and the list has no pending adapter
        // updates, so the next tap reaches a laid-out card.
        Screen.waitUntil(() -> Screen.texts(alice).contains("History") && !users.hasPendingAdapterUpdates());
        Screen.click(alice, "History");
        Screen.waitUntil(() -> Screen.texts(history).contains("Showing history for Alice"));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) tautulli.findViewById(R.id.myPager)).getCurrentItem());
        texts = Screen.texts(history);
        // Alice's second play was seeded as season 1, episode 2 of "Severance - Half Loop", shown
        // as 1x02 with the part after the dash; Arrival being absent shows only her plays are
        // listed.
        assertTrue(texts.toString(), texts.contains("2 History Items") && texts.contains("1x02  \u2022  Half Loop") && !texts.contains("Arrival"));
        shown(history.getChildAt(1));
        Screen.click(history, "Clear");
        Screen.waitUntil(() -> Screen.texts(history).contains("3 History Items"));
        // Arrival, the oldest play, is the last row; scrolling to it binds its row so its texts
        // can be read.
        history.scrollToPosition(3);
        Screen.waitUntil(() -> Screen.texts(history).containsAll(List.of("Arrival", "2016")));

        // Stats opens on the month: both users; the week: Alice's plays only
        tabs.getTabAt(3).select();
        RecyclerView stats = list(tautulli, StatsAdapter.class);
        // The joined texts must hold this run: range Month, the column titles, Alice ranked 1 with
        // 2 plays, Bob ranked 2 with 1, and an empty third place shown as -- --; Bob's ten-day-old
        // play is inside the month.
        Screen.waitUntil(() -> String.join("|", Screen.texts(stats)).contains("Month|MOST ACTIVE USERS|Plays|1|Alice|2|2|Bob|1|3|--|--"));
        shown(stats.getChildAt(1));
        AutoCompleteTextView range = stats.getChildAt(0).findViewById(R.id.timeList);
        // Entry 0 is Week: Bob's play falls outside it, so only Alice is ranked.
        choose(range, 0);
        Screen.waitUntil(() -> String.join("|", Screen.texts(stats)).contains("Week|MOST ACTIVE USERS|Plays|1|Alice|2|2|--|--"));
        // Entry 1 returns to Month, and Bob coming back shows the switch loads the range again
        // rather than keeping the week's figures.
        choose(range, 1);
        Screen.waitUntil(() -> String.join("|", Screen.texts(stats)).contains("Month|MOST ACTIVE USERS|Plays|1|Alice|2|2|Bob|1"));
    }

    /**
     * Searches the whole window tree and returns the first RecyclerView whose adapter is of the
     * given class; if none is found the test fails with the adapter's name.
     */
    private static RecyclerView list(Activity activity, Class<?> adapter) {
        for (View v : all(activity.getWindow().getDecorView()))
            if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        throw new AssertionError("no list of " + adapter.getSimpleName());
    }

    /** Taps the field, then the entry at that place in its drop-down. */
    private static void choose(AutoCompleteTextView field, int at) {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The drop-down opens in a window of its own; the last entry of Screen.roots() is taken as
        // that window, and its first ListView as the list.
        ListView popup = (ListView) all(Screen.roots().get(Screen.roots().size() - 1)).stream().filter(v -> v instanceof ListView).findFirst().get();
        // getChildAt counts the list's shown rows, so position at matches the row only while the
        // list is scrolled to its top.
        popup.performItemClick(popup.getChildAt(at), at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    /**
     * isShown checks the view and every ancestor for visibility but not size, so a laid-out size
     * above zero is asserted as well.
     */
    private static void shown(View v) {
        assertTrue(v.getClass().getSimpleName() + " not shown", v.isShown());
        assertTrue(v.getClass().getSimpleName() + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
    }
}
