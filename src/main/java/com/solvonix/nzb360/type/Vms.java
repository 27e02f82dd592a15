package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.OperationData;

/**
 * Holds one shared type descriptor for Vms; Data marks operation results of this type.
 */
public final class Vms {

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
            return Vms.type;
        }

        private Companion() {
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // This forces Node to initialise through its Companion; the list is discarded, so type is
        // only a new DefaultVh.
        CollectionUtils.singletonListOf(Node.Companion.getType());
        emptyList.getClass();
        DefaultVh vh = new DefaultVh();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
