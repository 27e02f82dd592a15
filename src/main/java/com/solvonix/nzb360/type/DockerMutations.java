package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaArgument;
import unnamed.SchemaData;
import unnamed.SchemaObjectType;

/**
 * Exposes the mutation object type and one id argument each for start, stop, restart and
 * updateContainer.
 */
public final class DockerMutations {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final SchemaObjectType type;
    /**
     * The four arguments are separate instances, so each getter returns its own object. These
     * field initializers run before the static block that sets type.
     */
    private static final SchemaArgument __start_id = new SchemaArgument();
    private static final SchemaArgument __stop_id = new SchemaArgument();
    private static final SchemaArgument __restart_id = new SchemaArgument();
    private static final SchemaArgument __updateContainer_id = new SchemaArgument();

    public interface Data extends SchemaData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final SchemaObjectType getType() {
            return DockerMutations.type;
        }

        public final SchemaArgument get__restart_id() {
            return DockerMutations.__restart_id;
        }

        public final SchemaArgument get__start_id() {
            return DockerMutations.__start_id;
        }

        public final SchemaArgument get__stop_id() {
            return DockerMutations.__stop_id;
        }

        public final SchemaArgument get__updateContainer_id() {
            return DockerMutations.__updateContainer_id;
        }

        private Companion() {
        }
    }

    static {
        // Runs after the argument fields above are assigned, following textual order. type is null
        // until then.
        type = new SchemaObjectType();
    }
}
