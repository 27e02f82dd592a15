/*
 * A singleton serializer for plain strings, described as primitive kind STRING under the serial
 * name kotlin.String. deserialize returns decoder.g(), and serialize casts the value to String and
 * passes it to encoder.n.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.g();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a String fails here with a ClassCastException.
        String str = (String) value;
        encoder.n(str);
    }
}
