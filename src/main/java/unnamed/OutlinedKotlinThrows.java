package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws R8 outlined into one class: noWhenBranchMatched is the throw of an exhaustive `when` over an enum that met
 * no branch (the Radarr badge and Tracearr audience mappings, ScaledShape), noSuchElement an iterator asked for
 * an element it does not have (IndexedListIterator).
 */
public final class OutlinedKotlinThrows {
    private OutlinedKotlinThrows() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
