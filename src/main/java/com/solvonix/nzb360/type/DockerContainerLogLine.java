package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaData;
import unnamed.SchemaObjectType;

/**
 * Schema object type holder. type is set once in the static block and shared by every getType
 * caller.
 */
public final class DockerContainerLogLine {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final SchemaObjectType type;

    public interface Data extends SchemaData {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final SchemaObjectType getType() {
            return DockerContainerLogLine.type;
        }

        private Companion() {
        }
    }

    static {
        type = new SchemaObjectType();
    }
}
