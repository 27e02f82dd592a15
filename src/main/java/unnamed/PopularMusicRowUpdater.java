/*
 * Stores everything one row call needs so the row can run again. invoke passes the six stored
 * values, then the composer and flags it receives, to restartRow and returns its Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvonix.nzb360.popularmusic.PopularMusicComposablesKt;
import com.solvonix.nzb360.popularmusic.PopularMusicItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of one popular-music chart row: recomposition runs the row again with the
 * arguments and changed flags it was first called with (PopularMusicComposablesKt.restartRow).
 */
public final class PopularMusicRowUpdater implements Function2<Composer, Integer, Unit> {
    private final PopularMusicItem item;
    private final Function0 onClick;
    private final Modifier modifier;
    private final float albumArtSize;
    /**
     * Both flag words reach restartRow unchanged and in constructor order. Nothing here updates
     * them, so every rerun sees the flags of the first call.
     */
    private final int changed;
    private final int changed1;

    public PopularMusicRowUpdater(PopularMusicItem item, Function0 onClick, Modifier modifier, float albumArtSize, int changed, int changed1) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.albumArtSize = albumArtSize;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        return PopularMusicComposablesKt.restartRow(item, onClick, modifier, albumArtSize, changed, changed1, composer, flags);
    }
}
