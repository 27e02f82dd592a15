package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.ResponseData;

/**
 * Holds one object type descriptor, assigned once in the static block below.
 */
public final class MemoryUtilization {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final DefaultVh type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DefaultVh getType() {
            return MemoryUtilization.type;
        }
    }

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // Touching Node.Companion forces Node to initialize first. The returned list is discarded,
        // so only that ordering effect remains.
        CollectionUtils.singletonList(Node.Companion.getType());
        empty.getClass();
        DefaultVh objectType = new DefaultVh();
        EmptyList newInstance = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends ResponseData {
    }
}
