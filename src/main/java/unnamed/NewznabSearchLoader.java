/*
 * Fetches an indexer search feed and turns each RSS entry into a NewznabItem in a list that
 * persists across calls. It also records the total result count. buildUrl adds a timestamp to the
 * URL, and loadResults reads the feed with the configured attributes and copies each entry's
 * fields. Part of each title becomes a description, and some cover links are made absolute. Every
 * outcome is reported as a KeySet holding a success flag and a label; on failure the label can be
 * "301".
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.newznabapirss.NewznabRssFeed;
import com.solvonix.nzb360.newznabapirss.NewznabRssItem;
import com.solvonix.nzb360.newznabapirss.NewznabRssReader;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabFeed$ContentTypes;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.xml.sax.SAXException;

public final class NewznabSearchLoader {
   /**
    * Null until a load succeeds; then it holds the feed's total, or the list size when the feed
    * reports zero.
    */
   public Integer totalItems;
   public String label;
   public String baseUrl;
   /**
    * Keeps items from earlier calls unless loadResults is called with clearExisting true.
    */
   public final ArrayList items;
   public final NewznabFeed$ContentTypes contentTypes;
   public final List attributes;

   public NewznabSearchLoader(String label, String baseUrl, NewznabFeed$ContentTypes contentTypes, List attributes) {
      this.label = "";
      this.baseUrl = "";
      this.items = new ArrayList();
      this.label = label;
      this.baseUrl = baseUrl;
      this.contentTypes = contentTypes;
      this.attributes = attributes;
   }

   // Appends the current time as a query parameter
   public final String buildUrl() {
      // Uses & when the URL already has a query and ? otherwise, so "h/api?t=search" becomes
      // "h/api?t=search&currentTime=<millis>".
      boolean hasQuery = this.baseUrl.contains("?");
      String baseUrl = this.baseUrl;
      if (hasQuery) {
         return baseUrl + "&currentTime=" + new Date().getTime();
      }

      return baseUrl + "?currentTime=" + new Date().getTime();
   }

   public final KeySet loadResults(boolean clearExisting) {
      String label = this.label;
      URL url;

      try {
         url = new URL(this.buildUrl());
      } catch (MalformedURLException error) {
         error.printStackTrace();
         // The read below is still attempted with a null url, and any Exception thrown there ends
         // in one of the failure returns.
         url = null;
      }

      NewznabRssFeed feed;
      try {
         feed = NewznabRssReader.read(url, this.attributes);
      } catch (SAXException error) {
         // SAX and I/O failures are logged and return a false KeySet labelled with this loader's
         // label.
         ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, "Couldn't load results: " + error.toString(), UniversalLoggingItem.Severity.Error);
         return new KeySet(Boolean.FALSE, label, (byte)29);
      } catch (IOException error) {
         ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, "Couldn't load results: " + error.toString(), UniversalLoggingItem.Severity.Error);
         return new KeySet(Boolean.FALSE, label, (byte)29);
      } catch (Exception error) {
         ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ErrorText.append(error, new StringBuilder("Couldn't load results: ")), UniversalLoggingItem.Severity.Error);
         String message = error.getMessage();
         Boolean failed = Boolean.FALSE;
         // An exception whose message is exactly "301" swaps the label for "301", so the caller
         // can tell this case apart from other failures.
         if ("301".equals(message)) {
            return new KeySet(failed, "301", (byte)29);
         }

         return new KeySet(failed, label, (byte)29);
      }

      ArrayList<NewznabRssItem> rssItems = feed.getRssItems();
      ArrayList items = this.items;
      // Clearing happens only after a successful read, so a failed load leaves the previous items
      // in place.
      if (clearExisting) {
         items.clear();
      }

      for(int index = 0; index < rssItems.size(); ++index) {
         NewznabItem item = new NewznabItem();
         item.Title = rssItems.get(index).getTitle();
         item.PubDate = rssItems.get(index).getPubDate();
         item.Comments = rssItems.get(index).getComments();
         item.Grabs = rssItems.get(index).getGrabs();
         item.Rating = rssItems.get(index).getRating();
         item.Size = rssItems.get(index).getSize();
         item.Link = rssItems.get(index).getLink();
         item.Category = rssItems.get(index).getCategory();
         item.GUID = rssItems.get(index).getGuid();
         item.CoverUrl = rssItems.get(index).getCoverurl();
         item.IMDbTitle = rssItems.get(index).getImdbtitle();
         item.IMDbID = rssItems.get(index).getImdbID();
         item.BackdropCoverUrl = rssItems.get(index).getBackdropUrl();
         // Dots become spaces before the split. For example, "Some.Show.2019.1080p" becomes "Some
         // Show 2019 1080p" and splits into "Some Show " and " 1080p".
         String spacedTitle = item.Title.replace(".", " ");
         // Text after the release year becomes the description
         String[] parts = Pattern.compile("19\\d{2}|20\\d{2}").split(spacedTitle);
         // Only titles that hold a year from 1900 to 2099 followed by text get a description. For
         // "Show 2019", split drops the trailing empty string and leaves one part.
         if (parts.length > 1) {
            String description = parts[1];
            // A remainder that begins with ")" loses both its first and its last character.
            if (description.trim().length() > 1 && description.startsWith(")")) {
               description = description.substring(1, description.length() - 1);
            } else if (description.trim().length() == 1) {
               description = "";
            }

            item.Descriptions = description;
         }

         String coverUrl = item.CoverUrl;
         // A cover path starting with "/" is made absolute only when the base URL contains that
         // one indexer host.
         if (coverUrl != null && coverUrl.startsWith("/") && this.baseUrl.contains("nzbs.in")) {
            item.CoverUrl = "https://nzbs.in" + item.CoverUrl;
         }

         items.add(item);
      }

      int total = feed.TotalItems;
      // Prefers the feed's own total. Otherwise it uses the list size, which includes items kept
      // from earlier calls when nothing was cleared.
      if (total != 0) {
         this.totalItems = total;
      } else if (items.size() >= 0) {
         this.totalItems = items.size();
      }

      // Empties the feed's entry list once every entry has been copied into items.
      rssItems.clear();
      return new KeySet(Boolean.TRUE, label, (byte)29);
   }
}
