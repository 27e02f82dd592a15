package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Composer steps R8 outlined from the Sonarr manual import composables: a layout node's key-hash
 * step, the exception of a `when` with no matching branch, closing a node before a column Spacer,
 * and a remembered flag state seeded with a value.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** The node's compound key hash, through the node's key-hash setter. */
    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        return ComposerHelpers.unexpectedBranch(composer, key, isNode);
    }

    /** Closes the node (or replace group), then a Spacer of the given height in the enclosing column. */
    public static void endThenSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposerHelpers.end(composer, isNode);
        SpacerComposable.Spacer(sameComposer, Sizing.height(modifier, height));
    }

    /** mutableStateOf(value), stored as the composer's remembered value (the slot the caller just read). */
    public static MutableState rememberFlagState(boolean value, Composer composer) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }
}
