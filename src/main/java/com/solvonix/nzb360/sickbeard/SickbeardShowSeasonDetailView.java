/*
 * Lists one show's episodes from a Sick Beard server and lets the user act on them. The show
 * arrives through ActivitiesBridge, and its seasons are fetched on a background AsyncTask. They
 * are then flattened into a single list of Episode rows, each season led by a synthetic header row
 * marked with the "Season Number Header" keyword. Checked flags live on the adapter's Episode
 * objects. Bulk status changes, per-season toggling and manual search all read them by walking the
 * adapter and tracking the latest header. Other actions send a downloaded episode to Kodi, and
 * pause, update or remove the show, each as its own AsyncTask reporting through toasts.
 */
package com.solvonix.nzb360.sickbeard;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RetrofitServices.Kodi.KodiRestClient;
import com.solvonix.nzb360.RetrofitServices.Kodi.Rpc;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.sickbeardlistadapters.SickbeardShowSeasonDetailListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.sickbeard.Episode;
import org.sickbeard.Season;
import org.sickbeard.SeasonEpisodePair;
import org.sickbeard.Show;
import org.sickbeard.SickBeard;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Activity holding a single show's season list. Every server call runs in an anonymous AsyncTask
 * whose doInBackground returns either the API result or the exception message as a String, and
 * onPostExecute tells them apart with instanceof.
 */
public class SickbeardShowSeasonDetailView extends NZB360Activity
        implements ActionBar.OnNavigationListener, View.OnClickListener {

    /**
     * Created on the first Play On Kodi request and reused after that.
     */
    KodiRestClient kodiRestClient;
    MenuItem pauseResumeMenu;
    Show show;
    /**
     * Taken from the "position" intent extra. Zero means all seasons; a value n above zero selects
     * seasonList.get(size - n). For example, with 4 seasons, n = 1 picks index 3 and n = 4 picks
     * index 0, so n must lie between 1 and the list size.
     */
    Integer seasonToLoad;
    /**
     * Looked up again on each list build. Its adapter's rows, including their isChecked and
     * isSearching flags, are the data that the selection, search and status methods read.
     */
    ListView seasonsListView;
    ProgressBar progressBar;
    /**
     * Kept hidden until at least one real episode row is checked; shouldEnableSetAsMenu decides
     * when it shows.
     */
    FloatingActionMenu actionFab;
    FloatingActionButton wantedButton;
    FloatingActionButton skippedButton;
    FloatingActionButton archivedButton;
    FloatingActionButton ignoredButton;
    String[] supportedServices;
    /**
     * Built in onCreate from GlobalSettings before any task runs; every request in this activity
     * goes through it.
     */
    SickBeard sickbeardApi;
    Boolean hasLoaded = false;
    /**
     * Written from the background thread in GetSeasonsData and read on the UI thread in
     * LoadSeasonsList, which only runs from onPostExecute after the write.
     */
    List<Season> seasonList = null;

    /**
     * Fetches all seasons of the show and then rebuilds the list, restoring scrollYpos as the
     * first visible row so a refresh keeps the user's place.
     */
    private void GetSeasonsData(final int scrollYpos) {
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public void onPreExecute() {
            }

            // On failure the error is shown and the progress bar hidden; seasonList keeps its previous
            // value, and LoadSeasonsList returns early if that is still null.
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    // AsyncTask makes field writes done in doInBackground visible to
                    // onPostExecute, so the assignment needs no extra synchronisation.
                    seasonList = sickbeardApi.showSeasons(show.id);
                    return true;
                } catch (Exception ex) {
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                // Boolean.TRUE.equals treats both an error String and a null result as failure
                // without a cast.
                if (!Boolean.TRUE.equals(result)) {
                    Toast.makeText(getApplicationContext(), "Error: " + result, Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(ProgressBar.GONE);
                }
                // Runs on success and failure alike; after a failure the previous seasonList is
                // redrawn.
                showSeasonsFor(SickbeardShowSeasonDetailView.this, scrollYpos);
            }
        }.execute();

    }

    /**
     * Turns seasonList into a flat row list with one header per season and installs a new adapter
     * each time. This wires the click and long-click handlers and moves to scrollToPosition,
     * clamped to the last row.
     */
    private void LoadSeasonsList(final int scrollToPosition) {
        seasonsListView = (ListView) findViewById(R.id.sickbeard_show_season_detail_view_seasonlist);
        // Returning here leaves the progress bar as it was, since it is only hidden at the end of
        // this method or in the failure path of GetSeasonsData.
        if (seasonsListView == null || seasonList == null)
            return;
        ArrayList<Episode> tempArray = new ArrayList<Episode>();
        // All-seasons mode: seasons and the episodes in each are walked from the last index to the
        // first. With seasonList [S0, S1, S2], the headers appear as Season 2, Season 1, Specials.
        if (seasonToLoad == 0) {
            for (int i = seasonList.size()-1; i >= 0; i--) {
                // Entries whose season number is 10000 are left out of the all-seasons list.
                if(seasonList.get(i).season == 10000)
                    continue;
                // Header rows are plain Episode objects. Other methods recognise them only by the
                // episode keyword, so that string must stay identical to the one compared in the
                // click, toggle, status and search code.
                Episode episodeSeasonHeader = new Episode(null);
                episodeSeasonHeader.episode = "Season Number Header"; //keyword
                episodeSeasonHeader.description = String.valueOf(seasonList.get(i).season); //season number
                // Season 0 gets the label "Specials"; every other season shows its number.
                if (seasonList.get(i).season == 0)
                    episodeSeasonHeader.name = "Specials";
                else
                    episodeSeasonHeader.name = "Season " + seasonList.get(i).season; //header text
                tempArray.add(episodeSeasonHeader);

                List<Episode> episodes = seasonList.get(i).getEpisodes();
                for (int j = episodes.size()-1; j >= 0; j--)
                {
                    Episode episode = episodes.get(j);
                    // Stamps each episode with its season so PlayOnKodi can send ep.season without
                    // looking back for a header.
                    episode.season = seasonList.get(i).season;
                    tempArray.add(episode);
                }
            }
        } else {
            // Single-season mode: one header plus that season's episodes, in reverse index order,
            // all from index size - seasonToLoad.
            Episode episodeSeasonHeader = new Episode(null);
            episodeSeasonHeader.episode = "Season Number Header"; //keyword
            episodeSeasonHeader.description = String.valueOf(seasonList.get(seasonList.size()-seasonToLoad).season); //season number
            if (seasonList.get(seasonList.size()-seasonToLoad).season == 0)
                episodeSeasonHeader.name = "Specials";
            else
                episodeSeasonHeader.name = "Season " + seasonList.get(seasonList.size()-seasonToLoad).season; //header text
            tempArray.add(episodeSeasonHeader);

            List<Episode> episodes = seasonList.get(seasonList.size()-seasonToLoad).getEpisodes();
            for (int j = episodes.size()-1; j >= 0; j--) {
                Episode episode = episodes.get(j);
                episode.season = seasonList.get(seasonList.size()-seasonToLoad).season;
                tempArray.add(episode);
            }
        }
        // The activity is passed as the click listener, so checkbox and search-button clicks
        // inside rows arrive in onClick here.
        seasonsListView.setAdapter(new SickbeardShowSeasonDetailListAdapter(this, R.id.sickbeard_show_season_detail_view_seasonlist, tempArray, this));
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        seasonsListView.startAnimation(fadeInAnimation);
        // A tap on a header toggles every eligible episode of that season. A tap on an episode
        // flips its own check, except for unaired episodes, which can never be checked this way.
        seasonsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View arg1, int position, long arg3) {
                Episode selectedEpisode = (Episode) seasonsListView.getAdapter().getItem(position);
                if (selectedEpisode.episode.equalsIgnoreCase("season number header")) {
                    ToggleAllInSeasonChecked(position);
                } else {
                    if (selectedEpisode.status != Episode.StatusEnum.UNAIRED) {
                        selectedEpisode.isChecked = !selectedEpisode.isChecked;
                        ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
                        shouldEnableSetAsMenu();
                    }
                }

            }
        });

        // Kodi support is read once, when the list is built, so changing the setting takes effect
        // on the next load.
        if (SettingsLauncherView.IsKodiEnabled(getApplicationContext(), true)) {
            seasonsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                               int position, long id) {
                    final Episode ep = (Episode) seasonsListView.getAdapter().getItem(position);
                    // Returning true consumes the long press, so a long press on a header does
                    // nothing and never falls through to a click.
                    if (ep.episode.equalsIgnoreCase("season number header"))
                        return true;
                    // Only downloaded or archived episodes offer playback; any other row still
                    // returns true and consumes the press.
                    if (ep.status.equals(Episode.StatusEnum.DOWNLOADED) || ep.status.equals(Episode.StatusEnum.ARCHIVED)) {
                        final CharSequence[] items = {"Play On Kodi"};
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(SickbeardShowSeasonDetailView.this);
                        builder.title(ep.name);
                        builder.negativeText("Cancel");
                        builder.items(items);
                        // The dialog has a single item, so any selection plays the episode.
                        builder.itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int i, CharSequence sequence) {
                                PlayOnKodi(ep);
                            }
                        });
                        builder.show();
                    }
                    return true;
                }
            });
        }
        // Clamps the restore position to the last row. For example, a saved position of 20 with 12
        // rows selects row 11.
        seasonsListView.setSelection(Math.min(scrollToPosition, seasonsListView.getAdapter().getCount() - 1));
        progressBar.setVisibility(ProgressBar.GONE);
    }

    /**
     * Deletes the show on the server behind an indeterminate progress dialog, then closes this
     * screen on success.
     */
    private void RemoveShow() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content( "Removing " + show.showName )
                .progress(true, 0);
        // The dialog is shown before the task starts. Its cancel listener, set in onPreExecute,
        // cancels the task, and a cancelled AsyncTask does not run onPostExecute.
        final MaterialDialog progressDialog = builder.show();
        final SickbeardShowSeasonDetailView sbSdv = this;
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    return sickbeardApi.showDelete(show.id);
                } catch (Exception ex) {
                    ex.getMessage();
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                progressDialog.dismiss();
                // A String is the exception message from doInBackground; otherwise the result is
                // the Boolean from showDelete.
                if (result instanceof String) {
                    Toast.makeText(getApplicationContext(), (String) result, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean success = (Boolean) result;
                if (success) {
                    progressDialog.dismiss();

                    Toast.makeText(getApplicationContext(), "Removed " + show.showName, Toast.LENGTH_SHORT).show();
                    // Raises ActivitiesBridge.needsUpdate before finishing, with the same shrink
                    // animation used in onPause.
                    ActivitiesBridge.needsUpdate = true;
                    sbSdv.finish();
                    overridePendingTransition( R.anim.shrink_enter, R.anim.shrink_exit );
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "ERROR: couldn't remove " + show.showName + ".  Try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPreExecute() {
                final AsyncTask myTask = this;
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);

                    }
                });
            }

        }.execute();
    }

    /**
     * Pauses the show when isGoingToPause is true and resumes it otherwise; the menu passes the
     * opposite of show.paused.
     */
    private void TogglePauseResumeShow(final Boolean isGoingToPause) {
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    return sickbeardApi.showPause(show.id, isGoingToPause);
                } catch (Exception ex) {
                    ex.getMessage();
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                if (result instanceof String) {
                    Toast.makeText(getApplicationContext(), (String) result, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean success = (Boolean) result;
                if (success) {
                    if (isGoingToPause)
                        Toast.makeText(getApplicationContext(), "Show has been paused.", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getApplicationContext(), "Show has been resumed.", Toast.LENGTH_SHORT).show();
                    // Local state changes only after the server reports success. The new title,
                    // "Pause Show" or "Resume Show", is exactly the text onOptionsItemSelected
                    // compares against.
                    show.paused = isGoingToPause;
                    String menuTitle = "Pause";
                    if (show.paused)
                        menuTitle = "Resume";
                    pauseResumeMenu.setTitle(menuTitle + " Show");
                    return;
                } else {
                    if (isGoingToPause)
                        Toast.makeText(getApplicationContext(), "ERROR: couldn't pause show.  Try again.", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getApplicationContext(), "ERROR: couldn't resume show.  Try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPreExecute() {
            }

        }.execute();
    }

    /**
     * Asks the server to refresh the show's data.
     */
    private void UpdateShow() {
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    return sickbeardApi.showUpdate(show.id);
                } catch (Exception ex) {
                    ex.getMessage();
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                if (result instanceof String) {
                    Toast.makeText(getApplicationContext(), (String) result, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean success = (Boolean) result;
                // Success only means the request was accepted; the episode list is not reloaded
                // here, so the user refreshes to see changes.
                if (success) {
                    Toast.makeText(getApplicationContext(), "Updating Show...", Toast.LENGTH_SHORT).show();
                    return;
                } else
                    Toast.makeText(getApplicationContext(), "ERROR: couldn't update show.  Try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPreExecute() {
            }

        }.execute();
    }

    /**
     * Static entry points that forward to the private loaders and remover, called from callbacks
     * with the activity passed in explicitly.
     */
    public static void fetchSeasonsFor(SickbeardShowSeasonDetailView view, int scrollYpos) {
        view.GetSeasonsData(scrollYpos);
    }

    public static void showSeasonsFor(SickbeardShowSeasonDetailView view, int scrollYpos) {
        view.LoadSeasonsList(scrollYpos);
    }

    public static void removeShowFor(SickbeardShowSeasonDetailView view) {
        view.RemoveShow();
    }

    /**
     * Runs a server-side search for one episode, with tvbid being the parsed show id.
     * searchButtonClicked sets episode.isSearching before calling, and every outcome below clears
     * it.
     */
    public void ForceManualEpisodeSearch(final Episode episode, final int tvbid, final int season, final int episodeNum, final ImageButton button) {
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    return sickbeardApi.episodeSearch(String.valueOf(tvbid), String.valueOf(season), String.valueOf(episodeNum));
                } catch (Exception ex) {
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                // A null, String or false result each clears isSearching and redraws the row; only
                // a true result changes the episode's status.
                if (result == null)
                {
                    Toast.makeText(getApplicationContext(), "Error finding " + episode.name, Toast.LENGTH_SHORT).show();
                    episode.isSearching = false;
                    ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
                    return;
                }
                if (result instanceof String) {
                    Toast.makeText(getApplicationContext(), (String) result, Toast.LENGTH_SHORT).show();
                    episode.isSearching = false;
                    ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
                    return;
                }
                boolean success = (Boolean) result;
                if (success) {
                    Toast.makeText(getApplicationContext(), "Found " + episode.name, Toast.LENGTH_SHORT).show();
                    episode.isSearching = false;
                    // Marks the row as snatched at once, then refetches all seasons from the first
                    // visible row; that refetch replaces the adapter with fresh rows.
                    episode.status = Episode.StatusEnum.SNATCHED;
                    fetchSeasonsFor(SickbeardShowSeasonDetailView.this, seasonsListView.getFirstVisiblePosition());
                    ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
                    return;
                } else
                    Toast.makeText(getApplicationContext(), "Could not find " + episode.name, Toast.LENGTH_SHORT).show();
                episode.isSearching = false;
                ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
            }

            // Redraws before the request starts so the isSearching flag set by the caller is
            // shown.
            @Override
            public void onPreExecute() {
                ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Requests the poster and discards the result; any exception is printed and swallowed so
     * onCreate carries on.
     */
    public void LoadPosterImage() {
		try {
            sickbeardApi.showGetPoster(show.id).toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void LoadTitleAndAirDate() {
    }

    /**
     * Looks up the episode's file path on the server and sends it to Kodi through the Kodi REST
     * client.
     */
    public void PlayOnKodi(final Episode ep) {
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    // Here the episode is requested again with its file location, because the row
                    // object may not hold a path. A String result means the request threw, and
                    // its message is shown.
                    return sickbeardApi.episode(show.id, String.valueOf(ep.season), ep.episode, true);
                } catch (Exception ex) {
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                if (result instanceof Episode) {
                    Episode episode = (Episode) result;

                    // One client is created lazily and kept for later requests.
                    if(kodiRestClient == null)
                        kodiRestClient = new KodiRestClient();

                    // A missing or empty location ends with a "Path to file not found" toast and
                    // no Kodi call.
                    if (episode.location != null && episode.location.length() > 0) {
                        String pathname = episode.location;
                        // Enqueued Retrofit call; its callbacks run on the Android main thread, so
                        // they can show toasts directly.
                        kodiRestClient.getApiService()
                                .sendPathToKodi(new Rpc(pathname),
                                        new Callback<Rpc>() {

                                            @Override
                                            public void onResponse(
                                                    Call<Rpc> call,
                                                    Response<Rpc> response) {
                                                Toast.makeText(
                                                        getApplicationContext(),
                                                        "Sent to Kodi",
                                                        Toast.LENGTH_LONG)
                                                        .show();
                                            }

                                            @Override
                                            public void onFailure(
                                                    Call<Rpc> call, Throwable t) {
                                                Toast.makeText(
                                                        getApplicationContext(),
                                                        "Error: "
                                                                + t.getMessage(),
                                                        Toast.LENGTH_LONG)
                                                        .show();
                                            }

                                        });
                    } else
                        Toast.makeText(getApplicationContext(), "Path to file not found.", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getApplicationContext(), "Error: " + result, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPreExecute() {
            }
        }.execute();
    }

    /**
     * Collects the checked episodes as (season, episode) pairs, sends one status change for all of
     * them, and reloads the list on success.
     */
    public void SetAllEpisodesAs(final Episode.StatusEnum status) {
        List<SeasonEpisodePair> list = new ArrayList<SeasonEpisodePair>();
        final List<SeasonEpisodePair> episodeList = list;
        // The season comes from the latest header above each row. For rows [header "3", ep "1"
        // checked, ep "2", header "2", ep "5" checked], the pairs are (3,1) and (2,5).
        int currentSeason = 0;
        for (int i = 0; i < seasonsListView.getAdapter().getCount(); i++) {
            Episode episode = (Episode) seasonsListView.getAdapter().getItem(i);
            // A header whose season text does not parse is skipped, and the previous season stays
            // in effect for the rows after it.
            if (episode.episode.equals("Season Number Header")) {
                try {
                    currentSeason = Integer.parseInt(episode.description);
                } catch (Exception ex) {
                    continue;
                }
            }
            // Checked headers are excluded, since only episode rows become pairs.
            if (episode.isChecked && !episode.episode.equals("Season Number Header")) {
                try {
                    list.add(new SeasonEpisodePair(currentSeason, Integer.parseInt(episode.episode)));
                } catch (Exception ex) {
                    // episodes without a numeric episode number are skipped
                }
            }
        }

        // The request is sent whatever the list holds, including an empty one.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content( "Setting selected episodes status to " + status.toString() )
                .progress(true, 0);
        final MaterialDialog progressDialog = builder.show();
        new AsyncTask<Integer, Void, Object>() {
            @Override
            public Object doInBackground(Integer... arg0) {
                try {
                    return sickbeardApi.episodeSetStatus(show.id, episodeList, status);
                } catch (Exception ex) {
                    ex.getMessage();
                    return ex.getMessage();
                }
            }

            @Override
            public void onPostExecute(final Object result) {
                if (result instanceof String) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), (String) result, Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean success = (Boolean) result;
                if (success) {
                    // On success, the FAB is hidden and the list is refetched at the current
                    // scroll position, which rebuilds rows with no checks.
                    actionFab.hideMenuButton(true);
                    fetchSeasonsFor(SickbeardShowSeasonDetailView.this, seasonsListView.getFirstVisiblePosition());
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Status set complete!", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "ERROR: couldn't set show status.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPreExecute() {
                final AsyncTask myTask = this;
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        myTask.cancel(true);
                    }
                });
            }

        }.execute();
    }

    /**
     * Flips the header at position and copies its new state to every following row up to the next
     * header or the end. Unaired episodes keep their own state. For example, with a header at 5
     * and rows 6 to 9, tapping the header checks rows 6 to 9 unless one is unaired.
     */
    public void ToggleAllInSeasonChecked(final int position) {
        Episode currentEpisode = (Episode) seasonsListView.getAdapter().getItem(position);
        // An adapter row can be null here; nothing changes in that case.
        if (currentEpisode == null)
            return;
        currentEpisode.isChecked = !currentEpisode.isChecked;//the header

        int i = position + 1; //move it to the first episode of this season
        for (; i < seasonsListView.getAdapter().getCount(); i++) {
            Episode episode = (Episode) seasonsListView.getAdapter().getItem(i);
            if (episode.episode.equals("Season Number Header"))
                break;
            if (episode.status != Episode.StatusEnum.UNAIRED)
                episode.isChecked = currentEpisode.isChecked;
        }
        ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
        shouldEnableSetAsMenu();
    }

    /**
     * Receives clicks from the row views that the adapter binds to this listener.
     */
    @Override
    public void onClick(View v) {
        //checkboxes
        if (v instanceof CheckBox) {
            CheckBox checkBox = ((CheckBox) v);
            // The checkbox tag is read as the row position; a checkbox with no tag is ignored.
            Integer position = (Integer) checkBox.getTag();
            if (position != null) {
                Episode ep = (Episode) seasonsListView.getAdapter().getItem(position);
                ep.isChecked = checkBox.isChecked();
                ((BaseAdapter) seasonsListView.getAdapter()).notifyDataSetChanged();
                shouldEnableSetAsMenu();
            }
        } else if (v instanceof ImageButton) {
            // Only the search button's id starts a search; other image buttons are ignored.
            if (v.getId() == R.id.sickbeard_show_season_detail_view_listitem_searchbutton) {
                searchButtonClicked(v);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android needs window features requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);

        // The show is handed over through ActivitiesBridge rather than the intent; without one,
        // the activity closes at once.
        show = (Show) ActivitiesBridge.getObject();
        if(show == null) {
            finish();
            return;
        }
        // The API client must exist before LoadPosterImage and GetSeasonsData below.
        sickbeardApi = new SickBeard(GlobalSettings.SICKBEARD_IP_ADDRESS, GlobalSettings.SICKBEARD_API_KEY);
        setContentView(R.layout.sickbeard_show_season_detail_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        SetUpNavBar();
        // Zero, the default, means all seasons; see seasonToLoad for how other values index
        // seasonList.
        seasonToLoad = getIntent().getIntExtra("position", 0);

        progressBar = (ProgressBar) findViewById(R.id.sickbeard_show_season_detail_view_loadingcircle);

        actionFab = (FloatingActionMenu) findViewById(R.id.nzbdrone_show_season_detail_fab);
        // Starts hidden without animation; shouldEnableSetAsMenu shows it once an episode is
        // checked.
        actionFab.hideMenuButton(false);

        wantedButton = (FloatingActionButton) findViewById(R.id.sickbeard_show_season_detail_view_fab_menu_item_wanted);
        skippedButton = (FloatingActionButton) findViewById(R.id.sickbeard_show_season_detail_view_fab_menu_item_skipped);
        archivedButton = (FloatingActionButton) findViewById(R.id.sickbeard_show_season_detail_view_fab_menu_item_archived);
        ignoredButton = (FloatingActionButton) findViewById(R.id.sickbeard_show_season_detail_view_fab_menu_item_ignored);

        wantedButton.setColorNormalResId(R.color.sickbeard_color_bright);
        wantedButton.setColorPressedResId(R.color.sickbeard_color);
        wantedButton.setColorRippleResId(R.color.sickbeard_color_bright);
        skippedButton.setColorNormalResId(R.color.sickbeard_color_bright);
        skippedButton.setColorPressedResId(R.color.sickbeard_color);
        skippedButton.setColorRippleResId(R.color.sickbeard_color_bright);
        archivedButton.setColorNormalResId(R.color.sickbeard_color_bright);
        archivedButton.setColorPressedResId(R.color.sickbeard_color);
        archivedButton.setColorRippleResId(R.color.sickbeard_color_bright);
        ignoredButton.setColorNormalResId(R.color.sickbeard_color_bright);
        ignoredButton.setColorPressedResId(R.color.sickbeard_color);
        ignoredButton.setColorRippleResId(R.color.sickbeard_color_bright);
        // All four buttons share one listener that dispatches on the view id.
        wantedButton.setOnClickListener(fabClickListener);
        skippedButton.setOnClickListener(fabClickListener);
        archivedButton.setOnClickListener(fabClickListener);
        ignoredButton.setOnClickListener(fabClickListener);

        LoadTitleAndAirDate();

        LoadPosterImage();
        // Runs after progressBar and actionFab are assigned, because its onPostExecute and the
        // list it builds use them.
        GetSeasonsData(0);

        if (show.showName != null)
            getSupportActionBar().setTitle(show.showName);
        else
            getSupportActionBar().setTitle("---");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        HideHamburgerMenu();
    }

    /**
     * A field initializer, so the listener exists before onCreate attaches it to the buttons.
     */
    private View.OnClickListener fabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.sickbeard_show_season_detail_view_fab_menu_item_wanted) {
                SetAllEpisodesAs(Episode.StatusEnum.WANTED);
                // Closing the menu right after starting the change hides the four options while
                // the progress dialog runs.
                actionFab.close(true);
            } else if (i == R.id.sickbeard_show_season_detail_view_fab_menu_item_skipped) {
                SetAllEpisodesAs(Episode.StatusEnum.SKIPPED);
                actionFab.close(true);
            } else if (i == R.id.sickbeard_show_season_detail_view_fab_menu_item_archived) {
                SetAllEpisodesAs(Episode.StatusEnum.ARCHIVED);
                actionFab.close(true);
            } else if (i == R.id.sickbeard_show_season_detail_view_fab_menu_item_ignored) {
                SetAllEpisodesAs(Episode.StatusEnum.IGNORED);
                actionFab.close(true);
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (show == null) {
            finish();
            return false;
        }

        // Refresh is the only item added here. Items below are matched by their title text, so a
        // title and the string it is compared with must stay identical.
        menu.add("Refresh").setIcon(R.drawable.ic_refresh_material).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Resource ids are checked first and return immediately; all other items fall through to
        // the title comparisons.
        if (id == R.id.home_menu_settings) {
            Intent intent = new Intent(this, SettingsLauncherView.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.home_menu_sendfeedback) {
            Intent intent = new Intent(this, SendFeedback.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.home_menu_about) {
            Intent intent = new Intent(this, AboutView.class);
            startActivity(intent);
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Reloads from the current first visible row, so the list stays in place after the
        // refresh.
        if (item.getTitle().equals("Refresh")) {
            if (seasonsListView != null)
                GetSeasonsData(seasonsListView.getFirstVisiblePosition());
        } else if (item.getTitle().equals("Force Full Update")) {
            UpdateShow();
        } else if (item.getTitle().equals("Pause Show") || item.getTitle().equals("Resume Show")) {
            // Passes the opposite of the current paused state, so one menu item serves for both
            // pause and resume.
            TogglePauseResumeShow(!show.paused);
        } else if (item.getTitle().equals("Edit Qualities")) {
            Intent intent = new Intent(this, SickbeardEditSpecificShowView.class);
            ActivitiesBridge.setObject(show);
            startActivity(intent);
        } else if (item.getTitle().equals("Remove Show")) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("Remove Show");
            builder.content( "Are you sure you want to remove " + show.showName + " from Sick Beard?" );
            builder.titleColor(getResources().getColor( R.color.sickbeard_color_bright ));
            builder.cancelable(true);
            builder.positiveText("YES, REMOVE");
            builder.negativeText("NO");
            builder.callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    // Removal only starts after the user confirms with the positive button.
                    removeShowFor( SickbeardShowSeasonDetailView.this );
                }
            });
            builder.show( );
        } else if (item.getTitle().equals("Wanted")) {
            SetAllEpisodesAs(Episode.StatusEnum.WANTED);
        } else if (item.getTitle().equals("Skipped")) {
            SetAllEpisodesAs(Episode.StatusEnum.SKIPPED);
        } else if (item.getTitle().equals("Archived")) {
            SetAllEpisodesAs(Episode.StatusEnum.ARCHIVED);
        } else if (item.getTitle().equals("Ignored")) {
            SetAllEpisodesAs(Episode.StatusEnum.IGNORED);
        }
        // Every title-matched branch ends here and still hands the item to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applies the shrink transition whenever this activity is paused, including when it
        // finishes.
        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit );
    }

    /**
     * Finds the season of the tapped row by scanning headers from the top, then starts a manual
     * search for that episode.
     */
    public void searchButtonClicked(View v) {
        final ImageButton button = (ImageButton) v;
        final Integer position = (Integer) button.getTag();
        // -1 marks that no header has been seen yet.
        int currentSeason = -1;
        for (int i = 0; i < seasonsListView.getAdapter().getCount(); i++) {
            Episode episode = (Episode) seasonsListView.getAdapter().getItem(i);
            if (episode.episode.equals("Season Number Header"))
                try {
                    currentSeason = Integer.parseInt(episode.description);
                } catch (Exception ex) {
                    continue;
                }
            // The loop stops at the tapped row, so currentSeason holds the last header at or above
            // it. For example, with a header "5" at row 0 and a tap at row 4, the season is 5.
            if (position == i)
                break;
        }
        Episode episode = (Episode) seasonsListView.getAdapter().getItem(position);

        // No parsable header above the row leaves currentSeason at -1 and shows the season error
        // instead of searching.
        if (episode != null && currentSeason >= 0) {
            episode.isSearching = true;
            try {
                // Both show.id and episode.episode must parse as integers; a parse failure is
                // caught and reported in a toast.
                this.ForceManualEpisodeSearch(episode, Integer.parseInt(show.id), currentSeason, Integer.parseInt(episode.episode), button);
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Int parsing error.  This shouldn't happen.  If it does, please let me know via the submit feedback feature.", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(getApplicationContext(), "Season parsing error.  This shouldn't happen.  If it does, please let me know via the submit feedback feature.", Toast.LENGTH_SHORT).show();

    }

    /**
     * Shows the FAB when any non-header row is checked and hides it otherwise. A checked header
     * alone does not count.
     */
    public void shouldEnableSetAsMenu() {
        boolean anyChecked = false;
        for (int i = 0; i < seasonsListView.getAdapter().getCount(); i++) {
            Episode episode = (Episode) seasonsListView.getAdapter().getItem(i);
            if (episode.isChecked) {
                if (!episode.episode.equals("Season Number Header")) {
                    anyChecked = true;
                    break;
                }
            }
        }
        if (anyChecked)
            actionFab.showMenuButton(true);
        else
            actionFab.hideMenuButton(true);
    }
}
