/*
 * Supplies the Archive All button's row content, forwarding the archiving state, composer and
 * change flags to UnraidNotificationsCardKt.archiveButtonContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/** The Unraid notifications card's "Archive All" button label (a button's RowScope content). */
public final class ArchiveButtonContent implements Function3 {
    public final MutableState archiving;

    public ArchiveButtonContent(MutableState archiving) {
        this.archiving = archiving;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // The RowScope receiver is ignored; changed must be a non-null Integer, or the unboxing
        // throws.
        return UnraidNotificationsCardKt.archiveButtonContent(this.archiving, (Composer) composer, ((Integer) changed).intValue());
    }
}
