/*
 * Wraps a byte code for an input source, compared and hashed by that byte; 1 prints as "Touch", 2
 * as "Keyboard" and any other value as "Error".
 */
package unnamed;

public final class InputSource2 {
    public final byte value;

    public InputSource2(int i) {
        // The int is narrowed to a byte, so 257 keeps only its low byte, 1, and prints "Touch".
        this.value = (byte)i;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof InputSource2) {
            byte other = ((InputSource2) object).value;
            if (this.value == other) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        InputSource2 inputSource2 = this;
        byte b = inputSource2.value;
        if (b == 1) {
            return "Touch";
        }
        return b == 2 ? "Keyboard" : "Error";
    }
}
