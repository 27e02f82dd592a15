package com.solvonix.nzb360.upgradecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.DonateView;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.feature_bounties.FeatureBountyAccountView;
import com.solvonix.nzb360.feature_bounties.FeatureBountyHomeView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.NotificationCenterView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.SonarrServer;
import standins.bounties.BountyServer;
import standins.tmdb.HttpsProxy;

/**
 * Go Pro, restore purchases, the upgrade center, feature bounties and donations for an unpaid
 * user (the bounty account too), reached from the drawer's Settings → Notifications → a paid alert: billing finds no
 * purchase (no billing service under Robolectric) and the account server (an .example host)
 * answers nothing, so every paid feature stays locked. The bounty server's stand-in answers in the
 * feature bounties' own test.
 */
@RunWith(RobolectricTestRunner.class)
public class GoProTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private Application app;

    @Before
    public void seed() throws Exception {
        sonarr = new SonarrServer(KEY);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
    }

    @After
    public void stop() {
        sonarr.close();
    }

    @Test
    public void lockedFeatureOffersGoProRestoreFindsNothingAndTheOffersOpen() throws Exception {
        Activity hub = openFromDrawer("Settings", SettingsLauncherView.class);
        Screen.waitFor(hub, "Notifications");
        Screen.click(hub, "Notifications");
        // a Radarr alert is a paid feature: switching it on opens Go Pro for Radarr
        Activity center = next(NotificationCenterView.class);
        Screen.waitFor(center, "Radarr");
        Screen.click(center, "Radarr");
        next(GoProView.class);
        View offer = waitForWindow("Unlock Radarr");
        assertTrue(Screen.texts(offer).containsAll(List.of("All Access", "Lifetime unlock - no subscription", "View Upgrade Center")));

        // Restore Purchases: the upgrade center asks billing, which has no subscription
        assertTrue(Screen.click(offer, "Restore Purchases"));
        Activity upgrade = next(UpgradeCenter.class);
        assertTrue(Screen.click(waitForWindow("Restore purchases"), "Restore subscription"));
        assertTrue(Screen.click(waitForWindow("No subscription found"), "OK"));
        assertTrue(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr));
        assertFalse(NZB360LicenseHelper.isAASubscriptionActive());
        assertFalse(ServerManager.GetGlobalSharedPreferences(app).getBoolean("MEDIA_NOTIFIER_RADARR_ENABLED", false));

        // Restore lifetime unlocks: the user picks the Google account (the system's chooser answers
        // with it); the account has no unlocks
        Screen.click(upgrade, "Restore");
        assertTrue(Screen.click(waitForWindow("Restore purchases"), "Restore lifetime unlocks"));
        assertTrue(Screen.click(waitForWindow("Choose Your Google Account"), "View Accounts"));
        Intent chooser = shadowOf(upgrade).getNextStartedActivityForResult().intent;
        shadowOf(upgrade).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "someone@example.com"));
        View none = waitForWindow("No unlocks found");
        assertTrue(Screen.texts(none).contains("No lifetime unlocks were found for this account."));
        assertTrue(Screen.click(none, "Close"));
        assertTrue(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr));

        // the upgrade center's offers: the subscription, credits and lifetime unlocks
        Screen.waitFor(upgrade, "Lifetime unlocks");
        assertTrue(Screen.texts(upgrade).containsAll(List.of("All Access", "Credit balance", "Add credits")));
        scrollTo(upgrade, "Feature bounties");
        Screen.click(upgrade, "Feature bounties");
        // feature bounties: its "more credits" offer leads back to the upgrade center's add-credits
        Activity bounties = next(FeatureBountyHomeView.class);
        // the credit balance loads from the maker's server, which answers nothing: its placeholder stays
        LoaderTextView balance = bounties.findViewById(R.id.available_credits_text);
        assertTrue(balance.isShown() && balance.getWidth() > 0 && balance.getHeight() > 0);
        assertTrue(balance.isLoading());
        bounties.findViewById(R.id.getMoreCreditsButton).performClick();
        Intent credits = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeCenter.class.getName(), credits.getComponent().getClassName());
        assertTrue(credits.getBooleanExtra("FromFeatureBounty", false));
        // its activity button: the bounty account (the account restored above); its credits and
        // bounties load from the maker's server, which answers nothing: they stay loading
        bounties.findViewById(R.id.viewActivityButton).performClick();
        Activity account = next(FeatureBountyAccountView.class);
        LoaderTextView total = account.findViewById(R.id.totalCreditsAmount);
        Screen.waitUntil(() -> total.isShown() && total.getWidth() > 0);
        assertTrue(total.isLoading());
        assertEquals("someone@example.com", NZB360LicenseHelper.getUserId());
        account.findViewById(R.id.back_button).performClick();
        assertTrue(account.isFinishing());

        // donations: What's new → About → Thanks
        scrollTo(upgrade, "What's new");
        Screen.click(upgrade, "What's new");
        Activity about = next(AboutView.class);
        Screen.click(about, "Thanks");
        Activity donate = next(DonateView.class);
        Screen.waitFor(donate, "Add a message along with your donation (optional)");
        // nothing above made the user paid
        assertTrue(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr));
        assertFalse(NZB360LicenseHelper.isAASubscriptionActive());
    }

    @Test
    public void aStoredProFlagOpensTheMigrationWhichTheLicenceServerRefuses() throws Exception {
        // an install whose last licence check (today) stored PRO, with no account stored yet
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("firsttimelaunched", true).putLong("app_update_check", System.currentTimeMillis()).commit();
        NZB360LicenseHelper.INSTANCE.hydrateUserId(app); // read afresh: the other test's account stays in that test
        // the upgrade center hands over to the migration
        Activity upgrade = openFromDrawer("Upgrade", UpgradeCenter.class);
        assertTrue(upgrade.isFinishing());
        Activity migration = next(ProMigrationView.class);
        Screen.waitFor(migration, "Migrate PRO license");
        Screen.click(migration, "Migrate PRO license");
        assertTrue(Screen.click(waitForWindow("View Accounts"), "View Accounts"));
        Intent chooser = shadowOf(migration).getNextStartedActivityForResult().intent;
        shadowOf(migration).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "someone@example.com"));
        // the licence server (an .example host) answers nothing: no PRO found, nothing unlocked
        assertTrue(Screen.texts(waitForWindow("PRO license not found")).contains("No PRO license was found."));
        assertFalse(ActivitiesBridge.moduleUnlocked);
        assertTrue(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr));
    }

    /**
     * Drawer → Upgrade → Feature bounties, the maker's bounty server answering (its stand-in): each
     * tab lists its bounties with their counts, an active bounty opens its sheet, where a user with
     * no credits can add none, and the account's activity (none) loads.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: two bounty rows fit
    public void featureBountiesListTheServersBountiesByTab() throws Exception {
        BountyServer server = new BountyServer();
        server.addBounty("Plex library browsing", "Browse and play your Plex libraries", "general", "receiving_bounties", 500, 0.4, "");
        server.addBounty("Calendar widget", "Upcoming episodes on the home screen", "dashboard", "receiving_bounties", 200, 0.75, "");
        server.addBounty("Readarr audiobook search", "Search audiobooks", "readarr", "receiving_bounties", 300, 1.0, "");
        server.addBounty("SABnzbd scheduler", "Edit SABnzbd's schedules", "sabnzbd", "under_development", 400, 1.0, "");
        server.addBounty("Radarr collections", "Browse Radarr's collections", "radarr", "shipped", 600, 1.0, "20.1");
        server.addBounty("Tautulli graphs", "Play graphs", "tautulli", "shipped", 300, 1.0, "21.0");
        HttpsProxy proxy = HttpsProxy.start();
        proxy.route("api.example", server);
        proxy.useInThisJvm();
        try {
            Activity upgrade = openFromDrawer("Upgrade", UpgradeCenter.class);
            scrollTo(upgrade, "Feature bounties");
            Screen.click(upgrade, "Feature bounties");
            Activity bounties = next(FeatureBountyHomeView.class);
            RecyclerView list = bounties.findViewById(R.id.features_list);
            // Active: the bounties still collecting, most funded first, on screen
            Screen.waitUntil(() -> Screen.texts(list).contains("Plex library browsing"));
            List<String> shown = Screen.texts(list);
            assertTrue(shown.toString(), shown.indexOf("Calendar widget") < shown.indexOf("Plex library browsing")
                    && shown.contains("40% funded \u00b7 300 credits needed") && !shown.contains("Readarr audiobook search"));
            assertTrue(list.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()) && list.getChildAt(0).getHeight() > 0);
            assertEquals(List.of("2", "1", "1", "2"), List.of(text(bounties, R.id.activeCount), text(bounties, R.id.metCount),
                    text(bounties, R.id.inDevCount), text(bounties, R.id.shippedCount)));
            assertEquals("0", text(bounties, R.id.available_credits_text));
            bounties.findViewById(R.id.metTab).performClick();
            assertEquals(List.of("Readarr audiobook search"), titles(list));
            bounties.findViewById(R.id.devTab).performClick();
            assertEquals(List.of("SABnzbd scheduler"), titles(list));
            bounties.findViewById(R.id.shippedTab).performClick();
            assertEquals(List.of("Tautulli graphs", "Radarr collections"), titles(list));

            // an active bounty's sheet: its row and the credits it needs; with no credits the num pad is hidden and adds nothing
            bounties.findViewById(R.id.activeTab).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(Screen.click(list, "Plex library browsing"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View sheet = bounties.findViewById(R.id.featureItemBottomsheet);
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).getState());
            assertTrue(Screen.texts(sheet.findViewById(R.id.item_rv)).containsAll(List.of("Plex library browsing", "40% funded \u00b7 300 credits needed")));
            assertTrue(sheet.findViewById(R.id.no_credits_layout).isShown() && !sheet.findViewById(R.id.numpad_layout).isShown());
            assertEquals("/0", text(sheet, R.id.avilable_credit_amount));
            sheet.findViewById(R.id.one).performClick();
            assertEquals("0", text(sheet, R.id.credit_amount));
            assertFalse(sheet.findViewById(R.id.add_credits_button).isEnabled());
            sheet.findViewById(R.id.radarr_moviedetail_releases_closebutton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).getState());

            // the account: no credits bought, no bounty backed, no activity
            bounties.findViewById(R.id.viewActivityButton).performClick();
            Activity account = next(FeatureBountyAccountView.class);
            Screen.waitUntil(() -> "0".equals(text(account, R.id.totalCreditsAmount)));
            Screen.waitUntil(() -> Screen.texts(account.findViewById(R.id.bounties_list)).contains("No backed bounties yet."));
            account.findViewById(R.id.activityTab).performClick();
            Screen.waitUntil(() -> Screen.texts(account.findViewById(R.id.credit_activity_list)).contains("No activity yet."));
        } finally {
            proxy.close();
        }
    }

    /**
     * The bounty account opened with no account stored: its first refresh (before the account is
     * picked) finds nothing applied; the account picked then shows the bounty it backed with the
     * credits it applied.
     */
    @Test
    public void theAccountPickedOnTheBountyAccountShowsTheCreditsItApplied() throws Exception {
        BountyServer server = new BountyServer();
        int plex = server.addBounty("Plex library browsing", "Browse and play your Plex libraries", "general", "receiving_bounties", 500, 0.4, "");
        server.addAppliedCredits(Helpers.MD5("someone@example.com"), plex, 50);
        HttpsProxy proxy = HttpsProxy.start();
        proxy.route("api.example", server);
        proxy.useInThisJvm();
        NZB360LicenseHelper.INSTANCE.hydrateUserId(app); // no account stored: the other tests' account stays in them
        try {
            Activity upgrade = openFromDrawer("Upgrade", UpgradeCenter.class);
            scrollTo(upgrade, "Feature bounties");
            Screen.click(upgrade, "Feature bounties");
            Activity bounties = next(FeatureBountyHomeView.class);
            bounties.findViewById(R.id.viewActivityButton).performClick();
            Activity account = next(FeatureBountyAccountView.class);
            View bountiesList = account.findViewById(R.id.bounties_list);
            Screen.waitUntil(() -> Screen.texts(bountiesList).contains("No backed bounties yet."));
            assertTrue(Screen.click(waitForWindow("View Accounts"), "View Accounts"));
            Intent chooser = shadowOf(account).getNextStartedActivityForResult().intent;
            shadowOf(account).receiveResult(chooser, Activity.RESULT_OK,
                    new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "someone@example.com"));
            Screen.waitUntil(() -> Screen.texts(bountiesList).contains("Plex library browsing"));
            assertTrue(Screen.texts(bountiesList).toString(), Screen.texts(bountiesList).contains("You added 50 credits"));
        } finally {
            proxy.close();
        }
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /** The titles of the bounty rows in the list, after the main looper has run. */
    private static List<String> titles(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), R.id.title));
        return out;
    }

    /** Scrolls the screen's scrollable lists down until the text shows. */
    @SuppressWarnings("unchecked")
    private static void scrollTo(Activity activity, String text) {
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                AccessibilityAction<?> scroll = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                if (scroll == null) continue;
                for (int i = 0; i < 40 && !Screen.texts(activity).contains(text); i++) {
                    ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) scroll.getAction()).invoke(0f, 300f);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                if (Screen.texts(activity).contains(text)) return;
            }
        }
        throw new AssertionError("\"" + text + "\" is in no list; shown: " + Screen.texts(activity));
    }

    /** The newest window (an activity's or a dialog's) showing the text, after running the main looper and real time for it. */
    private static View waitForWindow(String text) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            seen.clear();
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<String> t = Screen.texts(roots.get(i));
                if (t.contains(text)) return roots.get(i);
                seen.addAll(t);
            }
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + seen);
    }

    /** Starts the app and opens the item from the drawer of the startup screen; returns the activity it starts. */
    private Activity openFromDrawer(String item, Class<? extends Activity> expected) throws Exception {
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(NZBDroneView.class);
        Activity start = next(Sonarr2View.class);
        Screen.waitFor(start, "Series");
        Screen.clickDescribed(start, "Menu");
        Screen.waitFor(start, item);
        Screen.click(start, item);
        return next(expected);
    }

    /** Builds the activity the app started last (checking its class). */
    private Activity next(Class<? extends Activity> expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
