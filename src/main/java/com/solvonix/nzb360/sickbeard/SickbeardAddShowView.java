/*
 * Lets the user search for a TV show by title through the SickBeard API and pick a result to add.
 * onCreate builds the API client from GlobalSettings and wires the toolbar, the search box and the
 * results list. Pressing the keyboard's search action or Enter calls SearchForShow, which runs the
 * lookup on a background AsyncTask behind a progress dialog and fills the list from the results.
 * Tapping a result places it in ActivitiesBridge and opens SickbeardAddSpecificShowView. When this
 * screen resumes, it closes itself if ActivitiesBridge.needsUpdate is set.
 */
package com.solvonix.nzb360.sickbeard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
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
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardAddShowResultsListAdapter;

import java.util.ArrayList;

import org.sickbeard.LanguageEnum;
import org.sickbeard.SearchResult;
import org.sickbeard.SearchResults;
import org.sickbeard.SickBeard;


public class SickbeardAddShowView extends NZB360Activity
{
    /**
     * Client built in onCreate from the stored address and API key; SearchForShow uses it from a
     * background thread.
     */
    SickBeard sickbeardApi;
	ListView resultsListView;
    /**
     * Header view used to anchor the alert shown when the search throws.
     */
    TextView titleView;
    String[] supportedServices;
    
    Boolean hasLoaded = false;
    private void SetupDropdownServiceSelector()
    {
    }
    
    
    /**
     * Sets a new adapter over the given results, so each search replaces the previous rows rather
     * than appending to them.
     */
    public void LoadResultsListWithContent(ArrayList<SearchResult> results)
    {
    	this.resultsListView.setAdapter(new SickbeardAddShowResultsListAdapter(this, R.id.sickbeard_addshow_resultslist, results));
    }

    
    /**
     * Shows an indeterminate progress dialog, then queries TVDB in English on a background thread.
     * doInBackground returns either the SearchResults or, on an exception, its message as a
     * String. onPostExecute tells them apart with instanceof, so a String always means failure.
     */
    public void SearchForShow(final String query)
	{
		MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.content("Searching for \"" + query + "\"");
		builder.progress(true, 0);
		final MaterialDialog progressDialog = builder.show();
		AsyncTask<Integer, Void, Object> updateSabQueueTask = new AsyncTask<Integer, Void, Object>(){
			@Override
			public Object doInBackground(Integer... par)
			{
				SearchResults response = null;
				try
				{
					response = sickbeardApi.sbSearchTvDb(query, LanguageEnum.English);
				}
				catch (Exception e)
				{
					// If the exception has no message this returns null, which onPostExecute
					// reports through the null-results branch rather than as a String.
					return e.getMessage();
				}
				return response;
			}
			@Override
			public void onPostExecute(Object response)
			{
				// The dialog is dismissed before any branch, so it is closed on every outcome that
				// reaches onPostExecute.
				progressDialog.dismiss();
				if(response instanceof String)
				{
					AppMsg.Show(titleView, (String) response, com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				}
				SearchResults results = (SearchResults) response;
				if(results != null)
				{
					// A non-null but empty result set, such as zero matches for a misspelt title,
					// gets a confirm-style notice and leaves the current list untouched.
					if(results.results.size() > 0)
						LoadResultsListWithContent(results.results);
					else
						AppMsg.Show(resultsListView, "Could not find show named \"" + query + "\"", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
				}
				else
				{
					AppMsg.Show(resultsListView, "ERROR: no results?", com.devspark.appmsg.AppMsg.STYLE_ALERT);
					return;
				}
				
			}
			@Override
			public void onPreExecute()
			{
				// Keeps a handle to the task so that cancelling the dialog cancels it. AsyncTask
				// then skips onPostExecute, so no results or messages appear after a cancel.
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
    
    public void SetUpList()
    {
    	this.resultsListView = (ListView)findViewById(R.id.sickbeard_addshow_resultslist);
    	
    	resultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
    		@Override
    		public void onItemClick(AdapterView<?> parent, final View view,int position, final long id)
    		{
				Intent myIntent = new Intent(getApplicationContext(), SickbeardAddSpecificShowView.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// Passes the clicked adapter item through the shared ActivitiesBridge slot. It
				// must be set before startActivity so the next screen finds it when it starts.
				ActivitiesBridge.setObject(resultsListView.getAdapter().getItem(position));
    			startActivity(myIntent);
    		}
    	});
    }
    
    public void SetUpSearchBox()
    {
    	final EditText searchTextBox = (EditText)findViewById(R.id.sickbeard_addshow_searchtextbox);
    	// Focuses and clears the box, so the screen starts from an empty query each time it is
    	// built.
    	searchTextBox.requestFocus();
    	searchTextBox.setText("");
    	searchTextBox.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the keyboard's search action is handled here; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                	// An empty box shows a toast instead of sending an empty query to the server.
                	if(searchTextBox.getText() != null && searchTextBox.getText().length() > 0)
                	{	
                		SearchForShow(searchTextBox.getText().toString());
                	}
                	else
                	{
                		Toast.makeText(getApplicationContext(), "Please enter a TV Show title.", Toast.LENGTH_SHORT).show();
                	}
                	// Toggles the soft keyboard after the action, whether or not a search was
                	// started.
                	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    return true;
                }
                return false;
            }
        });
    }
    
    
    /**
     * Intercepts the Enter key at activity level so it triggers the same search as the IME search
     * action. Only ACTION_DOWN starts a search, so one press, with its down and up events,
     * searches once. Both events return true, so neither reaches the focused view. Every other key
     * goes to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
            switch (keyCode)
            {
	            case KeyEvent.KEYCODE_ENTER:
	            
	            if (action == KeyEvent.ACTION_DOWN)
	            {
	            	EditText searchTextBox = (EditText)findViewById(R.id.sickbeard_addshow_searchtextbox);
                	if(searchTextBox.getText() != null && searchTextBox.getText().length() > 0)
                	{	
                		SearchForShow(searchTextBox.getText().toString());
                	}
                	else
                	{
                		Toast.makeText(getApplicationContext(), "Please enter a TV Show title.", Toast.LENGTH_SHORT).show();
                	}
	            }	   
	            return true;
	            default:
	                return super.dispatchKeyEvent(event);  
            }  
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The client is created before the layout is set, so it exists by the time any search can
        // be started.
        sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
        setContentView(R.layout.sickbeard_addshow_view);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        SetUpNavBar();
        getSupportActionBar().setTitle(GlobalSettings.NAME_SICKBEARD);
        titleView = (TextView)findViewById(R.id.sickbeard_addshow_searchheadertext);
        SetupDropdownServiceSelector();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	HideHamburgerMenu();
        SetUpSearchBox();
    	SetUpList();
        // Runs after SetUpSearchBox has requested focus on the search box.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds no items; returning true still lets the menu be displayed.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Settings, feedback and about each open their own screen, and the Up arrow
        // (android.R.id.home) finishes this activity. Anything else goes to the superclass.
        if (id == R.id.home_menu_settings) {
            Intent myIntent = new Intent(com.solvonix.nzb360.sickbeard.SickbeardAddShowView.this, SettingsLauncherView.class);
            startActivity(myIntent);
            return true;
        }
        else if (id == R.id.home_menu_sendfeedback) {
        	startActivity(new Intent(com.solvonix.nzb360.sickbeard.SickbeardAddShowView.this, SendFeedback.class));
            return true;
        }
        else if (id == R.id.home_menu_about) {
        	startActivity(new Intent(com.solvonix.nzb360.sickbeard.SickbeardAddShowView.this, AboutView.class));
            return true;
        }
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }

    	return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
    
    @Override
	public void onResume()
    {
        super.onResume();
        // When the flag is set on returning from a later screen, this search screen closes as
        // well.
        if(ActivitiesBridge.needsUpdate)
        	finish();
    }
}
