/*
 * Range under construction whose end may be left open and filled in at build time, producing an
 * AnnotatedRange. Equality and hashing cover all four fields, including the mutable end. Changing
 * end after the object has been used as a map key therefore breaks lookups.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(AnnotationItem item, int start, int end, int mask) {
        // When mask contains 4, end is left open as Integer.MIN_VALUE. When it contains 8, the tag
        // is the empty string instead of "URL".
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, (mask & 8) != 0 ? "" : "URL");
    }

    public final AnnotatedRange build(int defaultEnd) {
        int end = this.end;
        // Integer.MIN_VALUE marks an open end and defaultEnd fills it; if defaultEnd is also
        // MIN_VALUE, the state check throws.
        if (end == Integer.MIN_VALUE) {
            end = defaultEnd;
        }
        if (!(end != Integer.MIN_VALUE)) {
            Throwers.throwIllegalState("Item.end should be set first".toString());
        }
        return new AnnotatedRange(this.item, this.start, end, this.tag);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        return ObjectEquality.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && ObjectEquality.areEqual(this.tag, mutableRange.tag);
    }

    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + AnalyticsTracker.combineHash(this.end, AnalyticsTracker.combineHash(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        Object item = this.item;
        int start = this.start;
        int end = this.end;
        String tag = this.tag;
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(")");
        return sb.toString();
    }

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
