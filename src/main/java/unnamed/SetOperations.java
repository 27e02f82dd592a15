package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections' Set plus/minus of one element (a new set; the given one stays as it is). */
public final class SetOperations {
    private SetOperations() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
