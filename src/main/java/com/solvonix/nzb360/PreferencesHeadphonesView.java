/*
 * Hosts the settings screen for the Headphones service: an activity with a toolbar that shows a
 * preference fragment, plus actions to remove the service and to test the connection. When the
 * activity is created, it marks the service enabled and converts older address settings into
 * connection strings. If the launching intent asks for it, it also opens the removal prompt. The
 * fragment binds its preferences to a named preferences file when one is set. It fills every
 * summary once at creation and again on each shared preference change while resumed, and a switch
 * turns the local address fields on or off. The connection test reloads GlobalSettings, picks the
 * local or primary address, calls HeadphonesAPI.getHistory on a background thread and reports the
 * outcome in the button's text and color.
 */
package com.solvonix.nzb360;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.prefs.MaterialEditTextPreference;
import com.afollestad.materialdialogs.prefs.MaterialListPreference;
import com.solvonix.nzb360.headphonesapi.HeadphonesAPI;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.LocalAndRemoteAddress;
import com.solvonix.nzb360.helpers.LocalAndRemotePort;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Suppresses warnings for the deprecated android.preference classes and AsyncTask used throughout.
 */
@SuppressWarnings("deprecation")
public class PreferencesHeadphonesView extends AppCompatActivity {
	/**
	 * Set in onCreate to the fragment placed in fragment_container.
	 */
	SettingsFragment settingsFragment;

	/**
	 * Converts only when an older IP address setting exists and the primary connection string is
	 * still empty. Once converted, the string is non-empty, so later launches skip this step.
	 * Settings are then reloaded with the forced flag and the host address is picked again, so
	 * later reads see the converted values.
	 */
	private void ConvertConnectionStrings() {
		if (GlobalSettings.HEADPHONES_IP_ADDRESS_SETTINGS != null
				&& GlobalSettings.HEADPHONES_IP_ADDRESS_SETTINGS.length() > 0
				&& (GlobalSettings.HEADPHONES_PRIMARY_CONNECTION_STRING == null
						|| GlobalSettings.HEADPHONES_PRIMARY_CONNECTION_STRING.length() == 0)) {
			Helpers.ConvertConnectionStrings(this, GlobalSettings.NAME_HEADPHONES);
			GlobalSettings.RefreshSettings(this, true);
			NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_HEADPHONES);
		}
	}

	public static class SettingsFragment extends PreferenceFragment implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		/**
		 * Copies the SABnzbd Wi-Fi SSID into the Headphones SSID preference, but only when
		 * Headphones has none and SABnzbd has one. Settings are refreshed first so the comparison
		 * uses current values.
		 */
		private void AutoFillSSID() {
			GlobalSettings.RefreshSettings(this.getActivity());
			NetworkSwitcher.SmartSetHostAddress(this.getActivity());
			if (GlobalSettings.HEADPHONES_WIFI_SSID.length() == 0
					&& GlobalSettings.SABNZBD_WIFI_SSID.length() > 0) {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
						this.getActivity()).edit();
				editor.putString("headphones_server_SSID_preference",
						GlobalSettings.SABNZBD_WIFI_SSID);
				editor.apply();
			}
		}

		/**
		 * Does the same as AutoFillSSID for the server URL: it fills the Headphones URL from
		 * SABnzbd's only when the first is empty and the second is not.
		 */
		private void AutoFillURL() {
			GlobalSettings.RefreshSettings(this.getActivity());
			if (GlobalSettings.HEADPHONES_IP_ADDRESS_SETTINGS.length() == 0
					&& GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS.length() > 0) {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
						this.getActivity()).edit();
				editor.putString("headphones_server_url_preference",
						GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS);
				editor.apply();
			}
		}

		/**
		 * The prompt appears only when all three hold: API level 27 (Android 8.1) or higher, local
		 * switching enabled, and coarse location denied. The value -1 is
		 * PackageManager.PERMISSION_DENIED.
		 */
		private void PerformLocationCheck() {
			int i = getActivity().checkCallingOrSelfPermission(
					Manifest.permission.ACCESS_COARSE_LOCATION);
			if (Build.VERSION.SDK_INT >= 27
					&& NetworkSwitcher.isLocalSwitchingEnabled()
					&& i == -1) {
				new MaterialDialog.Builder(getActivity())
						.title("Local Connection Permissions")
						.content(
								"In order for local connection switching to work on Android 8.1+, you'll need to grant nzb360 the locations permission (coarse only).  Please note, nzb360 only reads the SSID you specified, nothing else.")
						.positiveText("GRANT PERMISSION").negativeText("CANCEL")
						.positiveColorRes(R.color.lidarr_color_accent)
						.negativeColorRes(R.color.nzbdrone_lightgray_color)
						.callback(new MaterialDialog.ButtonCallback() {
							// Declining requests nothing, so the prompt shows again each time the
							// local switch's summary is refreshed while it is on.
							public void onNegative(MaterialDialog dialog) {
								new MaterialDialog.Builder(getActivity())
										.title("No Problem")
										.content(
												"Just note, this popup will continue to appear "
														+ "unless you disable all of your service's local connection switch settings.")
										.positiveText("OK")
										.positiveColorRes(R.color.lidarr_color_accent)
										.callback(new MaterialDialog.ButtonCallback() {

											// Both buttons of this notice take no action beyond
											// closing it.
											@Override
											public void onPositive(MaterialDialog dialog) {
											}

											@Override
											public void onNegative(MaterialDialog dialog) {

											}
										}).show();
							}

							// Asks the system for coarse location with request code 5. The user's
							// answer arrives later, outside this dialog.
							public void onPositive(MaterialDialog dialog) {
					             ActivityCompat.requestPermissions(
	                                        getActivity(),
	                                        new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION },
	                                        5);
							}
						}).show();
			}
		}

		/**
		 * Walks the tree depth first. Categories recurse into their children, and every other
		 * preference, including a nested screen, is handled as a leaf.
		 */
		private void initSummary(Preference p) {
			if (p instanceof PreferenceCategory) {
				PreferenceCategory cat = (PreferenceCategory) p;
				for (int i = 0; i < cat.getPreferenceCount(); i++) {
					initSummary(cat.getPreference(i));
				}
			} else {
				updatePrefSummary(p);
			}
		}

		/**
		 * Picks the summary by type and key. A null preference matches no instanceof test, so it
		 * is ignored.
		 */
		private void updatePrefSummary(Preference p) {
			if (p instanceof MaterialListPreference) {
				MaterialListPreference listPref = (MaterialListPreference) p;
				p.setSummary(
						listPref.getEntry());
			}

			// The local connection switch turns the local connection string and SSID fields on or
			// off. Turning it on also runs the location permission check.
			if (p instanceof SwitchPreference) {
				SwitchPreference switchPref = (SwitchPreference) p;
				if (switchPref.getKey().equals(
						"headphones_localconnectionswitch_preference")) {
					if (switchPref.isChecked()) {
						PerformLocationCheck();
						this.findPreference(
								"headphones_server_local_connectionstring_preference")
								.setEnabled(true);
						this.findPreference("headphones_server_SSID_preference")
								.setEnabled(true);
					} else {
						this.findPreference(
								"headphones_server_local_connectionstring_preference")
								.setEnabled(false);
						this.findPreference("headphones_server_SSID_preference")
								.setEnabled(false);
					}
				}
			}
			if (p instanceof MaterialEditTextPreference) {
				MaterialEditTextPreference EditPref = (MaterialEditTextPreference) p;
				// The URL text is split into local and remote parts. Only when both parts are
				// non-empty does it show both lines and enable the SSID field; otherwise it shows
				// the raw text and disables the field. Whichever of this branch and the switch
				// branch runs last decides whether SSID is enabled.
				if (EditPref.getKey().equals("headphones_server_url_preference")) {
					LocalAndRemoteAddress addressSet = Helpers
						.GetLocalAndRemoteAddress(EditPref.getText());
					if (addressSet.Local.length() > 0
							&& addressSet.Remote.length() > 0) {
						p.setSummary("LOCAL: "
								+ Helpers.getSecureString(addressSet.Local)
								+ "\nREMOTE: "
								+ Helpers.getSecureString(addressSet.Remote));
						// updateSSIDState refreshes only the SSID preference, whose key differs
						// from this one, so the call does not loop.
						this.updateSSIDState(true);
					} else {
						p.setSummary(EditPref.getText());
						this.updateSSIDState(false);
					}
				} else if (EditPref.getKey().equals(
						"headphones_server_primary_connectionstring_preference")) {
					if (EditPref.getText().length() == 0)
						p.setSummary("Required");
					else {
						if (!EditPref.getText().startsWith("http://")
								&& !EditPref.getText().startsWith("https://"))
							EditPref.setText("http://" + EditPref.getText());
						p.setSummary(Helpers.getSecureString(EditPref.getText()));
					}
				} else if (EditPref.getKey().equals(
						"headphones_server_local_connectionstring_preference")) {
						// Unlike the primary string, the local string may stay empty. A scheme is
						// added only when some text is present.
						if (EditPref.getText().length() != 0 && !EditPref.getText().startsWith("http://")
								&& !EditPref.getText().startsWith("https://"))
							EditPref.setText("http://" + EditPref.getText());
						p.setSummary(Helpers.getSecureString(EditPref.getText()));
				} else if (EditPref.getKey()
						.equals("headphones_apikey_preference")) {
					// An empty API key shows "Required" instead of a blank summary.
					if (EditPref.getText().length() == 0)
						p.setSummary("Required");
					else
						p.setSummary(EditPref.getText());
				} else if (EditPref.getKey().equals(
						"headphones_server_port_preference")) {
					// The port text is split like the URL. Both parts are shown only when both are
					// non-empty.
					LocalAndRemotePort portSet = Helpers
						.GetLocalAndRemotePort(EditPref.getText());
					if (portSet.Local.length() > 0
							&& portSet.Remote.length() > 0) {
						p.setSummary("LOCAL: " + portSet.Local + "\nREMOTE: "
								+ portSet.Remote);
					} else {
						p.setSummary(EditPref.getText());
					}
				} else if (EditPref.getKey().equals(
						"headphones_server_SSID_preference")) {
					Helpers.GetLocalAndRemotePort(EditPref.getText());
					p.setSummary(EditPref.getText());
				} else {
					p.setSummary(EditPref.getText());
				}
			}
		}

		/**
		 * Sets whether the SSID field is enabled and refreshes its summary to match.
		 */
		private void updateSSIDState(Boolean value) {
			Preference p = this.findPreference("headphones_server_SSID_preference");
			p.setEnabled(value);
			updatePrefSummary(p);
		}
		
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
			// The named file is used only when it is non-empty and has no "*". This must happen
			// before addPreferencesFromResource so the inflated preferences read and write that
			// file rather than the default preferences.
			if (GlobalSettings.PreferenceFile != null && GlobalSettings.PreferenceFile.length() > 0
					&& GlobalSettings.PreferenceFile.contains("*") == false) {
				PreferenceManager preferenceManager = getPreferenceManager();
				preferenceManager.setSharedPreferencesName(GlobalSettings.PreferenceFile);
				preferenceManager.setSharedPreferencesMode(Context.MODE_PRIVATE);
			}
	        addPreferencesFromResource(R.xml.headphones_preferences);
			// Only top-level items are passed in; initSummary reaches the items inside categories.
			for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++)
				initSummary(getPreferenceScreen().getPreference(i));
	    }            
	    
	    @Override
		public void onResume() {
			super.onResume();
			    // The listener is registered only between onResume and onPause, so summaries are
			    // kept in step with changes only while the screen is in the foreground.
			    getPreferenceScreen().getSharedPreferences()
			            .registerOnSharedPreferenceChangeListener(this);
		}
		 
		  @Override
		public void onPause() {
		    super.onPause();
		    getPreferenceScreen().getSharedPreferences()
		            .unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * For edit-text preferences, restyles the stock dialog's message text. For the API key, it
		 * swaps in a custom dialog with a paste button.
		 */
		@Override
		public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
			if (preference instanceof MaterialEditTextPreference) {
				final MaterialEditTextPreference editTextPreference =
						(MaterialEditTextPreference)preference;
				if(editTextPreference != null){
					TextView messageTextView = (TextView)editTextPreference.getDialog().findViewById(android.R.id.message);
					if(messageTextView != null){
						messageTextView.setTextSize(11);
						Typeface robotoThin = Typeface.createFromAsset(preference.getContext().getAssets(), "fonts/Roboto-Regular.ttf");
						if(robotoThin != null)
							messageTextView.setTypeface(robotoThin);
					}
					if (editTextPreference.getKey().equals("headphones_apikey_preference")){
						// The preference's own dialog is hidden, and the custom dialog below edits
						// the key instead.
						editTextPreference.getDialog().hide();
						final MaterialDialog d;
						// autoDismiss(false) keeps PASTE from closing the dialog, so Cancel and
						// Save each dismiss it themselves.
						MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
							.title("Headphones API Key")
							.customView(R.layout.apikey_dialog, true)
                            .positiveText("SAVE")
							.negativeColorRes(R.color.sonarr_color)
							.neutralColorRes(R.color.nzbdrone_lightgray_color)
							.neutralText("Cancel")
							.negativeText("PASTE")
							.autoDismiss(false)
							.dismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
							        // Hides the keyboard when the dialog closes, undoing the
							        // forced show after d.show().
							        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
							        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
								}
							}).onNeutral(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									dialog.dismiss();
								}
							}).onNegative(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									// Pastes the text of the clipboard's first item. A clip with
									// no text sets the field empty.
									ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
									if (clipboard.getPrimaryClip() != null) {
										CharSequence clipboardText = clipboard.getPrimaryClip().getItemAt(0).getText();
										EditText input = (EditText)dialog.getCustomView().findViewById(R.id.edit_text);
										input.setText(clipboardText);
									}
								}
							}).onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									EditText input = (EditText)dialog.getCustomView().findViewById(R.id.edit_text);
									// Stores the edited key in the preference, which saves it and
									// triggers the summary update.
									editTextPreference.setText(input.getText().toString());
									editTextPreference.onClick(editTextPreference.getDialog(), 0);
									dialog.dismiss();
								}
							});
						d = builder.build();
						// Prefills the field with the current key before the dialog is shown.
						EditText input = ((EditText)d.getCustomView().findViewById(R.id.edit_text));
						input.setText(editTextPreference.getText());
						d.show();
						
				        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				        // Forces the keyboard open so the key can be typed at once.
				        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
						// Returning true consumes the click, so the default handling does not run
						// for the API key.
						return true;
					}
				}
			}
			
			return super.onPreferenceTreeClick(preferenceScreen, preference);
		}
		 

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
				String key) {
			// Keys that are not on this screen give null here, and updatePrefSummary then does
			// nothing.
			Preference p = findPreference(key);
			updatePrefSummary(p);
		}			    

	    /**
	     * Checking the switch saves true under the enabled key through the preference.
	     */
	    public void setEnabled() { 
			SwitchPreference pref = (SwitchPreference) findPreference("headphones_server_enabled_preference");
			pref.setChecked(true);
	    }
	}	    
	
	/**
	 * commit writes synchronously, so simply opening this screen marks the service enabled before
	 * anything else reads the flag.
	 */
	public void EnableService() {
		SharedPreferences.Editor editor = ServerManager.GetCurrentSharedPreferences(this).edit();
		editor.putBoolean("headphones_server_enabled_preference", true);
		
		editor.commit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toolbar_preference_view);
		// Display the fragment as the main content.
		settingsFragment = new SettingsFragment();
		// The transaction runs later, not on this line, so the fragment reads its settings after
		// EnableService and ConvertConnectionStrings below have run.
		getFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, settingsFragment)
        .commit();

		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
	    TextView myTitle = (TextView) findViewById(R.id.toolbar_title);
	    myTitle.setText("Headphones Settings");
	    ((Toolbar)findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	onBackPressed();
		    }
		});
		
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);

		EnableService();
		ConvertConnectionStrings();

		/* If the intent extra "removeService" is set, ask to remove the service */
		boolean removeService = this.getIntent().getBooleanExtra("removeService", false);
		if(removeService) {
			// The toolbar view is passed only so the dialog has a context.
			removeServiceButtonClicked(findViewById(R.id.toolbar));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is added without an id, so onOptionsItemSelected finds it by its title.
		MenuItem item = menu.add("Help");
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT
				| MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			// The home button finishes the activity, while the toolbar's navigation click calls
			// onBackPressed. Either one leaves this screen.
			case android.R.id.home:
				finish();
				return true; }

		// Opens the feedback screen as a support request. Any other item is also reported as
		// handled.
		if(item.getTitle().equals("Help")) {
			Intent intent;
			intent = new Intent(this, SendFeedback.class);
			intent.putExtra("type", "support");
			startActivity(intent);
		}

		return true;
	}

	/**
	 * On confirmation, clears the enabled flag, removes Headphones from the service order and
	 * saves that order, then closes the screen. Choosing "No" only dismisses the dialog.
	 */
	public void removeServiceButtonClicked(View v) {
		  new AlertDialog.Builder(v.getContext())
	        .setTitle("Are you sure?")
	        .setMessage("Just confirming you want to delete this service.")
	        .setPositiveButton("Yes", (dialog, which) -> {
					SharedPreferences.Editor editor = ServerManager.GetCurrentSharedPreferences(PreferencesHeadphonesView.this).edit();
					editor.putBoolean("headphones_server_enabled_preference", false);
					editor.commit();
					GlobalSettings.SERVICES_ORDER.remove(GlobalSettings.NAME_HEADPHONES);
					Helpers.SaveServicesOrderToSharedPrefs(PreferencesHeadphonesView.this, GlobalSettings.SERVICES_ORDER);

						PreferencesHeadphonesView.this.finish();
						dialog.dismiss();
		        })
		        .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
		        .show();
	}

	public void testConnectionClicked(View v) {
		GlobalSettings.RefreshSettings(this);
		// Which address was chosen is captured before the request, so the result message names the
		// address that was actually tried.
		final boolean isOnLocal = NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_HEADPHONES);
		final FancyButton button = (FancyButton) v;
		new AsyncTask<Integer, Void, Object>() {
			// Waits 200 ms, then fetches history. Any exception is returned as its message string,
			// which is not a List and so counts as a failure.
			private Object GetObject() {
				try {
					Thread.sleep(200);
					return HeadphonesAPI.getHistory();

				} catch (Exception e) {
					return e.getMessage();
				}
			}

			protected Object doInBackground(Integer... args) {
				return GetObject();
			}

			// Runs on the UI thread. It makes the button usable again, and only a List result
			// counts as success, which then marks the service enabled.
			protected void onPostExecute(Object result) {
				button.setClickable(true);
				button.setAlpha(1.0f);
				if (result != null && result instanceof List<?>) {
					if (isOnLocal)
						button.setText("Connected Successfully to Local Address!");
					else
						button.setText("Connected Successfully to Primary Address!");
					button.setBackgroundColor(getResources().getColor(
							R.color.nzb360green_dark));
					EnableService();
				} else {
					if (isOnLocal)
						button.setText("Failed to connect to local address.  Try again?");
					else
						button.setText("Failed to connect to primary address.  Try again?");
					button.setBackgroundColor(getResources().getColor(
							R.color.error_color));
				}
			}

			// Dims the button and blocks further clicks so only one test runs at a time.
			protected void onPreExecute() {
				button.setText("Connecting...");
				button.setBackgroundColor(getResources().getColor(
						R.color.sonarr_color_dark));
				button.setAlpha(0.5f);
				button.setClickable(false);
			}
		}.execute();
	}	
	
}
