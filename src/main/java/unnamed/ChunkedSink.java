/*
 * Writes a body to a connection in HTTP/1.1 chunked transfer coding: each non-empty write is
 * framed with CRLFs around the payload, and close writes the terminating zero-length chunk.
 * Writes, flush and close all go through the ConnectionSink reached from the exchange passed to
 * the constructor.
 */
package unnamed;

public final class ChunkedSink implements g56 {
    public boolean closed;
    public final or2 stream;
    public final ef2 timeout;

    public ChunkedSink(or2 exchange) {
        this.stream = exchange;
        this.timeout = new ef2(((ConnectionSink) exchange.c.u).c.timeout());
    }

    @Override
    public final void P(ih0 source, long byteCount) {
        // Calling getClass() on a null source throws NullPointerException before the closed check.
        source.getClass();
        if (!this.closed) {
            // A zero-byte write returns early, so no framing is emitted for it.
            if (byteCount == 0L) {
                return;
            }
            ConnectionSink connectionSink = (ConnectionSink) this.stream.c.u;
            if (connectionSink.t) {
                q12.s("closed");
                return;
            }
            connectionSink.s.s0(byteCount);
            connectionSink.c();
            connectionSink.J("\r\n");
            connectionSink.P(source, byteCount);
            connectionSink.J("\r\n");
            return;
        }
        q12.s("closed");
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (!this.closed) {
                // closed is set before the terminator is written, so a repeated close writes
                // nothing more.
                this.closed = true;
                ((ConnectionSink) this.stream.c.u).J("0\r\n\r\n");
                ((ConnectionSink) this.stream.c.u).flush();
                ef2 forwardingTimeout = this.timeout;
                iu6 delegate = forwardingTimeout.e;
                forwardingTimeout.e = iu6.d;
                delegate.a();
                delegate.b();
                this.stream.d = 3;
            }
        }
    }

    @Override
    public final void flush() {
        synchronized (this) {
            if (!this.closed) {
                ((ConnectionSink) this.stream.c.u).flush();
            }
        }
    }

    @Override
    public final iu6 timeout() {
        return this.timeout;
    }
}
