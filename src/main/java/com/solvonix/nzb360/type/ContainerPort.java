package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaData;
import unnamed.SchemaObjectType;

/**
 * Its only state is one schema object type built at class load. getType always returns that
 * instance.
 */
public final class ContainerPort {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final SchemaObjectType type = new SchemaObjectType();

    public interface Data extends SchemaData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final SchemaObjectType getType() {
            return ContainerPort.type;
        }

        private Companion() {
        }
    }
}
