/*
 * Holds the CpuUtilization GraphQL object type descriptor, declared with Node as its interface,
 * and exposes it through Companion. Node.Companion.getType() is read during static initialization,
 * so Node's class loads first.
 */
package com.solvonix.nzb360.type;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.ObjectType;

public final class CpuUtilization {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type;

    static {
        // The list of Node's type is built but not kept.
        CollectionUtils.listOfItem(Node.Companion.getType());
        // A one-element list, so Node is the sole interface recorded.
        type = new ObjectType.Builder("CpuUtilization").interfaces(java.util.Collections.singletonList(Node.Companion.getType())).build();
    }

    public interface Data extends Executable.Data {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final ObjectType getType() {
            return CpuUtilization.type;
        }

        private Companion() {
        }
    }
}
