/*
 * Immutable holder that pairs a name with a parameter map, a zzhc and a t0, all stored as passed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhc;

import java.util.Map;

public final class FieldValueBundle {
    public final String name;
    public final Map params;
    public final zzhc schema;
    public final com.google.android.gms.internal.measurement.t0 options;

    public FieldValueBundle(String name, Map defaults, zzhc schema, com.google.android.gms.internal.measurement.t0 options) {
        this.name = name;
        // The defaults map is stored by reference, not copied, so later changes to it show through
        // params.
        this.params = defaults;
        this.schema = schema;
        this.options = options;
    }
}
