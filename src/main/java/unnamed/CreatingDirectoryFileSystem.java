/*
 * A FileSystem wrapper that passes reads, deletes, listing and metadata lookups through to a
 * delegate, but first creates every missing ancestor directory when asked for a sink. Listing
 * returns a sorted copy of the delegate's result. Metadata that carries a symlink target is
 * rebuilt into a new FileMetadata with the same fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CreatingDirectoryFileSystem extends FileSystem {
    public final FileSystemDelegate delegate;

    public CreatingDirectoryFileSystem(FileSystemDelegate fileSystem) {
        fileSystem.getClass();
        this.delegate = fileSystem;
    }

    @Override // unnamed.FileSystem
    public final FileHandle openReadOnly(Path path) {
        return this.delegate.openReadOnly(path);
    }

    @Override // unnamed.FileSystem
    public final Sink2 createSink(Path path, boolean z) {
        ElementDeque arrayDeque;
        FileSystem fileSystem;
        // A path with no parent needs no directories, so the sink is created straight away.
        Path pathParent = path.parent();
        if (pathParent == null) {
            fileSystem = this.delegate;
        } else {
            arrayDeque = new ElementDeque();
            // Ancestors are collected from the nearest parent upward, stopping at the first one
            // isRoot accepts. Each is pushed to the front, so the deque ends root-first: for
            // /a/b/c.txt it holds /a and then /a/b, and each mkdir runs after its own parent
            // exists.
            for (Path parent = pathParent; parent != null && !isRoot(parent); parent = parent.parent()) {
                arrayDeque.addFirst(parent);
            }
            fileSystem = this.delegate;
            for (Path path2 : (Iterable<Path>) arrayDeque) {
                path2.getClass();
                // mkdir returns false both when the directory already exists and when creation
                // fails. The metadata check tells the two apart: an error is raised only when
                // nothing exists there or the entry is not a directory.
                if (!path2.toFile().mkdir()) {
                    FileMetadata metadataOrNull = fileSystem.getMetadataOrNull(path2);
                    if (metadataOrNull == null || !metadataOrNull.isDirectory) {
                        ProtobufExceptionThrower.throwIoException(path2, "failed to create directory: ");
                    }
                }
            }
        }
        return fileSystem.createSink(path, z);
    }

    @Override // unnamed.FileSystem
    public final Source openSource(Path path) {
        path.getClass();
        return this.delegate.openSource(path);
    }

    @Override // unnamed.FileSystem
    public final void delete(Path path) {
        path.getClass();
        this.delegate.delete(path);
    }

    @Override // unnamed.FileSystem
    public final void close() {
    }

    @Override // unnamed.FileSystem
    public final List list(Path path) {
        List listList = this.delegate.list(path);
        ArrayList arrayList = new ArrayList();
        Iterator it = listList.iterator();
        while (it.hasNext()) {
            Path path2 = (Path) it.next();
            path2.getClass();
            arrayList.add(path2);
        }
        // Only the new list is sorted, so the list the delegate returned keeps its order.
        CollectionUtils.sort(arrayList);
        return arrayList;
    }

    @Override
    public final String toString() {
        return Reflection.createKotlinClass(CreatingDirectoryFileSystem.class).getSimpleName() + '(' + this.delegate + ')';
    }

    @Override // unnamed.FileSystem
    public final FileMetadata getMetadataOrNull(Path path) {
        path.getClass();
        FileMetadata metadataOrNull = this.delegate.getMetadataOrNull(path);
        if (metadataOrNull == null) {
            return null;
        }
        // Without a symlink target the delegate's metadata is returned as it is.
        Path path2 = (Path) metadataOrNull.symlinkTarget;
        if (path2 == null) {
            return metadataOrNull;
        }
        return new FileMetadata(metadataOrNull.isRegularFile, metadataOrNull.isDirectory, path2, (Long) metadataOrNull.size, (Long) metadataOrNull.createdAtMillis, (Long) metadataOrNull.lastModifiedAtMillis, (Long) metadataOrNull.lastAccessedAtMillis, (Map) metadataOrNull.extras);
    }
}
