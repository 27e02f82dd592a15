package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.OperationData;

/**
 * Holds one shared type descriptor for UPSDevice; Data marks operation results of this type.
 */
public final class UPSDevice {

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
            return UPSDevice.type;
        }

        private Companion() {
        }
    }

    static {
        // Initialisation touches no other type. The only value kept is the new DefaultVh that
        // getType always returns.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        DefaultVh vh = new DefaultVh();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
