/*
 * Follows one download in NZBGet, SABnzbd or a torrent client and shows its progress in an ongoing
 * notification until it leaves the active list. onStartCommand reads the service key, title and id
 * from the intent and builds the matching API client. It then runs a first refresh, posts the
 * progress notification in the foreground, starts a Handler loop that reruns the matching refresh
 * every REFRESH_RATE_IN_SECONDS seconds, and takes a partial wake lock. Each refresh runs on the
 * AsyncTask thread pool and looks the item up by id in the queue. Once the item is gone from the
 * queue, the NZBGet and SABnzbd refreshes look it up in history by title and may post a completion
 * notification. stopAndFinishUp releases the wake lock, sets paused and drops the foreground
 * notification; the next loop tick sees paused, cancels itself and clears the flag.
 */
package com.solvonix.nzb360.downloadnotifier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentAPIHelper;
import com.solvonix.nzb360.torrents.TorrentFragmentView;
import com.solvonix.nzb360.torrents.TorrentStatus;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ForegroundServiceHelper;
import androidx.core.app.NotificationCompat;

/**
 * Service that periodically polls NZBGet, SABnzbd or a torrent client for a single download,
 * shows its progress in a notification and posts a notification once it completes or fails.
 */

public class DownloadNotifierService extends Service {
    /**
     * Poll interval; postDelayed gets it times 1000, so 6 gives a 6000 ms gap between ticks.
     */
    int REFRESH_RATE_IN_SECONDS = 6;
    /**
     * Service key from the start intent: "nzbget", "sabnzbd" or "torrents". It picks the refresh
     * method, and the screen that a tap on either notification opens.
     */
    String service = "";
    /**
     * Starts as the intent's title; the NZBGet refresh overwrites it with the server's NZBName.
     * History lookups match on it, and the completion notification shows it as body text.
     */
    String nzbTitle = "";
    /**
     * Only the id field of the active service is set from the intent; the others keep their
     * defaults.
     */
    long nzbgetID = -1L;
    String sabnzbdID = "";
    String torrentID = "";
    NZBGetAPINew nzbGetAPI;
    SabnzbdAPINew sabnzbdAPI;
    ITorrentServerAdapter torrentAPI;
    Handler mAutoRefreshHandler;

    /**
     * Progress notification id; the completion notification uses NOTIFICATION_ID + 1.
     */
    int NOTIFICATION_ID = 1337;

    /**
     * One-shot stop flag: stopAndFinishUp sets it, and the loop consumes it and resets it to false
     * on its next tick.
     */
    boolean paused = false;

    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    /**
     * Loop body, reposted on mAutoRefreshHandler after each tick until paused is seen.
     */
    private Runnable autoRefreshDelayed = new Runnable() {
        @Override
        public void run() {
            // Ends the loop without rescheduling and clears the flag so a later start command can
            // run the loop again.
            if(paused) {
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                paused = false;
                return;
            }
            // Takes the wake lock again if stopAndFinishUp released it while the loop kept
            // running.
            if(!wakeLock.isHeld()) wakeLock.acquire();
            boolean nzbget = service.equals("nzbget");
            if(nzbget) {
                refreshNZBget();
            }
            else {
                boolean sabnzbd = service.equals("sabnzbd");
                if(sabnzbd)
                    refreshSABnzbd();
                else if (service.equals("torrents")) {
                    refreshTorrents();
                }
            }
            // The refresh work is asynchronous, so a stop it triggers can land after this check;
            // that stop is then caught at the top of the next tick.
            if(!paused) {
                // Removing first keeps at most one pending run of the loop on this handler.
                mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                mAutoRefreshHandler.postDelayed(autoRefreshDelayed, REFRESH_RATE_IN_SECONDS * 1000);
            }
        }
    };

    /**
     * createCompleteNotification gives a title only for SUCCESS and FAILURE.
     */
    public enum CompletionState {
        SUCCESS,
        FAILURE,
        WARNING,
        DELETED,
        UNKNOWN
    }

    /**
     * Posts a non-ongoing notification on the completion channel whose tap opens the screen for
     * the current service, then stops monitoring.
     */
    private void createCompleteNotification(CompletionState state)
    {
        Intent resultIntent = null;
        if (service.equals("nzbget")) resultIntent = new Intent(this, NZBgetFragmentView.class);
        if (service.equals("sabnzbd")) resultIntent = new Intent(this, SABnzbdFragmentView.class);
        if (service.equals("torrents")) resultIntent = new Intent(this, TorrentFragmentView.class);
        resultIntent.setAction(Intent.ACTION_VIEW);

        String title = "";

        switch(state) {
            case SUCCESS:
            {
                title = "Download Complete!";
                break;
            }
            case FAILURE: {
                title = "Download failed";
                break;
            }
        }

        // Request code 0 with FLAG_IMMUTABLE; the intent's extras cannot be changed by whoever
        // fires it.
        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(),
                0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), MyApp.DOWNLOAD_NOTIFIER_COMPLETE_CHANNEL_ID);
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(nzbTitle);
        mBuilder.setStyle(notificationStyle);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_two));
        mBuilder.setColor(getResources().getColor(R.color.windowBGColor));
        mBuilder.setContentIntent(pending);
        mBuilder.setSmallIcon(R.drawable.ic_nzb360icon_24dp_white);
        Notification notification = mBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Uses id 1338 with the default 1337, so it does not replace the progress
            // notification, and stopForeground(true) in stopAndFinishUp, which removes the 1337
            // notification, leaves it visible.
            notificationManager.notify(NOTIFICATION_ID + 1, notification);
        }
        stopAndFinishUp();
    }

    private void refreshNZBget()
    {
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBGET);
        // A one-element array lets the anonymous task write the flag, since captured locals must
        // be effectively final.
        final boolean[] foundDownload = {false};
        new AsyncTask<Integer, Void, Object>() {
            @Override
            protected void onPreExecute() {}

            @Override
            protected Object doInBackground(Integer... params) {
                boolean activeDownload = false;
                try {
                    Object listGroupsResult = nzbGetAPI.listgroups();
                    if (listGroupsResult != null) {
                        // listgroups returns an array of maps, one per queued group, cast here
                        // without checks; a bad shape throws and is swallowed below.
                        Object[] stuff = (Object[])listGroupsResult;
                        for(int i=0; i<stuff.length; i++) {
                            HashMap<String,Object> item = (HashMap<String,Object>) stuff[i];
                            // Compares the map value with the boxed long id through equals.
                            if (item.get("NZBID").equals(nzbgetID)) {
                                activeDownload = true;
                                foundDownload[0] = true;

                                // Keeps the server's name so that the history lookup after the
                                // item leaves the queue matches by the same string.
                                nzbTitle = item.get("NZBName").toString();
                                String eta = "";
                                // Adds the ETA only when the helper returns text. For status
                                // DOWNLOADING at 42.7% with ETA text "5m", the body becomes
                                // "DOWNLOADING: 42%  -  ETA: 5m", because the int cast truncates.
                                if (NZBGetAPINew.GetETAText(item).length() != 0) {
                                    eta = "  -  ETA: " + NZBGetAPINew.GetETAText(item);
                                }

                                String body = (item.get("Status").toString() + ": " +
                                        (int) NZBGetAPINew.GetPrecentageOfItem(item) + "%" + eta);
                                updateProgressNotification(true, item.get("NZBName").toString(),
                                        body, (int) NZBGetAPINew.GetPrecentageOfItem(item));
                                break;
                            }
                        }

                    }
                    // The item is no longer queued, so its outcome is read from history by title.
                    if (!foundDownload[0]) {
                        //check history with title to see the status of the download
                        Object history = nzbGetAPI.history(false);

                        if (history != null) {
                            Object[] historyItems = (Object[])history;
                            for(int i=0; i<historyItems.length; i++) {
                                HashMap<String, Object> item = (HashMap<String, Object>) historyItems[i];
                                if (item.get("NZBName").equals(nzbTitle)) {
                                    // SUCCESS posts success; any other state except DELETED posts
                                    // failure; DELETED posts nothing, and the loop breaks on the
                                    // first name match in every case.
                                    if(NZBGetAPINew.GetItemHistoryState(item) == NZBGetAPINew.ItemHistoryState.SUCCESS) {
                                        createCompleteNotification(CompletionState.SUCCESS);
                                        break;
                                    }
                                    else if(NZBGetAPINew.GetItemHistoryState(item) != NZBGetAPINew.ItemHistoryState.SUCCESS &&
                                            NZBGetAPINew.GetItemHistoryState(item) != NZBGetAPINew.ItemHistoryState.DELETED) {
                                        createCompleteNotification(CompletionState.FAILURE);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Whenever the id is missing from the queue, monitoring stops here, whether or
                    // not a history entry was found.
                    if(!activeDownload) stopAndFinishUp();
                }
                catch (Exception ex) {
                }
                // The return value and onPostExecute are unused; all effects happen in the
                // background thread.
                return 0;
            }

            @Override
            protected void onPostExecute(final Object result) {}
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    /**
     * Same flow as the NZBGet refresh, but matches the queue by string id and history by name and
     * status text.
     */
    private void refreshSABnzbd()
    {
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_SABNZBD);
        final boolean[] foundDownload = {false};
        new AsyncTask<Integer, Void, ArrayList<SabItem>>() {
            @Override
            protected void onPreExecute() {}

            @Override
            protected ArrayList<SabItem> doInBackground(Integer... params) {
                boolean activeDownload = false;
                try {
                    ArrayList<SabItem> sabnzbdQueue = sabnzbdAPI.getSABnzbdQueue();
                    for (int f = 0; f < sabnzbdQueue.size(); f++) {
                        if (sabnzbdQueue.get(f).id.equals(sabnzbdID)) {
                            activeDownload = true;
                            foundDownload[0] = true;
                            // Computes (size - sizeLeft) / size * 100 from the string fields; size
                            // "1000" and sizeLeft "250" give 75.0, shown as 75%. A size of "0"
                            // gives NaN, whose intValue is 0.
                            Double percentage = ((((Double.parseDouble(sabnzbdQueue.get(f).size) - Double.parseDouble(sabnzbdQueue.get(f).sizeLeft) * 1.0d) / (Double.parseDouble(sabnzbdQueue.get(f).size) * 1.0)) * 100));

                            String body = sabnzbdQueue.get(f).status + ": " + (int) percentage.intValue() + "%  -  ETA: " + sabnzbdQueue.get(f).timeleft;
                            updateProgressNotification(true, sabnzbdQueue.get(f).name, body, percentage.intValue());
                            break;
                        }
                    }

                    // Runs only when the queue scan found nothing.
                    if (!foundDownload[0] && activeDownload == false) {
                        //not found in the queue, so get it in the history
                        ArrayList<SabHistoryItem> sabHistoryItems = sabnzbdAPI.getSABnzbdHistory();

                        if (sabHistoryItems != null)
                            for (int i = 0; i < sabHistoryItems.size(); i++) {
                                // Matches history by nzbTitle as passed in the intent, since this
                                // path never overwrites it.
                                if (sabHistoryItems.get(i).name.equals(nzbTitle)) {
                                    // Marking the item active here keeps the loop running for a
                                    // history entry with any status.
                                    activeDownload = true;
                                    // Exact match on "Completed"; any status containing "Fail"
                                    // counts as failure.
                                    if (sabHistoryItems.get(i).status.equals("Completed")) {
                                        createCompleteNotification(CompletionState.SUCCESS);
                                        break;

                                    } else if (sabHistoryItems.get(i).status.contains("Fail")) {
                                        createCompleteNotification(CompletionState.FAILURE);
                                        break;
                                    }
                                    else {
                                        // Any other status keeps polling and shows the history
                                        // action line with a full progress bar.
                                        updateProgressNotification(true, sabHistoryItems.get(i).name, sabHistoryItems.get(i).actionline, 100);
                                        break;
                                    }
                                }
                            }
                    }
                    // Stops only when the id is in neither the queue nor the fetched history.
                    if(!activeDownload) stopAndFinishUp();
                }
                catch (Exception ex) {
                }
                // Return value is unused; the empty list only satisfies the AsyncTask type.
                return new ArrayList<SabItem>();
            }
            @Override
            protected void onPostExecute(final ArrayList<SabItem> result) {}
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    /**
     * Finds the torrent by unique id and checks only its status code; no history lookup is made.
     */
    private void refreshTorrents()
    {
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TORRENT);

        new AsyncTask<Integer, Void, ArrayList<Torrent>>() {
            @Override
            protected void onPreExecute() {}

            @Override
            protected ArrayList<Torrent> doInBackground(Integer... params) {
                boolean activeDownload = false;
                try {
                    ArrayList<Torrent> list = torrentAPI.retrieveTorrents();
                    for(int i=0;i<list.size();i++) {
                        if(!list.get(i).getUniqueID().equals(torrentID)) continue;
                        activeDownload = true;

                        TorrentStatus torrentStatus = list.get(i).getStatusCode();
                        // Finished and Seeding count as success and Error as failure; every other
                        // status updates the progress notification.
                        if(torrentStatus == TorrentStatus.Finished || torrentStatus == TorrentStatus.Seeding || torrentStatus == TorrentStatus.Error) {
                            if(list.get(i).getStatusCode() == TorrentStatus.Seeding || list.get(i).getStatusCode() == TorrentStatus.Finished ) {
                                createCompleteNotification(CompletionState.SUCCESS);
                            }
                            else if(list.get(i).getStatusCode() == TorrentStatus.Error) {
                                createCompleteNotification(CompletionState.FAILURE);
                            }
                        }
                        else {
                            // The downloaded value is scaled by 100, so 0.427 becomes 42.7, shown
                            // as 42%.
                            Float completionPercentage = list.get(i).getDownloadedPercentage() * 100;
                            // The ETA is boxed as a Long and formatted by the helper for the body
                            // text.
                            String body = list.get(i).getStatusCode().toString() + ": " + completionPercentage.intValue() + "%  -  ETA: " + Helpers.GetSexyUpdateTimeString(Long.valueOf(list.get(i).getEta()));
                            updateProgressNotification(true, list.get(i).getName(), body, completionPercentage.intValue());
                            break;
                        }
                    }
                    // An id missing from the retrieved list ends monitoring.
                    if(!activeDownload) stopAndFinishUp();
                }
                catch (Exception exx) {
                    // On an error the task returns without stopping, so the loop retries on the
                    // next tick.
                    return new ArrayList<>();
                }
                return new ArrayList<>();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started through intents; binding returns no interface.
        return null;
    }

    /**
     * Cancels the progress notification by its id, leaving the completion one in place.
     */
    private void removeNotification(){
        NotificationManager notificationManager =
                (NotificationManager)
                        this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Can run more than once, because the wake lock is released only while held. It sets paused so
     * the loop ends at its next tick rather than here.
     */
    private void stopAndFinishUp()
    {
        if(wakeLock != null) {
            if ((wakeLock.isHeld()))
                wakeLock.release();
        }

        paused = true;

        // Passing true also removes the foreground progress notification.
        stopForeground(true);
    }



    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the wake lock and ends the loop if the system destroys the service.
        stopAndFinishUp();
    }

    /**
     * With background false the notification starts the foreground; with true it replaces the
     * notification with the same id through NotificationManager. Progress is clamped to a 0 to 100
     * bar by setProgress(100, ...).
     */
    private void updateProgressNotification(boolean background, String contentTitle, String contentText, int percentage)
    {
        Intent resultIntent = null;

        if (service.equals("nzbget")) resultIntent = new Intent(this, NZBgetFragmentView.class);
        if (service.equals("sabnzbd")) resultIntent = new Intent(this, SABnzbdFragmentView.class);
        if (service.equals("torrents")) resultIntent = new Intent(this, TorrentFragmentView.class);
        resultIntent.setAction(Intent.ACTION_VIEW);

        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(),
                0, resultIntent, PendingIntent.FLAG_IMMUTABLE);

        // The Stop Monitoring action sends ACTION_DELETE back to this service, and onStartCommand
        // treats that as a stop request.
        Intent intent2 = new Intent(this, DownloadNotifierService.class);
        intent2.setAction(Intent.ACTION_DELETE);
        PendingIntent stopIntent = PendingIntent.getService(this, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), MyApp.DOWNLOAD_NOTIFIER_PROGRESS_CHANNEL_ID);
        mBuilder.setContentTitle(contentTitle);
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(contentText);
        mBuilder.setStyle(notificationStyle);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_two));
        mBuilder.setColor(getResources().getColor(R.color.windowBGColor));
        mBuilder.setProgress(100, percentage, false);
        mBuilder.setSmallIcon(R.drawable.ic_nzb360icon_24dp_white);
        mBuilder.setContentIntent(pending);
        // Ongoing, so the user cannot swipe it away; the stop action is the way out.
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        mBuilder.addAction(R.drawable.eye_off, "Stop Monitoring", stopIntent);
        Notification notification = mBuilder.build();
        // The first notification puts the service in the foreground; later ones only update it
        if (!background) {
            // Below Android Q the platform call is used directly; from Q on, the helper class
            // makes the call.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification);
            }
            else ForegroundServiceHelper.startForeground(this, NOTIFICATION_ID, notification);
        } else {
            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID,notification);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent takes the early return with no polling and no wake lock.
        if(intent != null) {
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_DELETE)) {
                stopAndFinishUp();
                // A stop request takes no new wake lock below: nothing would release it.
                return START_NOT_STICKY;
            } else {
                // Service key and title come from the "service" and "title" extras; the id extra
                // is read by type per service below.
                service = intent.getStringExtra("service");
                nzbTitle = intent.getStringExtra("title");
                if (service.equals("nzbget")) {
                    // A missing id defaults to -1.
                    nzbgetID = intent.getLongExtra("id", -1);
                    paused = false;
                    nzbGetAPI = NZBGetAPINew.getInstance(this);
                    refreshNZBget();
                    // Each start builds a new Handler, and the loop is rescheduled on it one
                    // interval after the immediate first refresh.
                    mAutoRefreshHandler = new Handler();
                    mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                    mAutoRefreshHandler.postDelayed(autoRefreshDelayed, REFRESH_RATE_IN_SECONDS * 1000);
                } else if (service.equals("sabnzbd")) {
                    sabnzbdID = intent.getStringExtra("id");
                    paused = false;
                    sabnzbdAPI = new SabnzbdAPINew(this);
                    // Sets the API's historyLimit to 40 before the first refresh.
                    sabnzbdAPI.historyLimit = 40;
                    refreshSABnzbd();
                    mAutoRefreshHandler = new Handler();
                    mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                    mAutoRefreshHandler.postDelayed(autoRefreshDelayed, REFRESH_RATE_IN_SECONDS * 1000);
                } else if (service.equals("torrents")) {
                    torrentID = intent.getStringExtra("id");
                    paused = false;
                    torrentAPI = new TorrentAPIHelper().getTorrentAPI(this, true);
                    refreshTorrents();
                    mAutoRefreshHandler = new Handler();
                    mAutoRefreshHandler.removeCallbacks(autoRefreshDelayed);
                    mAutoRefreshHandler.postDelayed(autoRefreshDelayed, REFRESH_RATE_IN_SECONDS * 1000);
                }
                // This first notification uses background false, which puts the service in the
                // foreground with a 0% bar.
                updateProgressNotification(false, nzbTitle, "Initializing...", 0);
            }
        }
        else return START_NOT_STICKY;

        powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // Releases any lock from an earlier start before the field is replaced, so the old lock is
        // not left held.
        if(wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        // The tag is formatted to "nzb360::DownloadNotifierWakelock".
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, String.format("nzb360::%sWakelock","DownloadNotifier"));
        if(!wakeLock.isHeld()) wakeLock.acquire();
        else {
            wakeLock.release();
            wakeLock.acquire();
        }

        // START_STICKY asks the system to restart the service after it is killed; a restart with a
        // null intent takes the early return above.
        return START_STICKY;
    }
}
