/*
 * Describes the DateTime GraphQL custom scalar, mapped to the Kotlin type name kotlin.Any, so no
 * specific class is declared for its values. Companion exposes the descriptor.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.CustomScalarType;

public final class DateTime {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final CustomScalarType type = new CustomScalarType("DateTime", "kotlin.Any");

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final CustomScalarType getType() {
            return DateTime.type;
        }

        private Companion() {
        }
    }
}
