/*
 * Shows one CouchPotato release that a previous screen handed over through the static
 * ActivitiesBridge object. onCreate fills the header text views from the release info and sets up
 * a one-page ViewPager whose page is a WebView showing the release's detail URL. onResume builds
 * the CouchPotato API client from GlobalSettings on every resume. The "Download Release" menu item
 * uses that client on a background AsyncTask, so the client must already exist, which onResume
 * ensures because it runs before the menu can be used. A shared counter lets the back key return
 * the WebView to the detail page after the user has followed links away from it.
 */
package com.solvonix.nzb360.couchpotatoviews;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.cp.api.CouchPotato;
import com.solvonix.nzb360.cp.api.Release;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.SettingsLauncherView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

public class CouchPotatoMovieReleaseStandardDetailView extends NZB360Activity implements ActionBar.OnNavigationListener
{
  ViewPager myPager;
  Boolean hasLoaded = false;

  /**
   * Cache of inflated pager pages, indexed by position; its length of 1 must match
   * MyPagerAdapter.getCount.
   */
  View[] pagerViews = new View[1];

  String[] supportedServices;

  Release release;

  public CouchPotatoMovieReleaseStandardDetailView()
  {
  }

  CouchPotato couchPotatoApi;

  private void SetupDropdownServiceSelector()
  {
  }

  Toolbar toolbar;
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.couchpotato_movied_release_detail_view);
    SetUpNavBar();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        SetUpNavBar();
        HideHamburgerMenu();

    SetupDropdownServiceSelector();

    // The release comes from static shared state. If it is missing, the activity closes before
    // anything below dereferences it.
    release = (Release) ActivitiesBridge.getObject();
    if (release == null)
    {
      finish();
      return;
    }
    // getInstance fails if the sync manager was never created, so the fallback creates it and then
    // syncs.
    try { CookieSyncManager.getInstance().sync(); } catch (Exception e) { CookieSyncManager.createInstance(this); CookieSyncManager.getInstance().sync(); }

    MyPagerAdapter myAdapter = new MyPagerAdapter();
    myPager = (ViewPager) findViewById(R.id.horizontalPager);
    myPager.setAdapter(myAdapter);
    myPager.setCurrentItem(0);

      PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabindicator);
      tabStrip.setViewPager(myPager);
      tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

          @Override
          public void onPageSelected(int position) {
          }

          @Override
          public void onPageScrolled(int position, float v, int i1) {
          }

          @Override
          public void onPageScrollStateChanged(int position) {
          }
      });
    Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      // Safe to read release fields here because the null case already returned above.
      UpdateInitialInfo();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
      // onOptionsItemSelected recognises this item only by its title text, so the two strings must
      // stay identical.
      menu.add("Download Release").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    return true;
  }

  private void hideZoomControls(WebView page)
  {
    // The SDK string is parsed as a number, and API 11 or later is required for this call. It acts
    // on the pageWebView field, which instantiateItem assigns before calling this method, and it
    // hides the on-screen buttons while pinch zoom stays enabled.
    if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 11)
    	pageWebView.getSettings().setDisplayZoomControls(false);
  }

  WebView pageWebView;

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if ((keyCode == KeyEvent.KEYCODE_BACK))
    {
      // After browsing away from the release page, back returns to the release page
      if (imdbNavigateAwayFromHomeCount > 1)
      {
        imdbNavigateAwayFromHomeCount = 0;
        pageWebView.loadUrl(release.getInfo().getDetail_url());
        return true;
      }
      else
      {
        return super.onKeyDown(keyCode, event);
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  private void UpdateInitialInfo()
  {
       // Each header view is skipped if the layout lacks it, and a missing or unparsable value
       // shows "???".
       TextView titleView = (TextView) findViewById(R.id.couchpotato_release_listitem_score);

    if (titleView != null)
    {
      if (this.release.getInfo() != null && this.release.getInfo().getScore() != null)
        titleView.setText(this.release.getInfo().getScore());
      else
        titleView.setText("???");
    }
    titleView = (TextView) findViewById(R.id.couchpotato_release_listitem_title);

    if (titleView != null)
    {
      if (this.release.getInfo() != null && this.release.getInfo().getName() != null)
        titleView.setText(this.release.getInfo().getName());
      else
        titleView.setText("???");
      titleView.setSelected(true);
    }

    titleView = (TextView) findViewById(R.id.couchpotato_release_listitem_size);
    if (titleView != null)
    {
      try
      {
        // Size is treated as a count of kilo-units, for example "700" gives 700*1024*1000 =
        // 716,800,000 bytes. A null info or a non-numeric size throws and falls into the catch.
        titleView.setText(Helpers.GetStringSizeFromBytes(Double.parseDouble(release.getInfo().getSize())*1024*1000));
      }
      catch (Exception e)
      {
        titleView.setText("???");
      }
    }
    
    titleView = (TextView) findViewById(R.id.couchpotato_release_listitem_provider);
    if (titleView != null)
    {
      try
      {
          titleView.setText(release.getInfo().getProvider() + release.getInfo().getProvider_extra());

      }
      catch (Exception e)
      {
          titleView.setText("???");
      }
    }

    titleView = (TextView) findViewById(R.id.couchpotato_release_listitem_age);
    if (titleView != null)
    {
      try
      {
        // Age "0" or any negative number shows "Today" and "5" shows "5d". Non-numeric text throws
        // NumberFormatException and shows "???".
        int days = Integer.parseInt(release.getInfo().getAge());
        titleView.setText(days <= 0 ? "Today" : release.getInfo().getAge() + "d");
      }
      catch (Exception e)
      {
        titleView.setText("???");
      }
    }
    
    titleView = (TextView) findViewById(R.id.couchpotato_release_listitem_quality);
    if (titleView != null)
    {
        titleView.setText(String.valueOf(Helpers.GetLabelForQualityString(release.getQuality())));
        titleView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_blue));
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    // The shrink animation is set after super so it replaces the default closing transition.
    overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
  }

  private class MyPagerAdapter extends PagerAdapter
  {
    /**
     * Records the container's context on each fresh inflation.
     */
    private Context context;

    @Override
    public void destroyItem(View container, int position, Object object)
    {
    }

    @Override
    public int getCount()
    {
        // Only one page exists, matching the size of pagerViews.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
    	switch(position){
    	case 0:
    		// The single tab gets an empty title, and any other position returns null.
    		return "";

    	}
    	return null;
    }

      @Override
      public boolean isViewFromObject(View view, Object object) {
          return view == (View)object;
      }

      @Override
      public Parcelable saveState(){
          return null;
      }

    @Override
    public Object instantiateItem(View container, int position)
    {
      // A page already built is reused instead of inflated again. destroyItem does nothing, so the
      // view stays in the pager.
      if (pagerViews[position] != null)
        return pagerViews[position];

      LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      context = container.getContext();
      // With getCount fixed at 1, position is always 0 here, so the 0 layout branch is never
      // taken.
      View listPage = inflater.inflate(position == 0 ? R.layout.nzbmatrix_detail_pager_nfo : 0, null);
      if (listPage.findViewById(R.id.nzbmatrix_detail_pager_nfo_webview) != null && position == 0)
      {
    	pageWebView = (WebView) listPage.findViewById(R.id.nzbmatrix_detail_pager_nfo_webview);
        pageWebView.getSettings().setBuiltInZoomControls(true);
        pageWebView.getSettings().setJavaScriptEnabled(true);
        hideZoomControls(pageWebView);
        pageWebView.setHorizontalScrollBarEnabled(false);
        pageWebView.setVerticalScrollBarEnabled(false);
        pageWebView.setWebViewClient(new MyWebViewClient());
        // Without info or a detail URL the WebView is left blank.
        if(release.getInfo() != null && release.getInfo().getDetail_url() != null)
          pageWebView.loadUrl(release.getInfo().getDetail_url());
      }
      
      
      ((ViewPager) container).addView(listPage, 0);
      // Caching here makes later calls for this position take the early return above.
      pagerViews[position] = listPage;
      return listPage;
  }
       }
  
  private class MyWebViewClient extends WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	 // Every link tap is counted and loaded inside the same WebView. Returning true stops the
    	 // system from opening it elsewhere.
    	 imdbNavigateAwayFromHomeCount++;
    	 view.loadUrl(url);
          return true;
      }
  }

  int imdbNavigateAwayFromHomeCount = 0;

  @Override
  public boolean onNavigationItemSelected(int i, long l)
  {
    // Returning false reports the dropdown navigation event as not handled.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      if (itemId == R.id.home_menu_about) {
          startActivity(new Intent(CouchPotatoMovieReleaseStandardDetailView.this, AboutView.class));
          return true;
      } else if (itemId == R.id.home_menu_sendfeedback) {
          startActivity(new Intent(CouchPotatoMovieReleaseStandardDetailView.this, SendFeedback.class));
          return true;
      } else if (itemId == R.id.home_menu_settings) {
          startActivity(new Intent(CouchPotatoMovieReleaseStandardDetailView.this, SettingsLauncherView.class));
          return true;
      } else if (item.getItemId() == android.R.id.home) {
          finish();
          overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
          return true;
      }

      // The download item is matched by title because onCreateOptionsMenu adds it without an id.
      if(item.getTitle().equals("Download Release"))
      {
    	  DownloadRelease();
      }

      // True is returned whatever super reports.
      super.onOptionsItemSelected(item);
      return true;
  }

 private void DownloadRelease()
 {
   // The dialog is indeterminate and cancelable. Cancelling it cancels the task through the
   // listener set in onPreExecute.
   final ProgressDialog progressDialog = ProgressDialog.show(CouchPotatoMovieReleaseStandardDetailView.this, "", "Downloading release...", true, true);
   final CouchPotatoMovieReleaseStandardDetailView activity = this;
   
   new AsyncTask<Integer, Void, Object>() {

     @Override
     protected Object doInBackground(Integer... params)
     {
    	 try
   	     {
   		    // The result is encoded by type: Boolean true means success, and a String is the
   		    // exception message. A null message yields null, which onPostExecute only answers by
   		    // dismissing the dialog.
   		    couchPotatoApi.releaseDownload(release.get_id());
   	        return true;
   	     }
        catch (SocketTimeoutException ste)
        {
          return ste.getMessage();
        }
        catch (MalformedURLException mue)
        {
          return mue.getMessage();
        }
        catch (IOException ioe)
        {
          return ioe.getMessage();
        }
        catch (Exception ex)
        {
          return ex.getMessage();
        }
     }

     @Override
     protected void onPreExecute() {
         // The task is captured so the dialog's cancel listener can interrupt it.
         final AsyncTask<Integer, Void, Object> task = this;
         progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
             @Override
             public void onCancel(DialogInterface dialog) {
                 task.cancel(true);
             }
         });
     }

     @Override
     protected void onPostExecute(final Object response)
     {
       // On success, ActivitiesBridge.needsUpdate is set as shared state for other screens to
       // read, and this screen closes.
       if(response != null && response instanceof Boolean)
       {
         Toast.makeText(getApplicationContext(), "Release has been snatched for download", Toast.LENGTH_SHORT).show();
         ActivitiesBridge.needsUpdate = true;
         activity.finish();
       }
       else if(response != null && response instanceof String)
       {
         String strResponse = (String)response;
         Toast.makeText(getApplicationContext(), "ERROR: " + strResponse, Toast.LENGTH_SHORT).show();
       }
       // Reached for every completed task. A cancelled AsyncTask skips onPostExecute, but the
       // cancel itself has already dismissed the dialog.
       progressDialog.dismiss();
     }
   }.execute();
 }

  @Override
  public void onPause()
  {
    super.onPause();

    // Cookies are synced on pause with the same create-on-failure fallback as onCreate.
    try { CookieSyncManager.getInstance().sync(); } catch (Exception e) { CookieSyncManager.createInstance(this); CookieSyncManager.getInstance().sync(); }
  }


  @Override
  public void onResume()
  {
    super.onResume();
    // When CouchPotato is disabled, the startup service is loaded and the method returns before
    // the API client is built. This activity does not call finish itself on that path.
    if(!SettingsLauncherView.IsCouchPotatoEnabled(this, true))
    {
      ServerManager.LoadStartupService(this, "couchpotato");
      overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
      return;
    }
    else
    {
      if (release == null)
      {
        finish();
        return;
      }
    }

    SetupDropdownServiceSelector();

    try {
        // The client is rebuilt on each resume so changed settings take effect. If construction
        // throws, the user is told and the screen closes.
        couchPotatoApi = new CouchPotato(GlobalSettings.COUCHPOTATO_IP_ADDRESS, GlobalSettings.COUCHPOTATO_API_KEY);
    }
    catch (Exception e)
    {
        Toast.makeText(getApplicationContext(), "Your CouchPotato settings are invalid.  Please check settings.", Toast.LENGTH_SHORT).show();
        finish();
    }
  }
}
