package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8 outlines of the throws that Kotlin's compiler emits (kotlin-stdlib 2.2.21 exception types): an
 * exhaustive `when` that matched nothing, and first()/maxOf() on an empty collection.
 */
public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
