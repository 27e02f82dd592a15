/*
 * Describes the GraphQL object type Notifications as an Apollo ObjectType that implements Node,
 * together with the definition of an argument named filter. Both descriptors are static and built
 * once when the class initializes. The Companion getters return the same instances on every call,
 * and Data marks result models for this type.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Executable;

public final class Notifications {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;
    /**
     * Argument definition carrying only the name filter, read through get__list_filter. It is
     * created in a field initializer, ahead of the static block.
     */
    private static final CompiledArgumentDefinition __list_filter = new CompiledArgumentDefinition.Builder("filter").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return Notifications.type;
        }

        public final CompiledArgumentDefinition get__list_filter() {
            return Notifications.__list_filter;
        }
    }

    static {
        EmptyList empty = EmptyList.INSTANCE;
        CollectionUtils.singletonList(Node.Companion.getType());
        empty.getClass();
        // Accessing Node.Companion initializes Node first, so the Node descriptor is ready before
        // it becomes the single interface of Notifications.
        ObjectType objectType = new ObjectType.Builder("Notifications").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
        EmptyList newInstance = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends Executable.Data {
    }
}
