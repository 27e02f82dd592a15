/*
 * Wraps a single Compose alignment line as an immutable value whose equality, hash and text form
 * all come from that line alone.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class AlignmentLineValue {
    public final AlignmentLine alignmentLine;

    public AlignmentLineValue(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another wrapper holding an equal line
        // matches, and areEqual treats two null lines as equal.
        if (this != other) {
            if (other instanceof AlignmentLineValue) {
                AlignmentLineValue that = (AlignmentLineValue) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(alignmentLine, that.alignmentLine)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + alignmentLine + ")";
    }
}
