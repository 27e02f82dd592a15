/*
 * Value type with no fields: every ViewRange equals every other, all share one hash code, and
 * toString returns fixed text.
 */
package unnamed;

public final class ViewRange {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewRange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final String toString() {
        return "ViewRange(startIndex=0, endIndex=2147483647)";
    }
}
