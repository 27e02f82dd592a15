/*
 * Holds one pointer sample in final fields, with value-based equals, hashCode and toString. The id
 * is matched and printed through PointerIds, the type through PointerTypes and the packed offsets
 * through OffsetFormatter, so those helpers decide how each of these fields compares and reads.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;

    public final long uptime;

    /**
     * Each offset field is packed into one long, so it must be compared and printed through
     * OffsetFormatter rather than read as a plain number.
     */
    public final long positionOnScreen;

    public final long position;

    public final boolean down;

    public final float pressure;

    /**
     * Stored as a byte because the constructor narrows the int. Values outside -128 to 127 wrap;
     * for example, 300 becomes 44.
     */
    public final byte type;

    public final boolean activeHover;

    /**
     * The list is stored by reference, so later changes made through it alter the results of
     * equals and hashCode. Both methods call methods on it, so it must not be null.
     */
    public final ArrayList historical;

    public final long scrollDelta;

    public final float scaleGestureFactor;

    public final long panGestureOffset;

    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = (byte) type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise every field must match, and the && chain stops
        // at the first mismatch.
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
                // Float.compare treats two NaN pressures or scale factors as equal and treats 0.0
                // and -0.0 as different, unlike ==.
                return PointerIds.idEquals(this.id, pointerInputEventData.id) && this.uptime == pointerInputEventData.uptime && OffsetFormatter.offsetEquals(this.positionOnScreen, pointerInputEventData.positionOnScreen) && OffsetFormatter.offsetEquals(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && OffsetFormatter.offsetEquals(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && OffsetFormatter.offsetEquals(this.panGestureOffset, pointerInputEventData.panGestureOffset) && OffsetFormatter.offsetEquals(this.originalEventPosition, pointerInputEventData.originalEventPosition);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them. It starts from the id hash times
        // 31, passes 31 to each mixing helper, and adds originalEventPosition's hash last.
        return Long.hashCode(this.originalEventPosition) + HashCombiner.mixLong(HashCodes.mixFloat(HashCombiner.mixLong((this.historical.hashCode() + HashCodes.mixBoolean(HashCombiner.mixInt(this.type, HashCodes.mixFloat(HashCodes.mixBoolean(HashCombiner.mixLong(HashCombiner.mixLong(HashCombiner.mixLong(Long.hashCode(this.id) * 31, this.uptime, 31), this.positionOnScreen, 31), this.position, 31), 31, this.down), this.pressure, 31), 31), 31, this.activeHover)) * 31, this.scrollDelta, 31), this.scaleGestureFactor, 31), this.panGestureOffset, 31);
    }

    @Override
    public final String toString() {
        String idText = PointerIds.idToString(this.id);
        String positionOnScreenText = OffsetFormatter.offsetToString(this.positionOnScreen);
        String positionText = OffsetFormatter.offsetToString(this.position);
        String typeText = PointerTypes.typeToString(this.type);
        String scrollDeltaText = OffsetFormatter.offsetToString(this.scrollDelta);
        String panGestureOffsetText = OffsetFormatter.offsetToString(this.panGestureOffset);
        String originalEventPositionText = OffsetFormatter.offsetToString(this.originalEventPosition);
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(idText);
        sb.append(", uptime=");
        sb.append(this.uptime);
        // appendPairs receives both label and value pairs in one call, keeping the output in field
        // order.
        HashCombiner.appendPairs(sb, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDeltaText);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panGestureOffsetText);
        // The returned text comes from the helper, which receives the builder, the last label and
        // value, and the closing parenthesis.
        return ComposeStyleHelper.appendToString(sb, ", originalEventPosition=", originalEventPositionText, ")");
    }
}
