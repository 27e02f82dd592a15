/*
 * Bundles everything ArrSettingsScreen takes: a config, a UI state, navigation and save callbacks,
 * a change handler for each connection field, three slot functions, action callbacks, a new-entry
 * flag, a title and four paddings. invoke supplies the last two arguments from its caller and
 * returns the target's result unchanged. Every field is final, so each call passes the values
 * fixed at construction.
 */
package unnamed;

import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;
import com.solvonix.nzb360.settings.arr.ArrSettingsScreenKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsViewModel;

public final class ArrSettingsScreenLambda implements DualArgFunction {
    public final ArrSettingsConfig config;
    /**
     * uiState cannot be replaced on this instance; passing a different state means building a new
     * lambda.
     */
    public final ArrSettingsViewModel.UiState uiState;
    public final Function0Type onBack;
    public final DualArgFunction snackbarHost;
    public final Function0Type onSave;
    public final Function0Type onReset;
    /**
     * From onNavigate through onChangeTag there are eleven Function1Type fields in a row, so the
     * compiler cannot catch two of them swapped; onChangeHost must stay the tenth argument and
     * onChangeTag the seventeenth.
     */
    public final Function1Type onNavigate;
    public final Function1Type onHelp;
    public final Function1Type onRefresh;
    public final Function1Type onChangeHost;
    public final Function1Type onChangePort;
    public final Function1Type onChangeApiKey;
    public final Function1Type onChangeSsl;
    public final Function1Type onChangeTimeout;
    public final Function1Type onChangeRetry;
    public final Function1Type onChangeBasePath;
    public final Function1Type onChangeTag;
    /**
     * snackbarHost, contentSlot, bottomSlot and fabSlot are all DualArgFunction, the same
     * two-argument shape this class implements.
     */
    public final DualArgFunction contentSlot;
    public final DualArgFunction bottomSlot;
    public final DualArgFunction fabSlot;
    public final Function0Type onTest;
    public final Function0Type onSync;
    public final Function0Type onDelete;
    public final boolean isNew;
    public final String title;
    /**
     * The four paddings are consecutive ints in top, bottom, start, end order, and any reordering
     * must match ArrSettingsScreen's parameters.
     */
    public final int paddingTop;
    public final int paddingBottom;
    public final int paddingStart;
    public final int paddingEnd;

    public ArrSettingsScreenLambda(ArrSettingsConfig config, ArrSettingsViewModel.UiState uiState, Function0Type onBack, DualArgFunction snackbarHost, Function0Type onSave, Function0Type onReset, Function1Type onNavigate, Function1Type onHelp, Function1Type onRefresh, Function1Type onChangeHost, Function1Type onChangePort, Function1Type onChangeApiKey, Function1Type onChangeSsl, Function1Type onChangeTimeout, Function1Type onChangeRetry, Function1Type onChangeBasePath, Function1Type onChangeTag, DualArgFunction contentSlot, DualArgFunction bottomSlot, DualArgFunction fabSlot, Function0Type onTest, Function0Type onSync, Function0Type onDelete, boolean isNew, String title, int paddingTop, int paddingBottom, int paddingStart, int paddingEnd) {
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
        // The twenty-nine captured values come first, then the two call arguments; a non-mz0 first
        // argument or a null second argument fails here, before ArrSettingsScreen is entered.
        return ArrSettingsScreenKt.ArrSettingsScreen(this.config, this.uiState, this.onBack, this.snackbarHost, this.onSave, this.onReset, this.onNavigate, this.onHelp, this.onRefresh, this.onChangeHost, this.onChangePort, this.onChangeApiKey, this.onChangeSsl, this.onChangeTimeout, this.onChangeRetry, this.onChangeBasePath, this.onChangeTag, this.contentSlot, this.bottomSlot, this.fabSlot, this.onTest, this.onSync, this.onDelete, this.isNew, this.title, this.paddingTop, this.paddingBottom, this.paddingStart, this.paddingEnd, (mz0) obj, ((Integer) obj2).intValue());
    }
}
