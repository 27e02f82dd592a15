/*
 * Rebuilds a composable from its captured arguments when invoked with a Composer and an Integer.
 * invoke switches on kind and forwards the stored fields, the captured changed value and the
 * passed Integer to one of four restart functions. The first constructor serves the state-based
 * kinds and leaves every logging field empty. The second fixes kind to LOGGING_CENTER and leaves
 * state and onEvent null, so each branch reads just the fields its constructor set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportScreenRestart;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose (restart) lambda R8 shared between screen composables: the scope runs it with a
 * Composer and the force flag, and it composes the same screen again with the captured arguments
 * through the screen's own restart entry point. The kind names the screen; the logging centre's
 * constructor has its own argument list.
 */
public final class ScreenRestartLambda implements Function2 {
    /**
     * Kind -1 lies outside the 0 to 2 range of the Sonarr screen branches, so the switch tells the
     * logging centre apart by kind alone.
     */
    private static final byte LOGGING_CENTER = -1;

    /**
     * Typed as Object; kinds 0 to 2 cast it to Sonarr2ManualImportContract.UIState in invoke, so a
     * wrong type throws ClassCastException there rather than at construction.
     */
    private final Object state;
    private final Function1 onEvent;
    private final Function0 onBack;
    /**
     * Recorded when the lambda is built and passed unchanged to every restart function, separately
     * from the force value invoke receives.
     */
    private final int changed;
    private final byte kind;

    /**
     * Filled in by the logging-centre constructor; the other constructor leaves these false or
     * null.
     */
    private final boolean loggingEnabled;
    private final List logs;
    private final Function1 onToggleLogging;
    private final Function0 onClearLogs;
    private final Function1 onItemAction;
    private final Function0 onSendFeedback;
    private final Function0 onOpenHelpCenter;
    private final Function0 onOpenDiscord;

    /**
     * kind should be 0, 1 or 2. Passing -1 routes invoke to the logging centre with null logs and
     * callbacks, and any other value makes invoke throw IllegalStateException.
     */
    public ScreenRestartLambda(Object state, Function1 onEvent, Function0 onBack, int changed, byte kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
        this.loggingEnabled = false;
        this.logs = null;
        this.onToggleLogging = null;
        this.onClearLogs = null;
        this.onItemAction = null;
        this.onSendFeedback = null;
        this.onOpenHelpCenter = null;
        this.onOpenDiscord = null;
    }

    public ScreenRestartLambda(boolean loggingEnabled, List logs, Function0 onBack, Function1 onToggleLogging, Function0 onClearLogs,
                               Function1 onItemAction, Function0 onSendFeedback, Function0 onOpenHelpCenter, Function0 onOpenDiscord,
                               int changed) {
        this.state = null;
        this.onEvent = null;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = LOGGING_CENTER;
        this.loggingEnabled = loggingEnabled;
        this.logs = logs;
        this.onToggleLogging = onToggleLogging;
        this.onClearLogs = onClearLogs;
        this.onItemAction = onItemAction;
        this.onSendFeedback = onSendFeedback;
        this.onOpenHelpCenter = onOpenHelpCenter;
        this.onOpenDiscord = onOpenDiscord;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // A null force throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before any branch runs.
        int f = ((Integer) force).intValue();
        // For example, with kind 1 this calls manualImportScreenRestart with the cast state,
        // onEvent, onBack, changed, the composer and f.
        switch (kind) {
            case LOGGING_CENTER:
                return LoggingCenterScreenKt.loggingCenterScreenRestart(loggingEnabled, logs, onBack, onToggleLogging, onClearLogs,
                        onItemAction, onSendFeedback, onOpenHelpCenter, onOpenDiscord, changed, c, f);
            case 0:
                return Sonarr2ManualImportComposablesKt.interactiveScreenRecomposeAccessor((Sonarr2ManualImportContract.UIState) state,
                        onEvent, onBack, changed, c, f);
            case 1:
                return Sonarr2ManualImportScreenRestart.manualImportScreenRestart((Sonarr2ManualImportContract.UIState) state, onEvent, onBack,
                        changed, c, f);
            case 2:
                return Sonarr2ManualImportScreenRestart.browserScreenRestart((Sonarr2ManualImportContract.UIState) state, onEvent, onBack,
                        changed, c, f);
            // Reached for any kind other than -1, 0, 1 or 2; the check happens on invoke, not in
            // either constructor.
            default:
                throw new IllegalStateException("no screen for kind " + kind);
        }
    }
}
