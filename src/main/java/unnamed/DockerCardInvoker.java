/*
 * Zero-argument callback that scrolls a log list through shared scroll functions, passing the
 * stored scope, items and list state. Kind 0 scrolls to the bottom and every other kind scrolls to
 * the top.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.DockerCardKt;

import java.util.List;

public final class DockerCardInvoker implements ZeroArgFunction {
    public final byte kind;
    public final CoroutineScope2 scope;
    public final List items;
    public final androidx.compose.foundation.lazy.b listState;

    public DockerCardInvoker(CoroutineScope2 scope, List items, androidx.compose.foundation.lazy.b listState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.items = items;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Default is listed first but applies only to non-zero kinds; case 0 leaves the switch and
        // reaches the bottom scroll.
        switch (this.kind) {
            default: {
                return DockerCardKt.scrollLogsToTop(this.scope, this.items, this.listState);
            }
            case 0: 
        }
        return DockerCardKt.scrollLogsToBottom(this.scope, this.items, this.listState);
    }
}
