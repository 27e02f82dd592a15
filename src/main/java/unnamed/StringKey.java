/*
 * Wraps a string so keys compare through o13.l and hash and print as the raw string.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StringKey) {
            StringKey other = (StringKey) o;
            return o13.l(value, other.value);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is called directly, so a key holding null throws here.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
