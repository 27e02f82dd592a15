/*
 * Holds the ArrayMutations GraphQL object type and one compiled argument definition named input,
 * both built once during class initialization. Companion exposes them. The Companion getters
 * return these shared static instances, so every caller sees the same objects.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class ArrayMutations {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type = new ObjectType.Builder("ArrayMutations").build();
    /**
     * The definition is built from the argument name alone. The field it belongs to is recorded
     * only in this member's name, not in the object.
     */
    private static final CompiledArgumentDefinition __setState_input = new CompiledArgumentDefinition.Builder("input").build();

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return ArrayMutations.type;
        }

        /**
         * Returns the same CompiledArgumentDefinition instance on every call.
         */
        public final CompiledArgumentDefinition get__setState_input() {
            return ArrayMutations.__setState_input;
        }

        private Companion() {
        }
    }
}
