/*
 * Walks backward through a character sequence one code point at a time and returns the Unicode
 * bidirectional class of each. A static table caches the classes of chars below U+0700, so common
 * scripts skip the library lookup. The caller must set index above zero before stepping, because
 * the constructor leaves it at zero and each call reads the char at index - 1.
 */
package unnamed;

public final class BidiReverseScanner {
    public static final byte[] directionalityTable;
    public final CharSequence text;
    public final int length;
    public int index;
    public char currentChar;

    static {
        byte[] table = directionalityTable = new byte[1792];
        int i = 0;
        while (i < 1792) {
            table[i] = (byte) Character.getDirectionality(i);
            i++;
        }
    }

    public BidiReverseScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    public final byte previousDirectionality() {
        this.currentChar = this.text.charAt(this.index - 1);
        int i;
        // A low surrogate may end a surrogate pair, so codePointBefore reads the whole code point
        // and charCount moves the cursor back by two, or by one for a lone surrogate.
        if (Character.isLowSurrogate(this.currentChar)) {
            i = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(i);
            return (byte) Character.getDirectionality(i);
        }

        --this.index;
        if (this.currentChar < '\u0700') {
            i = directionalityTable[this.currentChar];
        } else {
            i = Character.getDirectionality(this.currentChar);
        }
        return (byte) i;
    }
}
