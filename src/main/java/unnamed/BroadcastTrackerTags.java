/*
 * Registers its tag prefix with TagLogger once, when the class initializes, and exposes a tag
 * index of zero.
 */
package unnamed;

public abstract class BroadcastTrackerTags {
    private static final String REGISTRATION_TAG = "BrdcstRcvrCnstrntTrckr";
    public static final int tagIndex;

    static {
        tagIndex = 0;
        TagLogger.tagWithPrefix(REGISTRATION_TAG);
    }
}
