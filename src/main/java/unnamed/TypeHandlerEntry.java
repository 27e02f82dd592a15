/*
 * Pairs a class with a TypeHandler, both fixed at construction.
 */
package unnamed;

public final class TypeHandlerEntry {
    public final TypeHandler handler;
    public final Class type;

    public TypeHandlerEntry(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
