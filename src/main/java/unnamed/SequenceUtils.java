package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Forwarding class. R8 merged kotlin.sequences functions (kotlin-stdlib 2.2.21) into one class;
 * each member the app calls forwards to the real function.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** generateSequence(seed, nextFunction); the merged class takes the function first. */
    public static <T> Sequence<T> generateSequence(Function1<? super T, ? extends T> nextFunction, T seed) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
