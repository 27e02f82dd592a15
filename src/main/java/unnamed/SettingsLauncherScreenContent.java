/*
 * Keeps the settings state and twelve callbacks or content lambdas. On each invoke it passes them
 * to SettingsLauncherScreenKt.O, followed by the call-time config state, composer and changed
 * value, and returns O's result. The settingsState is captured when the object is built, while the
 * config state arrives with each call.
 */
package unnamed;

import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.SettingsUiState;

// Composable lambda that forwards its captured values to SettingsLauncherScreenKt.O.
public final class SettingsLauncherScreenContent implements Function3Type {
    public final SettingsUiState settingsState;
    /**
     * Seven fields share Function1Type: onBack, onToggle, onNavigate, onSearch, onSelect,
     * onConfirm and onDismiss. Swapping any two at construction or in the call compiles but
     * rewires the screen's handlers.
     */
    public final Function1Type onBack;
    /**
     * Five fields share Function0Type: header, footer, emptyContent, loadingContent and
     * errorContent. They are likewise told apart only by position.
     */
    public final Function0Type header;
    public final Function1Type onToggle;
    public final Function1Type onNavigate;
    public final Function1Type onSearch;
    public final Function0Type footer;
    public final Function1Type onSelect;
    public final Function1Type onConfirm;
    public final Function1Type onDismiss;
    public final Function0Type emptyContent;
    public final Function0Type loadingContent;
    public final Function0Type errorContent;

    /**
     * Stores each lambda as given, without null checks, so a null is forwarded to O.
     */
    public SettingsLauncherScreenContent(SettingsUiState settingsState, Function1Type onBack,
                                  Function0Type header, Function1Type onToggle,
                                  Function1Type onNavigate, Function1Type onSearch,
                                  Function0Type footer, Function1Type onSelect,
                                  Function1Type onConfirm, Function1Type onDismiss,
                                  Function0Type emptyContent,
                                  Function0Type loadingContent,
                                  Function0Type errorContent) {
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
     * configState is cast to EditFormState. An object of another type throws ClassCastException
     * before O runs.
     */
    @Override
    public final Object invoke(Object configState, Object composer, Object changed) {
        return SettingsLauncherScreenKt.O(
                this.settingsState, this.onBack, this.header,
                this.onToggle, this.onNavigate, this.onSearch,
                this.footer, this.onSelect, this.onConfirm,
                this.onDismiss, this.emptyContent, this.loadingContent,
                this.errorContent, (EditFormState) configState,
                (Composer) composer, (Integer) changed);
    }
}
