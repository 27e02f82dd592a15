package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;

/**
 * Forwarding class. R8 merged kotlin.jvm.internal.Intrinsics (kotlin-stdlib 2.2.21) with members of
 * other libraries into one class; each member the app calls forwards to the real library.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** require(false) { message }: throws IllegalArgumentException with the message. */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Apollo's Assertions.missingField: throws for a required field the response lacks. */
    public static void missingField(JsonReader reader, String name) {
        Assertions.missingField(reader, name);
    }

    /** Apollo's Assertions.missingField: throws for a required field the response lacks. */
    public static void throwMissingField(JsonReader reader, String name) {
        Assertions.missingField(reader, name);
    }
}
