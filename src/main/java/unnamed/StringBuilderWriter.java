/*
 * Writes straight into a caller-supplied StringBuilder with no buffering of its own; every write
 * and append call goes directly to target.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

/**
 * Implementation of {@link Writer} that appends to the {@link StringBuilder} {@code target}.
 */
public final class StringBuilderWriter extends Writer {
    public final StringBuilder target;

    /**
     * One view over the latest char array, letting write(char[], int, int) append a range without
     * first building a String.
     */
    public final CharArrayView charBuffer = new CharArrayView();

    /**
     * Constructor accepting StringBuilder reference to write to
     *
     * @param target the StringBuilder to write to
     */
    public StringBuilderWriter(StringBuilder target) {
        this.target = target;
    }

    @Override
    public final void write(int c) throws IOException {
        target.append((char) c);
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        // The shared view is pointed at the new array and its cachedText cleared before each
        // append, so nothing from the previous call is reused.
        charBuffer.chars = cbuf;
        charBuffer.cachedText = null;
        // StringBuilder takes an end index, so off + len converts the Writer-style length; off 2
        // and len 3 append chars 2 to 4.
        target.append(charBuffer, off, off + len);
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        // Null is rejected here because StringBuilder.append would otherwise add the text "null".
        Objects.requireNonNull(str);
        target.append(str, off, off + len);
    }

    @Override
    public final Writer append(CharSequence csq) throws IOException {
        // A null csq appends the four characters "null", as StringBuilder does.
        target.append(csq);
        return this;
    }

    @Override
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        target.append(csq, start, end);
        return this;
    }

    @Override
    public final void flush() throws IOException {
        // StringBuilder implements neither Flushable nor Closeable, so flush and close do nothing.
        if ((Object) target instanceof Flushable) {
            ((Flushable) (Object) target).flush();
        }
    }

    @Override
    public final void close() throws IOException {
        if ((Object) target instanceof Closeable) {
            ((Closeable) (Object) target).close();
        }
    }
}
