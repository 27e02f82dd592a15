/*
 * Records one pointer's state at an input event together with its previous time, position and
 * pressed state, plus scroll, scale and pan values. Changes can be linked through parent.
 * Consumption is read and written only on the root of that chain, so marking any link consumed
 * makes every change sharing that root report consumed. The second constructor also sets
 * historical and originalUptimeMillis, which the first leaves null and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * A class representing the state of a pointer at a pointer input event.
 */

public final class PointerInputChange {

    public final long id;

    public final long uptimeMillis;

    public final long position;

    public final boolean pressed;

    public final float pressure;

    public final long previousUptimeMillis;

    public final long previousPosition;

    public final boolean previousPressed;

    /**
     * Stored as a byte; the constructor narrows its int argument, and toString names it through
     * rx4.a.
     */
    public final byte type;

    public final long scrollDelta;

    public final float scaleFactor;

    public final long panOffset;

    public long originalUptimeMillis;

    /**
     * When set, this change delegates isConsumed and consumeDownChanges to the parent, so the
     * chain must end in a change whose parent is null; a cycle would recurse until
     * StackOverflowError.
     */
    public PointerInputChange parent;

    public boolean consumedByChild;

    public boolean consumedByParent;

    /**
     * May be null; getHistorical returns an empty list in that case, so read it through the
     * getter.
     */
    public List historical;

    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            boolean consumedByChild,
            int type,
            long scrollDelta,
            float scaleFactor,
            long panOffset
    ) {

        this.id = id;

        this.uptimeMillis = uptimeMillis;

        this.position = position;

        this.pressed = pressed;

        this.pressure = pressure;

        this.previousUptimeMillis = previousUptimeMillis;

        this.previousPosition = previousPosition;

        this.previousPressed = previousPressed;

        this.type = (byte) type;

        this.scrollDelta = scrollDelta;

        this.scaleFactor = scaleFactor;

        this.panOffset = panOffset;

        this.originalUptimeMillis = 0;

        this.consumedByChild = consumedByChild;

        // Both flags start from the single consumedByChild argument, so a change created consumed
        // reports consumed through either flag.
        this.consumedByParent = consumedByChild;

    }

    /**
     * Walks up to the root change and sets both flags there; the flags of this change and of any
     * middle links are left unchanged. Example: for C with parent P, where P has no parent,
     * C.consumeDownChanges marks P, after which C.isConsumed and P.isConsumed both return true.
     */
    public final void consumeDownChanges() {

        PointerInputChange parent = this.parent;

        if (parent == null) {

            this.consumedByChild = true;

            this.consumedByParent = true;

        } else {

            parent.consumeDownChanges();

        }

    }

    public final List getHistorical() {

        List list = this.historical;

        return list == null ? (List) EmptyList.INSTANCE : list;

    }

    /**
     * Once a parent is set, this change's own flags are ignored; only the root's two flags count,
     * and either one being set is enough.
     */
    public final boolean isConsumed() {

        PointerInputChange parent = this.parent;

        if (parent != null) {

            return parent.isConsumed();

        }

        return this.consumedByChild || this.consumedByParent;

    }

    @Override
    public final String toString() {

        String idString = jx4.b(this.id);

        String positionString = ki4.l(this.position);

        long previousPosition = this.previousPosition;

        String previousPositionString = ki4.l(previousPosition);

        // The consumed value shown is the root's, not this change's own flags.
        boolean consumed = isConsumed();

        String typeName = rx4.a(this.type);

        List historical = getHistorical();

        long scrollDelta = this.scrollDelta;

        String scrollDeltaString = ki4.l(scrollDelta);

        long panOffset = this.panOffset;

        String panOffsetString = ki4.l(panOffset);

        StringBuilder builder = new StringBuilder("PointerInputChange(id=");

        builder.append(idString);

        builder.append(", uptimeMillis=");

        builder.append(this.uptimeMillis);

        builder.append(", position=");

        builder.append(positionString);

        builder.append(", pressed=");

        builder.append(this.pressed);

        builder.append(", pressure=");

        builder.append(this.pressure);

        builder.append(", previousUptimeMillis=");

        builder.append(this.previousUptimeMillis);

        builder.append(", previousPosition=");

        builder.append(previousPositionString);

        builder.append(", previousPressed=");

        builder.append(this.previousPressed);

        builder.append(", isConsumed=");

        builder.append(consumed);

        builder.append(", type=");

        builder.append(typeName);

        builder.append(", historical=");

        builder.append(historical);

        builder.append(", scrollDelta=");

        builder.append(scrollDeltaString);

        builder.append(", scaleFactor=");

        builder.append(this.scaleFactor);

        return an4.s(builder, ", panOffset=", panOffsetString, ")");

    }

    public PointerInputChange(

                long id,

                long uptimeMillis,

                long position,

                boolean pressed,

                float pressure,

                long previousUptimeMillis,

                long previousPosition,

                boolean previousPressed,

                boolean consumedByChild,

                int type,

                List historical,

                long scrollDelta,

                float scaleFactor,

                long panOffset,

                long originalUptimeMillis
    ) {

        this(

                id,

                uptimeMillis,

                position,

                pressed,

                pressure,

                previousUptimeMillis,

                previousPosition,

                previousPressed,

                consumedByChild,

                type,

                scrollDelta,

                scaleFactor,

                panOffset);

        // Set after the chained constructor, so these two overwrite its defaults of null and 0.
        this.historical = historical;

        this.originalUptimeMillis = originalUptimeMillis;

    }

}
