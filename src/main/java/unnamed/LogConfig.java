/*
 * Immutable holder that bundles a logging Level, a filter set and a TypeAdapterRegistry used as
 * formatter, storing exactly what it receives.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {
    public final Level level;
    public final Set filters;
    public final TypeAdapterRegistry formatter;

    public LogConfig(Level level, Set set, TypeAdapterRegistry typeAdapterRegistry) {
        this.level = level;
        this.filters = set;
        this.formatter = typeAdapterRegistry;
    }
}
