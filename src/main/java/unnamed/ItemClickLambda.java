/*
 * Captures the editing flag, a Context and a PopularMusicItem; invoke does no check of its own and
 * forwards all three to PopularMusicCardKt.openItem, returning its result.
 */
package unnamed;

import android.content.Context;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.popularmusic.PopularMusicItem;
import kotlin.jvm.functions.Function0;

/** A popular-music chart row's tap (kind 5): opens the song unless the dashboard is being edited. */
public final class ItemClickLambda implements Function0 {
    private final boolean isEditing;
    private final Context context;
    private final PopularMusicItem item;
    private final byte kind;

    public ItemClickLambda(boolean isEditing, Context context, PopularMusicItem item, byte kind) {
        this.isEditing = isEditing;
        this.context = context;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 5 has a body; an instance built with another kind throws IllegalStateException
        // on every call, e.g. kind 4 gives "ItemClickLambda kind 4".
        if (kind == 5) {
            return PopularMusicCardKt.openItem(isEditing, context, item);
        }
        throw new IllegalStateException("ItemClickLambda kind " + kind);
    }
}
