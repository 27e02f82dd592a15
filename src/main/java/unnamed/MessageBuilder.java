/*
 * Exposes typed getters and setters over a measurement k0 message held in the inherited field s,
 * casting it on each access. Reads go straight to the message. Each write calls the inherited c()
 * first and then the matching k0 setter, and a new mutator should keep that order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends com.google.android.gms.internal.measurement.c {

    /**
     * Callers get an unmodifiable view, so values can only be added through addValue or
     * addValueFrom.
     */
    public final List getValuesList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.k0) this.s).v());
    }

    public final int getValueCount() {
        return ((com.google.android.gms.internal.measurement.k0) this.s).w();
    }

    public final com.google.android.gms.internal.measurement.m0 getValue(int i) {
        return ((com.google.android.gms.internal.measurement.k0) this.s).x(i);
    }


    public final void addValue(com.google.android.gms.internal.measurement.m0 value) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.s).L(value);
    }

    /**
     * Builds the nested builder when called and casts the result to m0, then adds it along the
     * same path as addValue.
     */
    public final void addValueFrom(ValueBuilder value) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.s).L((com.google.android.gms.internal.measurement.m0) value.build());
    }

    public final void setCount(int i) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.s).O(i);
    }

    public final String getName() {
        return ((com.google.android.gms.internal.measurement.k0) this.s).y();
    }

    public final void setName(String str) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.s).P(str);
    }

    public final long getTimestamp() {
        return ((com.google.android.gms.internal.measurement.k0) this.s).A();
    }

    public final void setTimestamp(long j) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.s).S(j);
    }

    public final boolean isActive() {
        return ((com.google.android.gms.internal.measurement.k0) this.s).F();
    }

    public final void setDuration(long j) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.s).T(j);
    }

    public final boolean isHidden() {
        return ((com.google.android.gms.internal.measurement.k0) this.s).H();
    }

    /**
     * The given message becomes the inherited s that every accessor casts to k0. A message of any
     * other type fails with ClassCastException on first access.
     */
    public MessageBuilder(com.google.android.gms.internal.measurement.d message) {
        super(message);
    }
}
