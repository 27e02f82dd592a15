/*
 * Wraps one action of a LoggingCenterView as a zero-argument function. The kind chosen at
 * construction picks which static action runs on the stored view, and that action's result is
 * returned.
 */
package unnamed;

import com.solvonix.nzb360.settings.LoggingCenterView;

public final class LoggingCenterGetter implements ZeroArgFunction {
    public final byte kind;
    public final LoggingCenterView view;

    public LoggingCenterGetter(LoggingCenterView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LoggingCenterView view = this.view;
        // Kinds 0 to 3 each pick one action; every other kind, negative bytes included, runs the
        // last one.
        switch (kind) {
            case 0:
                return LoggingCenterView.closeScreen(view);
            case 1:
                return LoggingCenterView.clearLogs(view);
            case 2:
                return LoggingCenterView.openSendFeedback(view);
            case 3:
                return LoggingCenterView.openHelpCenter(view);
            default:
                return LoggingCenterView.openDiscord(view);
        }
    }
}
