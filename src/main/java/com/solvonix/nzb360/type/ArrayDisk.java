/*
 * Holds the ArrayDisk GraphQL object type descriptor, declared with Node as its interface, and
 * exposes it through Companion. The static block reads Node.Companion.getType(), so Node's class
 * is initialized before this type is built.
 */
package com.solvonix.nzb360.type;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class ArrayDisk {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;

    static {
        // The list of Node's type is built but not kept.
        CollectionUtils.listOfItem(Node.Companion.getType());
        // The one-element list makes Node the only interface recorded on this type.
        type = new ObjectType.Builder("ArrayDisk").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
    }

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return ArrayDisk.type;
        }

        private Companion() {
        }
    }
}
