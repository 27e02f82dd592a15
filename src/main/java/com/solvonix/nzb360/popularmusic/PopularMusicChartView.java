/*
 * Activity that shows the popular-music chart for the country named in its launch intent. onCreate
 * sets both bar colours before super.onCreate, then turns on edge-to-edge drawing and picks a
 * system-bars controller by API level. It then refreshes GlobalSettings and installs Compose
 * content. That content, onCreate$lambda$1, renders PopularMusicChartScreen with a back callback
 * that it remembers between recompositions. finishScreen is the public route to closing the
 * activity.
 */
package com.solvonix.nzb360.popularmusic;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;

import unnamed.SwitchingLambda;
import unnamed.WrappedCallable;
import unnamed.WindowApi29;
import androidx.activity.EdgeToEdge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.core.view.WindowCompat;
import androidx.activity.ComponentActivity;
import unnamed.LegacyInsetsController;
import unnamed.ApiThirtyInsetsController;
import unnamed.ApiThirtyFiveInsetsController;
import unnamed.PreCreateSetup;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.SystemBarsController;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.compose.runtime.Composer;

public final class PopularMusicChartView extends ComponentActivity {
    public static final int $stable = 8;
    /**
     * onCreate reads the extra with the literal "country" rather than through this constant, so a
     * change to the key must be made in both places.
     */
    public static final String EXTRA_COUNTRY = "country";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the static field build the Companion with new Companion(null). It only delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().setStatusBarColor(getColor(R.color.newBGColor));
        getWindow().setNavigationBarColor(getColor(R.color.newBGColor));
        // PreCreateSetup.prepare runs after the window colours are set and before super.onCreate.
        PreCreateSetup.prepare();
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        // One keyboard controller, built from the decor view, is shared by whichever insets
        // controller is chosen below.
        SoftwareKeyboardControllerCompat viewCompat = new SoftwareKeyboardControllerCompat(getWindow().getDecorView());
        // Pick the insets controller implementation for the running API level
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsController insetsController;
        // For example, API 34 gets ApiThirtyInsetsController and API 28 gets
        // LegacyInsetsController.
        if (sdk >= 35) {
            insetsController = new ApiThirtyFiveInsetsController(window, viewCompat);
        } else if (sdk >= 30) {
            insetsController = new ApiThirtyInsetsController(window, viewCompat);
        } else {
            insetsController = new LegacyInsetsController(window, viewCompat);
        }
        // Both flags are set to false on whichever controller was chosen, so every API level gets
        // the same two calls.
        insetsController.setLightStatusBars(false);
        insetsController.setLightNavigationBars(false);
        // WindowApi29.configure is called only on API 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(getWindow());
        }
        // Settings are refreshed before setContent, so they are already reloaded when the content
        // is installed.
        GlobalSettings.RefreshSettings(this, true);
        // getStringExtra returns null when the intent has no "country" extra, and that null is
        // passed straight to ChartCountry.Companion.fromConfig. The country is resolved once here
        // and captured in the SwitchingLambda.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1515506839, true, new SwitchingLambda(ChartCountry.Companion.fromConfig(getIntent().getStringExtra("country")), this, (byte) 10)));
    }

    /**
     * Public static entry point that forwards to the private body, which calls finish.
     */
    public static Unit finishScreen(PopularMusicChartView popularMusicChartView) {
        return onCreate$lambda$1$0$0(popularMusicChartView);
    }

    /**
     * Public static entry point that forwards to the composable body below with the same
     * arguments.
     */
    public static Unit screenContent(ChartCountry chartCountry, PopularMusicChartView popularMusicChartView, Composer composer, int i) {
        return onCreate$lambda$1(chartCountry, popularMusicChartView, composer, i);
    }

    /**
     * changed is false only when the low two bits of i equal 2. So i = 2 while the composer is
     * skipping reaches skipToGroupEnd and draws nothing new, while i = 3 always composes the
     * screen.
     */
    private static final Unit onCreate$lambda$1(ChartCountry chartCountry, PopularMusicChartView popularMusicChartView, Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        Composer ui = (Composer) composer;
        // The callback is rebuilt only when the activity instance changed or the slot holds Composer.Companion.getEmpty().
        // Otherwise the cached one is reused, so the screen gets the same callback across
        // recompositions.
        if (changed || !ui.getSkipping()) {
            boolean viewChanged = ui.changedInstance(popularMusicChartView);
            Object cached = ui.rememberedValue();
            if (viewChanged || cached == Composer.Companion.getEmpty()) {
                // The new WrappedCallable wraps this activity with case 5. Storing it with
                // updateRememberedValue lets the next pass read it back through rememberedValue.
                cached = new WrappedCallable(popularMusicChartView, (byte) 5);
                ui.updateRememberedValue(cached);
            }
            // ChartCountry.$stable is passed as the flags argument of the screen.
            PopularMusicChartViewKt.PopularMusicChartScreen(chartCountry, (Function0) cached, ui, ChartCountry.$stable);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the activity, then returns Unit.INSTANCE.
     */
    private static final Unit onCreate$lambda$1$0$0(PopularMusicChartView popularMusicChartView) {
        popularMusicChartView.finish();
        return Unit.INSTANCE;
    }
}
