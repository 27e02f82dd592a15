/*
 * Holds the DockerContainer GraphQL object type descriptor, declared with Node as its interface,
 * and exposes it through Companion. The trailing static block builds it after reading Node's type,
 * so Node's class is initialized first.
 */
package com.solvonix.nzb360.type;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class DockerContainer {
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
            return DockerContainer.type;
        }

        private Companion() {
        }
    }

    static {
        Node.Companion companion = Node.Companion;
        // The list of Node's type is built but not kept.
        CollectionUtils.listOfItem(companion.getType());
        // The singleton list makes Node the only interface on this type.
        type = new ObjectType.Builder("DockerContainer").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
    }
}
