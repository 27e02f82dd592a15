package com.solvonix.nzb360.commoncomposeviews;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;
import static com.solvonix.nzb360.testing.Screen.waitForAnywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import com.google.gson.JsonObject;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;

/**
 * What the shared-sheet tests share: a Radarr stand-in with one movie, Radarr started from StartupLauncher, and
 * reading and clicking across every window (sheets and dialogs open their own). Each sheet's test is its own class,
 * so it runs in a fresh JVM (the app keeps its settings and clients in static fields).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ArrSheetTestBase {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    protected RadarrServer server;
    protected int movieId;
    /** The movie's detail screen that openDetail built (to recreate it as the system does). */
    protected ActivityController<Radarr2MovieDetailView> detailScreen;
    /** The classic Radarr screen that startRadarr built (to recreate it as the system does). */
    protected ActivityController<RadarrView> radarrScreen;

    @Before
    public void startServer() throws Exception {
        // frames come with the clock, as on a device: a sheet's endless animations (the history sheet's) would
        // otherwise run frame after frame without end
        ShadowChoreographer.setPaused(true);
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        movieId = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Radarr as the startup service, as the settings screens leave it; returns the screen StartupLauncher opens. */
    protected Activity startRadarr(boolean newUi) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putBoolean("radarr2_new_ui_preference", newUi)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = next(RadarrView.class);
        radarrScreen = Robolectric.buildActivity(RadarrView.class, legacy).setup();
        Activity radarr = radarrScreen.get();
        if (!newUi) return radarr;
        return Robolectric.buildActivity(Radarr2View.class, next(Radarr2View.class)).setup().get();
    }

    protected static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** The movie's detail screen, opened from its card in the new library. */
    protected Activity openDetail() throws InterruptedException {
        Activity radarr = startRadarr(true);
        Screen.waitFor(radarr, "Arrival");
        Screen.click(radarr, "Arrival");
        detailScreen = Robolectric.buildActivity(Radarr2MovieDetailView.class, next(Radarr2MovieDetailView.class)).setup();
        Activity detail = detailScreen.get();
        Screen.waitFor(detail, "Interactive");
        return detail;
    }



    static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }

    static View lastRoot() {
        List<View> roots = roots();
        return roots.get(roots.size() - 1);
    }

    /** Clicks the clickable parent of a TextView showing the text, even where the text itself is hidden (icon-only bars). */
    static void clickHidden(View view, String text) {
        View found = findText(view, text);
        if (found == null) throw new AssertionError("no view shows \"" + text + "\"");
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing clickable holds \"" + text + "\"");
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Invokes the OnLongClick of the Compose node showing the text (or of its nearest parent that has one). */
    public static void longClick(Activity activity, String text) {
        for (View root : roots()) {
            if (!(root instanceof ViewGroup)) continue;
            for (View v : composeViews(root)) {
                ((ViewRootForTest) v).measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
                    List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                    if (t == null || t.stream().noneMatch(s -> s.getText().equals(text))) continue;
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
                        if (action != null && action.getAction() != null) {
                            ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("nothing to long-press shows \"" + text + "\"; shown: " + allTexts());
    }

    private static List<View> composeViews(View view) {
        List<View> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(composeViews(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
