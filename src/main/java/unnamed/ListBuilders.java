package unnamed;

import kotlin.collections.builders.ListBuilder;

/**
 * Kotlin's buildList builder (createListBuilder); the caller adds the items and builds it.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static ListBuilder create() {
        return new ListBuilder();
    }
}
