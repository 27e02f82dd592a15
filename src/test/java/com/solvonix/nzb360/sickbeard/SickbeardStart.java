package com.solvonix.nzb360.sickbeard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The Sick Beard tests' start: the settings a user writes for Sick Beard as startup service, then StartupLauncher; and a tap on a list's row. */
final class SickbeardStart {
    static final String KEY = "0123456789abcdef0123456789abcdef";

    private SickbeardStart() {}

    /** Writes the settings (and the extra ones), starts the app and returns the Sick Beard screen it opens. */
    static ActivityController<SickbeardView> start(String serverUrl, java.util.function.Consumer<SharedPreferences.Editor> extra) {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sick Beard")
                .putBoolean("sickbeard_server_enabled_preference", true)
                .putString("sickbeard_server_primary_connectionstring_preference", serverUrl)
                .putString("sickbeard_apikey_preference", KEY);
        extra.accept(prefs);
        prefs.commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return Robolectric.buildActivity(SickbeardView.class, next(SickbeardView.class)).setup();
    }

    /** The activity the app started last, which must be of the class. */
    static Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the row of a shown list that shows the text, as a finger on the row does (long: holds it). */
    static void tapRow(Activity activity, String text, boolean longPress) throws InterruptedException {
        tapRow(activity, activity.getWindow().getDecorView(), text, longPress);
    }

    /** The same within one view of the activity (such as one of its lists). */
    static void tapRow(Activity activity, View in, String text, boolean longPress) throws InterruptedException {
        Screen.waitUntil(() -> !activity.getWindow().getDecorView().isLayoutRequested());
        if (!tap(in, text, longPress)) throw new AssertionError("no row shows " + text + "; shown: " + Screen.texts(in));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean tap(View view, String text, boolean longPress) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!Screen.texts(list.getChildAt(i)).contains(text)) continue;
                int pos = list.getFirstVisiblePosition() + i;
                if (!longPress) return list.performItemClick(list.getChildAt(i), pos, list.getItemIdAtPosition(pos));
                return list.getChildAt(i).performLongClick(); // the list's item long-click listener, through its context menu request
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text, longPress)) return true;
        }
        return false;
    }
}
