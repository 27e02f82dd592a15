package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.OperationData;

/**
 * Holds one shared type descriptor for UnraidArray; Data marks operation results of this type.
 */
public final class UnraidArray {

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
            return UnraidArray.type;
        }

        private Companion() {
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Calling Node.Companion forces Node to initialise before this class finishes; the
        // resulting list is dropped, and type is only the new DefaultVh.
        CollectionUtils.singletonListOf(Node.Companion.getType());
        emptyList.getClass();
        DefaultVh vh = new DefaultVh();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
