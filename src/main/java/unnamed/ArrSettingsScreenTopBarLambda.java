package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;
import com.solvonix.nzb360.settings.arr.ArrSettingsScreenKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Three-argument callback that renders ArrSettingsScreenTopBar from captured state plus an
 * ColumnScope, an Composer and an Integer supplied at invoke time.
 */
public final class ArrSettingsScreenTopBarLambda implements Function3 {
    public final String title;
    public final ArrSettingsConfig config;
    public final long accent;
    public final ArrSettingsViewModel.UiState uiState;
    public final Function0 onBack;
    public final boolean showSave;
    public final boolean isDirty;
    public final Function0 onSave;
    public final Function1 onFieldChange;
    public final MutableState actions;
    public final Function1 onTest;
    public final Function0 onReset;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl body;
    public final Function1 onNavigate;
    public final Function1 onHelp;

    public ArrSettingsScreenTopBarLambda(String title, ArrSettingsConfig config, long accent, ArrSettingsViewModel.UiState uiState, Function0 onBack, boolean showSave, boolean isDirty, Function0 onSave, Function1 onFieldChange, MutableState actions, Function1 onTest, Function0 onReset, androidx.compose.runtime.internal.ComposableLambdaImpl body, Function1 onNavigate, Function1 onHelp) {
        this.title = title;
        this.config = config;
        this.accent = accent;
        this.uiState = uiState;
        this.onBack = onBack;
        this.showSave = showSave;
        this.isDirty = isDirty;
        this.onSave = onSave;
        this.onFieldChange = onFieldChange;
        this.actions = actions;
        this.onTest = onTest;
        this.onReset = onReset;
        this.body = body;
        this.onNavigate = onNavigate;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fifteen captured values come before the invoke arguments. onFieldChange, onTest,
        // onNavigate and onHelp share Function1, so their order can only be checked against
        // the target signature.
        return ArrSettingsScreenKt.ArrSettingsScreenTopBar(this.title, this.config, this.accent, this.uiState, this.onBack, this.showSave, this.isDirty, this.onSave, this.onFieldChange, this.actions, this.onTest, this.onReset, this.body, this.onNavigate, this.onHelp, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
