/*
 * Closeable access to a named database, its handle and its write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseWrapper
        extends Closeable {
    DatabaseHandle getDatabaseHandle();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
