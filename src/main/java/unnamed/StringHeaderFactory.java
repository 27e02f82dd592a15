/*
 * Wraps a single string as a value object: equality and hash code depend only on that string, and
 * toString shows it in quotes.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StringHeaderFactory) {
            StringHeaderFactory other = (StringHeaderFactory) o;
            // A null value makes equals and hashCode throw a NullPointerException.
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return CardEventFactory.concatToString(new StringBuilder("StringHeaderFactory{value='"), value, "'}");
    }
}
