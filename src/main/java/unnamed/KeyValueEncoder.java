/*
 * Encodes a v71 as two fields through an rh4 context: field a goes under the "key" descriptor and
 * field b under "value". The descriptors are built once in the static block and shared by the
 * singleton INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements qh4 {

    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    public static final e62 keyDescriptor;

    public static final e62 valueDescriptor;

    static {

        keyDescriptor = e62.a("key");

        valueDescriptor = e62.a("value");

    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {

        v71 namedValue = ((v71) obj);

        rh4 objectEncoderContext = ((rh4) obj2);

        objectEncoderContext.a(keyDescriptor, ((s10) namedValue).a);

        objectEncoderContext.a(valueDescriptor, ((s10) namedValue).b);

    }

}
