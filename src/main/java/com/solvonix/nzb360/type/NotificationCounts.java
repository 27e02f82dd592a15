/*
 * Describes the GraphQL object type NotificationCounts as an Apollo ObjectType that implements no
 * interfaces. The descriptor is built once during class initialization and returned by
 * Companion.getType. The nested Data interface marks result models for this type.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Executable;

public final class NotificationCounts {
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
            return NotificationCounts.type;
        }
    }

    static {
        EmptyList allTypes = EmptyList.INSTANCE;
        allTypes.getClass();
        allTypes.getClass();
        // The builder receives only the type name, so this descriptor depends on no other type in
        // the package and can initialize independently.
        ObjectType objectType = new ObjectType.Builder("NotificationCounts").build();
        EmptyList empty = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends Executable.Data {
    }
}
