package unnamed;

import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.SettingsUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

// Composable lambda that forwards its captured values to SettingsLauncherScreenKt.O.
public final class SettingsLauncherScreenContent implements Function3 {
    public final SettingsUiState settingsState;
    /**
     * onBack, onToggle, onNavigate, onSearch, onSelect, onConfirm and onDismiss all share
     * Function1, so a reordering compiles. Their order must match O.
     */
    public final Function1 onBack;
    public final Function0 header;
    public final Function1 onToggle;
    public final Function1 onNavigate;
    public final Function1 onSearch;
    public final Function0 footer;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    /**
     * emptyContent, loadingContent and errorContent, along with header and footer, are all
     * Function0 and equally easy to swap.
     */
    public final Function0 emptyContent;
    public final Function0 loadingContent;
    public final Function0 errorContent;

    public SettingsLauncherScreenContent(SettingsUiState settingsState, Function1 onBack,
                                  Function0 header, Function1 onToggle,
                                  Function1 onNavigate, Function1 onSearch,
                                  Function0 footer, Function1 onSelect,
                                  Function1 onConfirm, Function1 onDismiss,
                                  Function0 emptyContent,
                                  Function0 loadingContent,
                                  Function0 errorContent) {
        this.settingsState = settingsState;
        this.onBack = onBack;
        this.header = header;
        this.onToggle = onToggle;
        this.onNavigate = onNavigate;
        this.onSearch = onSearch;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
    }

    /**
     * configState is cast to ColumnScope on each call and follows the thirteen captured values.
     * A different type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object configState, Object composer, Object changed) {
        return SettingsLauncherScreenKt.O(
                this.settingsState, this.onBack, this.header,
                this.onToggle, this.onNavigate, this.onSearch,
                this.footer, this.onSelect, this.onConfirm,
                this.onDismiss, this.emptyContent, this.loadingContent,
                this.errorContent, (ColumnScope) configState,
                (Composer) composer, (Integer) changed);
    }
}
