/*
 * Writes the elements of a kotlinx serialization structure: each element by descriptor index with
 * its serializer, whether default-valued elements should be written, and the end of the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructureEncoder {
    void endStructure(SerialDescriptor descriptor);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
