package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabFeed;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Newznab search or category feed: its URL (the caller appends "&offset=" for further
 * pages), the layout its items are shown in, the items loaded so far and the server's total.
 */
public final class SearchFeed {
    public String label;
    public String url;
    public final NewznabFeed.ContentTypes contentType;
    public final List<CustomHeader> customHeaders;
    public final ArrayList<NewznabItem> items = new ArrayList<>();
    /** The server's total for the query (the loaded count when it reports none). */
    public Integer totalResults = 0;
    /** How many items the last load returned. */
    public int resultCount;

    public SearchFeed(String label, String url, NewznabFeed.ContentTypes contentType, List<CustomHeader> customHeaders) {
        this.label = label;
        this.url = url;
        this.contentType = contentType;
        this.customHeaders = customHeaders;
    }

    /** The URL with the current time appended, so no cache answers the request. */
    public String requestUrl() {
        return url + (url.contains("?") ? "&" : "?") + "currentTime=" + new Date().getTime();
    }

    /**
     * Loads the feed; clearExisting replaces the items, otherwise the page is appended. A failed
     * load keeps the earlier items and answers false (status "301" when the indexer redirects to https).
     */
    public FeedResult fetch(boolean clearExisting) {
        NewznabFeed.Page page;
        try {
            page = NewznabFeed.read(requestUrl(), customHeaders);
        } catch (Exception error) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, "Couldn't load results: " + error, UniversalLoggingItem.Severity.Error);
            return new FeedResult(Boolean.FALSE, "301".equals(error.getMessage()) ? "301" : label);
        }
        if (clearExisting) {
            items.clear();
        }
        items.addAll(page.items);
        resultCount = page.items.size();
        totalResults = page.total != 0 ? page.total : items.size();
        return new FeedResult(Boolean.TRUE, label);
    }

    /** The same load as fetch. */
    public FeedResult load(boolean clearExisting) {
        return fetch(clearExisting);
    }
}
