/*
 * Holds the Apollo descriptor for the schema's Port scalar. The descriptor is built once at class
 * initialization and returned by Companion.getType.
 */
package com.solvonix.nzb360.type;

import com.apollographql.apollo.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Port {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final CustomScalarType type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return Port.type;
        }
    }

    static {
        // Mapping to kotlin.Any means the descriptor fixes no particular Java type for Port
        // values.
        CustomScalarType customScalarType = new CustomScalarType("Port", "kotlin.Any");
        type = customScalarType;
    }
}
