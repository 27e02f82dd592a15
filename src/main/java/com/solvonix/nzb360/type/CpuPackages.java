/*
 * Holds the CpuPackages GraphQL object type descriptor, declared with Node as its interface, and
 * exposes it through Companion. Building it reads Node.Companion.getType(), so Node's class is
 * initialized first.
 */
package com.solvonix.nzb360.type;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class CpuPackages {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;

    static {
        // The list of Node's type is built but not kept.
        CollectionUtils.listOfItem(Node.Companion.getType());
        // The singleton list records Node as the only interface of this type.
        type = new ObjectType.Builder("CpuPackages").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
    }

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return CpuPackages.type;
        }

        private Companion() {
        }
    }
}
