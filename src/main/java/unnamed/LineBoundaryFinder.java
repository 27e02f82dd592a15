/*
 * Finds line ranges in the text it inherits, treating '\n' as the separator and skipping empty
 * lines. following moves forward past newlines and returns the range from there to the end of that
 * line. preceding moves back past newlines and returns the range from the start of that line up to
 * the offset. Both build their result with getRange, and each returns null when there is no such
 * line.
 */
package unnamed;

public final class LineBoundaryFinder extends LazyListStateFlow {
    public static LineBoundaryFinder instance;

    /**
     * True when the offset ends a non-empty line: the character before it is not '\n' and the
     * offset is the end of the text or sits on a '\n'. In "ab\ncd", offsets 2 and 5 qualify.
     */
    public final boolean isLineBoundary(int offset) {
        return offset > 0 && this.text().charAt(offset - 1) != '\n'
                && (offset == this.text().length() || this.text().charAt(offset) == '\n');
    }

    @Override
    public final int[] following(int current) {
        int length = this.text().length();
        if (length > 0 && current < length) {
            if (current < 0) {
                current = 0;
            }

            // skip newlines until the start of a paragraph
            while (current < length && this.text().charAt(current) == '\n'
                    && (this.text().charAt(current) == '\n' || current != 0 && this.text().charAt(current - 1) != '\n')) {
                ++current;
            }

            if (current >= length) {
                return null;
            }

            int end;
            // In "ab\n\ncd", following(2) skips offsets 2 and 3 to start at 4, then end runs to 6,
            // giving the range 4 to 6.
            for (end = current + 1; end < length && !this.isLineBoundary(end); ++end) {
            }

            return this.getRange(current, end);
        } else {
            return null;
        }
    }

    @Override
    public final int[] preceding(int current) {
        int length = this.text().length();
        if (length > 0 && current > 0) {
            if (current > length) {
                current = length;
            }

            while (current > 0 && this.text().charAt(current - 1) == '\n') {
                if (this.isLineBoundary(current)) {
                    break;
                }

                --current;
            }

            if (current <= 0) {
                return null;
            }

            // walk back to the start of the paragraph
            int start;
            // In "ab\n\ncd", preceding(4) first backs up to 2, then start walks down to 0, giving
            // the range 0 to 2.
            for (start = current - 1; start > 0
                    && (this.text().charAt(start) == '\n' || start != 0 && this.text().charAt(start - 1) != '\n'); --start) {
            }

            return this.getRange(start, current);
        } else {
            return null;
        }
    }

    public LineBoundaryFinder(byte b) {
        super(b);
    }
}
