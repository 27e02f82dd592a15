package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.ResponseData;

/**
 * This static block does not touch Node, so the class can initialize in any order relative to the
 * other type classes.
 */
public final class NotificationOverview {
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
            return NotificationOverview.type;
        }
    }

    static {
        EmptyList allTypes = EmptyList.INSTANCE;
        allTypes.getClass();
        allTypes.getClass();
        DefaultVh objectType = new DefaultVh();
        EmptyList empty = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends ResponseData {
    }
}
