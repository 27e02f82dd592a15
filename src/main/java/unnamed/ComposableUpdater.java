package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;

import kotlin.jvm.functions.Function2;

/**
 * The recompose (restart) lambda R8 shared between composables without parameters: the scope runs
 * it with a Composer and the force flag, and it composes the same composable again through its
 * restart entry point with the captured $changed bits. The kind names the composable.
 */
public final class ComposableUpdater implements Function2 {
    private final int changed;
    private final byte kind;

    public ComposableUpdater(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        int f = ((Integer) force).intValue();
        switch (kind) {
            case 7:
                return CommonComposablesKt.invokeEmptyMovieImageRestart(changed, c, f);
            default:
                throw new IllegalStateException("no composable for kind " + kind);
        }
    }
}
