package unnamed;

/** Kotlin's progression helper: the last element a stepped loop from start towards end reaches. */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
