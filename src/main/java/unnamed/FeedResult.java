package unnamed;

/**
 * The outcome of loading a search feed: success (a Boolean, read as Object by the callers) and a
 * status: "301" when the indexer answered with a redirect to https, otherwise the feed's label.
 */
public final class FeedResult {
    public final Object success;
    public final String statusCode;

    public FeedResult(Boolean success, String statusCode) {
        this.success = success;
        this.statusCode = statusCode;
    }
}
