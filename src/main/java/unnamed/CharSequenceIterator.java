/*
 * Adapts a CharSequence to java.text.CharacterIterator over indices 0 up to endOffset, exclusive.
 * Reading at endOffset, or stepping past either end, yields 65535, which is
 * CharacterIterator.DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public int position;
    /**
     * Only characters before endOffset are visible, even when text is longer.
     */
    public final int endOffset;
    public final CharSequence text;

    /**
     * Object.clone gives a shallow copy, so the clone shares text but keeps its own position.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.position;
        if (i == this.endOffset) {
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endOffset;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        int length = this.endOffset;
        // For an empty range, position is left at 0, which is also the end, and DONE is returned.
        if (length == 0) {
            this.position = length;
            return (char) 65535;
        }
        int i = length - 1;
        this.position = i;
        return this.text.charAt(i);
    }

    @Override
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int end = this.endOffset;
        // With endOffset 3 and position 2, the next step makes i 3. Position is clamped to 3 and
        // DONE is returned.
        if (i >= end) {
            this.position = end;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.position;
        // At the start, position is left at 0 and DONE is returned.
        if (i <= 0) {
            return (char) 65535;
        }
        int previous = i - 1;
        this.position = previous;
        return this.text.charAt(previous);
    }

    @Override
    public final char setIndex(int i) {
        // endOffset itself is accepted as a valid index, and current then returns DONE there.
        if (i > this.endOffset || i < 0) {
            CoroutineErrors.fail("invalid position");
            return (char) 0;
        }
        this.position = i;
        return current();
    }

    public CharSequenceIterator(int endOffset, CharSequence text) {
        this.text = text;
        this.endOffset = endOffset;
        this.position = 0;
    }
}
