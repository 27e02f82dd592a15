package unnamed;

import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;
import com.solvonix.nzb360.settings.arr.ArrSettingsScreenKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument of ArrSettingsScreen so the screen can be rendered later from a
 * two-argument callback. Nothing is computed here; each invoke forwards the same captured values.
 */
public final class ArrSettingsScreenLambda implements Function2 {
    public final ArrSettingsConfig config;
    public final ArrSettingsViewModel.UiState uiState;
    public final Function0 onBack;
    public final Function2 snackbarHost;
    public final Function0 onSave;
    public final Function0 onReset;
    public final Function1 onNavigate;
    public final Function1 onHelp;
    public final Function1 onRefresh;
    public final Function1 onChangeHost;
    public final Function1 onChangePort;
    public final Function1 onChangeApiKey;
    public final Function1 onChangeSsl;
    public final Function1 onChangeTimeout;
    public final Function1 onChangeRetry;
    public final Function1 onChangeBasePath;
    public final Function1 onChangeTag;
    public final Function2 contentSlot;
    public final Function2 bottomSlot;
    public final Function2 fabSlot;
    public final Function0 onTest;
    public final Function0 onSync;
    public final Function0 onDelete;
    public final boolean isNew;
    public final String title;
    public final int paddingTop;
    public final int paddingBottom;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Most callbacks here share Function1 or Function0, and the four padding values share
     * int, so a misordered argument at a call site compiles silently. Keep this order matching the
     * fields and the target signature.
     */
    public ArrSettingsScreenLambda(ArrSettingsConfig config, ArrSettingsViewModel.UiState uiState, Function0 onBack, Function2 snackbarHost, Function0 onSave, Function0 onReset, Function1 onNavigate, Function1 onHelp, Function1 onRefresh, Function1 onChangeHost, Function1 onChangePort, Function1 onChangeApiKey, Function1 onChangeSsl, Function1 onChangeTimeout, Function1 onChangeRetry, Function1 onChangeBasePath, Function1 onChangeTag, Function2 contentSlot, Function2 bottomSlot, Function2 fabSlot, Function0 onTest, Function0 onSync, Function0 onDelete, boolean isNew, String title, int paddingTop, int paddingBottom, int paddingStart, int paddingEnd) {
        this.config = config;
        this.uiState = uiState;
        this.onBack = onBack;
        this.snackbarHost = snackbarHost;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onNavigate = onNavigate;
        this.onHelp = onHelp;
        this.onRefresh = onRefresh;
        this.onChangeHost = onChangeHost;
        this.onChangePort = onChangePort;
        this.onChangeApiKey = onChangeApiKey;
        this.onChangeSsl = onChangeSsl;
        this.onChangeTimeout = onChangeTimeout;
        this.onChangeRetry = onChangeRetry;
        this.onChangeBasePath = onChangeBasePath;
        this.onChangeTag = onChangeTag;
        this.contentSlot = contentSlot;
        this.bottomSlot = bottomSlot;
        this.fabSlot = fabSlot;
        this.onTest = onTest;
        this.onSync = onSync;
        this.onDelete = onDelete;
        this.isNew = isNew;
        this.title = title;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four padding ints come last before the invoke arguments, in top, bottom, start, end
        // order. obj2 is unboxed to int, so a null or non-Integer value throws before
        // ArrSettingsScreen runs.
        return ArrSettingsScreenKt.ArrSettingsScreen(this.config, this.uiState, this.onBack, this.snackbarHost, this.onSave, this.onReset, this.onNavigate, this.onHelp, this.onRefresh, this.onChangeHost, this.onChangePort, this.onChangeApiKey, this.onChangeSsl, this.onChangeTimeout, this.onChangeRetry, this.onChangeBasePath, this.onChangeTag, this.contentSlot, this.bottomSlot, this.fabSlot, this.onTest, this.onSync, this.onDelete, this.isNew, this.title, this.paddingTop, this.paddingBottom, this.paddingStart, this.paddingEnd, (Composer) obj, ((Integer) obj2).intValue());
    }
}
