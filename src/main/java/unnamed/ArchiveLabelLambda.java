package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;
import kotlin.jvm.functions.Function3;

/**
 * The Unraid notification item's archive button label (R8's StateContentLambda kind 27), as the
 * RowScope content ConfirmButton takes; the receiver is not used.
 */
public final class ArchiveLabelLambda implements Function3 {
    private final MutableState archiving;

    public ArchiveLabelLambda(MutableState archiving) {
        this.archiving = archiving;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return NotificationItemKt.archiveLabel(archiving, (Composer) composer, UnraidLambdaFlags.withoutScope(((Number) changed).intValue()));
    }
}
