package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's setOf(element) for Java callers: a read-only set of one element. */
public final class SetUtils {
    private SetUtils() {
    }

    /** Raw, so that it pairs with Kotlin's EmptySet in one conditional expression. */
    @SuppressWarnings("rawtypes")
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
