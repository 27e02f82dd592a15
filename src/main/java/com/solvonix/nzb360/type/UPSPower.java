package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.OperationData;

/**
 * Holds one shared type descriptor for UPSPower; Data marks operation results of this type.
 */
public final class UPSPower {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    private static final DefaultVh type;

    public interface Data extends OperationData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final DefaultVh getType() {
            return UPSPower.type;
        }

        private Companion() {
        }
    }

    static {
        // Nothing else is initialised from here. type becomes a single DefaultVh, the same
        // instance on every getType call.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        DefaultVh vh = new DefaultVh();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
