/*
 * The default methods treat the implementer as a w76, forwarding getValue to y and setValue to z.
 */
package unnamed;

public interface FloatValueDelegate extends ra4, cf6 {
    @Override
    default Object getValue() {
        return ((w76) this).y();
    }

    @Override
    default void setValue(Object value) {
        float floatValue = ((Number) value).floatValue();
        ((w76) this).z(floatValue);
    }
}
