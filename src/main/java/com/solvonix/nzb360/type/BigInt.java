package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaScalarType;

/**
 * Scalar type holder. One instance is created at class load and returned by every getType call.
 */
public final class BigInt {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final SchemaScalarType type = new SchemaScalarType();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final SchemaScalarType getType() {
            return BigInt.type;
        }

        private Companion() {
        }
    }
}
