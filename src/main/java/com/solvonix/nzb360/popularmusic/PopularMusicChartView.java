package com.solvonix.nzb360.popularmusic;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;

import unnamed.SwitchingLambda;
import unnamed.WrappedCallable;
import unnamed.b21;
import androidx.activity.EdgeToEdge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.ee3;
import androidx.activity.ComponentActivity;
import unnamed.ij7;
import unnamed.kj7;
import unnamed.lj7;
import unnamed.lm;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.SystemBarsController;
import unnamed.uu4;
import androidx.compose.runtime.Composer;

/**
 * Activity that shows the popular music chart for the country passed under EXTRA_COUNTRY.
 */
public final class PopularMusicChartView extends ComponentActivity {
    public static final int $stable = 8;
    /**
     * Must match the key onCreate reads, which is written there as the literal "country".
     */
    public static final String EXTRA_COUNTRY = "country";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Bar colours are applied before super.onCreate and before the window calls that follow.
        getWindow().setStatusBarColor(getColor(R.color.newBGColor));
        getWindow().setNavigationBarColor(getColor(R.color.newBGColor));
        lm.j();
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        ee3.x(getWindow(), false);
        Window window = getWindow();
        uu4 viewCompat = new uu4(getWindow().getDecorView());
        // Pick the insets controller implementation for the running API level
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsController insetsController;
        // API 35 and up, 30 to 34, and below 30 each get their own controller. All three then
        // receive the same two false settings.
        if (sdk >= 35) {
            insetsController = new lj7(window, viewCompat);
        } else if (sdk >= 30) {
            insetsController = new kj7(window, viewCompat);
        } else {
            insetsController = new ij7(window, viewCompat);
        }
        insetsController.setLightStatusBars(false);
        insetsController.setLightNavigationBars(false);
        // b21.p is called only on API 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            b21.p(getWindow());
        }
        // Settings are refreshed before the content is composed.
        GlobalSettings.RefreshSettings(this, true);
        // getStringExtra returns null when the extra is missing, and that null goes straight to
        // fromConfig.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1515506839, true, new SwitchingLambda(ChartCountry.Companion.fromConfig(getIntent().getStringExtra("country")), this, (byte) 10)));
    }

    public static Unit finishScreen(PopularMusicChartView popularMusicChartView) {
        return onCreate$lambda$1$0$0(popularMusicChartView);
    }

    public static Unit screenContent(ChartCountry chartCountry, PopularMusicChartView popularMusicChartView, Composer composer, int i) {
        return onCreate$lambda$1(chartCountry, popularMusicChartView, composer, i);
    }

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
                cached = new WrappedCallable(popularMusicChartView, (byte) 5);
                ui.updateRememberedValue(cached);
            }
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
