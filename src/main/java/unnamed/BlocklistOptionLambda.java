package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The queue remove dialog's blocklist choices: none (0), blocklist and search (1). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class BlocklistOptionLambda implements Function0 {
    private final MutableState blocklistOption;
    private final int kind;

    public BlocklistOptionLambda(MutableState blocklistOption, byte kind) {
        this.blocklistOption = blocklistOption;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Sonarr2QueueComposablesKt.selectNoBlocklist(blocklistOption);
            case 1:
                return Sonarr2QueueComposablesKt.selectBlocklistAndSearch(blocklistOption);
            default:
                throw new IllegalStateException("BlocklistOptionLambda: no body for kind " + kind);
        }
    }
}
