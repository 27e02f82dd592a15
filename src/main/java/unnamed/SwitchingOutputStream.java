/*
 * One OutputStream class whose kind byte chooses the target and how each call behaves. Kind 0
 * writes into a Buffer, 1 into a DataOutput, 2 into a RealBufferedSink, and 3 into a
 * FileOutputStream. Each method switches on kind and casts target, so the kind and the target's
 * type must agree. close and flush differ by kind. The single-array write forwards directly only
 * for kinds 1 and 3; other kinds use OutputStream's default, which calls the three-argument write.
 */
package unnamed;

import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SwitchingOutputStream extends OutputStream {
    /**
     * In write, any value above 2 acts like 3; in close and flush, values other than 0 to 3 reach
     * OutputStream's default methods.
     */
    public final byte kind;
    public final Object target;

    public SwitchingOutputStream(BufferedSink sink, byte kind) {
        this.kind = kind;
        this.target = sink;
    }

    private final void prepare() {
    }

    private final void finish() {
    }

    private final void reset() {
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 leave the target open, so closing this stream closes neither the
                // Buffer nor the FileOutputStream.
                return;
            case 1:
            default:
                super.close();
                return;
            case 2:
                ((RealBufferedSink) this.target).close();
                return;
            case 3:
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return;
            case 1:
            default:
                super.flush();
                return;
            case 2:
                RealBufferedSink realBufferedSink = (RealBufferedSink) target;
                // Flushing after the sink is closed returns quietly instead of failing.
                if (realBufferedSink.closed) {
                    return;
                }
                realBufferedSink.flush();
                return;
            case 3:
                ((FileOutputStream) target).flush();
                return;
        }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 2 describe the target followed by ".outputStream()"; kind 3 and any
                // other value use Object's toString.
                return ((Buffer) target) + ".outputStream()";
            case 1:
            default:
                return super.toString();
            case 2:
                return ((RealBufferedSink) target) + ".outputStream()";
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) target;
                buffer.writeBytes(bytes, offset, length);
                return;
            case 1:
                ((DataOutput) target).write(bytes, offset, length);
                return;
            case 2:
                RealBufferedSink realBufferedSink = (RealBufferedSink) target;
                if (!realBufferedSink.closed) {
                    realBufferedSink.buffer.writeBytes(bytes, offset, length);
                    // Moves completed segments on toward the sink's destination and keeps a
                    // partial tail buffered until a flush.
                    realBufferedSink.emitCompleteSegments();
                    return;
                } else {
                    // A write after close goes to Checks.fail with "closed" and nothing reaches
                    // the buffer.
                    Checks.fail("closed");
                    return;
                }
            default:
                ((FileOutputStream) target).write(bytes, offset, length);
                return;
        }
    }

    public SwitchingOutputStream(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void write(int value) throws IOException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Buffer) target).writeByte(value);
                return;
            case 1:
                ((DataOutput) target).write(value);
                return;
            case 2:
                RealBufferedSink realBufferedSink = (RealBufferedSink) target;
                if (!realBufferedSink.closed) {
                    // Only the low 8 bits are kept, so a value of 0x1FF writes 0xFF.
                    realBufferedSink.buffer.writeByte((byte) value);
                    realBufferedSink.emitCompleteSegments();
                    return;
                } else {
                    Checks.fail("closed");
                    return;
                }
            default:
                ((FileOutputStream) target).write(value);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((DataOutput) target).write(bytes, 0, bytes.length);
                return;
            case 2:
            default:
                // OutputStream.write(byte[]) calls write(bytes, 0, bytes.length), so kinds 0 and 2
                // end up in the three-argument branches above.
                super.write(bytes);
                return;
            case 3:
                ((FileOutputStream) target).write(bytes);
                return;
        }
    }
}
