/*
 * Alignment mode with fixed settings. Its hash is a constant, and its text form shows it never
 * minimized, with top vertical alignment for both the minimized and expanded states.
 */
package unnamed;

public final class InsideAlignment extends AlignmentMode {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsideAlignment)) {
            return false;
        }
        AlignmentValue alignment = TaggedValue.VERTICAL_TOP;
        return alignment.equals(alignment) && alignment.equals(alignment);
    }

    @Override
    public final int hashCode() {
        return -267246699;
    }

    @Override
    public final String toString() {
        return "Inside(isAlwaysMinimized=false, minimizedAlignment=" + TaggedValue.VERTICAL_TOP + ", expandedAlignment=" + TaggedValue.VERTICAL_TOP + ")";
    }
}
