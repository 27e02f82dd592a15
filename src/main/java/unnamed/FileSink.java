package unnamed;

import java.io.FileOutputStream;

/**
 * Writes buffered bytes to a FileOutputStream one segment at a time. It checks the timeout before
 * each segment and takes the written bytes off the source buffer. close and flush pass straight to
 * the stream, and every Throwable, checked or not, is rethrown unchanged through rethrow.
 */
public final class FileSink implements Sink2 {
    public final FileOutputStream out;
    public final iu6 timeout;

    public FileSink(FileOutputStream out, iu6 timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(ih0 source, long byteCount) {
        gv5 segment;
        try {
            // byteCount is checked against source.s before any byte is written.
            DrawHelper.checkOffsetAndCount(source.s, 0L, byteCount);
            while (byteCount > 0) {
                this.timeout.f();
                segment = source.c;
                // Writes the bytes from segment.b up to segment.c, or byteCount if that is
                // smaller. For example, b = 10, c = 50 and byteCount = 100 write 40 bytes, and the
                // loop continues with 60 left.
                int index = (int) Math.min(byteCount, segment.c - segment.b);
                this.out.write(segment.a, segment.b, index);
                // segment.b, byteCount and source.s all move by the same amount, so they stay in
                // step across iterations.
                segment.b += index;
                long _count = index;
                byteCount -= _count;
                source.s -= _count;
                // Once b reaches c the segment is used up. source.c moves on to segment.a(), and
                // the old segment is passed to jv5.a.
                if (segment.b == segment.c) {
                    source.c = segment.a();
                    jv5.a(segment);
                }
            }
        } catch (Throwable th) {
            // The throw keyword tells the compiler this branch ends here, while rethrow lets a
            // checked IOException escape without a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final iu6 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }

    // Rethrows checked exceptions from the stream without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast does nothing at run
        // time. The original throwable is thrown whatever its class, and the method never returns.
        throw (T) thrown;
    }
}
