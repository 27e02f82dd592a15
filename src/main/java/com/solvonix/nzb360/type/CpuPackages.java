package com.solvonix.nzb360.type;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaData;
import unnamed.SchemaObjectType;

public final class CpuPackages {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in the static block only after Node.Companion is read, which makes Node initialize
     * first.
     */
    private static final SchemaObjectType type;

    static {
        // The list of Node's type is built but not kept.
        CollectionUtils.listOfItem(Node.Companion.getType());
        type = new SchemaObjectType();
    }

    public interface Data extends SchemaData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final SchemaObjectType getType() {
            return CpuPackages.type;
        }

        private Companion() {
        }
    }
}
