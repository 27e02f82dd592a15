/*
 * Edits the initial and archive download qualities of one existing SickBeard show. onCreate takes
 * the Show from ActivitiesBridge and closes at once if none was handed over. It then calls
 * LoadQualityLists to build two checkbox lists of quality items and UpdateQualityLists to tick the
 * ones the show already uses. Tapping a row flips IsChecked on its SickbeardQualityItem, and the
 * toolbar's Save Changes item calls EditShow. EditShow checks that an initial quality is ticked,
 * then sends both sets to showSetQuality on a background AsyncTask; success shows a toast and
 * closes the screen, and failure stays on it with an alert.
 */
package com.solvonix.nzb360.sickbeard;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardShowQualityListAdapter;

import java.util.ArrayList;
import java.util.EnumSet;

import org.sickbeard.Show;
import org.sickbeard.Show.QualityEnum;
import org.sickbeard.SickBeard;


public class SickbeardEditSpecificShowView extends NZB360Activity
{
    /**
     * API client built in onCreate; EditShow calls it off the main thread.
     */
    SickBeard sickbeardApi;
    ListView initialQualityList;
    ListView archiveQualityList;
    /**
     * The show being edited, taken from ActivitiesBridge. Its id is the target of the save call,
     * and its qualityDetails seed the checkboxes.
     */
    Show show;
    String[] supportedServices;
    Boolean hasLoaded = false;
    private void SetupDropdownServiceSelector()
    {
    }

    /**
     * Scans only the initial list: at least one ticked initial quality is required, while the
     * archive list may be left empty. When none is ticked it shows a toast and returns false.
     */
    private boolean AreAllSettingsValid()
	{
    	Boolean anyQualitySelected = false;
    	
    	for(int i = 0; i < initialQualityList.getAdapter().getCount(); i++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem) initialQualityList.getAdapter().getItem(i);
			if(item.IsChecked)
				anyQualitySelected = true;
		}

    	if(!anyQualitySelected)
    	{
    		Toast.makeText(getApplicationContext(), "You must choose a quality setting!", Toast.LENGTH_SHORT).show();
    		return false;
    	}
		return anyQualitySelected;
	}
	
	/**
	 * Maps each ticked archive row back to a QualityEnum by passing its QualityName to fromJson,
	 * and drops names that fromJson does not recognise. With nothing ticked it returns null rather
	 * than an empty set, so the save call then receives null for the archive qualities.
	 */
	private EnumSet<QualityEnum> GetArchiveQualities()
	{
		ArrayList<QualityEnum> qualityEnum = new ArrayList<QualityEnum>();
		for(int i = 0; i < archiveQualityList.getAdapter().getCount(); i++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem) archiveQualityList.getAdapter().getItem(i);
			if(item.IsChecked)
			{
				QualityEnum enumQuality = QualityEnum.fromJson(item.QualityName);
				if(enumQuality != null)
					qualityEnum.add(enumQuality);
			}
		}
		if(qualityEnum.size() > 0)
		return EnumSet.copyOf(qualityEnum);
			
		return null;
	}
	/**
	 * Same mapping as GetArchiveQualities, applied to the initial list, but it always builds the
	 * set with EnumSet.copyOf, which throws IllegalArgumentException on an empty list. EditShow
	 * therefore validates first, and any throw here is turned into a message by the catch in
	 * doInBackground.
	 */
	private EnumSet<QualityEnum> GetInitialQualities()
	{
		ArrayList<QualityEnum> qualityEnum = new ArrayList<QualityEnum>();
		for(int i = 0; i < initialQualityList.getAdapter().getCount(); i++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem) initialQualityList.getAdapter().getItem(i);
			if(item.IsChecked)
			{
				QualityEnum enumQuality = QualityEnum.fromJson(item.QualityName);
				if(enumQuality != null)
					qualityEnum.add(enumQuality);
			}
		}
		return EnumSet.copyOf(qualityEnum);
	}
	
    public void EditShow()
    {
    	// Validation runs on the UI thread before the dialog appears, so an invalid selection
    	// never starts a request.
    	if(AreAllSettingsValid() == false)
    		return;
    	// The final true makes the dialog cancelable; a cancel reaches the listener set in
    	// onPreExecute, which cancels the task.
    	final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Saving Quality Changes... ", true, true);
    	final SickbeardEditSpecificShowView sbView = this;
		AsyncTask<Integer, Void, Object> updateSabQueueTask = new AsyncTask<Integer, Void, Object>(){
			@Override
			public Object doInBackground(Integer... par)
			{
				Boolean response = null;
				try
				{
					// The quality sets are read from the list adapters on the background thread
					// through the static helpers. Any exception, including one raised while
					// building the sets, lands in the catch below.
					response = sickbeardApi.showSetQuality(show.id, initialQualitiesOf(SickbeardEditSpecificShowView.this), archiveQualitiesOf(SickbeardEditSpecificShowView.this));
				}
				catch (Exception e)
				{
					e.getMessage();
					// Always yields a non-null String, falling back to toString when there is no
					// message, so onPostExecute can recognise failure with instanceof.
					return e.getMessage() != null ? e.getMessage() : e.toString();
				}
				return response;
			}
			@Override
			public void onPostExecute(Object response)
			{
				progressDialog.dismiss();
				if(response instanceof String)
				{
					AppMsg.Show(sbView, (String) response, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				}
				Boolean result = (Boolean)response;
				// True means the server accepted the change, and the screen closes. False keeps
				// the user on this screen with an alert so they can retry.
				if(result == true)
				{
					Toast.makeText(getApplicationContext(), "Quality settings saved.", Toast.LENGTH_SHORT).show();
					sbView.finish();
				}
				else
				{
					AppMsg.Show(sbView, "ERROR: Failed to save quality changes.  Try again?", com.devspark.appmsg.AppMsg.STYLE_ALERT);
				}
				
			}
			@Override
			public void onPreExecute()
			{
				final AsyncTask myTask = this;
			    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			    {
			        @Override
			        public void onCancel(DialogInterface dialog)
			        {
			        	myTask.cancel(true);
			        }
			    });
			}
		};
		updateSabQueueTask.execute();
	}
	
	/**
	 * Static pass-throughs that EditShow's task uses to read the current selections from the given
	 * activity.
	 */
	public static EnumSet initialQualitiesOf(SickbeardEditSpecificShowView ftl) {
		return ftl.GetInitialQualities();
	}
	
	public static EnumSet archiveQualitiesOf(SickbeardEditSpecificShowView ftl) {
		return ftl.GetArchiveQualities();
	}
    
    /**
     * Finds both lists, attaches click listeners that toggle items, and fills the lists with
     * unticked items. The initial list has ten entries from SDTV to UNKNOWN; the archive list has
     * the same entries without SDTV, nine in all. Each item stores QualityEnum.toString() as its
     * QualityName. The getters feed that name back into fromJson, and UpdateQualityLists matches
     * it against the show's details.
     */
    public void LoadQualityLists()
    {
    	initialQualityList = (ListView)findViewById(R.id.sickbeard_addspecificshow_initial_quality_list);
    	initialQualityList.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
    		@Override
    		public void onItemClick(AdapterView<?> parent, final View view,int position, final long id)
    		{
    			SickbeardQualityItem item = (SickbeardQualityItem) initialQualityList.getAdapter().getItem(position);
    			// Changes the adapter's item in place and then asks the adapter to redraw, so the
    			// checkbox state lives in the SickbeardQualityItem objects, not in the row views.
    			item.IsChecked = !item.IsChecked;
    			if(initialQualityList.getAdapter() != null)
    				((BaseAdapter)initialQualityList.getAdapter()).notifyDataSetChanged();
    		}
    	});
    	archiveQualityList = (ListView)findViewById(R.id.sickbeard_addspecificshow_archive_quality_list);
    	archiveQualityList.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
    		@Override
    		public void onItemClick(AdapterView<?> parent, final View view,int position, final long id)
    		{
    			SickbeardQualityItem item = (SickbeardQualityItem) archiveQualityList.getAdapter().getItem(position);
    			item.IsChecked = !item.IsChecked;
    			if(archiveQualityList.getAdapter() != null)
    				((BaseAdapter)archiveQualityList.getAdapter()).notifyDataSetChanged();
    		}
    	});
    	
    	ArrayList<SickbeardQualityItem> initialList = new ArrayList<SickbeardQualityItem>();
    	initialList.add(new SickbeardQualityItem(QualityEnum.SDTV.toString(), "SD TV", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.SDDVD.toString(), "SD DVD", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.HDTV.toString(), "HD TV", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.RAWHDTV.toString(), "RawHD TV", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.FULLHDTV.toString(), "1080p HD TV", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.HDWEBDL.toString(), "720p WEB-DL", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.FULLHDWEBDL.toString(), "1080p WEB-DL", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.HDBLURAY.toString(), "720p BluRay", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.FULLHDBLURAY.toString(), "1080p BluRay", false));
    	initialList.add(new SickbeardQualityItem(QualityEnum.UNKNOWN.toString(), "Unknown", false));
    	ArrayList<SickbeardQualityItem> archiveList = new ArrayList<SickbeardQualityItem>();
    	archiveList.add(new SickbeardQualityItem(QualityEnum.SDDVD.toString(), "SD DVD", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.HDTV.toString(), "HD TV", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.RAWHDTV.toString(), "RawHD TV", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.FULLHDTV.toString(), "1080p HD TV", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.HDWEBDL.toString(), "720p WEB-DL", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.FULLHDWEBDL.toString(), "1080p WEB-DL", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.HDBLURAY.toString(), "720p BluRay", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.FULLHDBLURAY.toString(), "1080p BluRay", false));
    	archiveList.add(new SickbeardQualityItem(QualityEnum.UNKNOWN.toString(), "Unknown", false));
    	
    	SickbeardShowQualityListAdapter initialAdapter = new SickbeardShowQualityListAdapter(this, R.id.sickbeard_addspecificshow_initial_quality_list, initialList);
    	initialQualityList.setAdapter(initialAdapter);
    	SickbeardShowQualityListAdapter archiveAdapter = new SickbeardShowQualityListAdapter(this, R.id.sickbeard_addspecificshow_initial_quality_list, archiveList);
    	archiveQualityList.setAdapter(archiveAdapter);
    	Helpers.setListViewHeightBasedOnChildren(initialQualityList);
    	Helpers.setListViewHeightBasedOnChildren(archiveQualityList);
    }
    /**
     * Ticks each item whose lower-cased QualityName appears in the show's current initial or
     * archive details. It only sets flags to true and never clears them, so it relies on
     * LoadQualityLists having just built unticked items and adapters.
     */
    public void UpdateQualityLists()
    {
    	if(initialQualityList.getAdapter() == null || initialQualityList.getAdapter() == null)
    		return;
    	
    	for(int i = 0; i < initialQualityList.getAdapter().getCount(); i++)
		{
    		SickbeardQualityItem item = (SickbeardQualityItem) initialQualityList.getAdapter().getItem(i);
			if(show.qualityDetails.initial.contains(item.QualityName.toLowerCase()))
				item.IsChecked = true;
		}
    	for(int i = 0; i < archiveQualityList.getAdapter().getCount(); i++)
		{
    		SickbeardQualityItem item = (SickbeardQualityItem) archiveQualityList.getAdapter().getItem(i);
    		if(show.qualityDetails.archive.contains(item.QualityName.toLowerCase()))
				item.IsChecked = true;
		}
    	// One redraw per list, after all flags are set.
    	if(initialQualityList.getAdapter() != null)
    		((BaseAdapter)initialQualityList.getAdapter()).notifyDataSetChanged();
    	if(archiveQualityList.getAdapter() != null)
    		((BaseAdapter)archiveQualityList.getAdapter()).notifyDataSetChanged();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Helpers.GetUrlAndAuth(GlobalSettings.SICKBEARD_IP_ADDRESS);
        sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
        setContentView(R.layout.sickbeard_editspecificshow_view);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
        }
        SetUpNavBar();
        // Casts the object left in ActivitiesBridge by the previous screen to Show. With nothing
        // there, the activity finishes before anything that reads the show runs.
        show = (Show) ActivitiesBridge.getObject();
    	if(show == null)
		{
			finish();
			return;
		}
        getSupportActionBar().setTitle(show.showName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	HideHamburgerMenu();
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Light.ttf");
		((TextView)findViewById(R.id.sickbeard_addspecificshow_titletext)).setTypeface(type);
		((TextView)findViewById(R.id.sickbeard_addspecificshow_titletext)).setText(show.showName);
		
    	// Order matters: the lists and their adapters must exist before UpdateQualityLists reads
    	// them.
    	LoadQualityLists();
    	UpdateQualityLists();
        SetupDropdownServiceSelector();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	// The item has no id, so onOptionsItemSelected recognises it by this exact title; changing
    	// the text here means changing the comparison there too.
    	MenuItem articlesMenuItem = menu.add("Save Changes");
		articlesMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle other action bar items...
        int id = item.getItemId();
        if (id == R.id.home_menu_settings)
        {
            Intent myIntent = new Intent(SickbeardEditSpecificShowView.this, SettingsLauncherView.class);
            startActivity(myIntent);
            return true;
        }
        else if (id == R.id.home_menu_sendfeedback)
        {
        	startActivity(new Intent(SickbeardEditSpecificShowView.this, SendFeedback.class));
            return true;
        }
        else if (id == R.id.home_menu_about)
        {
        	startActivity(new Intent(SickbeardEditSpecificShowView.this, AboutView.class));
            return true;
        }
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        	return true;
        }
        // Matches the item added in onCreateOptionsMenu by its title. Every item that reaches this
        // point returns true, matched or not, so nothing falls through to the superclass.
        if(item.getTitle().equals("Save Changes"))
        {
        	EditShow();
        }
        return true;
    }
    
    @Override
	public void onResume()
    {
        super.onResume();
    }
}
