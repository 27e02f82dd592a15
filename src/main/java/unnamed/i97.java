package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Forwarding class. R8 outlined call sequences that repeat in composables (Compose runtime 1.7.6)
 * into one class with other helpers; each member the app calls makes the same calls on the real
 * library.
 */
public final class i97 {
    private i97() {
    }

    /** Updater.set of the composite key hash. */
    public static void p(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Three group or node closes in a row. */
    public static void s(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endGroups(composer, first, second, third);
    }

    /** Empty group of an unmatched `when` branch, and the exception to throw. */
    public static NoWhenBranchMatchedException n(Composer composer, int key, boolean isNode) {
        return ComposerHelpers.unexpectedBranch(composer, key, isNode);
    }

    /** mutableStateOf(value) stored in the current slot. */
    public static MutableState g(Object value, Composer composer) {
        return ComposerHelpers.rememberMutableState(value, composer);
    }

    /** Sets the node's modifier, opens its items' group and iterates them. */
    public static Iterator m(Composer composer, Modifier materialized, Function2 setter, int key, Iterable items) {
        return ComposerHelpers.setModifierAndIterate(composer, materialized, setter, key, items);
    }

    /** End of the node, then a Spacer of the given height (ComposeInternals.endThenSpacer). */
    public static void r(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposeInternals.endThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** A new icon path (the dashboard edit buttons' arrows): moveTo(x, y). */
    public static PathBuilder d(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** The end of an icon subpath: lineTo(x1, y1), close(), then moveTo(x2, y2) for the next one. */
    public static PathBuilder q(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.lineTo(x1, y1).close().moveTo(x2, y2);
    }

    /** A Spacer of the given height, then the next child's modifier filling the given fraction of the width. */
    public static Modifier e(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        SpacerComposable.Spacer(composer, SizeModifiers.height(spacerModifier, height));
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
