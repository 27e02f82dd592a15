/*
 * Keeps the Apollo schema descriptor for the GraphQL object type UPSDevice, with no interfaces
 * declared. Class initialisation creates the ObjectType once and Companion.getType returns it;
 * Data is an empty marker interface extending Operation.Data.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Operation;

public final class UPSDevice {

    /**
     * Made through the marker constructor with null, which simply delegates to the private
     * constructor.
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
            return UPSDevice.type;
        }

        private Companion() {
        }
    }

    static {
        // Initialisation touches no other type. The only value kept is the new ObjectType that
        // getType always returns.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        // Only the type name is given to the builder, so no interfaces are attached.
        ObjectType vh = new ObjectType.Builder("UPSDevice").build();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
