/*
 * Provides the Apollo schema descriptor for the GraphQL object type UPSPower, which implements no
 * interfaces. The ObjectType is created once when the class initialises and Companion.getType
 * exposes it; Data is an empty marker extending Operation.Data.
 */
package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Operation;

public final class UPSPower {

    /**
     * Built through the marker constructor with null; the constructor ignores the marker.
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
            return UPSPower.type;
        }

        private Companion() {
        }
    }

    static {
        // Nothing else is initialised from here. type becomes a single ObjectType, the same
        // instance on every getType call.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        // The builder receives just the name here, so the descriptor lists no interfaces.
        ObjectType vh = new ObjectType.Builder("UPSPower").build();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
