package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaArgument;
import unnamed.SchemaData;
import unnamed.SchemaObjectType;

/**
 * Exposes the object type and the single setState input argument. Both are created once at class
 * load and shared.
 */
public final class ArrayMutations {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final SchemaObjectType type = new SchemaObjectType();
    private static final SchemaArgument __setState_input = new SchemaArgument();

    public interface Data extends SchemaData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final SchemaObjectType getType() {
            return ArrayMutations.type;
        }

        /**
         * Returns the same SchemaArgument instance on every call.
         */
        public final SchemaArgument get__setState_input() {
            return ArrayMutations.__setState_input;
        }

        private Companion() {
        }
    }
}
