package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.ArgumentDefinition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.ResponseData;

public final class ParityCheckMutations {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final DefaultVh type;
    /**
     * This argument descriptor is created in its field initializer, so it already exists before
     * the static block below runs.
     */
    private static final ArgumentDefinition __start_correct = new ArgumentDefinition();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DefaultVh getType() {
            return ParityCheckMutations.type;
        }

        public final ArgumentDefinition get__start_correct() {
            return ParityCheckMutations.__start_correct;
        }
    }

    static {
        // The type field stays null until the last line of this block. A getType() call made
        // earlier in this initialization would return null.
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
