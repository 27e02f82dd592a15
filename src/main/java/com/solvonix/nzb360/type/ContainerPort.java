/*
 * Holds the ContainerPort GraphQL object type descriptor, built at class load without interfaces,
 * and exposes it through Companion. Data is an empty marker interface for generated data of this
 * type.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class ContainerPort {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type = new ObjectType.Builder("ContainerPort").build();

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return ContainerPort.type;
        }

        private Companion() {
        }
    }
}
