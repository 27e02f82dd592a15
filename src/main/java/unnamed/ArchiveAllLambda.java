/*
 * Runs the Unraid notifications card's Archive All action as a no-argument function, handing its
 * captured callback, notifications and archiving state to UnraidNotificationsCardKt.archiveAll.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.unraid.api.NotificationsInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/** The Unraid notifications card's "Archive All" confirm action, by kind: 0 archives every listed notification. */
public final class ArchiveAllLambda implements Function0 {
    public final Function1 onArchive;
    public final NotificationsInfo info;
    public final MutableState archiving;
    public final byte kind;

    /**
     * The byte kind chooses the body in invoke.
     */
    public ArchiveAllLambda(Function1 onArchive, NotificationsInfo info, MutableState archiving, byte kind) {
        this.onArchive = onArchive;
        this.info = info;
        this.archiving = archiving;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 has a body; any other kind throws IllegalStateException naming the kind
        // instead of returning.
        if (this.kind != 0) {
            throw new IllegalStateException("ArchiveAllLambda: kind " + this.kind + " has no body");
        }
        return UnraidNotificationsCardKt.archiveAll(this.onArchive, this.info, this.archiving);
    }
}
