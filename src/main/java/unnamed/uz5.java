package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws R8 outlined into one class: d is the throw of an exhaustive `when` over an enum that met
 * no branch (the Radarr badge and Tracearr audience mappings, ScaledShape), l an iterator asked for
 * an element it does not have (IndexedListIterator).
 */
public final class uz5 {
    private uz5() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    public static void l() {
        throw new NoSuchElementException();
    }
}
