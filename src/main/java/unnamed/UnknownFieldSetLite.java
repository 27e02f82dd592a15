/*
 * Keeps protocol buffer fields that a message did not recognize, in parallel arrays of tags and
 * values. Each tag is the field number shifted left three bits, OR'd with the wire type.
 * storeField appends fields to a mutable instance and grows the arrays through ensureCapacity.
 * writeTo emits the fields in stored order, and getSerializedSize computes and caches the number
 * of bytes that writing them takes. A group holds another UnknownFieldSetLite as its value, and
 * both methods recurse into it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaes;
import com.google.android.gms.internal.measurement.zzagk;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty instance. It is not mutable, so storeField on it calls MissingViewLogger.fail
     * instead of storing.
     */
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    /**
     * -1 means the size has not been computed yet; once it is set, getSerializedSize returns it
     * without rescanning the fields.
     */
    public int memoizedSize = -1;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSetLite newInstance() {
        // Starts mutable, with room for eight fields.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final void writeTo(ProtoWriter writer) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                // For example, tag 18 splits into field 2 and wire type 2.
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                // Wire types 0, 1, 2, 3 and 5 are varint, fixed 64-bit, length-delimited,
                // start-group and fixed 32-bit. A group is written as its start tag, then the
                // nested set, then an end tag with wire type 4.
                if (wireType == 0) {
                    long longValue = (Long) value;
                    ((CodedOutput) writer.output).writeUInt64(fieldNumber, longValue);
                } else if (wireType == 1) {
                    long longValue = (Long) value;
                    ((CodedOutput) writer.output).writeFixed64(fieldNumber, longValue);
                } else if (wireType == 2) {
                    zzaes bytes = (zzaes) value;
                    ((CodedOutput) writer.output).writeBytes(fieldNumber, bytes);
                } else if (wireType == 3) {
                    ((CodedOutput) writer.output).writeTag(fieldNumber, 3);
                    ((UnknownFieldSetLite) value).writeTo(writer);
                    ((CodedOutput) writer.output).writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    int intValue = (Integer) value;
                    ((CodedOutput) writer.output).writeFixed32(fieldNumber, intValue);
                } else {
                    // Any other wire type raises an error and stops writing; the fields before it
                    // have already been written.
                    ErrorRaiser.raise(new zzagk("Protocol message tag had invalid wire type."));
                    return;
                }
            }
        }
    }

    public final void storeField(int tag, Object value) {
        if (this.mutable) {
            // The arrays grow before the write at index count, so count always points at the next
            // free slot.
            ensureCapacity(this.count + 1);
            int[] tagArray = this.tags;
            int index = this.count;
            tagArray[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        MissingViewLogger.fail();
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            // Capacity grows by half: count 8 with full arrays asks for 9 and gets 12. A larger
            // request is used as given, and any result under 8 becomes 8.
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        int[] tagArray = this.tags;
        int[] otherTags = other.tags;
        // Tags and then values are compared slot by slot, so the same fields in a different order
        // are not equal.
        for (int i = 0; i < count; i++) {
            if (tagArray[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] valueArray = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!valueArray[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = this.count;
        int[] iArr = this.tags;
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + iArr[i3];
        }
        // Combines the count, the tag hash and the value hash in a fixed order, so sets that match
        // in count, tags and values hash the same.
        int i4 = (((i + 527) * 31) + i2) * 31;
        Object[] objArr = this.values;
        int i5 = 17;
        for (int i6 = 0; i6 < this.count; i6++) {
            i5 = (i5 * 31) + objArr[i6].hashCode();
        }
        return i4 + i5;
    }

    // (352 - 9 * leadingZeros) >>> 6 is the varint byte length of a 32-bit value,
    // (640 - 9 * leadingZeros) >>> 6 that of a 64-bit value.
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            int fieldSize;
            if (i6 == 0) {
                long longValue = ((Long) this.values[i3]).longValue();
                // Worked example, field 1 with value 300: tag 8 has 28 leading zeros, so (352 -
                // 252) >>> 6 = 1 byte. The value 300 has 55 leading zeros, so (640 - 495) >>> 6 =
                // 2 bytes, 3 bytes in all. A negative value has no leading zeros and takes 10
                // bytes.
                fieldSize = ((352 - Integer.numberOfLeadingZeros(i5 << 3) * 9) >>> 6) + ((640 - Long.numberOfLeadingZeros(longValue) * 9) >>> 6);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).longValue();
                // The cast only checks the value's type; a fixed 64-bit field takes the tag plus 8
                // bytes.
                fieldSize = ((352 - Integer.numberOfLeadingZeros(i5 << 3) * 9) >>> 6) + 8;
            } else if (i6 == 2) {
                zzaes bytes = (zzaes) this.values[i3];
                int tagWeight = Integer.numberOfLeadingZeros(i5 << 3) * 9;
                int zzb = bytes.zzb();
                // Sums the tag, the varint size of the length prefix, and zzb() bytes of payload.
                fieldSize = ((352 - tagWeight) >>> 6) + ((CardEventFactory.weightedLeadingZeros(zzb, 9, 352) >>> 6) + zzb);
            } else if (i6 == 3) {
                // The tag size is doubled for the start and end tags, then the nested set's own
                // size is added.
                fieldSize = (((352 - Integer.numberOfLeadingZeros(i5 << 3) * 9) >>> 6) << 1) + ((UnknownFieldSetLite) this.values[i3]).getSerializedSize();
            } else {
                if (i6 != 5) {
                    // Unlike writeTo, an invalid wire type here throws IllegalStateException.
                    throw new IllegalStateException(new zzagk("Protocol message tag had invalid wire type."));
                }
                ((Integer) this.values[i3]).intValue();
                fieldSize = ((352 - Integer.numberOfLeadingZeros(i5 << 3) * 9) >>> 6) + 4;
            }
            i2 = fieldSize + i2;
        }
        // The total is cached, and later calls return it without recomputing.
        this.memoizedSize = i2;
        return i2;
    }
}
