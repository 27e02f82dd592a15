/*
 * Reads and writes keyed fields in an Android Parcel. Each field is framed as a size int, then a
 * key int, then its payload, and the size counts from the start of the header. setOutputField
 * opens a field and backfills the size of the one before it. readField walks headers forward from
 * position, jumping by each stored size, until it finds the key or stops. createSubParcel returns
 * a child over the same Parcel with an indented prefix and the parent's caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class VersionedParcelWriter extends VersionedParcel {
    public final String prefix;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final SparseIntArray offsetMap = new SparseIntArray();
    /**
     * A value of -1 means no output field is open yet, so there is no size to backfill.
     */
    public int currentKey = -1;
    /**
     * A value of -1 until the first header has been read.
     */
    public int readKey = -1;

    public VersionedParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new TransitionMap(0), new TransitionMap(0), new TransitionMap(0));
    }

    public VersionedParcelWriter(Parcel parcel, int start, int end, String prefix, TransitionMap firstMap, TransitionMap secondMap, TransitionMap thirdMap) {
        super(firstMap, secondMap, thirdMap);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final VersionedParcelWriter createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int position = this.position;
        // Before anything has been read, the child may use the whole range up to the parent's end;
        // after a read, it stops at the current read position.
        int end = position == startPosition ? endPosition : position;
        String childPrefix = CardEventFactory.concat(new StringBuilder(), prefix, "  ");
        TransitionMap writes = this.writeCache;
        TransitionMap parcelizers = this.parcelizerCache;
        return new VersionedParcelWriter(parcel, dataPosition, end, childPrefix, readCache, writes, parcelizers);
    }

    @Override
    public final boolean readField(int key) {
        while (true) {
            int position = this.position;
            int readKey = this.readKey;
            if (position >= endPosition) {
                return readKey == key;
            }
            if (readKey == key) {
                return true;
            }
            // Keys are compared as decimal strings. For example, readKey 2 against key 10 stops
            // the scan because "2" sorts after "10".
            if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) {
                break;
            }
            int fieldStart = this.position;
            Parcel parcel = this.parcel;
            // Reads the header at position, remembers its key, and advances by the stored size,
            // which already includes the header's two ints.
            parcel.setDataPosition(fieldStart);
            int readInt = parcel.readInt();
            this.readKey = parcel.readInt();
            this.position += readInt;
        }
        return false;
    }

    @Override
    public final void setOutputField(int key) {
        int previousKey = this.currentKey;
        SparseIntArray offsets = this.offsetMap;
        Parcel parcel = this.parcel;
        if (previousKey >= 0) {
            // Backfill the size of the previous field at its recorded start.
            int get = offsets.get(previousKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(get);
            parcel.writeInt(dataPosition - get);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = key;
        // Records where this field's header starts and writes a placeholder size of 0. Opening the
        // next field replaces that placeholder with the distance from here.
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
