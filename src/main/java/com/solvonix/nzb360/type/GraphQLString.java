/*
 * Holds the Apollo descriptor for the GraphQL built-in String scalar. The descriptor is built once
 * at class initialization and read through Companion.getType.
 */
package com.solvonix.nzb360.type;

import com.apollographql.apollo.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GraphQLString {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final CustomScalarType type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return GraphQLString.type;
        }
    }

    static {
        // The schema name String is paired with the class name kotlin.String, so values need no
        // conversion beyond text.
        CustomScalarType customScalarType = new CustomScalarType("String", "kotlin.String");
        type = customScalarType;
    }
}
