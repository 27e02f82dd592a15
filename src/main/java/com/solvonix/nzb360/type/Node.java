/*
 * Describes the GraphQL interface Node as an Apollo InterfaceType with no super-interfaces. The
 * object types in this package that implement Node read it through Companion.getType while
 * building their own descriptors. Data is a marker for result models.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.Executable;

public final class Node {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final InterfaceType type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InterfaceType getType() {
            return Node.type;
        }
    }

    static {
        EmptyList allTypes = EmptyList.INSTANCE;
        allTypes.getClass();
        allTypes.getClass();
        // Node is built without interfaces, so initializing it touches no other descriptor here.
        // Each implementing type triggers this initializer, not the reverse.
        InterfaceType interfaceType = new InterfaceType.Builder("Node").build();
        EmptyList empty = EmptyList.INSTANCE;
        type = interfaceType;
    }

    public interface Data extends Executable.Data {
    }
}
