package com.solvonix.nzb360.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaData;
import unnamed.SchemaObjectType;

/**
 * Holds one schema object type created at class load. getType returns that same instance each
 * time.
 */
public final class DockerContainerLogs {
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
            return DockerContainerLogs.type;
        }

        private Companion() {
        }
    }
}
