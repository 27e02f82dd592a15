/*
 * Iterator whose next() is chosen by a byte tag set at construction. Tag 1 returns field c of what
 * d() gives, tag 2 returns its field s, and every other tag uses the superclass next() unchanged.
 */
package unnamed;

import com.google.common.collect.MapMakerInternalMap;

public final class MapIterator extends com.google.common.collect.v {
    public final byte classId;

    public MapIterator(MapMakerInternalMap mapMakerInternalMap, byte b) {
        super(mapMakerInternalMap);
        this.classId = b;
    }

    @Override
    public final Object next() {
        byte b = this.classId;
        switch (b) {
            case 1:
                return d().c;
            case 2:
                return d().s;
            default:
                return super.next();
        }
    }
}
