package com.solvonix.nzb360.type;

import kotlin.collections.EmptyList;

import unnamed.ArgumentDefinition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultVh;
import unnamed.OperationData;

/**
 * Shared type descriptor plus one argument definition each for the start, stop and reboot id
 * arguments.
 */
public final class VmMutations {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    private static final DefaultVh type;

    /**
     * Each argument definition is created once at class load, and its Companion getter returns
     * that same object on every call.
     */
    private static final ArgumentDefinition __start_id = new ArgumentDefinition();

    private static final ArgumentDefinition __stop_id = new ArgumentDefinition();

    private static final ArgumentDefinition __reboot_id = new ArgumentDefinition();

    public interface Data extends OperationData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final DefaultVh getType() {
            return VmMutations.type;
        }

        public final ArgumentDefinition get__reboot_id() {
            return VmMutations.__reboot_id;
        }

        public final ArgumentDefinition get__start_id() {
            return VmMutations.__start_id;
        }

        public final ArgumentDefinition get__stop_id() {
            return VmMutations.__stop_id;
        }

        private Companion() {
        }
    }

    static {
        // No other type is initialised here; type is a single DefaultVh shared by all getType
        // callers.
        EmptyList emptyList = EmptyList.INSTANCE;
        emptyList.getClass();
        emptyList.getClass();
        DefaultVh vh = new DefaultVh();
        EmptyList emptyList3 = EmptyList.INSTANCE;
        type = vh;
    }
}
