/*
 * Holds the DockerMutations GraphQL object type and four compiled argument definitions, each named
 * id, one per member name (start, stop, restart, updateContainer). The field initializers create
 * the four definitions in declaration order, and the trailing static block then builds type.
 * Companion returns these shared instances.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class DockerMutations {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;
    /**
     * The four id definitions are built separately, so each getter returns its own object even
     * though all carry the same name. Code comparing them by identity will find them different.
     */
    private static final CompiledArgumentDefinition __start_id = new CompiledArgumentDefinition.Builder("id").build();
    private static final CompiledArgumentDefinition __stop_id = new CompiledArgumentDefinition.Builder("id").build();
    private static final CompiledArgumentDefinition __restart_id = new CompiledArgumentDefinition.Builder("id").build();
    private static final CompiledArgumentDefinition __updateContainer_id = new CompiledArgumentDefinition.Builder("id").build();

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return DockerMutations.type;
        }

        public final CompiledArgumentDefinition get__restart_id() {
            return DockerMutations.__restart_id;
        }

        public final CompiledArgumentDefinition get__start_id() {
            return DockerMutations.__start_id;
        }

        public final CompiledArgumentDefinition get__stop_id() {
            return DockerMutations.__stop_id;
        }

        public final CompiledArgumentDefinition get__updateContainer_id() {
            return DockerMutations.__updateContainer_id;
        }

        private Companion() {
        }
    }

    static {
        // Runs after the field initializers above, so all four argument definitions already exist
        // when the type is built.
        type = new ObjectType.Builder("DockerMutations").build();
    }
}
