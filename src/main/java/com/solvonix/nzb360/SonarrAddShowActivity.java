/*
 * Adds one TV series, picked by a TVDB id from the launching intent, to the currently selected
 * server through its v3 REST API. The activity first requests quality profiles, root folders, tags
 * and language profiles in parallel, and their async callbacks fill shared fields. The series
 * lookup starts from whichever of the quality or root folder callbacks finds both lists loaded. A
 * dialog built from the fields lets the user pick options, and those choices are saved per server
 * so the next dialog opens with them. Adding posts the edited lookup JSON, then notifies other
 * screens through ActivitiesBridge and EventBus and finishes.
 */
package com.solvonix.nzb360;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.events.MessageEvent;
import com.solvonix.nzb360.nzbdroneapi.Language;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Quality;
import com.solvonix.nzb360.nzbdroneapi.RootFolder;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdroneapi.Tag;
import com.solvonix.nzb360.nzbdroneviews.TagsCompletionView;
import com.loopj.android.http.RequestParams;
import com.tokenautocomplete.TokenCompleteTextView;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.TextHttpResponseHandler;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.EventBus;

public class SonarrAddShowActivity extends Activity {
    /**
     * The widget fields stay null until ShowAddDialog inflates the dialog, and the static getters
     * at the bottom read them from the button callbacks.
     */
    private Spinner qualitySpinner = null;
    private Spinner typeSpinner = null;
    private Spinner startingSeasonSpinner = null;
    private Spinner languageSpinner = null;
    private Spinner rootFolderSpinner = null;
    private CheckBox seasonFolderCheckbox = null;
    private TagsCompletionView tagsCompletionView;
    /**
     * Quality profiles in server order. ShowAddDialog builds the spinner names in this same order,
     * so a spinner position is also an index into this list.
     */
    ArrayList<Quality> qualities;
    /**
     * All tags known on the server. ShowAddDialog swaps null for an empty list, and onTokenAdded
     * appends tags it creates on the server.
     */
    ArrayList<Tag> tags;
    /**
     * Stays null if the language request has not returned or failed. ShowAddDialog then puts in a
     * single "Default" entry with id 0.
     */
    ArrayList<Language> languages;
    /**
     * Shown by StartSonarrPath and dismissed by the lookup callbacks or by the readiness check on
     * an error.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;
    /**
     * The first result of the series lookup. Its raw JSON becomes the body of the add request.
     */
    Series series;
    /**
     * 0 when the launching intent carries no "TVDB_ID" extra, so the lookup term would be
     * "tvdb:0".
     */
    private Integer tvdb_id;
    /**
     * Tags the user has entered as tokens in the dialog. These are the tags sent with the add
     * request. It is created eagerly, so getSeriesTempHolderTags never returns null.
     */
    private ArrayList<Tag> seriesTempHolderTags = new ArrayList<>();

    /**
     * Root folders in server order, index-aligned with the root folder spinner the same way
     * qualities is.
     */
    ArrayList<RootFolder> rootFolders;

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // started by another app, perhaps in a process no screen has read the settings in yet
        GlobalSettings.RefreshSettings(this, true);
        // Read before StartSonarrPath because the lookup callbacks build their search term from
        // this field.
        tvdb_id = getIntent().getIntExtra("TVDB_ID", 0);
        StartSonarrPath();
    }
    /**
     * Shows the add dialog only once quality profiles, root folders and the series are all
     * present. A list that is still null means its response is pending, so the method returns
     * quietly. A list that loaded but is empty ends the activity with an error. Example: qualities
     * = [] and rootFolders = null gives the error, while qualities = null alone just returns.
     */
    private void DetermineShowSonarrAddDialog()
    {
        if(qualities == null || qualities.size() <= 0 || rootFolders == null || rootFolders.size() <= 0 || series == null)
        {
            if( (qualities != null && qualities.size() == 0) || (rootFolders != null && rootFolders.size() == 0) )
            {
                Toast.makeText(getApplicationContext(), "An error has occurred, try again.", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
                finish();
            }
            return;
        }
        ShowAddDialog(series);
    }
    private void GetTags()
    {
        // On failure, or if parsing throws, tags keeps its old value, usually null. The dialog
        // then offers no suggestions.
        NzbDroneAPI.get("v3/tag", null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try
                {
                    tags =  NzbDroneAPI.getAllTags(response);
                } catch (Exception e) { e.printStackTrace(); }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {

            }
        });
    }
    /**
     * Picks the server address, shows a cancellable progress dialog and fires the four requests
     * without waiting on each other.
     */
    private void StartSonarrPath()
    {
        // Must run before the requests below so they go to the address chosen for this service.
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE);

        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
        materialDialog.content("Searching for show...");
        materialDialog.progress(true, 0);
        materialDialog.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the progress dialog while requests are in flight closes the whole
                // screen.
                finish();
            }
        });
        progressDialog = materialDialog.show();
        // Responses can arrive in any order. GetQualityProfiles and GetRootPath each check whether
        // the other list is already set before starting the lookup.
        GetQualityProfiles();
        GetRootPath();
        GetTags();
        GetLanguageProfiles();
    }
    /**
     * Builds the request body from the lookup JSON and sets each season's "monitored" flag from
     * startingSeason. startingSeason is the starting-season spinner position, in the order All,
     * Future, Missing, Existing, First Season, Latest Season, None. The method then adds profile,
     * folder, type and tag fields and posts the body to v3/series. searchForMissing is true only
     * from the "ADD + SEARCH" button.
     */
    public void AddShow(Series series, final Integer qualityId, final Integer languageId, final String type, ArrayList<Tag> tags, final String rootFolderPath, final Boolean seasonFolder, final Integer startingSeason, final boolean searchForMissing)
    {
        JSONObject seriesJSON = null;
        JSONObject addOptions = null;
        try
        {
            seriesJSON = new JSONObject(series.rawJsonString);
            JSONArray seasonsArray = seriesJSON.getJSONArray("seasons");
            // Both ignore flags start false. Only the Future, Missing and Existing branches turn
            // them on.
            addOptions = new JSONObject("{ignoreEpisodesWithFiles: false, ignoreEpisodesWithoutFiles: false};"); // Set default values

            // All (0) monitors every season numbered 1 or more and unmonitors specials. Example:
            // seasons 0, 1, 2 become false, true, true. A value outside 0 to 6 matches no branch
            // and leaves the lookup's flags as they were.
            if(startingSeason == 0) // All
            {
                for (int i = 0; i < seasonsArray.length(); i++)
                {
                    if((Integer)seasonsArray.getJSONObject(i).get("seasonNumber") >= 1)
                        seasonsArray.getJSONObject(i).put("monitored", true);
                    else
                        seasonsArray.getJSONObject(i).put("monitored", false);
                }
            }
            else if(startingSeason == 1) // Future
            {
                // Future (1) ignores episodes both with and without files. Only the flag of the
                // last array entry is touched; the other entries keep the value from the lookup.
                addOptions.put("ignoreEpisodesWithFiles", true);
                addOptions.put("ignoreEpisodesWithoutFiles", true);
                // Monitor the last season
                if(seasonsArray.length() > 0)
                    seasonsArray.getJSONObject(seasonsArray.length()-1).put("monitored", true);
            }
            else if (startingSeason == 2) // Missing
            {
                // Missing (2) monitors the same seasons as All but skips episodes that already
                // have files.
                addOptions.put("ignoreEpisodesWithFiles", true);
                // Monitor all non-special seasons
                for (int i = 0; i < seasonsArray.length(); i++)
                {
                    if((Integer)seasonsArray.getJSONObject(i).get("seasonNumber") >= 1)
                        seasonsArray.getJSONObject(i).put("monitored", true);
                    else
                        seasonsArray.getJSONObject(i).put("monitored", false);
                }
            }
            else if (startingSeason == 3) // Existing
            {
                // Existing (3) skips episodes without files and, like Future, sets only the last
                // entry.
                addOptions.put("ignoreEpisodesWithoutFiles", true);
                // Monitor the last season
                if(seasonsArray.length() > 0)
                    seasonsArray.getJSONObject(seasonsArray.length()-1).put("monitored", true);
            }
            else if (startingSeason == 4) // First
            {
                // Only monitor the first season
                for (int i = 0; i < seasonsArray.length(); i++)
                {
                    // First (4) needs an exact match on season 1. Example: seasons 0, 1, 2 become
                    // false, true, false.
                    if((Integer)seasonsArray.getJSONObject(i).get("seasonNumber") == 1)
                        seasonsArray.getJSONObject(i).put("monitored", true);
                    else
                        seasonsArray.getJSONObject(i).put("monitored", false);
                }
            }
            else if (startingSeason == 5) // Latest
            {
                // Set all seasons to unmonitored
                for (int i = 0; i < seasonsArray.length(); i++)
                    seasonsArray.getJSONObject(i).put("monitored", false);
                // Except the latest, which we know is the last
                if(seasonsArray.length() > 0)
                    seasonsArray.getJSONObject(seasonsArray.length()-1).put("monitored", true);
            }
            else if (startingSeason == 6) // None
            {
                // Set all seasons to unmonitored
                for (int i = 0; i < seasonsArray.length(); i++)
                    seasonsArray.getJSONObject(i).put("monitored", false);
            }

            // Stored explicitly in both cases so the server always receives the field.
            if(searchForMissing)
                addOptions.put("searchForMissingEpisodes", true);
            else
                addOptions.put("searchForMissingEpisodes", false);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            // The series-level flag is false only for None (6). Every other choice leaves the
            // series monitored even when no season is.
            seriesJSON.put("monitored", startingSeason != 6);

            // languageId is 0 when no language profile could be resolved from the spinner.
            seriesJSON.put("languageProfileId", languageId);
            seriesJSON.put("qualityProfileId", qualityId);
            // The type spinner holds "Standard", "Daily" or "Anime", which becomes "standard",
            // "daily" or "anime" here.
            seriesJSON.put("seriesType", type.toLowerCase());
            seriesJSON.put("seasonFolder", seasonFolder);
            seriesJSON.put("rootFolderPath", rootFolderPath);
            seriesJSON.put("addOptions", addOptions);

            // The server expects tag ids, not labels, so only getId() of each chosen Tag goes into
            // the array.
            ArrayList<Integer> tagIds = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++)
                tagIds.add(tags.get(i).getId());

            seriesJSON.put("tags", new JSONArray(tagIds));
        }
        catch (Exception e){}

        StringEntity entity = null;
        try
        {
            // Encodes the body explicitly as UTF-8 so non-ASCII titles and paths reach the server
            // intact.
            entity = new StringEntity(seriesJSON.toString(), "UTF-8");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        NzbDroneAPI.post(SonarrAddShowActivity.this, "v3/series", entity, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Toast.makeText(getApplicationContext(), "Series added successfully!", Toast.LENGTH_SHORT).show();
                // Stays 0 if the response cannot be parsed or lacks "id". That 0 is then handed on
                // through the bridge.
                Integer seriesId = 0;
                try
                {
                    seriesId = new JSONObject(response).getInt("id");
                }
                catch(JSONException e) { e.printStackTrace(); }
                // Flags the bridge for a refresh, hands over the new series id and broadcasts
                // "sonarrShowAdded" before closing.
                ActivitiesBridge.needsUpdate = true;
                ActivitiesBridge.setObject(seriesId);
                EventBus.getDefault().post(new MessageEvent("sonarrShowAdded"));
                finish();
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                // Recognises a duplicate add by a case-insensitive search of the error body for
                // the server's message text.
                if(response != null && response.toLowerCase().contains("this series has already been added"))
                    Toast.makeText(getBaseContext(), "You already have this series.", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(getBaseContext(), "Couldn't add series.  Try again.  Error: " + response, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * On failure languages stays null, and ShowAddDialog falls back to a single default entry.
     */
    public void GetLanguageProfiles()
    {
        NzbDroneAPI.get("v3/languageprofile", null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                languages = NzbDroneAPI.getAllLanguageProfiles(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {

            }
        });
    }
    /**
     * Parses the profiles, then starts the lookup only if root folders have already arrived.
     * Otherwise GetRootPath starts it when its response comes in.
     */
    public void GetQualityProfiles()
    {
        NzbDroneAPI.get("v3/qualityprofile", null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                qualities = NzbDroneAPI.getAllQualityProfiles(response);
                if(rootFolders != null)
                    SearchForShow("tvdb:" + tvdb_id);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {

            }
        });
    }
    /**
     * Mirrors GetQualityProfiles. Whichever of the two responses is handled second starts the
     * lookup.
     */
    public void GetRootPath()
    {
        NzbDroneAPI.get("v3/rootFolder", null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    // If parsing throws, rootFolders keeps its earlier value and the lookup is not
                    // started from here.
                    rootFolders = NzbDroneAPI.getAllRootFolders(response);
                } catch (Exception e) {e.printStackTrace();}
                if(rootFolders != null && qualities != null)
                    SearchForShow("tvdb:" + tvdb_id);
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {

            }
        });
    }
    /**
     * Looks up the series by a term such as "tvdb:81189", which URL-encodes to "tvdb%3A81189". It
     * keeps the first result and hands over to the readiness check. Every outcome dismisses the
     * progress dialog.
     */
    public void SearchForShow(String searchName)
    {
        NzbDroneAPI.get("v3/series/lookup?term=" + URLEncoder.encode(searchName), null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                ArrayList<Series> allSeries = NzbDroneAPI.getAllSeries(response);
                if(allSeries != null)
                {
                    if (allSeries.size() > 0)
                    {
                        // Only the first match is used. A TVDB term normally resolves to a single
                        // series.
                        series = allSeries.get(0);
                        DetermineShowSonarrAddDialog();
                    } else if (allSeries.size() == 0) {
                        Toast.makeText(SonarrAddShowActivity.this, "The show could not be found by Sonarr", Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                        finish();
                        return;
                    }
                }
                else
                {
                    // A null list means the lookup response could not be parsed.
                    Toast.makeText(SonarrAddShowActivity.this, "An error has occurred, try again.", Toast.LENGTH_LONG).show();
                    finish();
                }
                progressDialog.dismiss();
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                // A failure with no body, or the literal text "null", closes the screen without a
                // message. Any other body is shown to the user first.
                if (response == null || response.equals("null")) {
                    progressDialog.dismiss();
                    finish();
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Error: " + response, Toast.LENGTH_LONG).show();
                }
                progressDialog.dismiss();
                finish();
            }
        });
    }
    /**
     * Builds and shows the options dialog. It refuses with a toast while root folders or quality
     * profiles are still missing. "ADD + SEARCH" and "ADD" both call AddShow, with
     * searchForMissing true or false; "CANCEL" closes the screen. Spinner positions and the
     * season-folder box are restored from, and saved to, the current server's preferences.
     */
    public void ShowAddDialog(final Series series)
    {
        if(rootFolders == null)
        {
            Toast.makeText(this, "Retrieving root folders, try again in a few seconds.  If you use a base url and haven't added it to your connection strings, make sure to do that.", Toast.LENGTH_LONG).show();
            return;
        }
        else if(qualities == null)
        {
            Toast.makeText(this, "Retrieving quality profiles, try again in a few seconds.  If you use a base url and haven't added it to your connection strings, make sure to do that.", Toast.LENGTH_LONG).show();
            return;
        }

        // Per-server preferences holding the last quality, language and root folder positions and
        // the season-folder choice.
        SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(getApplicationContext());
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
        materialDialog.title(series.getTitle());
        materialDialog.customView(R.layout.nzbdrone_addshow_dialog, true);
        materialDialog.positiveText("ADD + SEARCH");
        materialDialog.neutralText("CANCEL");
        materialDialog.negativeText("ADD");
        materialDialog.positiveColorRes(R.color.sonarr_color);
        materialDialog.negativeColorRes(R.color.sonarr_color);
        // Any dismissal, including after an add button is pressed, finishes the activity.
        materialDialog.dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface dialog) {
                        finish();
                    }
                });
        materialDialog.callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNeutral(com.afollestad.materialdialogs.MaterialDialog dialog) {
                        super.onNeutral(dialog);
                        finish();
                    }

                    @Override
                    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
                        // While the service is locked, the add is not sent and the upgrade screen
                        // opens with this service's name instead.
                        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Sonarr))
                        {
                            Intent intent = new Intent(getApplicationContext(), GoProView.class);
                            intent.putExtra("service", NZB360LicenseHelper.Service.Sonarr.name());
                            startActivity(intent);
                            return;
                        }

                        // The quality id stays 0 when the saved or selected position is past the
                        // end of the profile list.
                        int selectedQualityIndex = getQualitySpinner(SonarrAddShowActivity.this).getSelectedItemPosition();
                        Integer selectedQualityId = 0;
                        if(selectedQualityIndex < qualities.size())
                            selectedQualityId = qualities.get(selectedQualityIndex).getId();

                        int selectedLanguageIndex = 0;
                        Integer selectedLanguageId = 0;
                        selectedLanguageIndex = getLanguageSpinner(SonarrAddShowActivity.this).getSelectedItemPosition();
                        // Both bounds are checked. A hidden or empty language spinner reports no
                        // selection, so the id stays 0.
                        if(selectedLanguageIndex < languages.size() && selectedLanguageIndex >= 0)
                            selectedLanguageId = languages.get(selectedLanguageIndex).getId();

                        int startingSeasonInt =  getStartingSeasonSpinner(SonarrAddShowActivity.this).getSelectedItemPosition();

                        // Saves the chosen positions for the next dialog. Math.max turns a -1 "no
                        // selection" into 0 so a valid index is restored later.
                        SharedPreferences.Editor settingseditor = ServerManager.GetCurrentSharedPreferences(getApplicationContext()).edit();
                        settingseditor.putInt("sonarrLanguageSelectionInt", Math.max(selectedLanguageIndex, 0));
                        settingseditor.putInt("sonarrPathSelectionInt", getRootFolderSpinner(SonarrAddShowActivity.this).getSelectedItemPosition());
                        settingseditor.commit();
                        settingseditor.putInt("sonarrQualitySelectionInt", getQualitySpinner(SonarrAddShowActivity.this).getSelectedItemPosition());
                        settingseditor.commit();
                        settingseditor.putBoolean( "sonarrSeasonFoldersBoolean", getSeasonFolderCheckbox(SonarrAddShowActivity.this).isChecked() );
                        settingseditor.commit();

                        // The type and root folder spinners were filled from String lists, so
                        // their selected items cast straight to the type name and the folder path.
                        AddShow(series, selectedQualityId, selectedLanguageId,
                                (String) getTypeSpinner(SonarrAddShowActivity.this).getSelectedItem(),
                                getSeriesTempHolderTags(SonarrAddShowActivity.this),
                                (String) getRootFolderSpinner(SonarrAddShowActivity.this).getSelectedItem(),
                                getSeasonFolderCheckbox(SonarrAddShowActivity.this).isChecked(),
                                startingSeasonInt, false);
                    }

                    @Override
                    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
                        // Same flow as the "ADD" handler, except AddShow is asked to search for
                        // missing episodes.
                        if(NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Sonarr))
                        {
                            Intent intent = new Intent(getApplicationContext(), GoProView.class);
                            intent.putExtra("service", NZB360LicenseHelper.Service.Sonarr.name());
                            startActivity(intent);
                            return;
                        }

                        int selectedQualityIndex = getQualitySpinner(SonarrAddShowActivity.this).getSelectedItemPosition();
                        Integer selectedQualityId = 0;
                        if(selectedQualityIndex < qualities.size())
                            selectedQualityId = qualities.get(selectedQualityIndex).getId();
                        int startingSeasonInt =  getStartingSeasonSpinner(SonarrAddShowActivity.this).getSelectedItemPosition();
                        int selectedLanguageIndex = getLanguageSpinner(SonarrAddShowActivity.this).getSelectedItemPosition();
                        Integer selectedLanguageId = 0;
                        if(selectedLanguageIndex < languages.size() && selectedLanguageIndex >= 0)
                            selectedLanguageId = languages.get(selectedLanguageIndex).getId();

                        SharedPreferences.Editor settingseditor = ServerManager.GetCurrentSharedPreferences(getApplicationContext()).edit();
                        settingseditor.putInt("sonarrLanguageSelectionInt", Math.max(selectedLanguageIndex, 0));
                        settingseditor.putInt("sonarrPathSelectionInt", getRootFolderSpinner(SonarrAddShowActivity.this).getSelectedItemPosition());
                        settingseditor.commit();
                        settingseditor.putInt("sonarrQualitySelectionInt", getQualitySpinner(SonarrAddShowActivity.this).getSelectedItemPosition());
                        settingseditor.commit();
                        settingseditor.putBoolean( "sonarrSeasonFoldersBoolean", getSeasonFolderCheckbox(SonarrAddShowActivity.this).isChecked() );
                        settingseditor.commit();

                        AddShow(series, selectedQualityId, selectedLanguageId,
                                (String) getTypeSpinner(SonarrAddShowActivity.this).getSelectedItem(),
                                getSeriesTempHolderTags(SonarrAddShowActivity.this),
                                (String) getRootFolderSpinner(SonarrAddShowActivity.this).getSelectedItem(),
                                getSeasonFolderCheckbox(SonarrAddShowActivity.this).isChecked(),
                                startingSeasonInt, true);
                    }
                });

        // Built but not yet shown, so the custom view's widgets can be filled first.
        com.afollestad.materialdialogs.MaterialDialog d = materialDialog.build();

        // tags is still null if the tag request has not returned or failed. An empty list keeps
        // the adapter and the matching code working.
        if(tags == null)
            tags = new ArrayList<>();

        // The token view splits tokens on a space, skips auto-completion guesses, rejects repeated
        // tokens, suggests after one typed character, and deletes a token when it is tapped.
        tagsCompletionView = (TagsCompletionView)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_tagsView);
        tagsCompletionView.setSplitChar(' ');
        tagsCompletionView.performBestGuess(false);
        tagsCompletionView.allowDuplicates(false);
        tagsCompletionView.setThreshold(1);
        tagsCompletionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        ArrayAdapter<Tag> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tags);
        // Pre-fills the tokens with the lookup series' tags that match tags already known on the
        // server.
        ArrayList<Tag> tagsToApply = NzbDroneAPI.GetMatchingTags(series.getTags(), tags);
        for (int i = 0; i < tagsToApply.size(); i++)
            tagsCompletionView.addObject(tagsToApply.get(i));
        tagsCompletionView.setAdapter(adapter);
        tagsCompletionView.setTokenListener(new TokenCompleteTextView.TokenListener() {

            @Override
            public void onTokenAdded(Object token) {
                final Tag theTag = (Tag) token;
                boolean doesAlreadyExist = NzbDroneAPI.DoesTagAlreadyExist(theTag.getLabel(), tags);
                if (doesAlreadyExist) {
                    seriesTempHolderTags.add(theTag);
                } else {
                    RequestParams postParams = new RequestParams();
                    // Sends the params as a JSON body, {"label": ...}, instead of form fields.
                    postParams.setUseJsonStreamer(true);
                    postParams.setContentEncoding("application/json");
                    postParams.put("label", theTag.getLabel());
                    NzbDroneAPI.post("v3/tag", postParams, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
                            Toast.makeText(getApplicationContext(), "Error Adding Tag: " + response, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String response) {
                            try {
                                // Builds the Tag from the server's reply so it carries the id
                                // assigned there.
                                Tag newTag = NzbDroneAPI.getTag(new JSONObject(response));
                                tags.add(newTag);
                                seriesTempHolderTags.add(newTag);
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
            @Override
            public void onTokenRemoved(Object token) {
                Tag theTag = (Tag)token;
                // Taking the tag out of the chosen list keeps it out of the add request.
                seriesTempHolderTags.remove(theTag);
            }

            // A label that is already a token is ignored (duplicates are off); it needs no tag id.
            @Override
            public void onTokenIgnored(Object token) {
            }
        });

        // Names are added in qualities order so that spinner positions map back to profile ids.
        ArrayList<String> qualityNames = new ArrayList<>();
        for(int i = 0; i < qualities.size(); i++)
        {
            qualityNames.add(qualities.get(i).getName());
        }

        // A saved position is applied only if it still fits. Example: a saved 3 with only two
        // profiles leaves the spinner at its first item.
        int selectedQualityIndex = settings.getInt("sonarrQualitySelectionInt", 0);
        qualitySpinner = (Spinner)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_spinnerquality);
        ArrayAdapter<String> qualitySpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, qualityNames);
        qualitySpinner.setAdapter(qualitySpinnerAdapter);
        if(selectedQualityIndex < qualitySpinnerAdapter.getCount())
            qualitySpinner.setSelection(selectedQualityIndex);

        // The section starts visible and is hidden below when there is nothing to choose.
        d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_languagesection).setVisibility(View.VISIBLE);
        ArrayList<String> languageNamesArray = new ArrayList<>();
        // In the fallback case the name list stays empty. The single "Default" entry only makes
        // the size check below hide the section.
        if(languages != null) {
            for (int i = 0; i < languages.size(); i++) {
                languageNamesArray.add(languages.get(i).getName());
            }
        } else {
            languages = new ArrayList<>();
            Language defaultLang = new Language();
            defaultLang.setName("Default");
            defaultLang.setId(0);
            languages.add(defaultLang);
        }
        int selectedLanguageIndex = settings.getInt("sonarrLanguageSelectionInt", 0);
        languageSpinner = (Spinner)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_spinnerlanguage);
        ArrayAdapter<String> languageSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languageNamesArray);
        languageSpinner.setAdapter(languageSpinnerAdapter);
        if(selectedLanguageIndex < languageSpinnerAdapter.getCount())
            languageSpinner.setSelection(selectedLanguageIndex);

        // One language or none leaves no choice, so the section is hidden and the language id
        // resolves to that entry or to 0.
        if (languages.size() <= 1)
            d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_languagesection).setVisibility(View.GONE);
        else
            d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_languagesection).setVisibility(View.VISIBLE);

        // Display names of the series types. AddShow lowercases the chosen one.
        ArrayList<String> typeNames = new ArrayList<>();
        typeNames.add("Standard");
        typeNames.add("Daily");
        typeNames.add("Anime");
        typeSpinner = (Spinner)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_spinnertype);
        ArrayAdapter<String> typeSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, typeNames);
        typeSpinner.setAdapter(typeSpinnerAdapter);

        ArrayList<String> seasonNames = new ArrayList<>();
        for(int i = 0; i < series.getSeasons().size(); i++)
        {
            if(series.getSeasons().get(i).getSeasonNumber() == 0)
                seasonNames.add("Specials");
            else
                seasonNames.add("Season " + series.getSeasons().get(i).getSeasonNumber());
        }
        // The order must match the startingSeason values 0 to 6 that AddShow branches on.
        ArrayList<String> startingSeasonNames = new ArrayList<>();
        startingSeasonNames.add("All");
        startingSeasonNames.add("Future");
        startingSeasonNames.add("Missing");
        startingSeasonNames.add("Existing");
        startingSeasonNames.add("First Season");
        startingSeasonNames.add("Latest Season");
        startingSeasonNames.add("None");

        startingSeasonSpinner = (Spinner)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_spinnerstartingseason);
        ArrayAdapter<String> startingSeasonSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, startingSeasonNames);
        startingSeasonSpinner.setAdapter(startingSeasonSpinnerAdapter);

        // Restored only if within the current folder count, like the quality position.
        int selectedPathIndex = settings.getInt( "sonarrPathSelectionInt", 0 );
        ArrayList<String> pathNames = new ArrayList<>();
        for(int i = 0; i < rootFolders.size(); i++)
        {
            pathNames.add(rootFolders.get(i).getPath());
        }
        rootFolderSpinner = (Spinner)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_spinnerpath);
        // A custom item layout is used for the folder paths instead of the stock spinner item.
        ArrayAdapter<String> rootFolderSpinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_start_ellipses, pathNames);
        rootFolderSpinner.setAdapter(rootFolderSpinnerAdapter);
        if(selectedPathIndex < rootFolderSpinnerAdapter.getCount())
            rootFolderSpinner.setSelection(selectedPathIndex);

        // Season folders default to on when no choice has been saved for this server.
        boolean seasonFolderChecked = settings.getBoolean( "sonarrSeasonFoldersBoolean", true);
        seasonFolderCheckbox = (CheckBox)d.getCustomView().findViewById(R.id.nzbdrone_addshow_dialog_seasonfoldercheckbox);
        seasonFolderCheckbox.setChecked(seasonFolderChecked);

        d.show();
    }

    /**
     * These static getters expose the dialog widgets and chosen tags to the anonymous callbacks.
     * Each returns null before ShowAddDialog has run, except the tag list.
     */
    public static Spinner getStartingSeasonSpinner(SonarrAddShowActivity addShowActivity) {
        return addShowActivity.startingSeasonSpinner;
    }

    public static Spinner getQualitySpinner(SonarrAddShowActivity addShowActivity) { return addShowActivity.qualitySpinner; }

    public static Spinner getLanguageSpinner(SonarrAddShowActivity addShowActivity) { return addShowActivity.languageSpinner; }

    public static Spinner getTypeSpinner(SonarrAddShowActivity addShowActivity) { return addShowActivity.typeSpinner; }

    public static Spinner getRootFolderSpinner(SonarrAddShowActivity addShowActivity) { return addShowActivity.rootFolderSpinner; }

    public static CheckBox getSeasonFolderCheckbox(SonarrAddShowActivity addShowActivity) { return addShowActivity.seasonFolderCheckbox; }

    /**
     * Returns the raw list of chosen Tag objects that the add buttons pass to AddShow.
     */
    public static ArrayList getSeriesTempHolderTags(SonarrAddShowActivity addShowActivity) { return addShowActivity.seriesTempHolderTags; }

    public static Integer getTvdbId(SonarrAddShowActivity addShowActivity) { return addShowActivity.tvdb_id; }

    /**
     * Lets other code re-run the readiness check, which shows the dialog once all required data is
     * loaded.
     */
    public static void invokeDetermineShowDialog(SonarrAddShowActivity addShowActivity) { addShowActivity.DetermineShowSonarrAddDialog(); }
}
