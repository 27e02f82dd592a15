/*
 * Holds the Apollo schema descriptor for the GraphQL object type UPSBattery, which declares no
 * interfaces. The ObjectType is built once during class initialisation and handed out by
 * Companion.getType; Data is an empty marker extending Operation.Data.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Operation;

public final class UPSBattery {

    /**
     * Created through the marker constructor with null; the marker argument is ignored.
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
            return UPSBattery.type;
        }

        private Companion() {
        }
    }

    static {
        // No other type is initialised here, and type ends up as one ObjectType shared by every
        // getType caller.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        // Unlike the Node-implementing types, nothing but the name is set on the builder.
        ObjectType vh = new ObjectType.Builder("UPSBattery").build();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
