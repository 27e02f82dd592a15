/*
 * Describes the GraphQL object type ParityCheckMutations as an Apollo ObjectType, together with
 * the definition of an argument named correct. Both descriptors are static and built once at class
 * initialization. The Companion getters return the same instances on every call, and Data marks
 * result models for this type.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Executable;

public final class ParityCheckMutations {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;
    /**
     * Argument definition carrying only the name correct, with no default value, read through
     * get__start_correct.
     */
    private static final CompiledArgumentDefinition __start_correct = new CompiledArgumentDefinition.Builder("correct").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ParityCheckMutations.type;
        }

        public final CompiledArgumentDefinition get__start_correct() {
            return ParityCheckMutations.__start_correct;
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        // ParityCheckMutations is built with no interfaces, so initializing this class triggers no
        // other descriptor in the package.
        ObjectType objectType = new ObjectType.Builder("ParityCheckMutations").build();
        EmptyList emptyList2 = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends Executable.Data {
    }
}
