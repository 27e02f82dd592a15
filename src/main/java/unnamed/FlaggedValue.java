/*
 * Immutable holder pairing a string with a character, a byte code and an offset.
 */
package unnamed;

public final class FlaggedValue {
    public final String text;
    public final char symbol;
    public final byte code;
    public final int offset;

    /**
     * Narrowing keeps only low bits, so code 300 becomes 44; offset defaults to -1.
     */
    public FlaggedValue(String text, int index, int code) {
        this.text = text;
        this.symbol = (char) index;
        this.code = (byte) code;
        this.offset = -1;
    }

    public FlaggedValue(String text, int index, int code, int offset) {
        this.text = text;
        this.symbol = (char) index;
        this.code = (byte) code;
        this.offset = offset;
    }
}
