/*
 * Buffered writer over a Sink2. Every write appends to an in-memory Buffer and then pushes only
 * the buffer's complete segments downstream, so small writes gather until a segment fills. flush
 * sends all buffered bytes and flushes the sink; close sends them, closes the sink and marks this
 * writer closed. Once it is closed, writes, flush and emitCompleteSegments fail with a closed
 * state error, while close does nothing.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class RealBufferedSink implements BufferedOutput {
    public final Buffer buffer;
    public boolean closed;
    public final Sink2 sink;

    public RealBufferedSink(Sink2 sink2) {
        sink2.getClass();
        this.sink = sink2;
        // The buffer is exposed by buffer(); bytes put into it directly leave only on the next
        // emit, flush or close.
        this.buffer = new Buffer();
    }

    @Override // unnamed.BufferedOutput
    public final BufferedOutput writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.appendUtf8(str);
            return emitCompleteSegments();
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override // unnamed.BufferedOutput
    public final void write(Buffer buffer, long j) {
        buffer.getClass();
        if (!this.closed) {
            this.buffer.write(buffer, j);
            emitCompleteSegments();
        } else {
            CoroutineErrors.throwStateError("closed");
        }
    }

    @Override // unnamed.BufferedOutput
    public final BufferedOutput writeString(int i, int i2, String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.appendUtf8Range(i, i2, str);
            return emitCompleteSegments();
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override // unnamed.BufferedOutput
    public final Buffer buffer() {
        return this.buffer;
    }

    public final BufferedOutput emitCompleteSegments() {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            // Bytes in a partly filled last segment stay buffered, and when nothing is complete
            // the sink is not called.
            long f = buffer.completeSegmentByteSize();
            if (f > 0) {
                this.sink.write(buffer, f);
                return this;
            }
            return this;
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override // unnamed.BufferedOutput
    public final void close() {
        Sink2 sink = this.sink;
        // A second close does nothing.
        if (!this.closed) {
            Buffer buffer = this.buffer;
            Throwable th = null;
            try {
                long j = buffer.size;
                if (j > 0) {
                    // Buffered bytes go out before the sink closes, so they are not lost.
                    sink.write(buffer, j);
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                sink.close();
            } catch (Throwable th3) {
                // A write failure wins over a later close failure. The sink is still closed, and
                // closed is set before the rethrow.
                if (th == null) {
                    th = th3;
                }
            }
            this.closed = true;
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            long j = buffer.size;
            Sink2 sink = this.sink;
            if (j > 0) {
                sink.write(buffer, j);
            }
            // The sink is flushed even when the buffer is empty.
            sink.flush();
            return;
        }
        CoroutineErrors.throwStateError("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override // unnamed.BufferedOutput
    public final OutputStream outputStream() {
        return new SwitchingOutputStream(this, (byte) 2);
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override // unnamed.BufferedOutput
    public final BufferedOutput write(ByteString byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.appendByteString(byteString);
            return emitCompleteSegments();
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // Returns the count the buffer took from byteBuffer, not the count sent downstream.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        CoroutineErrors.throwStateError("closed");
        return 0;
    }

    @Override // unnamed.BufferedOutput
    public final BufferedOutput write(byte[] bArr) {
        bArr.getClass();
        if (!this.closed) {
            this.buffer.appendBytes(bArr, 0, bArr.length);
            return emitCompleteSegments();
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override // unnamed.BufferedOutput
    public final BufferedOutput writeByte(int i) {
        if (!this.closed) {
            this.buffer.appendByte(i);
            return emitCompleteSegments();
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override // unnamed.BufferedOutput
    public final long writeAll(DataSource source) {
        source.getClass();
        long j = 0;
        // Reads in chunks of up to 8192 bytes until the source returns -1, and returns the total.
        // For example, reads of 8192, 8192 and 3616 give 20000. The closed state is only noticed
        // by emitCompleteSegments, after a read has already filled the buffer.
        while (true) {
            long read = source.read(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            emitCompleteSegments();
        }
    }

    public final BufferedOutput emitInt(int i) {
        if (!this.closed) {
            this.buffer.appendInt(i);
            emitCompleteSegments();
            return this;
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    public final BufferedOutput emitDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.appendDecimalLong(j);
            emitCompleteSegments();
            return this;
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    @Override // unnamed.BufferedOutput
    public final BufferedOutput write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        if (!this.closed) {
            this.buffer.appendBytes(bArr, i, i2);
            return emitCompleteSegments();
        }
        CoroutineErrors.throwStateError("closed");
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable leave without a throws clause; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(th),
        // because the method never returns.
        throw (T) thrown;
    }
}
