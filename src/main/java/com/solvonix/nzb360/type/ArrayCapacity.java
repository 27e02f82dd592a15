/*
 * Holds the GraphQL object type descriptor named ArrayCapacity, built once when the class loads,
 * with no interfaces. Companion exposes it. Data is an empty marker interface for generated
 * response data of this type.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class ArrayCapacity {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type = new ObjectType.Builder("ArrayCapacity").build();

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return ArrayCapacity.type;
        }

        private Companion() {
        }
    }
}
