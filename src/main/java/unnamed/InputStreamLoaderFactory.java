/*
 * Declares InputStream as the handled data class and wraps each stream with the shared options
 * into a new oe4. Any other type fails the cast.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements tf1 {
    public final ra3 options;

    public InputStreamLoaderFactory(ra3 options) {
        this.options = options;
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final uf1 b(Object o) {
        InputStream data = (InputStream) o;
        return new oe4(data, options);
    }
}
