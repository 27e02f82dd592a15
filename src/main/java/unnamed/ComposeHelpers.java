package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwarding class. R8 outlined call sequences that repeat in composables (Compose runtime 1.7.6)
 * into one class; each member the app calls makes the same calls on the real library.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endGroups(composer, first, second, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endGroups(composer, first, second, third);
    }

    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endGroups(composer, first, second, third);
    }

    /** ComposableLambdaKt.rememberComposableLambda (tracked). */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        return ComposerHelpers.unexpectedBranch(composer, key, isNode);
    }

    public static Iterator setModifierAndIterate(Composer composer, Modifier materialized, Function2 setter, int key, Iterable items) {
        return ComposerHelpers.setModifierAndIterate(composer, materialized, setter, key, items);
    }

    public static Iterator applyModifierAndIterate(Composer composer, Modifier materialized, Function2 setter, int key, Iterable items) {
        return ComposerHelpers.setModifierAndIterate(composer, materialized, setter, key, items);
    }

    /**
     * BackHandler(enabled, onBack): the merged class passes $changed first and the defaults mask
     * last.
     */
    public static void backHandler(int changed, boolean enabled, Function0 onBack, Composer composer, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** Closes the current node when asked, then lays out a Spacer of the given height (dp) on the modifier. */
    public static void endNodeWithSpacer(Composer composer, boolean endNode, Modifier modifier, float height, Composer spacerComposer) {
        if (endNode) {
            composer.endNode();
        }
        Spacers.spacer(spacerComposer, SizeModifiers.height(modifier, height));
    }

    /** The popular-music loading row's last shimmer bar (Box(modifier)), then the end of its column and row. */
    public static void shimmerThenEndGroups(Modifier modifier, Composer composer, int changed, boolean first, boolean second) {
        ShimmerBox.show(modifier, composer, changed);
        ComposerHelpers.end(composer, first);
        ComposerHelpers.end(composer, second);
    }

    /** A Spacer of the given height, then fillMaxWidth(fraction) for the next child (as ComposerHelpers). */
    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        return ComposerHelpers.spacerThenFillWidth(spacerModifier, height, composer, modifier, fraction);
    }

    /** The outlined three-part string concatenation. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
