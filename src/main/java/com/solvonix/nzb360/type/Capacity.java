/*
 * Holds the Capacity GraphQL object type descriptor, built once when the class loads, with no
 * interfaces. Companion exposes it. Data is an empty marker for generated response data.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class Capacity {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type = new ObjectType.Builder("Capacity").build();

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return Capacity.type;
        }

        private Companion() {
        }
    }
}
