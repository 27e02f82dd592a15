/*
 * Holds one shared TaggedObject built with kind 5.
 */
package unnamed;

public final class Holder {
    public static final TaggedObject DEFAULT_INSTANCE = new TaggedObject((byte)5);
}
