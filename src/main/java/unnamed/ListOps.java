package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections Set.minus / Set.plus of one element (the language picker's selection toggle). */
public final class ListOps {
    private ListOps() {
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
