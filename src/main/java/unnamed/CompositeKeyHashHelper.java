package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set of a node's composite key hash (compose runtime), under the name R8 gave it. */
public final class CompositeKeyHashHelper {
    private CompositeKeyHashHelper() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }
}
