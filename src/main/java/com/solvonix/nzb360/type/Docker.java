/*
 * Holds the Docker GraphQL object type, declared with Node as its interface, plus two compiled
 * argument definitions named id and tail. The static block at the end builds all three, after the
 * Companion field initializer has run, and Companion returns these shared instances. Reading any
 * getter first initializes the class, so none of them returns null.
 */
package com.solvonix.nzb360.type;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class Docker {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final CompiledArgumentDefinition __logs_id;
    private static final CompiledArgumentDefinition __logs_tail;
    private static final ObjectType type;

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return Docker.type;
        }

        public final CompiledArgumentDefinition get__logs_id() {
            return Docker.__logs_id;
        }

        public final CompiledArgumentDefinition get__logs_tail() {
            return Docker.__logs_tail;
        }

        private Companion() {
        }
    }

    static {
        Node.Companion companion = Node.Companion;
        // The list of Node's type is built but not kept.
        CollectionUtils.listOfItem(companion.getType());
        // Node's type is read again here, and Node is the only interface recorded for Docker.
        type = new ObjectType.Builder("Docker").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
        // Each definition is built from its name alone. This id is a separate object from the id
        // definitions in DockerMutations, even though the names are equal.
        __logs_id = new CompiledArgumentDefinition.Builder("id").build();
        __logs_tail = new CompiledArgumentDefinition.Builder("tail").build();
    }
}
