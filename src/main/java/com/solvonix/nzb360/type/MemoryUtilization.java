/*
 * Describes the GraphQL object type MemoryUtilization as an Apollo ObjectType that implements
 * Node. The descriptor is created once during static initialization and handed out by
 * Companion.getType. The nested Data interface marks result models for this type.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Executable;

public final class MemoryUtilization {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return MemoryUtilization.type;
        }
    }

    static {
        EmptyList empty = EmptyList.INSTANCE;
        CollectionUtils.singletonList(Node.Companion.getType());
        empty.getClass();
        // Node's static initializer runs on the first access to Node.Companion. The Node
        // descriptor is therefore in place before being wrapped as this type's single interface.
        ObjectType objectType = new ObjectType.Builder("MemoryUtilization").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
        EmptyList newInstance = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends Executable.Data {
    }
}
