/*
 * Describes the GraphQL object type VmMutations for Apollo, with no interfaces, together with one
 * argument definition for each of its start, stop and reboot fields. All four descriptors are
 * built once at class initialisation and read through Companion getters; Data is an empty marker
 * extending Operation.Data.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Operation;

public final class VmMutations {

    /**
     * Built through the marker constructor with null; the marker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    private static final ObjectType type;

    /**
     * The start, stop and reboot fields each get a separate CompiledArgumentDefinition, all three
     * named id; each is returned by the Companion getter with the matching field name.
     */
    private static final CompiledArgumentDefinition __start_id = new CompiledArgumentDefinition.Builder("id").build();

    private static final CompiledArgumentDefinition __stop_id = new CompiledArgumentDefinition.Builder("id").build();

    private static final CompiledArgumentDefinition __reboot_id = new CompiledArgumentDefinition.Builder("id").build();

    public interface Data extends Operation.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return VmMutations.type;
        }

        public final CompiledArgumentDefinition get__reboot_id() {
            return VmMutations.__reboot_id;
        }

        public final CompiledArgumentDefinition get__start_id() {
            return VmMutations.__start_id;
        }

        public final CompiledArgumentDefinition get__stop_id() {
            return VmMutations.__stop_id;
        }

        private Companion() {
        }
    }

    static {
        // No other type is initialised here; type is a single ObjectType shared by all getType
        // callers.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        // Only the name is set on the builder, so no interfaces are declared.
        ObjectType vh = new ObjectType.Builder("VmMutations").build();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
