/*
 * Immutable event record holding a timestamp, a type string and app, device, log and rollouts
 * parts, with value equality over all six fields. toBuilder copies the fields into a fresh
 * EventBuilder for making changed copies, and equals, hashCode and toString all cover the same
 * fields, so equal events hash alike. type, app and device are dereferenced without null checks in
 * equals and hashCode, so they must be non-null there; log and rollouts may be null.
 */
package unnamed;

public final class AnalyticsEvent extends BaseEvent {
    public final long timestamp;
    public final String type;
    public final AppInfo app;
    public final DeviceInfo device;
    public final LogInfo log;
    public final RolloutsInfo rollouts;

    public AnalyticsEvent(
            long timestamp,
            String type,
            AppInfo app,
            DeviceInfo device,
            LogInfo log,
            RolloutsInfo rollouts) {

        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public final EventBuilder toBuilder() {
        EventBuilder a = new EventBuilder();
        a.timestamp = timestamp;
        a.type = type;
        a.app = app;
        a.device = device;
        a.log = log;
        a.rollouts = rollouts;
        a.flags = 1;
        return a;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;

        if (o instanceof BaseEvent) {
            AnalyticsEvent e = (AnalyticsEvent) (BaseEvent) o;
            // log and rollouts count as equal when both are null; the other fields are compared
            // with equals called on this event's values.
            return this.timestamp == e.timestamp
                    && this.type.equals(e.type)
                    && this.app.equals(e.app)
                    && this.device.equals(e.device)
                    && (this.log == null
                    ? e.log == null
                    : this.log.equals(e.log))
                    && (this.rollouts == null
                    ? e.rollouts == null
                    : this.rollouts.equals(e.rollouts));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.timestamp;
        int h = 1;
        // The long timestamp is folded into an int by XORing its high and low halves: 0x100000002L
        // gives 0x100000003L, whose low 32 bits are 3; each following step multiplies by 1000003
        // and XORs in the next field's hash.
        h = 1000003 * h ^ ((int) (l ^ (l >>> 32)));
        h = 1000003 * h ^ this.type.hashCode();
        h = 1000003 * h ^ this.app.hashCode();
        h = 1000003 * h ^ this.device.hashCode();
        // A null log or rollouts adds 0, which agrees with equals treating two nulls as equal.
        h = 1000003 * h ^ (this.log == null ? 0 : this.log.hashCode());
        h = 1000003 * h ^ (this.rollouts == null ? 0 : this.rollouts.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "Event{"
                + "timestamp="   + this.timestamp  + ", "
                + "type="        + this.type       + ", "
                + "app="         + this.app        + ", "
                + "device="      + this.device     + ", "
                + "log="         + this.log        + ", "
                + "rollouts="    + this.rollouts   + "}";
    }
}
