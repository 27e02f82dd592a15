package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.ArgumentDefinition;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.ResponseData;

/**
 * Holds the object type descriptor plus one argument descriptor, created in its field initializer
 * before the static block runs.
 */
public final class Notifications {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final DefaultVh type;
    private static final ArgumentDefinition __list_filter = new ArgumentDefinition();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DefaultVh getType() {
            return Notifications.type;
        }

        public final ArgumentDefinition get__list_filter() {
            return Notifications.__list_filter;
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
