/*
 * Pairs a file name with its bytes as a value, so equality and hashing use the name and the array
 * contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileEntry extends FileBase {
    public final byte[] contents;
    public final String filename;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FileBase) && this.filename.equals(((FileEntry) ((FileBase) obj)).filename) && Arrays.equals(this.contents, (obj instanceof FileEntry ? (FileEntry) obj : (FileEntry) obj).contents)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the name hash and the content hash with the 1000003 multiplier, so entries that
        // are equal by name and contents always get the same hash.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
