/*
 * Holds the Apollo schema descriptor for the GraphQL object type Registration, which implements
 * the Node interface. The static block builds one ObjectType when the class is first used, and
 * Companion.getType returns that same instance to every caller. Data is an empty marker interface
 * extending Operation.Data.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Operation;

public final class Registration {

    /**
     * Built through the marker constructor with null before the static block assigns type; getType
     * only reads type when it is called.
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
            return Registration.type;
        }

        private Companion() {
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Going through Node.Companion initialises Node first; the list built here is not kept, so
        // type is just a new ObjectType.
        CollectionUtils.singletonListOf(Node.Companion.getType());
        emptyList.getClass();
        // Node's descriptor is read again here, so the interface list of Registration holds
        // exactly that one Node type.
        ObjectType vh = new ObjectType.Builder("Registration").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
