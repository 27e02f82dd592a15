package com.solvonix.nzb360.searchproviders;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.AddNewIndexerView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.ImdbShareViaActivity;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.fancybuttons.FancyButton;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.torrents.TorrentAPIHelper;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;
import com.solvonix.sabconnect.newznabapi.NewznabApi;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.apache.http.Header;
import org.joda.time.DateTime;
import org.joda.time.Days;
import unnamed.MessageFormatter;
import unnamed.SearchFeed;
import unnamed.ViewStateCache;
import unnamed.FileResponseHandler;
import unnamed.RefreshListener;
import unnamed.SpaceClickListener;
import unnamed.MenuItemClickListener;
import unnamed.SpaceLongClickListener;
import unnamed.NotificationStyle;
import unnamed.PopupMenuBuilder;
import unnamed.NotificationBuilder;
import unnamed.WindowInsetsListener;
import unnamed.MenuModel;
import com.loopj.android.http.AsyncHttpClient;
import unnamed.SlidingInteractListener;
import unnamed.ViewCompat;
import unnamed.ExceptionMessages;

/**
 * Screen for browsing one indexer taken from the list handed over through ActivitiesBridge. It
 * shows the indexer's category directory, loads result pages by offset as the user scrolls, and
 * offers per-item actions from a long-press dialog.
 */
public class GenericIndexerView extends NZB360Activity implements View.OnClickListener
{
    MultiSwipeRefreshLayout swipeRefreshLayout;
    SearchFeed currentLoadedFeed;
    /**
     * This is the offset of the most recently requested page. It grows by MaxLimit per page and
     * returns to 0 on refresh.
     */
    Integer offsetIndex;
    /**
     * Paging stops once the offset passes this total.
     */
    Integer totalItemsForCurrentResults;
    ArrayList<NewznabItem> allResultItems;
    ArrayList<NewznabServerProperties.NewznabCategory> directoryListItems;
    NewznabServerProperties.NewznabCategory currentDirectory;
    NewznabServerProperties.NewznabCategory currentSubdirectory;
    View footerLoader;
    View messageBar;
    ListView resultsListView;
    LinearLayout errorLayout;
    ListView directoryListView;
    boolean isUserScrollingResultsList;
    NewznabIndexer indexer;
    SlidingLayer filterLayer;
    MenuItem searchMenuItem;
    Boolean isScrollingHistoryListView;
    ListView historyListView;
    ArrayList<String> searchHistoryStringsList;
    Boolean isContextMenuDisplayed;
    MaterialDialog itemContextDialog;
    SpaceNavigationView spaceNavigationView;
    SpaceNavigationView spaceDirectoryNavigationView;
    Spinner nzbgetCategorySpinner;
    ArrayAdapter<String> nzbgetCategoryDataAdapter;
    int mLastFirstVisibleItem;
    List<CustomHeader> customHeaderList;
    ArrayList<NewznabIndexer> indexerArr;
    int indexerArrayPosition;
    boolean multipleIndexers;
    Toolbar toolbar;
    String previousTheme;
    NewznabApi newznabApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the theme in effect when this screen was built.
        previousTheme = GlobalSettings.NEWZNAB_THEME;
        setContentView(R.layout.generic_indexer_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().p(false);
        }
        View contentView = findViewById(android.R.id.content);
        WindowInsetsListener insetsListener = new WindowInsetsListener(this);
        WeakHashMap viewCache = ViewStateCache.cache;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
        indexerArr = (ArrayList) ActivitiesBridge.getObject();
        // The index defaults to 0 when the extra is absent.
        indexerArrayPosition = getIntent().getExtras().getInt("index", 0);
        multipleIndexers = getIntent().getExtras().getBoolean("multipleIndexers");
        // Without an indexer list, or with a negative index, the screen closes at once instead of
        // running with nothing to show.
        if (indexerArr == null || indexerArrayPosition < 0) {
            finish();
            return;
        }
        indexer = indexerArr.get(indexerArrayPosition);
        if (indexer == null) {
            finish();
            return;
        }

        // A single-indexer screen keeps the navigation menu. When opened from a list of indexers,
        // the menu button is hidden, and the toolbar shows the indexer's name (set further down).
        if (!multipleIndexers) {
            ShowHamburgerMenu();
            getSupportActionBar().o(true);
        } else {
            HideHamburgerMenu();
            getSupportActionBar().o(true);
            findViewById(R.id.menu_button).setVisibility(View.GONE);
        }

        // Custom headers are passed only when the stored string is non-empty. Otherwise the API
        // gets null.
        if (indexer.CustomHeaders != null && indexer.CustomHeaders.length() > 0) {
            newznabApi = new NewznabApi(indexer.Host, indexer.APIKey,
                    Helpers.getCustomHeadersList(this, indexer.CustomHeaders));
        } else {
            newznabApi = new NewznabApi(indexer.Host, indexer.APIKey, null);
        }
        // Each optional flag is copied only when set, so a null leaves the API object's own
        // default in place.
        if (indexer.DefaultToIMDB != null) {
            newznabApi.defaultToIMDB = indexer.DefaultToIMDB;
        }
        if (indexer.EnhancedSpotweb != null) {
            newznabApi.enhancedSpotweb = indexer.EnhancedSpotweb;
        }
        if (indexer.EnhancedJackett != null) {
            newznabApi.enhancedJackett = indexer.EnhancedJackett;
        }

        directoryListItems = new ArrayList<>();
        allResultItems = new ArrayList<>();
        if (indexer.CustomHeaders != null && indexer.CustomHeaders.length() > 0) {
            customHeaderList = Helpers.getCustomHeadersList(this, indexer.CustomHeaders);
        }

        swipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.generic_indexerview_swiperefreshlayout);
        // The refresh spinner starts 60dp and ends 98dp from the top of the layout.
        swipeRefreshLayout.setProgressViewOffset(false, Helpers.ConvertDPtoPx(60, this), Helpers.ConvertDPtoPx(98, this));
        swipeRefreshLayout.setProgressBackgroundColor(R.color.search_color);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing needs a feed that has already been loaded. Before the first search,
                // the user is told to search instead.
                if(currentLoadedFeed == null)
                {
                    Toast.makeText(getApplicationContext(), "Could not refresh feed.  Try performing a new search.", Toast.LENGTH_LONG).show();
                    return;
                }
                // A refresh always restarts paging from the first page. The scroll handler's next
                // page then starts from 0 again.
                offsetIndex = 0;
                // Reload from the first page: drop the trailing offset parameter
                if(currentLoadedFeed.url != null && currentLoadedFeed.url.contains("&offset="))
                {
                    // This assumes the offset is the last parameter, which holds because the
                    // scroll handler always appends it at the end. Example:
                    // "...&t=search&q=x&offset=200" splits with "offset=200" last, and replacing
                    // "&offset=200" leaves "...&t=search&q=x".
                    String[] seglist = currentLoadedFeed.url.split("&");
                    currentLoadedFeed.url = currentLoadedFeed.url.replace("&" + seglist[seglist.length-1], "");
                }
                relayReloadResultsFromSwipe(GenericIndexerView.this, currentLoadedFeed);
            }
        });

        directoryListView = (ListView) findViewById(R.id.generic_indexer_view_directorylist);
        // The footer is inflated once and reused. Attaching and removing this same view marks a
        // page load in progress.
        footerLoader = getLayoutInflater().inflate(R.layout.list_footer_loading, null);
        messageBar = findViewById(R.id.messagebar);
        resultsListView = (ListView) findViewById(R.id.generic_indexer_view_resultslist);
        resultsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                NewznabItem nzbItem = (NewznabItem) parent.getAdapter().getItem(position);
                // Header and footer rows have no data, so getItem returns null for the spacer and
                // for the loading footer. Returning true still consumes the long press.
                if (nzbItem == null) {
                    return true;
                }
                ArrayList<String> list = new ArrayList<>();
                // EnhancedJackett indexers get torrent actions. All others get nzb actions and the
                // movie extras.
                if (indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                    if (SettingsLauncherView.IsTorrentEnabled(getApplicationContext(), true)) {
                        list.add("Send to Torrents");
                        // Category and label lists are fetched here, before the dialog is built,
                        // so the spinner below can be filled from them.
                        getTorrentLabels();
                    }
                    list.add("Download torrent to device");
                } else {
                    if (SettingsLauncherView.IsSABnzbdEnabled(getApplicationContext(), true)) {
                        list.add("Send to SABnzbd");
                        getSabnzbdCategories();
                    }
                    if (SettingsLauncherView.IsNZBGetEnabled(getApplicationContext(), false)) {
                        list.add("Send to NZBGet");
                        getNZBGetCategories();
                    }
                    // Movie category (2000) offers a title search and Radarr
                    if (currentDirectory != null && currentDirectory.ID != null && currentDirectory.ID.equals("2000")) {
                        // A null SexyMovieLayoutEnabled counts as enabled.
                        if (indexer.SexyMovieLayoutEnabled == null || indexer.SexyMovieLayoutEnabled) {
                            list.add("Search for \"" + Helpers.ParseSexyMovieTitle(nzbItem) + "\"");
                            // The add-by-IMDb option needs both the feature switch and a non-empty
                            // IMDbID, because the share URL is built from that id.
                            if (GlobalSettings.RADARR_ENABLED && nzbItem.IMDbID != null && nzbItem.IMDbID.length() > 0) {
                                list.add("Add to Radarr");
                            }
                        }
                    }
                    list.add("Download NZB to device");
                }
                list.add("Copy Item Title");
                list.add("View Item on Web");
                CharSequence[] options = list.toArray(new CharSequence[list.size()]);

                MaterialDialog.Builder builder = new MaterialDialog.Builder(parent.getContext());
                builder.title(nzbItem.Title);
                builder.negativeText("Cancel");
                builder.customView(R.layout.genericindexerview_item_dialog_layout, false);
                builder.titleColorRes(android.R.color.white);
                builder.itemsColorRes(R.color.nzbdrone_lightgray_color);
                // There are two selection handlers: this callback and the click listener on the
                // custom view's list further down. A new option text must be handled in both, or
                // it will act in one path and do nothing in the other.
                builder.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View selectedView, int which, CharSequence text) {
                        try {
                            if (text.toString().equals("Send to SABnzbd")) {
                                NetworkSwitcher.SmartSetHostAddress(dialog.getContext(), GlobalSettings.NAME_SABNZBD);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToSab(GenericIndexerView.this, item);
                                return;
                            }
                            if (text.toString().equals("Send to NZBGet")) {
                                NetworkSwitcher.SmartSetHostAddress(dialog.getContext(), GlobalSettings.NAME_NZBGET);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToNzbGet(GenericIndexerView.this, item);
                                return;
                            }
                            if (text.toString().equals("View Item on Web")) {
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_ViewItemOnWeb", null);
                                String webUrl;
                                // Two API hosts serve their details pages from a different host,
                                // so their URLs are built separately. Any other host uses the GUID
                                // directly when it is already an http URL. Otherwise it uses host
                                // + "/details/" + GUID, for example host + "/details/abc" for GUID
                                // "abc".
                                if (!newznabApi.host.equals("https://api.dognzb.cr") && !newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = nzbItem.GUID.startsWith("http") ? nzbItem.GUID : newznabApi.host + "/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.dognzb.cr")) {
                                    webUrl = "http://dognzb.cr/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = "https://www.oznzb.com/details/" + nzbItem.GUID;
                                } else {
                                    webUrl = "";
                                }
                                // The browser selector opens the page in the default browser
                                // instead of in whichever app claims the URL.
                                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                                intent.setData(Uri.parse(webUrl));
                                GenericIndexerView.this.startActivity(intent);
                                return;
                            }
                            // Matched with contains, because the option text embeds the parsed
                            // title in quotes.
                            if (text.toString().contains("Search for")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                String categoryId = currentDirectory != null ? currentDirectory.ID : null;
                                // A chosen subdirectory takes precedence over the top-level
                                // directory as the search category. Both can be null, which
                                // searches without a category.
                                String searchCategoryId = currentSubdirectory != null ? currentSubdirectory.ID : categoryId;
                                PerformSearch(Helpers.ParseSexyMovieTitle(item), searchCategoryId);
                                return;
                            }
                            if (text.toString().contains("Add to CouchPotato")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), ImdbShareViaActivity.class);
                                Bundle extras = new Bundle();
                                // IMDbID is stored without its "tt" prefix, and the prefix is
                                // added here. Example: id "1234567" gives ".../title/tt1234567/".
                                extras.putString("android.intent.extra.TEXT", "http://imdb.com/rg/an_share/title/title/tt" + item.IMDbID + "/");
                                intent.putExtras(extras);
                                GenericIndexerView.this.startActivity(intent);
                                return;
                            }
                            if (text.toString().equals("Copy Item Title")) {
                                ((ClipboardManager) GenericIndexerView.this.getApplicationContext().getSystemService("clipboard"))
                                        .setPrimaryClip(ClipData.newPlainText("label", nzbItem.Title));
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (text.toString().contains("Download NZB to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                // The license check comes first, so a locked user is sent to the
                                // upgrade screen before any storage permission is requested.
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                // The write-permission check applies only below API 30. From
                                // Android 11 onward, that permission no longer governs writing to
                                // shared storage.
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_DownloadedNZB", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading nzb file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                // The file name comes from the item title, so two items with the
                                // same title write to the same file.
                                File targetFile = downloadTargetFile(item.Title, ".nzb");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading nzb.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        openIntent.setData(Uri.fromFile(file));
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".nzb download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".nzb has been downloaded to path /sdcard/nzb360 Downloads/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.nzblogo));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        // Auto-cancel removes the notification once its Open
                                        // action or body is tapped.
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService("notification"))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                                return;
                            }
                            if (text.toString().contains("Download torrent to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_DownloadedTorrent", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading torrent file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".torrent");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading torrent.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        openIntent.setData(Uri.fromFile(file));
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".torrent download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".torrent has been downloaded to path /sdcard/nzb360 Downloads/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.nzblogo));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService("notification"))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows a checked exception without declaring it
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                itemContextDialog = new d(builder);

                try {
                    // This only applies to indexers that are not EnhancedJackett. A category list
                    // with one entry or none is replaced by a single placeholder row, so the
                    // spinner is not empty while categories load. Any exception is logged, and the
                    // dialog still opens.
                    if ((indexer.EnhancedJackett == null || !indexer.EnhancedJackett)
                            && (getNzbgetCategoryRows(GenericIndexerView.this) == null
                            || getNzbgetCategoryRows(GenericIndexerView.this).size() <= 1)) {
                        getNzbgetCategoryRows(GenericIndexerView.this).clear();
                        getNzbgetCategoryRows(GenericIndexerView.this).add("Default (loading)");
                    }
                } catch (Exception e) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search,
                            ExceptionMessages.appendMessage(e, new StringBuilder("Error loading category list: ")),
                            UniversalLoggingItem.Severity.Error);
                }

                View dialogView = itemContextDialog.t.p;
                boolean doesSupportLabelsOnUpload;
                // The category spinner is shown only when the target can take a label on upload.
                // For EnhancedJackett indexers, the torrent client is asked. Otherwise, either nzb
                // downloader being enabled is enough.
                if (GlobalSettings.TORRENT_ENABLED && indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                    doesSupportLabelsOnUpload = new TorrentAPIHelper()
                            .getTorrentAPI(getApplicationContext(), false)
                            .doesSupportLabelsOnUpload();
                } else {
                    doesSupportLabelsOnUpload = GlobalSettings.SABNZBD_ENABLED || GlobalSettings.NZBGET_ENABLED;
                }
                if (doesSupportLabelsOnUpload) {
                    nzbgetCategorySpinner = (Spinner) dialogView.findViewById(R.id.dialog_spinner_category);
                    nzbgetCategoryDataAdapter = new ArrayAdapter<String>(getBaseContext(),
                            R.layout.category_spinner_item, getNzbgetCategoryRows(GenericIndexerView.this));
                    nzbgetCategorySpinner.setAdapter(nzbgetCategoryDataAdapter);
                    // Preselect the category matching the current directory
                    for (int index = 0; index < getNzbgetCategoryRows(GenericIndexerView.this).size(); index++) {
                        if (getNzbgetCategoryRows(GenericIndexerView.this) != null
                                && getNzbgetCategoryRows(GenericIndexerView.this).get(index) != null) {
                            if (currentDirectory != null
                                    && ((String) getNzbgetCategoryRows(GenericIndexerView.this).get(index)).toLowerCase()
                                    .contentEquals(currentDirectory.Name.toLowerCase())
                                    && index < nzbgetCategorySpinner.getCount()) {
                                nzbgetCategorySpinner.setSelection(index);
                            }
                        }
                    }
                } else {
                    nzbgetCategorySpinner = (Spinner) dialogView.findViewById(R.id.dialog_spinner_category);
                    nzbgetCategorySpinner.setVisibility(View.GONE);
                }

                ListView contentListView = (ListView) dialogView.findViewById(R.id.contentListView);
                contentListView.setAdapter(new ArrayAdapter<String>(getBaseContext(), R.layout.dialog_simple_list_item, list));
                contentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> optionList, View optionView, int optionPosition, long optionId) {
                        try {
                            String selection = ((TextView) optionView).getText().toString();
                            if (selection.equals("Send to SABnzbd")) {
                                NetworkSwitcher.SmartSetHostAddress(GenericIndexerView.this.getBaseContext(), GlobalSettings.NAME_SABNZBD);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToSab(GenericIndexerView.this, item);
                            } else if (selection.equals("Send to NZBGet")) {
                                NetworkSwitcher.SmartSetHostAddress(GenericIndexerView.this.getBaseContext(), GlobalSettings.NAME_NZBGET);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendNzbToNzbGet(GenericIndexerView.this, item);
                            } else if (selection.equals("Send to Torrents")) {
                                NetworkSwitcher.SmartSetHostAddress(GenericIndexerView.this.getBaseContext(), GlobalSettings.NAME_TORRENT);
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                relaySendToTorrents(GenericIndexerView.this, item);
                            } else if (selection.equals("View Item on Web")) {
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_ViewItemOnWeb", null);
                                String webUrl;
                                if (!newznabApi.host.equals("https://api.dognzb.cr") && !newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = nzbItem.GUID.startsWith("http") ? nzbItem.GUID : newznabApi.host + "/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.dognzb.cr")) {
                                    webUrl = "http://dognzb.cr/details/" + nzbItem.GUID;
                                } else if (newznabApi.host.equals("https://api.oznzb.com")) {
                                    webUrl = "https://www.oznzb.com/details/" + nzbItem.GUID;
                                } else {
                                    webUrl = "";
                                }
                                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                                intent.setData(Uri.parse(webUrl));
                                GenericIndexerView.this.startActivity(intent);
                            } else if (selection.contains("Search for")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                String categoryId = currentDirectory != null ? currentDirectory.ID : null;
                                String searchCategoryId = currentSubdirectory != null ? currentSubdirectory.ID : categoryId;
                                PerformSearch(Helpers.ParseSexyMovieTitle(item), searchCategoryId);
                            } else if (selection.contains("Add to CouchPotato")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), ImdbShareViaActivity.class);
                                Bundle extras = new Bundle();
                                extras.putString("android.intent.extra.TEXT", "http://imdb.com/rg/an_share/title/title/tt" + item.IMDbID + "/");
                                extras.putString("service", "couchpotato");
                                intent.putExtras(extras);
                                GenericIndexerView.this.startActivity(intent);
                            } else if (selection.contains("Add to Radarr")) {
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), ImdbShareViaActivity.class);
                                Bundle extras = new Bundle();
                                extras.putString("android.intent.extra.TEXT", "http://imdb.com/rg/an_share/title/title/tt" + item.IMDbID + "/");
                                extras.putString("service", "radarr");
                                intent.putExtras(extras);
                                GenericIndexerView.this.startActivity(intent);
                            } else if (selection.equals("Copy Item Title")) {
                                ((ClipboardManager) GenericIndexerView.this.getApplicationContext().getSystemService("clipboard"))
                                        .setPrimaryClip(ClipData.newPlainText("label", nzbItem.Title));
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                            } else if (selection.contains("Download NZB to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_DownloadedNZB", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading nzb file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".nzb");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading nzb.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        Uri uri = FileProvider.c(GenericIndexerView.this, file);
                                        // The grant flags let the app that handles the Open action
                                        // read the file through this URI without holding a storage
                                        // permission of its own.
                                        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        // An explicit MIME type lets the system offer apps
                                        // registered for nzb files, rather than resolving on the
                                        // file extension alone.
                                        openIntent.setDataAndType(uri, "application/x-nzb");
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".nzb download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".nzb has been downloaded to path /sdcard/Download/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.ic_launcher_two));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService("notification"))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                            } else if (selection.contains("Download torrent to device")) {
                                NZB360LicenseHelper helper = NZB360LicenseHelper.INSTANCE;
                                NZB360LicenseHelper.Service service = NZB360LicenseHelper.Service.Search;
                                if (helper.isLocked(service)) {
                                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), GoProView.class);
                                    intent.putExtra("service", service.name());
                                    GenericIndexerView.this.startActivity(intent);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT < 30 && !relayHasWriteExternalPermission(GenericIndexerView.this)) {
                                    RequestPermissions();
                                    return;
                                }
                                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_DownloadedTorrent", null);
                                Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Downloading torrent file to device...", Toast.LENGTH_SHORT).show();
                                NewznabItem item = (NewznabItem) resultsListView.getAdapter().getItem(position);
                                File targetFile = downloadTargetFile(item.Title, ".torrent");
                                new AsyncHttpClient(false, 80, 443).get(item.Link, null, new FileResponseHandler(targetFile) {
                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                                        Toast.makeText(GenericIndexerView.this.getApplicationContext(), "Error downloading torrent.  Try again.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, File file) {
                                        Intent openIntent = new Intent();
                                        openIntent.setAction("android.intent.action.VIEW");
                                        Uri uri = FileProvider.c(GenericIndexerView.this, file);
                                        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        // Same as the nzb path, but with the torrent MIME type, so
                                        // torrent clients are offered.
                                        openIntent.setDataAndType(uri, "application/x-torrent");
                                        PendingIntent pendingIntent = PendingIntent.getActivity(GenericIndexerView.this.getApplicationContext(),
                                                0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                                        NotificationBuilder notificationBuilder = new NotificationBuilder(GenericIndexerView.this.getApplicationContext(),
                                                MyApp.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
                                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(".torrent download complete");
                                        NotificationStyle style = new NotificationStyle((byte) 0, false);
                                        style.bigText = NotificationBuilder.limitLength(item.Title + ".torrent has been downloaded to path /sdcard/Download/");
                                        notificationBuilder.setStyle(style);
                                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(GenericIndexerView.this.getResources(), R.drawable.ic_launcher_two));
                                        notificationBuilder.color = GenericIndexerView.this.getResources().getColor(R.color.windowBGColor);
                                        notificationBuilder.notification.icon = R.drawable.ic_download_white_24dp;
                                        notificationBuilder.addAction(R.drawable.ic_open_in_new_white_18dp, pendingIntent, "Open");
                                        Notification notification = notificationBuilder.build();
                                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                        ((NotificationManager) GenericIndexerView.this.getSystemService("notification"))
                                                .notify(item.hashCode(), notification);
                                    }
                                });
                            }
                            // Dismissal only happens after an action has run. The license and
                            // permission branches return early, so the dialog stays open behind
                            // the upgrade screen or permission prompt.
                            itemContextDialog.dismiss();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows a checked exception without declaring it
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                itemContextDialog.show();
                return true;
            }
        });

        resultsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page once the user has scrolled to the bottom of the list
                if(isUserScrollingResultsList && resultsListView.getAdapter() != null && resultsListView.getLastVisiblePosition() == resultsListView.getAdapter().getCount() - 1)
                {
                    // The last row must be fully on screen, with its bottom at or above the list's
                    // bottom edge. Reaching the last position with the row only partly visible
                    // does not count.
                    if (resultsListView.getChildAt(resultsListView.getChildCount() - 1).getBottom() <= resultsListView.getHeight())
                    {
                        // The footer is also the in-flight marker. While it is attached, no
                        // further page is requested. Paging continues while the offset before
                        // adding is at most the total: with 250 results and MaxLimit 100, offsets
                        // 100, 200 and 300 are requested, and then loading stops.
                        if(resultsListView.getFooterViewsCount() == 0 && offsetIndex <= totalItemsForCurrentResults)
                        {
                            // MaxLimit is a string from the server properties. A non-numeric value
                            // makes parseInt throw NumberFormatException, so it must hold a plain
                            // integer.
                            offsetIndex += Integer.parseInt(indexer.ServerProperties.MaxLimit);

                            resultsListView.addFooterView(footerLoader);

                            // Any earlier offset is removed before the new one is appended, so the
                            // URL only ever carries one offset. Example: "...&q=x&offset=100"
                            // becomes "...&q=x", then "...&q=x&offset=200".
                            if(currentLoadedFeed.url.contains("&offset="))
                            {
                                String[] seglist = currentLoadedFeed.url.split("&");
                                currentLoadedFeed.url = currentLoadedFeed.url.replace("&" + seglist[seglist.length-1], "");
                            }

                            currentLoadedFeed.url += "&offset=" + offsetIndex;
                            relayAppendResultsToList(GenericIndexerView.this, currentLoadedFeed);
                        }
                    }
                }

                // The toolbar follows scroll direction. It hides as the first visible row moves
                // down the data and shows as it moves back up, and is left alone when the first
                // row is unchanged.
                if(view.getId() == resultsListView.getId()){
                    final int currentFirstVisibleItem = resultsListView.getFirstVisiblePosition();

                    if(currentFirstVisibleItem > mLastFirstVisibleItem)
                    {
                        HideToolbar();
                    }
                    else if(currentFirstVisibleItem < mLastFirstVisibleItem)
                    {
                        ShowToolbar();
                    }

                    mLastFirstVisibleItem = currentFirstVisibleItem;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // SCROLL_STATE_IDLE is 0. Touch scrolling and flinging are the positive states,
                // and both count as the user moving the list.
                if (scrollState > 0)
                {
                    isUserScrollingResultsList = true;
                }
                else
                {
                    isUserScrollingResultsList = false;
                }
            }
        });

        historyListView = (ListView) findViewById(R.id.generic_indexer_view_historylist);
        historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scrolling is tracked so that the touch-up at the end of a drag does not close
                // the history list.
                if (scrollState == 0) {
                    isScrollingHistoryListView = Boolean.FALSE;
                    return;
                }
                isScrollingHistoryListView = Boolean.TRUE;
            }
        });
        historyListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap outside any item closes the history list
                if (event.getAction() == MotionEvent.ACTION_UP && !isScrollingHistoryListView && !isContextMenuDisplayed) {
                    if (searchMenuItem != null) {
                        searchMenuItem.collapseActionView();
                    }
                    historyListView.setVisibility(View.GONE);
                }
                // Returning false lets the list go on handling the touch, so item clicks and
                // scrolling still work.
                return false;
            }
        });
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchHistoryStringsList != null && searchHistoryStringsList.size() >= position - 1) {
                    // The clear-all entry is recognised by its text among the history strings. A
                    // tap on it asks for confirmation before anything is cleared.
                    if (searchHistoryStringsList.get(position).equals("Clear All History")) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(GenericIndexerView.this);
                        builder.title("Clear All Search History?");
                        builder.content("Are you sure you want to clear all search history?  If you just want to clear one item, you can tap and hold on that item to clear it.");
                        builder.positiveColorRes(R.color.sabnzbd_color);
                        builder.positiveText("YES, CLEAR ALL");
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                relayClearSearchHistory(GenericIndexerView.this);
                            }
                        });
                        builder.autoDismiss(true);
                        builder.show();
                    } else {
                        relayStartSearch(GenericIndexerView.this, searchHistoryStringsList.get(position));
                    }
                }
                // This is logged on every history tap, including taps on the clear-all row.
                FirebaseAnalytics.getInstance(GenericIndexerView.this.getBaseContext()).a("Search_SearchedFromHistoryList", null);
            }
        });

        TextView headerSpacer = new TextView(this);
        headerSpacer.setHeight(Helpers.ConvertDPtoPx(30, this));
        // The spacer is added as a non-selectable header, so positions reported to the result
        // list's listeners count it as row 0. The list's own getAdapter() returns the header-aware
        // wrapper, which is why getItem(position) elsewhere lines up with the tapped row.
        resultsListView.addHeaderView(headerSpacer, null, false);
        resultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                relayResultsListItemClick(GenericIndexerView.this, view, position);
            }
        });
        errorLayout = (LinearLayout) findViewById(R.id.generic_indexer_view_error);
        if (multipleIndexers) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(indexer.Name);
        }

        // Server capabilities are cached for up to 30 days
        if (indexer.ServerProperties != null && indexer.LastServerUpdate != null
                && Days.daysBetween(indexer.LastServerUpdate, DateTime.now()).getDays() <= 30) {
            LoadCachedServerInfo();
        } else {
            GetServerInfo(Boolean.FALSE);
        }

        filterLayer = (SlidingLayer) findViewById(R.id.genericindexerview_filterlayer);
        filterLayer.setShadowWidth(10);
        filterLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
        filterLayer.setSlidingEnabled(true);
        filterLayer.setSlidingFromShadowEnabled(true);
        filterLayer.setOnInteractListener(new SlidingInteractListener() {
            @Override
            public void onClose() {
                DisableGestureLock();
            }

            @Override
            public void onClosed() {}

            @Override
            public void onOpen() {
                EnableGestureLock();
            }

            @Override
            public void onOpened() {}
        });
        // The panel is 82% of the smaller of the screen width and 500dp. Example: a 1080px-wide
        // screen at density 3 gives min(1080, 1500) = 1080, so the panel is 886px wide (1080 ×
        // 0.82 = 885.6, rounded).
        int filterLayerMaxWidth = Math.min(getWindowManager().getDefaultDisplay().getWidth(), Helpers.ConvertDPtoPx(500, this));
        ViewGroup.LayoutParams layoutParams = filterLayer.getLayoutParams();
        layoutParams.width = (int) Math.round(filterLayerMaxWidth * 0.82);
        filterLayer.setLayoutParams(layoutParams);
        SetUpFilterLayer();
        // Only the results list can start a pull-to-refresh. The directory and history lists
        // cannot.
        swipeRefreshLayout.setSwipeableChildren(resultsListView);
        ImageHelper.setSickBeardGlide(this);

        spaceNavigationView = (SpaceNavigationView) findViewById(R.id.space);
        spaceNavigationView.g0 = true;
        spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        // Item order fixes the indices used by the click listeners: 0 is Sort and 1 is Filter.
        spaceNavigationView.a(new SpaceItem("Sort", R.drawable.ic_sort));
        spaceNavigationView.a(new SpaceItem("Filter", R.drawable.ic_filter));
        spaceNavigationView.setSpaceOnClickListener(new SpaceClickListener() {
            @Override
            public void onCentreButtonClick() {
                relayHandleCenterButtonClick(GenericIndexerView.this);
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                if (filterLayer.M) {
                    filterLayer.c(true, false);
                }
                if (itemIndex == 0) {
                    PopupMenuBuilder sortPopup = new PopupMenuBuilder(GenericIndexerView.this, spaceDirectoryNavigationView, Gravity.TOP);
                    MenuModel sortMenu = sortPopup.menu;
                    if (indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                        // Menu titles must match the strings checked in the click listener
                        // exactly. EnhancedJackett results only offer time, title and size.
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Size");
                    } else {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Comments");
                        sortMenu.add(0, 0, 0, "By Size");
                        sortMenu.add(0, 0, 0, "By Year");
                        sortMenu.add(0, 0, 0, "By Grabs");
                        sortMenu.add(0, 0, 0, "By IMDb Score");
                    }
                    sortPopup.onMenuItemClickListener = new MenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Sort codes are fixed by title, whichever menu was shown: time 0,
                            // title 1, comments 2, size 3, year 4, grabs 5, IMDb score 6.
                            if (item.getTitle().equals("By Time")) {
                                relaySortResults(GenericIndexerView.this, 0);
                                return true;
                            }
                            if (item.getTitle().equals("By Title")) {
                                relaySortResults(GenericIndexerView.this, 1);
                                return true;
                            }
                            if (item.getTitle().equals("By Comments")) {
                                relaySortResults(GenericIndexerView.this, 2);
                                return true;
                            }
                            if (item.getTitle().equals("By Size")) {
                                relaySortResults(GenericIndexerView.this, 3);
                                return true;
                            }
                            if (item.getTitle().equals("By Year")) {
                                relaySortResults(GenericIndexerView.this, 4);
                                return true;
                            }
                            if (item.getTitle().equals("By Grabs")) {
                                relaySortResults(GenericIndexerView.this, 5);
                                return true;
                            }
                            if (item.getTitle().equals("By IMDb Score")) {
                                relaySortResults(GenericIndexerView.this, 6);
                            }
                            return true;
                        }
                    };
                    sortPopup.show();
                    return;
                }
                if (itemIndex == 1) {
                    if (!filterLayer.M) {
                        // The save button's label repeats the category title currently shown. The
                        // button only appears when a directory with an ID and a subdirectory are
                        // both selected.
                        FancyButton saveButton = (FancyButton) GenericIndexerView.this.findViewById(R.id.genericindexerview_filter_savebutton);
                        saveButton.setText("Set as Default for \""
                                + ((TextView) GenericIndexerView.this.findViewById(R.id.generic_indexer_view_categorytitle)).getText().toString()
                                + "\"");
                        if (currentDirectory != null && currentDirectory.ID != null && currentSubdirectory != null) {
                            saveButton.setVisibility(View.VISIBLE);
                        } else {
                            saveButton.setVisibility(View.GONE);
                        }
                        filterLayer.i();
                        return;
                    }
                    filterLayer.c(true, false);
                }
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    PopupMenuBuilder sortPopup = new PopupMenuBuilder(GenericIndexerView.this, spaceNavigationView, Gravity.TOP);
                    MenuModel sortMenu = sortPopup.menu;
                    if (indexer.EnhancedJackett != null && indexer.EnhancedJackett) {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Size");
                    } else {
                        sortMenu.add(0, 0, 0, "By Time");
                        sortMenu.add(0, 0, 0, "By Title");
                        sortMenu.add(0, 0, 0, "By Comments");
                        sortMenu.add(0, 0, 0, "By Size");
                        sortMenu.add(0, 0, 0, "By Year");
                        sortMenu.add(0, 0, 0, "By Grabs");
                        sortMenu.add(0, 0, 0, "By IMDb Score");
                    }
                    sortPopup.onMenuItemClickListener = new MenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals("By Time")) {
                                relaySortResults(GenericIndexerView.this, 0);
                                return true;
                            }
                            if (item.getTitle().equals("By Title")) {
                                relaySortResults(GenericIndexerView.this, 1);
                                return true;
                            }
                            if (item.getTitle().equals("By Comments")) {
                                relaySortResults(GenericIndexerView.this, 2);
                                return true;
                            }
                            if (item.getTitle().equals("By Size")) {
                                relaySortResults(GenericIndexerView.this, 3);
                                return true;
                            }
                            if (item.getTitle().equals("By Year")) {
                                relaySortResults(GenericIndexerView.this, 4);
                                return true;
                            }
                            if (item.getTitle().equals("By Grabs")) {
                                relaySortResults(GenericIndexerView.this, 5);
                                return true;
                            }
                            if (item.getTitle().equals("By IMDb Score")) {
                                relaySortResults(GenericIndexerView.this, 6);
                            }
                            return true;
                        }
                    };
                    sortPopup.show();
                    return;
                }
                if (itemIndex == 1) {
                    if (!filterLayer.M) {
                        FancyButton saveButton = (FancyButton) GenericIndexerView.this.findViewById(R.id.genericindexerview_filter_savebutton);
                        saveButton.setText("Set as Default for \""
                                + ((TextView) GenericIndexerView.this.findViewById(R.id.generic_indexer_view_categorytitle)).getText().toString()
                                + "\"");
                        if (currentDirectory != null && currentDirectory.ID != null && currentSubdirectory != null) {
                            saveButton.setVisibility(View.VISIBLE);
                        } else {
                            saveButton.setVisibility(View.GONE);
                        }
                        filterLayer.i();
                        return;
                    }
                    filterLayer.c(true, false);
                }
            }
        });

        spaceDirectoryNavigationView = (SpaceNavigationView) findViewById(R.id.space_two);
        spaceDirectoryNavigationView.f0 = true;
        spaceDirectoryNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        spaceDirectoryNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white));
        // These items only react to long presses, because the tap handlers below are empty. Index
        // 0 refreshes the server properties, and index 1 opens the indexer editor.
        spaceDirectoryNavigationView.a(new SpaceItem("Hold to update", R.drawable.ic_refresh_material));
        spaceDirectoryNavigationView.a(new SpaceItem("Hold to edit", R.drawable.ic_filter));
        // The theme name is compared case-insensitively. Any other theme keeps the default
        // navigation colors and only changes the system navigation bar.
        if (GlobalSettings.NEWZNAB_THEME.equalsIgnoreCase("themecolor")) {
            findViewById(R.id.bottomNavColor).setBackgroundColor(getResources().getColor(R.color.search_color));
            spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.search_color));
            spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
            spaceDirectoryNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.search_color));
            spaceDirectoryNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceDirectoryNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white));
            spaceDirectoryNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.search_color));
        } else {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.newNavBarColor));
        }
        spaceDirectoryNavigationView.setSpaceOnClickListener(new SpaceClickListener() {
            @Override
            public void onCentreButtonClick() {
                relayHandleCenterButtonClick(GenericIndexerView.this);
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {}

            @Override
            public void onItemReselected(int itemIndex, String itemName) {}
        });
        spaceDirectoryNavigationView.setSpaceOnLongClickListener(new SpaceLongClickListener() {
            @Override
            public void onCentreButtonLongClick() {}

            @Override
            public void onItemLongClick(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    relayRefreshServerInfo(GenericIndexerView.this);
                    return;
                }
                if (itemIndex == 1) {
                    Intent intent = new Intent(GenericIndexerView.this.getApplicationContext(), AddNewIndexerView.class);
                    // editNum is this indexer's position in indexerArr, so the editor opens the
                    // same entry.
                    intent.putExtra("editNum", indexerArrayPosition);
                    GenericIndexerView.this.startActivity(intent);
                }
            }
        });
    }

    // Places the downloaded file directly in the Download folder, named after the item title
    private static File downloadTargetFile(String title, String extension) {
        File downloadDir = new File(MessageFormatter.concat(new StringBuilder()
                .append(Environment.getExternalStorageDirectory()).append("/Download/"), "", ""));
        // getName keeps only the part after the last '/', so the file always lands directly inside
        // the Download folder. Example: title "Show/S01" with ".nzb" is saved as "S01.nzb".
        return new File(downloadDir, new File(title + extension).getName());
    }
}
