/*
 * Describes the files of one cache entry. For key k in the configured directory, index i has a
 * clean file named k.i and a temporary dirty file named k.i.tmp, plus a recorded size.
 */
package unnamed;

import java.io.File;

public final class FileEntry2 {
    public final CacheConfig cacheConfig;
    public final String key;
    /**
     * sizes, cleanFiles and dirtyFiles always have the same length, and each index refers to the
     * same slot in all three.
     */
    public final long[] sizes;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean committed;
    public DiskCacheEditor editor;

    /**
     * Formats each size with a leading space: sizes {12, 40} give " 12 40". An empty array gives
     * the empty string.
     */
    public final String sizesToString() {
        StringBuilder sb = new StringBuilder();
        for (long size : this.sizes) {
            sb.append(' ');
            sb.append(size);
        }
        return sb.toString();
    }

    public FileEntry2(CacheConfig cacheConfig, String key) {
        this.cacheConfig = cacheConfig;
        this.key = key;
        // count is 1 when multiValue is set and 0 otherwise; at 0 the arrays are empty and no file
        // names are built.
        int count = cacheConfig.multiValue ? 1 : 0;
        File file = cacheConfig.directory;
        this.sizes = new long[count];
        this.cleanFiles = new File[count];
        this.dirtyFiles = new File[count];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        // length marks the end of "k.", so setLength trims back to it for the next index. For key
        // "a", this gives "a.0" and "a.0.tmp".
        int length = sb.length();
        for (int i = 0; i < count; i++) {
            sb.append(i);
            this.cleanFiles[i] = new File(file, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(file, sb.toString());
            sb.setLength(length);
        }
    }
}
