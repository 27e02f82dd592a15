package unnamed;

import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click and back lambdas R8 shared between the manual import browser screens: each sends one
 * event through the screen's event sender; the kind names the event. Lidarr: 10 back to the
 * browser (system back), 11 clear the notification, 12 start the automatic import, 13 open the
 * interactive import. Sonarr: 25 clear the notification, 26 start the automatic import, 27 open
 * the interactive import, 28 back to the browser (system back).
 */
public final class EventSenderLambda implements Function0 {
    private final Function1 eventSender;
    private final byte kind;

    public EventSenderLambda(Function1 eventSender, byte kind) {
        this.eventSender = eventSender;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return Lidarr2ManualImportViewKt.sendBackToBrowser(eventSender);
            case 11:
                return Lidarr2ManualImportViewKt.sendClearNotification(eventSender);
            case 12:
                return Lidarr2ManualImportViewKt.sendStartAutomaticImport(eventSender);
            case 13:
                return Lidarr2ManualImportViewKt.sendNavigateToInteractive(eventSender);
            case 25:
                return Sonarr2ManualImportViewKt.clearNotification(eventSender);
            case 26:
                return Sonarr2ManualImportViewKt.startAutomaticImport(eventSender);
            case 27:
                return Sonarr2ManualImportViewKt.navigateToInteractive(eventSender);
            case 28:
                return Sonarr2ManualImportViewKt.backToBrowser(eventSender);
            default:
                throw new IllegalStateException("EventSenderLambda: no event for kind " + kind);
        }
    }
}
