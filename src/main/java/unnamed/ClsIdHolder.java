/*
 * Registers the key "clsId" when the class loads; any attempt to set through this object always
 * throws.
 */
package unnamed;

public final class ClsIdHolder implements PropertySetter {
    public static final ClsIdHolder INSTANCE = new ClsIdHolder();

    static {
        FieldKeys.register("clsId");
    }

    @Override
    public final void throwOnSet(Object instance, Object value) {
        throw Strings.failure(instance);
    }
}
