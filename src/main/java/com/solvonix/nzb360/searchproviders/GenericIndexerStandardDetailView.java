/*
 * Shows one newznab search result taken from the "nzbitem" extra and lets the user send it to a
 * downloader. onCreate fills the parallel pageTitles and pageUrls lists with up to two pages: the
 * indexer's detail URL and the mobile IMDb page. DetailPagerAdapter turns each entry into a
 * WebView page and records it in pageWebViews by position. That record lets the back key step back
 * through a page's history before the screen closes. The options menu adds one entry per enabled
 * downloader, and choosing one runs SendToQueue, which checks the licence and the link, queues the
 * item, posts a bus event and starts the queue processing.
 */
package com.solvonix.nzb360.searchproviders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.OfflineQueueItem;
import com.solvonix.nzb360.helpers.events.OfflineQueueEvent;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One search result of GenericIndexerView (the "nzbitem" extra): its title, size and age, a pager
 * with the indexer's detail page and, when the item names an IMDb id, the IMDb page. The menu sends
 * the item to the enabled downloaders through the offline queue, as the results list does.
 */
public class GenericIndexerStandardDetailView extends NZB360Activity {
    /**
     * The menu items carry no ids, so onOptionsItemSelected tells them apart by comparing each
     * item's title to these strings; changing one text changes both the label and the match.
     */
    private static final String MENU_SAB = "Send to SABnzbd";
    private static final String MENU_NZBGET = "Send to NZBget";

    /**
     * Set once in onCreate; later methods read it without a null check, because onCreate finishes
     * the activity before any view work when it is missing.
     */
    NewznabItem item;
    ViewPager pager;
    /** The page titles, and per page the URL its WebView shows. */
    final List<String> pageTitles = new ArrayList<>();
    /**
     * Filled together with pageTitles so the two lists keep the same order; the adapter's count
     * comes from this list, so an item with neither a detail URL nor an IMDb id gives an empty
     * pager.
     */
    final List<String> pageUrls = new ArrayList<>();
    /**
     * Two slots, one for each page onCreate can add; a slot holds the WebView while the pager
     * keeps that page and goes back to null in destroyItem.
     */
    final WebView[] pageWebViews = new WebView[2];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_indexer_view_standarddetail_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        item = (NewznabItem) getIntent().getSerializableExtra("nzbitem");
        // Nothing to show without the item, so the screen closes before any view is filled.
        if (item == null) {
            finish();
            return;
        }

        // The indexer's own page: the comments link when there is one, else the GUID (newznab
        // feeds give the detail URL there).
        String details = isUrl(item.Comments) ? item.Comments : (isUrl(item.GUID) ? item.GUID : null);
        if (details != null) {
            pageTitles.add("DETAILS");
            pageUrls.add(details);
        }
        if (item.IMDbID != null && item.IMDbID.length() > 0) {
            // IMDbID is stored without its "tt" prefix.
            pageTitles.add("IMDB");
            pageUrls.add("https://m.imdb.com/title/tt" + item.IMDbID + "/");
        }

        pager = (ViewPager) findViewById(R.id.generic_indexer_view_standardview_horizontalPager);
        pager.setAdapter(new DetailPagerAdapter());
        // Page 0 is DETAILS when a detail URL exists, else IMDB.
        pager.setCurrentItem(0);
        DachshundTabLayout tabs = (DachshundTabLayout) findViewById(R.id.generic_indexer_view_standardview_tabindicator);
        if (tabs != null) {
            // The tab labels come from the adapter's getPageTitle, that is, from pageTitles.
            tabs.setupWithViewPager(pager);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Runs only after the item check has passed; it fills the header text views from item.
        UpdateInitialInfo();
    }

    /**
     * Only absolute http or https strings pass; null and any other scheme give false.
     */
    private static boolean isUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    private void UpdateInitialInfo() {
        TextView view = (TextView) findViewById(R.id.generic_indexer_view_standardview_title);
        if (view != null) {
            // Selecting the view is what lets a marquee-ellipsized TextView scroll a long title.
            view.setText(item.Title != null ? item.Title : "???");
            view.setSelected(true);
        }
        view = (TextView) findViewById(R.id.generic_indexer_view_standardview_size);
        if (view != null) {
            // Size is the byte count as text; anything unparsable shows "???".
            try {
                // A null Size also makes parseDouble throw, so it lands in the same "???" branch
                // as text that is not a number.
                view.setText(Helpers.GetStringSizeFromBytes(Double.parseDouble(item.Size)));
            } catch (Exception e) {
                view.setText("???");
            }
        }
        view = (TextView) findViewById(R.id.generic_indexer_view_standardview_age);
        if (view != null) {
            if (item.PubDate == null) {
                view.setText("???");
            } else {
                // Whole days come from integer division of the elapsed milliseconds: 36 hours ago
                // gives 1 ("1d"), 20 hours gives 0, and a PubDate in the future gives a negative
                // count; both of the last two show "Today".
                long days = (new Date().getTime() - item.PubDate.getTime()) / (24L * 60 * 60 * 1000);
                view.setText(days <= 0 ? "Today" : days + "d");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Boolean.TRUE.equals treats a null setting as disabled; with neither downloader enabled
        // the menu stays empty.
        if (Boolean.TRUE.equals(GlobalSettings.SABNZBD_ENABLED)) {
            menu.add(MENU_SAB).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        }
        if (Boolean.TRUE.equals(GlobalSettings.NZBGET_ENABLED)) {
            menu.add(MENU_NZBGET).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up skips the WebView history step in onKeyDown and leaves through onBackPressed,
            // with its shrink transition.
            onBackPressed();
            return true;
        }
        CharSequence title = menuItem.getTitle();
        if (title != null && title.toString().equals(MENU_SAB)) {
            SendToQueue(OfflineQueueItem.OfflineQueueService.SABnzbd);
            return true;
        }
        if (title != null && title.toString().equals(MENU_NZBGET)) {
            SendToQueue(OfflineQueueItem.OfflineQueueService.NZBget);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Queues the item for the downloader (default category); without a Search licence it opens GoProView instead. */
    private void SendToQueue(OfflineQueueItem.OfflineQueueService service) {
        // The licence check comes first, so a locked user reaches GoProView even for an item
        // without a link; the extra tells that screen which service is locked.
        if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Search)) {
            Intent intent = new Intent(this, GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Search.name());
            startActivity(intent);
            return;
        }
        if (item.Link == null || item.Link.length() <= 0) {
            AppMsg.Show(this, "This item has no download link.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
            return;
        }
        // The item is stored in the queue before the bus event announces it and before
        // RunProcessQueue starts sending.
        OfflineQueue.AddSearchItemToQueue(this, item, service, "");
        Helpers.getBus().post(new OfflineQueueEvent("new_item_added"));
        AppMsg.Show(this, "Item has been added to queue!", com.devspark.appmsg.AppMsg.STYLE_INFO);
        OfflineQueue.RunProcessQueue();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks back through the pages opened inside the current WebView.
        if (keyCode == KeyEvent.KEYCODE_BACK && pager != null) {
            int current = pager.getCurrentItem();
            // The bounds check keeps the lookup inside the two slots; a position outside them, or
            // a page whose WebView has been destroyed, falls through to normal back handling.
            WebView page = current < pageWebViews.length ? pageWebViews[current] : null;
            if (page != null && page.canGoBack()) {
                page.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the shrink animation replaces the default exit transition of the
        // finishing activity.
        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
    }

    private class DetailPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // 0, 1 or 2 pages, depending on what onCreate added.
            return pageUrls.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page itself as the key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the page is added to the container explicitly below.
            View page = inflater.inflate(R.layout.nzbmatrix_detail_pager_nfo, container, false);
            WebView webView = (WebView) page.findViewById(R.id.nzbmatrix_detail_pager_nfo_webview);
            if (webView != null) {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // A plain WebViewClient keeps followed links loading inside this WebView, which
                // builds the history the back key walks.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(pageUrls.get(position));
                if (position < pageWebViews.length) {
                    pageWebViews[position] = webView;
                }
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (position < pageWebViews.length) {
                // Clearing the slot stops onKeyDown from calling goBack on a WebView the pager has
                // already removed.
                pageWebViews[position] = null;
            }
        }
    }
}
