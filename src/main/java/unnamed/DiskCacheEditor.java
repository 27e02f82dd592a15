/*
 * Several unrelated jobs share this class: an editor for a coil disk-cache entry, an editor for an
 * older file-based cache, a cached SharedPreferences string, and a registry supplier with a
 * re-entry guard. The constructor used decides what owner, target and state hold, and each method
 * casts them for its own job. Calling a method on an instance built by another constructor
 * therefore fails with ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Trace;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DiskCacheEditor implements ValueSupplier {
    public Object owner;
    public Object state;
    public boolean done;
    public Object target;

    /**
     * Starts with a null AtomicReference and keeps the flag in done. It wraps a BoundedKeysMap in
     * an unmarked AtomicMarkableReference, sized 8192 when the flag is set and 1024 otherwise.
     */
    public DiskCacheEditor(UserMetadataStore userMetadataStore, boolean z) {
        this.owner = userMetadataStore;
        this.state = new AtomicReference(null);
        this.done = z;
        BoundedKeysMap keysMap = new BoundedKeysMap(z ? 8192 : 1024);
        this.target = new AtomicMarkableReference(keysMap, false);
    }

    /**
     * Static factory that ignores instance state: it builds a ChoreographerHolder and sets its
     * serializer.
     */
    public static ChoreographerHolder create() {
        ChoreographerHolder choreographerHolder = new ChoreographerHolder((byte) 14, false);
        choreographerHolder.serializer = new PreferencesSerializer((byte) 28);
        return choreographerHolder;
    }

    public final void abort() throws IOException {
        ((LegacyDiskCache) this.owner).completeEdit(this, false);
    }

    /**
     * Runs under the cache lock, and an editor that is already closed throws. The editor passes
     * itself and z to the cache only if it is still the entry's current editor, then marks itself
     * closed either way, so a second call throws.
     */
    public final void finish(boolean z) {
        coil3.disk.a aVar = (coil3.disk.a) this.owner;
        synchronized (aVar.y) {
            if (this.done) {
                throw new IllegalStateException("editor is closed");
            }
            if (Checks.areEqual(((DiskEntry) this.target).currentEditor, this)) {
                aVar.c(this, z);
            }
            this.done = true;
        }
    }

    /**
     * Flags slot i as written, creates dirty file i through the cache's file system and returns
     * its path; i must be 0 or 1, since the constructor sizes the flag array at 2.
     */
    public final FilePath file(int i) {
        coil3.disk.a aVar = (coil3.disk.a) this.owner;
        FilePath filePath;
        synchronized (aVar.y) {
            if (this.done) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.state)[i] = true;
            Object dirtyFile = ((DiskEntry) this.target).dirtyFiles.get(i);
            FileSystems.createFile(aVar.H, (FilePath) dirtyFile);
            filePath = (FilePath) dirtyFile;
        }
        return filePath;
    }

    /**
     * Only the entry's current editor may call this, otherwise it throws IllegalStateException; it
     * returns file 0 after making sure the cache directory exists.
     */
    public final File dirtyFile() {
        File file;
        synchronized ((LegacyDiskCache) this.owner) {
            FileEntry2 entry = (FileEntry2) this.target;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.committed) {
                ((boolean[]) this.state)[0] = true;
            }
            file = entry.files[0];
            ((LegacyDiskCache) this.owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Reads the preference once and caches it, including a null result, because done stays true
     * after the first read.
     */
    public final String getValue() {
        if (!this.done) {
            this.done = true;
            this.state = ((ConfigState) this.owner).getPreferences().getString((String) this.target, null);
        }
        return (String) this.state;
    }

    /**
     * Writes through apply and updates the cached copy right away, so a getValue call after an
     * earlier read returns the new string.
     */
    public final void putValue(String str) {
        ConfigState configState = (ConfigState) this.owner;
        SharedPreferences.Editor editorEdit = configState.getPreferences().edit();
        editorEdit.putString((String) this.target, str);
        editorEdit.apply();
        this.state = str;
    }

    /**
     * done is true only while createRegistry runs, so a call made during that creation reaches the
     * recursion failure instead of looping; the finally block resets it, so each later call builds
     * a fresh registry.
     */
    @Override
    public final Object get() {
        if (!this.done) {
            Trace.beginSection("Glide registry");
            this.done = true;
            try {
                return RegistryFactory.createRegistry((com.bumptech.glide.a) this.target, (List) this.state, (GlideModuleConfig) this.owner);
            } finally {
                this.done = false;
                Trace.endSection();
            }
        }
        Failures.fail("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    /**
     * Validates the key with checkNotEmpty before storing it; the value itself is read lazily by
     * getValue.
     */
    public DiskCacheEditor(ConfigState configState, String str) {
        this.owner = configState;
        ContextChecker.checkNotEmpty(str);
        this.target = str;
    }

    public DiskCacheEditor(coil3.disk.a aVar, DiskEntry diskEntry) {
        this.owner = aVar;
        this.target = diskEntry;
        // Holds two written-flags, one per slot that file can hand out.
        this.state = new boolean[2];
    }

    public DiskCacheEditor(LegacyDiskCache legacyDiskCache, FileEntry2 fileEntry2) {
        this.owner = legacyDiskCache;
        this.target = fileEntry2;
        // An entry that is already committed gets no flag array.
        this.state = fileEntry2.committed ? null : new boolean[legacyDiskCache.singleValue ? 1 : 0];
    }

    public DiskCacheEditor() {
    }
}
