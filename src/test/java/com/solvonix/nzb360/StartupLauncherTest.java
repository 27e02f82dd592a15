/*
 * Runs StartupLauncher under Robolectric in three set-ups and checks which screen it shows or
 * starts next: a first run, a later run with isFirstLoad cleared, and an All Access build without
 * a subscription. launch builds the activity and lets the main looper run its queued work. texts
 * gathers the strings shown by both Compose semantics and plain views. resetBuild clears the All
 * Access flag on the MyApp instance after each test, so one test's build mode does not reach the
 * next.
 */
package com.solvonix.nzb360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.solvonix.nzb360.dashboard.DashboardView;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start job: the launcher of the manifest as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartupLauncherTest {

    /**
     * Runs after every test, pass or fail, because the flag lives on the application instance
     * rather than in preferences.
     */
    @After
    public void resetBuild() {
        MyApp.getInstance().setAllAccessBuildOnly(false);
    }

    private static StartupLauncher launch() {
        StartupLauncher activity = Robolectric.buildActivity(StartupLauncher.class).setup().get();
        // Advances the main looper by 1.5 s of looper time, so work the launcher posts, delayed
        // posts included, runs before the test reads what it did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return activity;
    }

    @Test
    public void firstRunShowsOnboardingAndMarksTheFirstLoadDone() {
        Application app = RuntimeEnvironment.getApplication();
        StartupLauncher activity = launch();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Welcome to nzb360"));
        // On a first run the onboarding shows in place and no other activity has been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterRunOpensTheChosenStartupScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // isFirstLoad is cleared in both preference stores; with no default service stored, the
        // launcher starts DashboardView.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstLoad", false).commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        launch();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardView.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void allAccessBuildWithoutSubscriptionGoesToGoPro() {
        Application app = RuntimeEnvironment.getApplication();
        MyApp.getInstance().setAllAccessBuildOnly(true);
        launch();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoProView.class.getName(), next.getComponent().getClassName());
        // The GoProView intent carries requiresAA set to true; the false default makes a missing
        // extra fail the check.
        assertTrue(next.getBooleanExtra("requiresAA", false));
    }

    /**
     * Walks the view tree depth first. A Compose root adds the Text of each semantics node, and
     * since it may also be a ViewGroup, its child views are walked too. Duplicates are kept and
     * order follows the traversal.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (t != null) for (AnnotatedString s : t) out.add(s.getText());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
