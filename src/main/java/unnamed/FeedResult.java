package unnamed;

/**
 * The outcome of loading a search feed: success (a Boolean, read as Object by the callers) and
 * the feed's label, or the failure message in its place.
 */
public final class FeedResult {
    public final Object success;
    public final String label;

    public FeedResult(Boolean success, String label) {
        this.success = success;
        this.label = label;
    }
}
