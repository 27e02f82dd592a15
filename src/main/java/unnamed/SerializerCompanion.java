/*
 * Returns the same serializer, fz5.a, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return fz5.a;
    }
}
