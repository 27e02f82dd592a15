/*
 * Discards all logging: entry and withCause return this same instance, and log does nothing.
 */
package unnamed;

public final class NoOpLogger implements Logger2, LogEntry {
    @Override
    public final LogEntry entry() {
        return this;
    }

    @Override
    public final LogEntry withCause(Exception exception) {
        return this;
    }

    @Override
    public final void log(String message, Object[] args) {
    }
}
