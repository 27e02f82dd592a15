package unnamed;

/** Kotlin's compareValues (nulls first), as R8 outlined it. */
public final class DateComparator {
    private DateComparator() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
