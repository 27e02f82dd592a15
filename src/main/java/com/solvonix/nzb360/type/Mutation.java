/*
 * Describes the GraphQL Mutation object type, together with two argument definitions named id and
 * ids. All three descriptors are static and built once when the class initializes. The Companion
 * getters return those same instances on every call, and Data is a marker for result models.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Executable;

public final class Mutation {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    public static final ObjectType type;
    /**
     * Argument definition carrying only the name id, with no default value, read through
     * get__archiveNotification_id.
     */
    private static final CompiledArgumentDefinition __archiveNotification_id = new CompiledArgumentDefinition.Builder("id").build();
    /**
     * Argument definition carrying only the name ids, built the same way and read through
     * get__archiveNotifications_ids.
     */
    private static final CompiledArgumentDefinition __archiveNotifications_ids = new CompiledArgumentDefinition.Builder("ids").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return Mutation.type;
        }

        public final CompiledArgumentDefinition get__archiveNotification_id() {
            return Mutation.__archiveNotification_id;
        }

        public final CompiledArgumentDefinition get__archiveNotifications_ids() {
            return Mutation.__archiveNotifications_ids;
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        // Mutation is built with no interfaces. The type field is public, so callers can read it
        // directly as well as through Companion.getType.
        ObjectType objectType = new ObjectType.Builder("Mutation").build();
        EmptyList emptyList2 = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends Executable.Data {
    }
}
