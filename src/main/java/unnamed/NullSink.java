/*
 * Consumes written bytes by skipping them in the source buffer. Close and flush do nothing, and
 * the timeout is Timeout.NONE.
 */
package unnamed;

public final class NullSink implements Sink2 {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(Buffer buffer, long j) {
        // Null-checks the buffer, then skips j bytes so the caller's buffer is drained as if they
        // had been written.
        buffer.getClass();
        buffer.skip(j);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
