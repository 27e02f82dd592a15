/*
 * Provides helpers over a flat int table in which each group takes five ints, plus a sorted list
 * of anchors searched by location. The two index helpers read a base offset from a group's fifth
 * int and add a bit count taken from its second int.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class GroupTableUtils {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    public static final CompositionHandle requireComposition(CompositionHandle composition) {
        // Any non-null argument passes the instanceof test, so only null reaches the exception.
        if (!(composition instanceof CompositionHandle)) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        throw CardEventFactory.illegalState("Inconsistent composition");
    }

    public static final int findLocation(ArrayList arrayList, int i, int i2) {
        int c = search(arrayList, i, i2);
        // Turns a miss into its insertion point. Because search returns -(point + 1) on a miss, a
        // result of -3 becomes 2.
        return c >= 0 ? c : -(c + 1);
    }

    public static final int keyDataIndex(int[] iArr, int i) {
        int i2 = i * 5;
        int i3 = iArr[i2 + 4];
        int bitCount = Integer.bitCount(iArr[i2 + 1] >> 30);
        return bitCount + i3;
    }

    public static final int search(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = i;
        int i4 = 0;
        while (i4 <= size) {
            int i5 = (i4 + size) >>> 1;
            int i6 = ((SlotAnchor) arrayList.get(i5)).location;
            // A negative stored location is offset by i2 before comparing, so -3 with i2 = 10
            // compares as 7.
            if (i6 < 0) {
                i6 += i2;
            }
            int n = CompareUtils.compare(i6, i3);
            if (n < 0) {
                i4 = i5 + 1;
            } else {
                if (n <= 0) {
                    return i5;
                }
                size = i5 - 1;
            }
        }
        return -(i4 + 1);
    }

    public static final int auxDataIndex(int[] iArr, int i) {
        int i2 = i * 5;
        int i3 = iArr[i2 + 4];
        int bitCount = Integer.bitCount(iArr[i2 + 1] >> 29);
        return bitCount + i3;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Replaces the low 26 bits of the group's info word, keeping the flag bits.
    public static final void setGroupCount(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        iArr[i3] = (iArr[i3] & 0xfc000000) | i2;
    }
}
