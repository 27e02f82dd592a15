/*
 * Shows one SickBeard show: its poster, title, airing line and status, a season list, and a
 * sliding web layer. From here the user can refresh, force an update, pause or resume, edit or
 * remove the show, or set a season's episode status. onCreate takes a full show or just an id from
 * ActivitiesBridge, builds the views and draws what it already has. onResume then runs
 * LoadFullShow, whose result feeds LoadSeasonList, LoadTitleAndAirDate and GetSeasonsData;
 * GetSeasonsData then fills per-season counts through UpdateSeriesUIInfo. Every server call runs
 * in an AsyncTask against the shared sickbeardApi and the shared show field, and touches views
 * only in onPostExecute.
 */
package com.solvonix.nzb360.sickbeard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardShowDetailSeasonListAdapter;
import com.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sickbeard.Episode;
import org.sickbeard.Season;
import org.sickbeard.Show;
import org.sickbeard.SickBeard;

import unnamed.AppMsgDurationStyle;
import unnamed.MenuToggleListener;
import unnamed.TransitionFactory;

/**
 * Implements View.OnClickListener only for the season row menu button; the floating buttons use
 * fabClickListener instead.
 */
public class SickbeardShowDetailView extends NZB360Activity implements View.OnClickListener {

	/**
	 * Only the LoadFullShow and RemoveShow tasks are added here, so onPause cancels just those two
	 * kinds; the other tasks are started without being recorded.
	 */
	List<AsyncTask> asyncTasks = new ArrayList<AsyncTask>();
	/**
	 * Shared by every task and view method; LoadFullShow replaces it with the server's copy, and
	 * onBackPressed sets it to null.
	 */
	Show show;
	SickBeard sickbeardApi;
	ImageView showPoster;
	ListView seasonListView;
	WebView imdbWebView;
	SlidingLayer imdbLayer;
	FloatingActionMenu floatingActionMenu;
    FloatingActionButton toggleSeriesFABbutton;
	/**
	 * UpdatePauseResumeMenu skips the title change while this is null.
	 */
	MenuItem pauseResumeMenu;
	
	/**
	 * One listener for all four floating buttons, dispatched on the view id; the pause button
	 * sends the inverse of the cached show.paused, which matches the label set when the menu
	 * opened.
	 */
	private View.OnClickListener fabClickListener = new View.OnClickListener() {
		  public void onClick(View v) {
		  if (v.getId() == R.id.nzbdrone_show_detail_view_fab_menu_item_forcefullupdate) 
		  {
			  SickbeardShowDetailView.this.UpdateShow();
			  floatingActionMenu.close(true);
          }
		  else if (v.getId() == R.id.nzbdrone_show_detail_view_fab_menu_item_monitorseries) 
          {
			  SickbeardShowDetailView.this.TogglePauseResumeShow(!show.paused);
			  floatingActionMenu.close(true);
          }
          else if (v.getId() == R.id.nzbdrone_show_detail_view_fab_menu_item_editseries) 
          {
              Intent intent = new Intent(getApplicationContext(), SickbeardEditSpecificShowView.class);
              // The edit screen is handed the show through ActivitiesBridge, so it is set before
              // startActivity.
              ActivitiesBridge.setObject(show);
              startActivity(intent);
              floatingActionMenu.close(false);
          }
		  else if (v.getId() == R.id.nzbdrone_show_detail_view_fab_menu_item_removesseries)
          {
			  removeSeriesClicked(v);
          }
		}
	};
	
	
	
	/**
	 * Raw season data from showSeasons, filled by GetSeasonsData; it has no synthetic first entry,
	 * and the list rows read it in reverse order (see UpdateSeriesUIInfo and
	 * ShowSeasonOptionsDialog).
	 */
	List<Season> seasonList = null;
	Boolean isChromeUp = true;
	/**
	 * Brings the poster from 20% back to 95% opacity in 500 ms when the floating menu closes;
	 * setFillAfter keeps the final alpha instead of snapping back to full.
	 */
	private void FadeInPoster() {
		Animation animation1 = new AlphaAnimation(0.2f, .95f);
		animation1.setDuration(500);
		animation1.setFillAfter(true);
		showPoster.startAnimation(animation1);
	}

	/**
	 * Dims the poster to 20% in 300 ms while the floating menu is open.
	 */
	private void FadeOutPoster() {
		Animation animation1 = new AlphaAnimation(.95f, 0.2f);
		animation1.setDuration(300);
		animation1.setFillAfter(true);
		showPoster.startAnimation(animation1);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// With no show there is nothing to display, so the activity closes and no menu is shown.
		if(show == null)
		{
			this.finish();
			return false;
		}
		
		// onOptionsItemSelected matches this item by its title text, so both strings must stay the
		// same.
		MenuItem refreshItem = menu.add("Refresh");
		refreshItem.setIcon(R.drawable.ic_refresh_material).setShowAsAction(
		        MenuItem.SHOW_AS_ACTION_ALWAYS);

		return true;
	}
	
	public void UpdatePauseResumeMenu()
	{
		String newText = show.paused == true ? "Resume" : "Pause";
		if(pauseResumeMenu != null)
			pauseResumeMenu.setTitle(newText + " Show");
	}
	
	/**
	 * Binds show.seasonList to the list view and wires row taps and long presses; it runs again
	 * after each LoadFullShow.
	 */
	public void LoadSeasonList() {

		if (show == null)
			this.finish();

		seasonListView = (ListView)findViewById(R.id.sickbeard_show_detail_view_seasonlist);
		
		// A synthetic entry numbered 10000 is kept at position 0 of show.seasonList;
		// UpdateSeriesUIInfo later stores the whole-show totals on it.
		Season specialsSeason = new Season(10000);

		if (show.seasonList != null)
		{
		    //check if specials is already the first element - it will be on the second+ load
		    if(show.seasonList.size() > 0)
		    {
		        // Checking the first entry's number keeps a second synthetic entry from being
		        // inserted when the list already starts with one; an empty list gets no entry at
		        // all.
		        if(show.seasonList.get(0).season != 10000)
		            show.seasonList.add(0, specialsSeason);
		    }
		    // The cast throws unless show.seasonList is an ArrayList; onCreate creates one when
		    // only an id was passed.
		    seasonListView.setAdapter (new SickbeardShowDetailSeasonListAdapter
					(this, R.id.sickbeard_show_detail_view_seasonlist, (ArrayList<Season>) show.seasonList));

			seasonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> adapter, View v, int pos,
						long lng)
				{
					// The tapped row position, which counts the synthetic first row, goes as the
					// "position" extra, and the whole show goes through ActivitiesBridge.
					Intent intent = new Intent(getApplicationContext(), SickbeardShowSeasonDetailView.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.putExtra("position", pos);
					ActivitiesBridge.setObject(show);
					startActivity(intent);
	                // FLAG_ACTIVITY_NO_ANIMATION suppresses the default transition so this custom
	                // one is used.
	                overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
				}
			});

			seasonListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> adapter, View arg1, int pos,
						long lng) {

					// Position 0 opens the pause/resume dialog; every other position opens the
					// season status options.
					ShowSeasonOptionsDialog(pos);

					return true;
				}
			});
		}
		else 
		{
            // Reached only when the server gave no season list at all.
            if (seasonListView != null)
                AppMsg.Show(seasonListView, "This show appears to have no season data.  Try updating the show.",
                        com.devspark.appmsg.AppMsg.STYLE_ALERT);
		}

	}

	/**
	 * Sets up the web view once, then loads the show's mobile page built from tvrageId; the load
	 * is skipped when that page is already shown, so reopening the layer keeps its place.
	 */
	private void LoadIMDVView()
	{
		if(show != null)
		{
			if(imdbWebView == null)
			{
				imdbWebView = (WebView) findViewById(R.id.nzbdrone_show_detail_view_imdblayer_webview);
				imdbWebView.getSettings().setJavaScriptEnabled(true);
				imdbWebView.setWebViewClient(new MyWebViewClient());
				imdbWebView.setHorizontalScrollBarEnabled(false);
				imdbWebView.setVerticalScrollBarEnabled(false);
			}

			// An id of zero or below loads nothing.
			if (show.tvrageId != 0 && show.tvrageId > 0) 
			{
			    if (imdbWebView.getUrl() == null || (imdbWebView.getUrl() != null && !imdbWebView.getUrl().equals("http://m.tvrage.com/" + show.tvrageId))) 
			    {
			        imdbWebView.loadUrl("http://m.tvrage.com/" + show.tvrageId);
			    }
			}
		}
	}

	/**
	 * Asks the API for the poster address; a failure leaves posterUrl null and no image is loaded.
	 * When show.posterUrl is set it is loaded instead of the API address.
	 */
	public void LoadPosterImage()
	{
		String posterUrl = null;
		try {
			posterUrl = sickbeardApi.showGetPoster(show.id).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (posterUrl != null)
		{
			ImageView showImageView = (ImageView) findViewById(R.id.sickbeard_show_detail_view_showposter);

            if (show.posterUrl != null) {

                Glide.with(this)
                        .load(show.posterUrl)
                        .placeholder(R.drawable.poster)
						.centerCrop()
                        .transition(TransitionFactory.crossFade())
                        .into(showImageView);
            } else {
                Glide.with(this)
                        .load(posterUrl)
                        .placeholder(R.drawable.poster)
						.centerCrop()
                        .transition(TransitionFactory.crossFade())
                        .into(showImageView);
            }
		}
	}

	/**
	 * Builds the airing line and the status line from show; the "(Paused)" prefix is kept only
	 * when show.paused is true.
	 */
	public void LoadTitleAndAirDate()
	{
		String paused = "(Paused)   •   ";
		String airingInfo = "";
		if (show != null && show.status != null && show.status.equals("Ended"))
		{
			if (show.paused != true)
				paused = "";
			airingInfo = "Aired on " + show.network;
		}
		else
		{
			if (show.paused != true)
				paused = "";

			try
			{
				// Example: airs "Monday 8:00 PM" splits into three words, the first cut to "Mon",
				// the rest joined with no spaces, giving "Mon 8:00PM on " plus the network. A null
				// airs or a first word under three letters throws, and the catch falls back to
				// "Aired on " plus the network.
				String[] split = show.airs.split(" ");
				if (split != null && split.length > 0)
				{
					String airsDate = "";

					airsDate = split[0].substring(0, 3) + " ";
					for (int i = 1; i < split.length; i++)
					{
						airsDate += split[i];
					}
					airingInfo = airsDate + " on " + show.network;
				}
				else
					airingInfo = show.airs;
			}
			catch(Exception e)
			{
				airingInfo = "Aired on " + show.network;
			}
		}
		TextView text = (TextView) findViewById(R.id.nzbdrone_show_detail_view_airing_info);
		text.setText(airingInfo);

		text = (TextView) findViewById(R.id.nzbdrone_show_detail_view_title);
		text.setText(show.showName);

		text = (TextView) findViewById(R.id.nzbdrone_show_detail_view_status);
		// Example: a paused show with status "continuing" reads "(Paused)   •   " followed by the
		// proper-cased status.
		text.setText(paused + Helpers.toProperCase(show.status)); 
	}

	/**
	 * Fetches the full show again in the background. The id is saved first and written back onto
	 * the returned object, so every later call keeps using the id this screen started with.
	 */
	private void LoadFullShow() {

		AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>()
		{

			@Override
			protected Object doInBackground(Integer... params) {

				try {
					String showId = show.id;
					show = sickbeardApi.show(showId);
					show.id = showId;
					return true;
				} catch (Exception e) {
					// On failure show keeps its old value and onPostExecute still redraws from it.
					return e.getMessage();
				}

			}

			@Override
			protected void onPostExecute(Object result) {
				// Runs on the main thread; GetSeasonsData is started last so its counts land in
				// the list that was just bound.
				LoadSeasonList();
				LoadTitleAndAirDate();
				UpdatePauseResumeMenu();
				GetSeasonsData();

			}

			@Override
			protected void onPreExecute() {

			}
		}; 
		asyncTasks.add(task);
		task.execute();
	}

	/**
	 * Turns the raw seasonList into {downloaded, total} counts on each row of show.seasonList,
	 * plus whole-show totals on the synthetic first row, then redraws the list. It returns early
	 * until both lists exist.
	 */
	private void UpdateSeriesUIInfo()
	{
		if (show == null || show.seasonList == null || seasonList == null)
			return;

		int totalShowDownloads = 0;
		int totalShowCount = 0;
		// One pass per real row after the synthetic one. seasonList index i is written to
		// show.seasonList index size-1-i, so the two lists run in opposite order; with size 4, i =
		// 0, 1, 2 fill rows 3, 2, 1.
		for(int i = 0; i < show.seasonList.size()-1; i++)
		{
			int downloadsForSeason = 0;
			int episodeCountForSeason = 0;
			try 
			{
				if(show.seasonList.get(i).getEpisodes() != null && seasonList.get(i).getEpisodes() != null)
				{
					for(int z = 0; z < seasonList.get(i).getEpisodes().size(); z++)
					{
						episodeCountForSeason++;
						// Archived, downloaded and snatched episodes all count as downloaded.
						if(seasonList.get(i).getEpisodes().get(z).status.equals(Episode.StatusEnum.ARCHIVED)||
								seasonList.get(i).getEpisodes().get(z).status.equals(Episode.StatusEnum.DOWNLOADED)||
								seasonList.get(i).getEpisodes().get(z).status.equals(Episode.StatusEnum.SNATCHED))
							downloadsForSeason++;
					}
				}
			}
			catch(Exception e)
			{
				// Any failure, such as seasonList being shorter than the rows, stops the loop and
				// leaves the remaining rows with whatever counts they had.
				break;
			}
			
			// Season 0 is left out of the whole-show totals unless
			// GlobalSettings.SICKBEARD_INCLUDE_SPECIALS is on, but its own row still gets its
			// counts.
			if(seasonList.get(i).season != 0 || GlobalSettings.SICKBEARD_INCLUDE_SPECIALS)
			{
				totalShowCount += episodeCountForSeason;
				totalShowDownloads += downloadsForSeason;
			}
			
			
			// A fresh map each time; key 0 holds {downloaded, total} for that row.
			show.seasonList.get(show.seasonList.size()-1-i).seasonStatuses = new HashMap<Integer, Integer[]>();
			show.seasonList.get(show.seasonList.size()-1-i).seasonStatuses.put(0, new Integer[] {downloadsForSeason, episodeCountForSeason});
		}

		// Example: seasons at 8 of 10 and 5 of 12 give the synthetic row {13, 22}.
		if(show.seasonList.size() > 0)
		{
			show.seasonList.get(0).seasonStatuses = new HashMap<Integer, Integer[]>();
			show.seasonList.get(0).seasonStatuses.clear();
			show.seasonList.get(0).seasonStatuses.put(0, new Integer[] {totalShowDownloads, totalShowCount});
		}

		// The adapter reads seasonStatuses when drawing, so it is told to redraw the rows.
		if(seasonListView != null && seasonListView.getAdapter() != null)
			((BaseAdapter)seasonListView.getAdapter()).notifyDataSetChanged();

	}

	/**
	 * Loads per-season episode data into seasonList, then lets UpdateSeriesUIInfo merge the
	 * counts. On failure seasonList keeps its prior value and the merge still runs.
	 */
	private void GetSeasonsData()
	{
		AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>()
		{

			@Override
			protected Object doInBackground(Integer... params) {

				try {
					seasonList = sickbeardApi.showSeasons(show.id);
					return true;
				} catch (Exception e) {
					return e.getMessage();
				}

			}

			@Override
			protected void onPostExecute(Object result) {
				UpdateSeriesUIInfo();
			}

			@Override
			protected void onPreExecute() {

			}
		}; 
		task.execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Window features must be requested before setContentView, so this comes first.
	    requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY); 
	    super.onCreate(savedInstanceState);

		// The caller passes either a full Show or only an integer id through ActivitiesBridge.
		Object object = ActivitiesBridge.getObject();
	    
		if (object instanceof Show) {
	        show = (Show)object;
	    } else if (object instanceof Integer) {
	    	// An id-only show gets an empty season list and an empty status so the null checks in
	    	// onResume pass and LoadFullShow fills in the rest.
	    	show = new Show(null);
	    	show.id = object.toString();
	    	show.seasonList = new ArrayList<Season>();
	    	show.status = "";
	    }
	    
		sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
	    
		setContentView(R.layout.sickbeard_show_detail_view);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
	    if (toolbar != null) {
	      setSupportActionBar(toolbar);
	    }
	    SetUpNavBar();

		// If neither type was passed, the activity closes here, after the toolbar is set up.
		if (show == null)
		{
			this.finish();
			return;
		}

		imdbLayer = (SlidingLayer) findViewById(R.id.nzbdrone_show_detail_view_imdblayer);
		imdbLayer.setShadowWidth(10);
		imdbLayer.setShadowDrawable(getResources().getDrawable(R.drawable.sidebar_shadow));
		imdbLayer.setSlidingEnabled(true);
		imdbLayer.setSlidingFromShadowEnabled(true);
		imdbLayer.setOnInteractListener(new SlidingLayer.OnInteractListener()
		{
			@Override
			public void onOpen() {

			}

			@Override
			public void onOpened() {

			}

			@Override
			public void onClose() {

			}

			@Override
			public void onClosed() {
			}
		});

		// The layer is 88% of the screen width, capped at 500dp; for example, a screen narrower
		// than the cap at 1000 px gives a layer of 880 px.
		int windowwidth = getWindowManager().getDefaultDisplay().getWidth();
        int deviceWidth = Math.min(windowwidth, Helpers.ConvertDPtoPx(500, this));
		ViewGroup.LayoutParams rl = imdbLayer.getLayoutParams();
		rl.width = (int) Math.round(deviceWidth * .88);
		imdbLayer.setLayoutParams(rl);
		
		floatingActionMenu = (FloatingActionMenu)findViewById(R.id.nzbdrone_show_detail_view_fab);
		// Each time the menu opens, the pause button's icon and label are set from the current
		// show.paused, so they match what fabClickListener will send.
		floatingActionMenu.setOnMenuToggleListener(new MenuToggleListener() {
			@Override
			public void onMenuToggle(boolean opened) {
				if(opened)
				{
					FadeOutPoster();
					
					if(show == null)
						return;
					
					String monitorButtonText = "";
					if (show.paused == false)
					{
						toggleSeriesFABbutton.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp));
						monitorButtonText = "Pause";
					}
					else
					{
						toggleSeriesFABbutton.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_white_18dp));
						monitorButtonText = "Resume";
					}
					toggleSeriesFABbutton.setLabelText(monitorButtonText + " Series");
				}
				else
				{
					FadeInPoster();
				}
			}
		});																						   
		// The toggle listener reads this field only when the menu opens, and by then it has been
		// assigned.
		toggleSeriesFABbutton = (FloatingActionButton)findViewById(R.id.nzbdrone_show_detail_view_fab_menu_item_monitorseries);
		toggleSeriesFABbutton.setOnClickListener(fabClickListener);
		
		final FloatingActionButton forceUpdateButton = (FloatingActionButton)findViewById(R.id.nzbdrone_show_detail_view_fab_menu_item_forcefullupdate);
		forceUpdateButton.setOnClickListener(fabClickListener);
		
		final FloatingActionButton editButton = (FloatingActionButton)findViewById(R.id.nzbdrone_show_detail_view_fab_menu_item_editseries);
		editButton.setOnClickListener(fabClickListener);
		
		final FloatingActionButton removeButton = (FloatingActionButton)findViewById(R.id.nzbdrone_show_detail_view_fab_menu_item_removesseries);
		removeButton.setOnClickListener(fabClickListener);
		
		showPoster = (ImageView)findViewById(R.id.sickbeard_show_detail_view_showposter);
		showPoster.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				floatingActionMenu.close(true);
			}
		});
		
		// Poster and title draw from whatever show holds now; the seasons arrive after onResume
		// loads the full show.
		LoadPosterImage();
		LoadTitleAndAirDate();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		HideHamburgerMenu();
	}

	/**
	 * Keeps tapped links inside the layer's web view by loading them there and returning true.
	 */
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			return;
		}
	}

	private void ShowSeasonOptionsDialog(int pos)
	{
		// Row 0 is the synthetic whole-show row, so its only option is pausing or resuming the
		// show.
		if(pos == 0)
		{
			String showPauseStatus = "Pause Show";
			if(show.paused == true)
				showPauseStatus = "Resume Show";
			CharSequence[] values = { showPauseStatus };

			MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
			builder.title(show.showName);
			builder.negativeText("Cancel");
			builder.items(values);
			builder.itemsCallback(new MaterialDialog.ListCallback() {
				@Override
				public void onSelection(MaterialDialog materialDialog, View view, int itemPosition, CharSequence charSequence) {
					if (itemPosition == 0) 
					{
						if(show.paused == true)
							TogglePauseResumeShow(false);
						else
							TogglePauseResumeShow(true);
					}
				}
			});
			builder.show();
			
		}
		else
		{

			if (seasonList == null)
				return;

			CharSequence[] values = { "Wanted", "skipped", "archived", "ignored" };

			String title = "";
			// Rows after the first map to seasonList in reverse: with 5 seasons, row 1 is index 4
			// and row 5 is index 0. Season 0 gets the "Specials" title.
			if(seasonList.get(seasonList.size()-pos).season != 0)
				title = "Set Season " + seasonList.get(seasonList.size()-pos).season + " as...";
			else
				title = "Set Specials as...";

			MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
			builder.title(title);
			builder.negativeText("Cancel");
			builder.items(values);
			builder.itemsColorRes(android.R.color.white);
			builder.backgroundColorRes(R.color.nzbdrone_lightgray_color);
			builder.itemsCallback(new MaterialDialog.ListCallback() {
				@Override
				public void onSelection(MaterialDialog materialDialog, View view, int itemPosition, CharSequence charSequence) {
					// Item positions follow the values array: wanted, skipped, archived, ignored.
					if (itemPosition == 0) 
					{
						SetSeasonStatus(seasonList.get(seasonList.size()-pos).season, Episode.StatusEnum.WANTED);
					}
					else if (itemPosition == 1) 
					{
						SetSeasonStatus(seasonList.get(seasonList.size()-pos).season, Episode.StatusEnum.SKIPPED);
					}
					else if (itemPosition == 2) 
					{
						SetSeasonStatus(seasonList.get(seasonList.size()-pos).season, Episode.StatusEnum.ARCHIVED);
					}
					else if (itemPosition == 3) 
					{
						SetSeasonStatus(seasonList.get(seasonList.size()-pos).season, Episode.StatusEnum.IGNORED);
					}
				}
			});
			builder.show();
			
		}

	}

	/**
	 * Sends one status for a whole season number, passing null for the episode argument, while an
	 * indeterminate progress dialog is shown. The task returns a String message on error,
	 * otherwise the API's Boolean.
	 */
	public void SetSeasonStatus(int season, final Episode.StatusEnum status) {

		MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);

		dialogBuilder.content("Setting selected episodes status to " + status.toString());
		dialogBuilder.progress(true, 0);
		final MaterialDialog progressDialog = dialogBuilder.show();

		AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>()
		{

			@Override
			protected Object doInBackground(Integer... params) {

				try {
					return sickbeardApi.episodeSetStatus(show.id, Integer.toString(season), null, status);
				} catch (Exception e) {
					Object result =  e.getMessage();
					return result;
				}

			}

			@Override
			protected void onPostExecute(Object result){

				if (result instanceof String) {
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), (String)result, Toast.LENGTH_SHORT).show();
					return;
				} else if ((Boolean)result == true) {
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), "Status set complete!", Toast.LENGTH_SHORT).show();
					return;
				} else {
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), "ERROR: couldn't set show status.", Toast.LENGTH_SHORT).show();
					return;
				}

			}

			@Override
			protected void onPreExecute() {
				// The cancel listener is attached once the task starts, so cancelling the progress
				// dialog also cancels this task with interruption.
				final AsyncTask myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						myTask.cancel(true);
					}
				});
			}
		}; 
		task.execute();

	}

	/**
	 * Opens the sliding layer first, then loads the page into it, and closes the floating menu
	 * without animation.
	 */
	public void imdbClicked(View v)
	{
		imdbLayer.openLayer(true);
		LoadIMDVView();
		floatingActionMenu.close(false);

	}
	
	/**
	 * Only the positive button calls RemoveShow; NO or cancelling just closes the dialog.
	 */
	public void removeSeriesClicked(View v)
	{
		MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.title("Remove Show");
		builder.content("Are you sure you want to remove " + show.showName + " from Sick Beard?");

        builder.titleColor(getResources().getColor(R.color.sickbeard_color_bright));
        builder.cancelable(true);
        builder.positiveText("YES, REMOVE");
		builder.negativeText("NO");

        MaterialDialog.ButtonCallback positiveCallback =  new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog materialDialog) {
                RemoveShow();
            }
        };

        builder.callback(positiveCallback);
		builder.show();
		floatingActionMenu.close(false);
	}
	
	/**
	 * Deletes the show on the server behind a cancellable progress dialog. On success it sets
	 * ActivitiesBridge.needsUpdate and finishes this activity with the shrink transition; errors
	 * are shown as alerts and the screen stays open.
	 */
	private void RemoveShow() {

		MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);

		dialogBuilder.content("Removing " + show.showName);
		dialogBuilder.progress(true, 0);
		final MaterialDialog progressDialog = dialogBuilder.show();
		// Kept for the alerts and for finish, since inside the task "this" is the AsyncTask.
		final SickbeardShowDetailView sbSdv = this;

		AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>()
		{

			@Override
			protected Object doInBackground(Integer... params) {

				try {
					return sickbeardApi.showDelete(show.id);
				} catch (Exception e) {
					e.getMessage();
					return e.getMessage();
				}

			}

			@Override
			protected void onPostExecute(Object result){

				if (result instanceof String) {
					progressDialog.dismiss();
					AppMsg.Show(sbSdv, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				} else {
					boolean resultBool = (boolean) result;
					if (resultBool) {
						progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), "Removed " + show.showName, Toast.LENGTH_SHORT).show();
						ActivitiesBridge.needsUpdate = true;
						sbSdv.finish();
                        // Called right after finish so the shrink animation replaces the default
                        // exit.
                        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
						return;
					} else {
						progressDialog.dismiss();
						AppMsg.Show(sbSdv, "ERROR: couldn't remove " + show.showName + ".  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
						return;
					}
				}

			}

			@Override
			protected void onPreExecute() {
				final AsyncTask myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						myTask.cancel(true);
					}
				});
			}
		}; 
		asyncTasks.add(task);
		task.execute();

	}
	
	/**
	 * A true result only means the server accepted the update request; nothing on this screen is
	 * reloaded, so the message only says the update has started.
	 */
	private void UpdateShow()
	{
		final SickbeardShowDetailView sbView = this;
		AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>()
		{
			@Override
			protected Object doInBackground(Integer... params) {
				try {
					return sickbeardApi.showUpdate(show.id);
				} catch (Exception e) {
					e.getMessage();
					return e.getMessage();
				}
			}
			
			@Override
			protected void onPostExecute(Object result){

				if (result instanceof String) {
					AppMsg.Show(sbView, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				} else {
					boolean resultBool = (boolean) result;
					if(resultBool)
					{
						AppMsg.Show(sbView, "Updating Show...", new AppMsgDurationStyle(3000, R.color.ics_blue));
					}
					else
					{
						AppMsg.Show(sbView, "ERROR: couldn't update show.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
					}
				}
			}
			
			@Override
			protected void onPreExecute() {
				
			}
		}; 
		task.execute();

	}
	
	/**
	 * The local show.paused changes only after the server confirms, and then the menu title and
	 * status line are redrawn to match.
	 */
	private void TogglePauseResumeShow(final Boolean pause)
	{
		final SickbeardShowDetailView sbView = this;
		
		AsyncTask<Integer, Void, Object> task = new AsyncTask<Integer, Void, Object>()
				{

					@Override
					protected Object doInBackground(Integer... params) {

						try {
							return sickbeardApi.showPause(show.id, pause);
						} catch (Exception e) {
							e.getMessage();
							return e.getMessage();
						}

					}

					@Override
					protected void onPostExecute(Object result){

						if (result instanceof String) {
							AppMsg.Show(sbView, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
							return;
						} else {
							boolean resultBool = (boolean) result;
							if (resultBool) {
								if (pause)
									AppMsg.Show(sbView, "Show has been paused.", new AppMsgDurationStyle(3000, R.color.ics_blue));
								else
									AppMsg.Show(sbView, "Show has been resumed.", new AppMsgDurationStyle(3000, R.color.ics_blue));
								show.paused = pause;
								UpdatePauseResumeMenu();
								LoadTitleAndAirDate();
							} else {
								if (pause)
									AppMsg.Show(sbView, "ERROR: couldn't pause show.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
								else
									AppMsg.Show(sbView, "ERROR: couldn't resume show.  Try again.", com.devspark.appmsg.AppMsg.STYLE_ALERT);
							}

						}

					}

					@Override
					protected void onPreExecute() {

					}
				}; 
		task.execute();
	}

	/**
	 * Tasks cancelled here get onCancelled instead of onPostExecute, so their view updates are
	 * skipped while the screen is away.
	 */
	@Override
	public void onPause() {
		super.onPause();
		for(int i = 0; i < asyncTasks.size(); i++)
			if(!asyncTasks.get(i).isCancelled())
				asyncTasks.get(i).cancel(true);

		asyncTasks.clear();
	}

	@Override
	public void onResume() {
		super.onResume();

		// onResume runs after onCreate and on every return to this screen, for example from the
		// edit screen, so the show is reloaded each time.
		if(show == null || show.seasonList == null || show.status == null)
			finish();
		else
			LoadFullShow();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.home_menu_settings) {
			startActivity(new Intent(this, SettingsLauncherView.class));
			return true;
		} else if (item.getItemId() == R.id.home_menu_sendfeedback) {
			startActivity(new Intent(this, SendFeedback.class));
			return true;
		} else if (item.getItemId() == R.id.home_menu_about) {
			startActivity(new Intent(this, AboutView.class));
			return true;
		} else if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
		else if(item.getTitle().equals("Refresh"))
		{
			LoadFullShow();
		}
		else if(item.getTitle().equals("Force Full Update"))
		{
			UpdateShow();
		}
		else if(item.getTitle().equals("Pause Show") || item.getTitle().equals("Resume Show"))
		{
			

		}
		else if(item.getTitle().equals("Edit Qualities"))
		{
			Intent intent = new Intent(this, SickbeardEditSpecificShowView.class);
			ActivitiesBridge.setObject(show);
			startActivity(intent);
		}
		else if(item.getTitle().equals("Remove Show"))
		{

		}
		// The title branches fall through to the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back first returns the web view to the show's page if the user followed links away, then
		// closes the layer, and only then leaves the screen.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) 
		{
			if(imdbLayer.isOpened())
			{
				if(imdbWebView != null && show != null 
						&& imdbWebView.getUrl() != null && !imdbWebView.getUrl().equals("http://m.tvrage.com/" + show.tvrageId))
				{
					imdbWebView.loadUrl("http://m.tvrage.com/" + show.tvrageId);
					return true;
				}
			}
			if(imdbLayer.isOpened())
			{
				imdbLayer.closeLayer(true);
				return true;				
			}
		
			return super.onKeyDown(keyCode, event);
		} 
		else
			return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public void onBackPressed()
	{
		super.onBackPressed();
		
		show = null; 
	}

	/**
	 * A season row's menu button opens the list's context menu for that row; other views are
	 * ignored.
	 */
	@Override
	public void onClick(View v) {
		if(v instanceof ImageView)
			if(v.getId() == R.id.nzbdrone_show_detail_season_list_item_season_menubutton)
			{
				seasonListView.showContextMenuForChild(v);
			}
	}
}
