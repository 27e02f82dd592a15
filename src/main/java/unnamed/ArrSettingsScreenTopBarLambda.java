/*
 * Captures fifteen values and forwards them, followed by the three call arguments, to
 * ArrSettingsScreenTopBar. The first call argument is cast to EditFormState, the second to mz0,
 * and the third is unboxed from Integer, so a mismatch fails here with ClassCastException or
 * NullPointerException.
 */
package unnamed;

import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;
import com.solvonix.nzb360.settings.arr.ArrSettingsScreenKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsViewModel;

public final class ArrSettingsScreenTopBarLambda implements Function3Type {
    public final String title;
    public final ArrSettingsConfig config;
    public final long accent;
    public final ArrSettingsViewModel.UiState uiState;
    public final Function0Type onBack;
    /**
     * showSave and isDirty are adjacent booleans; swapping them in the constructor or in invoke
     * compiles, yet passes each flag where the other is expected.
     */
    public final boolean showSave;
    public final boolean isDirty;
    public final Function0Type onSave;
    public final Function1Type onFieldChange;
    public final StateHolder actions;
    public final Function1Type onTest;
    public final Function0Type onReset;
    public final androidx.compose.runtime.internal.a body;
    /**
     * onFieldChange, onTest, onNavigate and onHelp are all Function1Type, so their positions among
     * the arguments are the only thing keeping each callback tied to its role.
     */
    public final Function1Type onNavigate;
    public final Function1Type onHelp;

    public ArrSettingsScreenTopBarLambda(String title, ArrSettingsConfig config, long accent, ArrSettingsViewModel.UiState uiState, Function0Type onBack, boolean showSave, boolean isDirty, Function0Type onSave, Function1Type onFieldChange, StateHolder actions, Function1Type onTest, Function0Type onReset, androidx.compose.runtime.internal.a body, Function1Type onNavigate, Function1Type onHelp) {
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
        return ArrSettingsScreenKt.ArrSettingsScreenTopBar(this.title, this.config, this.accent, this.uiState, this.onBack, this.showSave, this.isDirty, this.onSave, this.onFieldChange, this.actions, this.onTest, this.onReset, this.body, this.onNavigate, this.onHelp, (EditFormState) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
