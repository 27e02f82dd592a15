/*
 * Holds a named selection-handle key and a packed-float helper.
 */
package unnamed;

public abstract class SelectionHandles {
    public static final NamedInfo selectionHandleInfo = new NamedInfo("SelectionHandleInfo");

    /**
     * Subtracts 1 from the low float and keeps the high one. The 0xffffffffL mask stops the low
     * half's sign from spilling into the high bits; for example, (3.0, 5.0) becomes (3.0, 4.0).
     */
    public static final long decrementSecondFloat(long packed) {
        float first = Float.intBitsToFloat((int) (packed >> 32));
        float second = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0f;
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
