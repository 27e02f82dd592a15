package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$CardContainerKt;

/**
 * The card container's shared composable lambdas, by kind: 11 the empty default content. (The
 * other kinds were the config sheets' lambdas, which the Compose compiler makes from
 * ConfigCardBottomSheet.kt and ConfigTabBottomSheet.kt.)
 */
public final class ComposableLambdaBodyFx implements Function2 {
    public final byte kind;

    public ComposableLambdaBodyFx(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        switch (this.kind) {
            case 11:
                return ComposableSingletons$CardContainerKt.cardContainerContent(c, flags);
            default:
                throw new IllegalArgumentException("ComposableLambdaBodyFx: kind " + this.kind + " has no body");
        }
    }
}
