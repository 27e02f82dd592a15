/*
 * Holds the Apollo schema descriptor for the GraphQL object type Vms, which implements the Node
 * interface. The static block builds one ObjectType and Companion.getType returns that instance;
 * Data is an empty marker interface extending Operation.Data.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Operation;

public final class Vms {

    /**
     * Made through the marker constructor with null before the static block sets type.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    private static final ObjectType type;

    public interface Data extends Operation.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return Vms.type;
        }

        private Companion() {
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // This forces Node to initialise through its Companion; the list is discarded, so type is
        // only a new ObjectType.
        CollectionUtils.singletonListOf(Node.Companion.getType());
        emptyList.getClass();
        // Node's descriptor, read again from Node.Companion, becomes the only entry in the
        // interface list.
        ObjectType vh = new ObjectType.Builder("Vms").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
