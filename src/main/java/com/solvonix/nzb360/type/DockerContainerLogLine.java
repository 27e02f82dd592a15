/*
 * Holds the DockerContainerLogLine GraphQL object type descriptor, built in the static block with
 * no interfaces. Companion exposes it. Data is an empty marker for generated data of this type.
 */
package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class DockerContainerLogLine {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return DockerContainerLogLine.type;
        }

        private Companion() {
        }
    }

    static {
        type = new ObjectType.Builder("DockerContainerLogLine").build();
    }
}
