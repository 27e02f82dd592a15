/*
 * Adds one search result as a new show on a Sick Beard server. onCreate reads the chosen
 * SearchResult from ActivitiesBridge and builds the two quality checklists. It then starts a chain
 * of background calls: GetSBDefaults fetches the server's default options and ticks matching
 * qualities, then triggers GetSBRootDirs, which fills the directory spinner. The "Add Show" menu
 * item runs AddShow, which validates the form and calls showAddNew with values read from the
 * widgets. Each background task turns an exception into its message string, and onPostExecute
 * treats any String result as an error to display.
 */
package com.solvonix.nzb360.sickbeard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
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

import org.sickbeard.Episode.StatusEnum;
import org.sickbeard.LanguageEnum;
import org.sickbeard.SearchResult;
import org.sickbeard.Show.QualityEnum;
import org.sickbeard.SickBeard;
import org.sickbeard.json.OptionsJson;
import org.sickbeard.json.RootDirJson;


/**
 * Shared state is the widgets found in onCreate, the API client, and the server data (sbDefaults,
 * rootDirectories) that the async callbacks write on the UI thread.
 */
public class SickbeardAddSpecificShowView extends NZB360Activity {

	/**
	 * Built in onCreate from the saved server address and API key, and used by all three
	 * background tasks.
	 */
	SickBeard sickbeardApi;
	
	/**
	 * The show picked on the previous screen, handed over through ActivitiesBridge. Its id is sent
	 * as the tvdbId, and its title labels the screen, the dialogs and the toasts.
	 */
	SearchResult searchResult;
	
	/**
	 * Each row is a SickbeardQualityItem whose IsChecked flag holds the selection; clicks toggle
	 * it and the getters read it back.
	 */
	ListView initialQualityList;
	ListView archiveQualityList;
	
	CheckBox seasonFoldersCheckBox;
	Spinner rootDirectorySpinner;
	Spinner statusSpinner;
	
	String[] supportedServices;
	
	/**
	 * Null until GetSBDefaults succeeds; UpdateQualityLists reads its initial and archive lists.
	 */
	OptionsJson sbDefaults;
	/**
	 * Null until GetSBRootDirs succeeds; PopulateRootDirs returns early while it is null.
	 */
	ArrayList<RootDirJson> rootDirectories;
	
	Boolean hasLoaded = false;
	
	/**
	 * Form check run before any network call. At least one initial-quality row must be ticked, but
	 * archive qualities may stay empty. The directory spinner must also have a non-empty
	 * selection, which can happen only after GetSBRootDirs has filled it. A toast explains the
	 * first check that fails.
	 */
	private boolean AreAllSettingsValid()
	{
		boolean foundCheck = false;
		for (int x = 0; x < initialQualityList.getAdapter().getCount(); x++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem)initialQualityList.getAdapter().getItem(x);
			if (item.IsChecked)
				foundCheck = true;
		}
		
		if (foundCheck == false)
		{
			Toast toast = Toast.makeText(getApplicationContext(), "You must choose a quality setting!", Toast.LENGTH_SHORT);
			toast.show();
			return false;
		}
		
		if (rootDirectorySpinner.getSelectedItem() == null || ((String)rootDirectorySpinner.getSelectedItem()).length() <= 0)
		{
			Toast toast = Toast.makeText(getApplicationContext(), "Invalid Directory.  Try hitting the back button and reloading this show.", Toast.LENGTH_SHORT);
			toast.show();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Maps ticked archive rows to QualityEnum with fromJson on the stored name, skipping names
	 * that do not map. Returns null rather than an empty set when nothing is ticked, because
	 * EnumSet.copyOf on an empty plain list throws.
	 */
	private EnumSet<QualityEnum> GetArchiveQualities()
	{
		ArrayList<QualityEnum> items = new ArrayList<QualityEnum>();
		for (int x = 0; x < archiveQualityList.getAdapter().getCount(); x++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem)archiveQualityList.getAdapter().getItem(x);
			if (item.IsChecked)
			{
				QualityEnum selected = QualityEnum.fromJson(item.QualityName);
				if (selected != null)
					items.add(selected);
			}
		}

		if (items.size() > 0)
		{
			EnumSet set = EnumSet.copyOf(items);
			return set;
		}
		
		return null;
	}
	
	private EnumSet<QualityEnum> GetInitialQualities()
	{
		ArrayList<QualityEnum> items = new ArrayList<QualityEnum>();
		for (int x = 0; x < initialQualityList.getAdapter().getCount(); x++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem)initialQualityList.getAdapter().getItem(x);
			if (item.IsChecked)
			{
				QualityEnum selected = QualityEnum.fromJson(item.QualityName);
				if (selected != null)
					items.add(selected);
			}
		}
		
		// copyOf needs at least one element here. AddShow's AreAllSettingsValid demands a ticked
		// initial row, and any exception thrown is turned into an error message by the add task.
		EnumSet set = EnumSet.copyOf(items);
		
		return set;
	}
	
	private String GetPath()
	{
		return (String)rootDirectorySpinner.getSelectedItem();
	}
	
	/**
	 * Maps the spinner's display text to a StatusEnum. For example, "Wanted" gives WANTED, and any
	 * text not listed falls back to SKIPPED.
	 */
	private StatusEnum GetStatus()
	{
		String status = (String)statusSpinner.getSelectedItem();
		if (status.equals("Skipped"))
			return StatusEnum.SKIPPED;
		else if (status.equals("Wanted"))
			return StatusEnum.WANTED;
		else if (status.equals("Archived"))
			return StatusEnum.ARCHIVED;
		else if (status.equals("Ignored"))
			return StatusEnum.IGNORED;
		else
			return StatusEnum.SKIPPED;
	}
	
	/**
	 * Validates the form, shows an indeterminate progress dialog, then runs showAddNew off the UI
	 * thread. The language is always English. On a true result it sets
	 * ActivitiesBridge.needsUpdate and finishes the activity; false or any other non-String result
	 * shows a failure message.
	 */
	public void AddShow()
	{
		if (!AreAllSettingsValid())
			return;
		
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.content("Adding " + searchResult.getTitle() + " to Sick Beard...");
		builder.progress(true, 0);
		final MaterialDialog progressDialog = builder.show();

		final SickbeardAddSpecificShowView sbView = this;

		@SuppressWarnings({ "rawtypes", "unchecked" })
		AsyncTask<Integer, Void, Object> myTask = new AsyncTask<Integer, Void, Object>()
		{
			@Override	
			protected void onPreExecute()
			{
				final AsyncTask myTask = this;
				// Cancelling the dialog cancels the task with interruption. A cancelled AsyncTask
				// goes to onCancelled instead of onPostExecute, so no result or message is shown.
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	
				    @Override
				    public void onCancel(DialogInterface dialog) {
				        myTask.cancel(true);
				    }
				});
	        }
			protected Object doInBackground(Integer... position)
			{
				try 
				{
					String tvdbId = searchResult.getId();
					// Form values are read through the static accessors on the outer instance.
					String path = readPath(SickbeardAddSpecificShowView.this);
					LanguageEnum language = LanguageEnum.English;
					Boolean seasonFolders = seasonFoldersCheckBox.isChecked();
					StatusEnum status = readStatus(SickbeardAddSpecificShowView.this);
					EnumSet<QualityEnum> initialQuality = readInitialQualities(SickbeardAddSpecificShowView.this); 
					EnumSet<QualityEnum> archiveQuality = readArchiveQualities(SickbeardAddSpecificShowView.this);
					Object result = sickbeardApi.showAddNew(tvdbId, path, language, seasonFolders, status, initialQuality, archiveQuality);
					return result;
				} 
				catch (final Exception e) 
				{
					// Errors are returned as their message so that onPostExecute can tell them
					// apart from the Boolean result. If getMessage() is null, the result is not a
					// String and ends in the failure branch below.
					return e.getMessage();
				}
			}
			protected void onPostExecute(Object result)
			{
				progressDialog.dismiss();
				
				if (result instanceof String)
				{
					AppMsg.Show(sbView, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				}
				
				// Boolean.TRUE.equals also copes with a null result, which leads to the failure
				// message.
				Boolean success = (Boolean)result;
				
				if (Boolean.TRUE.equals(success))
				{
					Toast toast = Toast.makeText(getApplicationContext(), searchResult.getTitle() + " has been added successfully!", Toast.LENGTH_SHORT);
					toast.show();
					ActivitiesBridge.needsUpdate = true;
					sbView.finish();
				}
				else
					AppMsg.Show(sbView, "ERROR: Failed to add show.  Try again?", com.devspark.appmsg.AppMsg.STYLE_ALERT);
			}
		};
		myTask.execute();
	}
	
	/**
	 * First step of the load chain started in onCreate. On success it stores the options and
	 * applies them to the form, and only then requests the root directories, so the two progress
	 * dialogs appear one after another.
	 */
	public void GetSBDefaults()
	{
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.content("Getting default options...");
		builder.progress(true, 0);
		final MaterialDialog progressDialog = builder.show();

		final SickbeardAddSpecificShowView sbView = this;

		@SuppressWarnings({ "rawtypes", "unchecked" })
		AsyncTask<Integer, Void, Object> myTask = new AsyncTask<Integer, Void, Object>()
		{
			@Override	
			protected void onPreExecute()
			{
				final AsyncTask myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	
				    @Override
				    public void onCancel(DialogInterface dialog) {
				        myTask.cancel(true);
				    }
				});
	        }
			protected Object doInBackground(Integer... position)
			{
				try 
				{
					Object result = sickbeardApi.sbGetDefaults();
					return result;
				} 
				catch (final Exception e) 
				{
					// As in AddShow, a null message gives a null result, which the "Could not
					// load" branch reports.
					return e.getMessage();
				}
			}
			protected void onPostExecute(Object result)
			{
				progressDialog.dismiss();
				
				if (result instanceof String)
				{
					AppMsg.Show(sbView, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				}
				
				OptionsJson options = (OptionsJson)result;
				
				if (options != null)
				{
					sbDefaults = options;
					PopulateSBDefaults();
					GetSBRootDirs();
				}
				else
					AppMsg.Show(sbView, "ERROR: Could not load default options!", com.devspark.appmsg.AppMsg.STYLE_ALERT);
			}
		};
		myTask.execute();
	}
	
	/**
	 * Second load step, started only from the success path of GetSBDefaults. It stores the list
	 * and fills the directory spinner, and it reuses the defaults step's error text when the list
	 * is null.
	 */
	public void GetSBRootDirs()
	{
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.content("Getting Directories...");
		builder.progress(true, 0);
		final MaterialDialog progressDialog = builder.show();

		final SickbeardAddSpecificShowView sbView = this;

		@SuppressWarnings({ "rawtypes", "unchecked" })
		AsyncTask<Integer, Void, Object> myTask = new AsyncTask<Integer, Void, Object>()
		{
			@Override	
			protected void onPreExecute()
			{
				final AsyncTask myTask = this;
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	
				    @Override
				    public void onCancel(DialogInterface dialog) {
				        myTask.cancel(true);
				    }
				});
	        }
			protected Object doInBackground(Integer... position)
			{
				try 
				{
					Object result = sickbeardApi.sbGetRootDirs();
					return result;
				} 
				catch (final Exception e) 
				{
					return e.getMessage();
				}
			}
			protected void onPostExecute(Object result)
			{
				progressDialog.dismiss();
				
				if (result instanceof String)
				{
					AppMsg.Show(sbView, (String)result, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				}
				
				// Unchecked cast; the result is taken to be the list that sbGetRootDirs returns.
				ArrayList<RootDirJson> items = (ArrayList<RootDirJson>)result;
				
				if (items != null)
				{
					rootDirectories = items;
					PopulateRootDirs();
				}
				else
					AppMsg.Show(sbView, "ERROR: Could not load default options!", com.devspark.appmsg.AppMsg.STYLE_ALERT);
			}
		};
		myTask.execute();
	}
	
	/**
	 * Must run before GetSBDefaults, because UpdateQualityLists reads both adapters. It builds
	 * fresh, unticked item lists for both ListViews. The initial list has ten entries and the
	 * archive list has nine, leaving out SDTV.
	 */
	public void LoadQualityLists()
	{
		initialQualityList = (ListView)findViewById(R.id.sickbeard_addspecificshow_initial_quality_list);
		// Tapping a row flips its IsChecked flag and refreshes the adapter so that the row redraws
		// in its new state.
		initialQualityList.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				SickbeardQualityItem item = (SickbeardQualityItem)initialQualityList.getAdapter().getItem(position);
				item.IsChecked = !item.IsChecked;
			    if (initialQualityList.getAdapter() != null)
			    {
			    	((BaseAdapter)initialQualityList.getAdapter()).notifyDataSetChanged();
			    }
			}
		});	
		archiveQualityList = (ListView)findViewById(R.id.sickbeard_addspecificshow_archive_quality_list);
		archiveQualityList.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				SickbeardQualityItem item = (SickbeardQualityItem)archiveQualityList.getAdapter().getItem(position);
				item.IsChecked = !item.IsChecked;
			    if (archiveQualityList.getAdapter() != null)
			    {
			    	((BaseAdapter)archiveQualityList.getAdapter()).notifyDataSetChanged();
			    }
			}
		});
		
		ArrayList<SickbeardQualityItem> initialQualities = new ArrayList<SickbeardQualityItem>();
		// Each item stores the enum's toString as QualityName. GetInitialQualities maps it back
		// with fromJson, and UpdateQualityLists compares it, lowercased, against the server
		// defaults.
		initialQualities.add(new SickbeardQualityItem(QualityEnum.SDTV.toString(), "SD TV", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.SDDVD.toString(), "SD DVD", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.HDTV.toString(), "HD TV", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.RAWHDTV.toString(), "RawHD TV", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.FULLHDTV.toString(), "1080p HD TV", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.HDWEBDL.toString(), "720p WEB-DL", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.FULLHDWEBDL.toString(), "1080p WEB-DL", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.HDBLURAY.toString(), "720p BluRay", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.FULLHDBLURAY.toString(), "1080p BluRay", false));
		initialQualities.add(new SickbeardQualityItem(QualityEnum.UNKNOWN.toString(), "Unknown", false));
		
		ArrayList<SickbeardQualityItem> archiveQualities = new ArrayList<SickbeardQualityItem>();
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.SDDVD.toString(), "SD DVD", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.HDTV.toString(), "HD TV", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.RAWHDTV.toString(), "RawHD TV", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.FULLHDTV.toString(), "1080p HD TV", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.HDWEBDL.toString(), "720p WEB-DL", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.FULLHDWEBDL.toString(), "1080p WEB-DL", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.HDBLURAY.toString(), "720p BluRay", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.FULLHDBLURAY.toString(), "1080p BluRay", false));
		archiveQualities.add(new SickbeardQualityItem(QualityEnum.UNKNOWN.toString(), "Unknown", false));
		
		SickbeardShowQualityListAdapter initialAdapter = new SickbeardShowQualityListAdapter(this, R.id.sickbeard_addspecificshow_initial_quality_list, initialQualities);
		initialQualityList.setAdapter(initialAdapter);
		
		SickbeardShowQualityListAdapter archiveAdapter = new SickbeardShowQualityListAdapter(this, R.id.sickbeard_addspecificshow_initial_quality_list, archiveQualities);
		archiveQualityList.setAdapter(archiveAdapter);
		
		Helpers.setListViewHeightBasedOnChildren(initialQualityList);
		Helpers.setListViewHeightBasedOnChildren(archiveQualityList);
	}
	
	/**
	 * Copies each root directory's location into a spinner adapter in server order. The spinner
	 * then selects the first entry, and GetPath returns the selected string.
	 */
	public void PopulateRootDirs()
	{
		if (rootDirectories == null)
			return;
			
		ArrayList<String> directoryLocations = new ArrayList<String>();
		for (int x = 0; x < rootDirectories.size(); x++)
			directoryLocations.add(rootDirectories.get(x).location);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, directoryLocations);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		rootDirectorySpinner.setAdapter(adapter);
	}
	
	/**
	 * Applies the fetched defaults: qualities come from sbDefaults and the season-folders box
	 * comes from GlobalSettings.
	 */
	public void PopulateSBDefaults()
	{	
		UpdateQualityLists();
		UpdateSeasonFolders();
	}
	
	/**
	 * Only ticks rows whose lowercased QualityName appears in the server's default lists, and
	 * never clears a row the user has ticked. For example, if sbDefaults.initial contains "hdtv"
	 * and QualityEnum.HDTV.toString() lowercases to "hdtv", the HD TV row is ticked. Both adapters
	 * are refreshed afterwards.
	 */
	public void UpdateQualityLists()
	{
		if (initialQualityList.getAdapter() == null)
			return;
		
		if (initialQualityList.getAdapter() == null)
			return;
		
		for (int x = 0; x < initialQualityList.getAdapter().getCount(); x++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem)initialQualityList.getAdapter().getItem(x);
			
			if (sbDefaults.initial.contains(item.QualityName.toLowerCase()))
				item.IsChecked = true;
		}
		
		for (int x = 0; x < archiveQualityList.getAdapter().getCount(); x++)
		{
			SickbeardQualityItem item = (SickbeardQualityItem)archiveQualityList.getAdapter().getItem(x);
			
			if (sbDefaults.archive.contains(item.QualityName.toLowerCase()))
				item.IsChecked = true;
		}
		
	    if (initialQualityList.getAdapter() != null)
	    {
	    	((BaseAdapter)initialQualityList.getAdapter()).notifyDataSetChanged();
	    }
	    
	    if (archiveQualityList.getAdapter() != null)
	    {
	    	((BaseAdapter)archiveQualityList.getAdapter()).notifyDataSetChanged();
	    }
			
	}
	
	public void UpdateSeasonFolders()
	{
		// The box starts from the app-wide setting, not from the server's defaults.
		seasonFoldersCheckBox.setChecked(GlobalSettings.SICKBEARD_DEFAULT_SEASONS_FOLDERS);
	}
	
	/**
	 * Order matters here. The API client and the widgets must exist before LoadQualityLists and
	 * GetSBDefaults, whose callbacks use them. searchResult must already be set in
	 * ActivitiesBridge, because its title is read at once.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
	    
        setContentView(R.layout.sickbeard_addspecificshow_view);

        final Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        if (toolbar != null)
        	setSupportActionBar(toolbar);

		SetUpNavBar();

        searchResult = (SearchResult)ActivitiesBridge.getObject();
        
        getSupportActionBar().setTitle(searchResult.getTitle());
        
        Typeface text_typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        TextView serverNameText = (TextView)findViewById(R.id.sickbeard_addspecificshow_titletext);
        serverNameText.setTypeface(text_typeface);	
        
        // Appends the year in parentheses when one is present, as "Title (year)"; otherwise only
        // the title is shown.
        if (searchResult.getYear() != null && searchResult.getYear().length() > 0)
        	((TextView)findViewById(R.id.sickbeard_addspecificshow_titletext)).setText(searchResult.getTitle() + " (" + searchResult.getYear() + ")");
        else
        	((TextView)findViewById(R.id.sickbeard_addspecificshow_titletext)).setText(searchResult.getTitle());
        
        seasonFoldersCheckBox = (CheckBox)findViewById(R.id.sickbeard_addspecificshow_seasonsfolders_checkbox);
        rootDirectorySpinner = (Spinner)findViewById(R.id.sickbeard_addspecificshow_directory_spinner);
        statusSpinner = (Spinner)findViewById(R.id.sickbeard_addspecificshow_defaultstatus_spinner);
        
        LoadQualityLists();
        
        GetSBDefaults();   
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		HideHamburgerMenu();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Added without an id, so onOptionsItemSelected recognises it by its title.
		menu.add("Add Show").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Take appropriate action for each action item click
		int itemId = item.getItemId();
		if (itemId == R.id.home_menu_settings) {
        	startActivity(new Intent(this, SettingsLauncherView.class));
        	return true;
		}
		if (itemId == R.id.home_menu_sendfeedback) {
        	startActivity(new Intent(this, SendFeedback.class));
        	return true;	
		}
		if (itemId == R.id.home_menu_about) {
			startActivity(new Intent(this,AboutView.class));
			return true; 
		}
		// The Up arrow closes this screen and returns to the previous one.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
        
		// Any other item falls through and is still reported as handled.
		if (item.getTitle().equals("Add Show"))
			AddShow();
		return true;
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}

	// Accessors used by the background add-show task
	public static EnumSet readArchiveQualities(SickbeardAddSpecificShowView instance) {
		// Delegates to the private getter; the result is null when no archive quality is ticked.
		EnumSet value = instance.GetArchiveQualities();
	  return value;
	}

	public static EnumSet readInitialQualities(SickbeardAddSpecificShowView instance) {
		// Throws if no ticked initial row maps to a quality, and the add task reports that as an
		// error message.
		EnumSet value = instance.GetInitialQualities();
	  return value;
	}

	public static String readPath(SickbeardAddSpecificShowView instance) {
		// Returns whatever the spinner has selected, or null when it has no selection.
		String value = instance.GetPath();
	  return value;
	}

	public static StatusEnum readStatus(SickbeardAddSpecificShowView instance) {
		// Falls back to SKIPPED for spinner text it does not recognise.
		StatusEnum value = instance.GetStatus();
	  return value;
	}
}
