/*
 * Holds an image source with its file system and metadata, and guards the source with a closed
 * flag that is read and written under one lock. After close, source() and peekSource() throw
 * IllegalStateException, while metadata() and getFileSystem() keep answering.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableSourceHandle implements SourceHandle {
    public boolean closed;
    public final FileSystemHolder fileSystem;
    public final Object lock;
    public final Config source;
    public final ImageMetadata metadata;

    public ClosableSourceHandle(Config config, FileSystemHolder fileSystemHolder, ImageMetadata metadata) {
        this.fileSystem = fileSystemHolder;
        this.metadata = metadata;
        this.lock = new Object();
        this.source = config;
    }

    @Override // unnamed.SourceHandle
    public final ImageMetadata metadata() {
        return this.metadata;
    }

    @Override // unnamed.SourceHandle
    public final SourcePath peekSource() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        // Once the closed check passes, null is returned.
        return null;
    }

    @Override // unnamed.SourceHandle
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            Closeable closeable = this.source;
            // A null source is tolerated here; calling close again closes the source again,
            // because closed is not checked first.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    // Unchecked exceptions from closing propagate with closed already set; checked
                    // ones are dropped.
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override // unnamed.SourceHandle
    public final FileSystemHolder getFileSystem() {
        return this.fileSystem;
    }

    @Override // unnamed.SourceHandle
    public final Config source() {
        Config config;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            config = this.source;
            // Fails with a NullPointerException when the handle was built without a source.
            config.getClass();
        }
        return config;
    }
}
