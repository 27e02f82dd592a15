package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.ArgumentDefinition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.ResponseData;

public final class Mutation {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final DefaultVh type;
    /**
     * Both argument descriptors are created in their field initializers. Because of that, they
     * already exist before the static block below runs.
     */
    private static final ArgumentDefinition __archiveNotification_id = new ArgumentDefinition();
    private static final ArgumentDefinition __archiveNotifications_ids = new ArgumentDefinition();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DefaultVh getType() {
            return Mutation.type;
        }

        public final ArgumentDefinition get__archiveNotification_id() {
            return Mutation.__archiveNotification_id;
        }

        public final ArgumentDefinition get__archiveNotifications_ids() {
            return Mutation.__archiveNotifications_ids;
        }
    }

    static {
        // The type field stays null until the last line of this block. A getType() call made
        // earlier in this same initialization would return null.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        DefaultVh objectType = new DefaultVh();
        EmptyList emptyList2 = EmptyList.INSTANCE;
        type = objectType;
    }

    public interface Data extends ResponseData {
    }
}
