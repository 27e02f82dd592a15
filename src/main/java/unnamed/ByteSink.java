/*
 * Abstract destination for byte-array slices; subclasses define how write consumes them.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] bArr, int i, int i2) throws IOException;
}
