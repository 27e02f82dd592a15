/*
 * Persists the queue as one serialized list in the app's files directory. Every change reads the
 * whole list, edits it and writes it back while holding the class-wide lock. RunProcessQueue works
 * on a snapshot of that list in a background thread, sending each item's NZB link and category,
 * and removes an item only after its send succeeds. The isProcessingQueue flag stops a second run
 * starting while one is underway. Within this class only AddSearchItemToQueue sets appContext, and
 * a run does nothing while it is null.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;

import com.solvonix.nzb360.helpers.events.OfflineQueueEvent;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The offline queue: grabs from the search screens are queued here first (internal file
 * offlinequeue.bin) and RunProcessQueue sends them by URL to SABnzbd or NZBGet on a background
 * thread. What the server refuses or can't be reached for stays queued for the next run (the
 * OfflineQueueView's "send queue" button, or the next grab). Posts OfflineQueueEvent("finished")
 * on the bus when a run ends.
 */
public class OfflineQueue {
    static final String QUEUE_FILE = "offlinequeue.bin";
    public static Context appContext;
    public static volatile boolean isProcessingQueue = false;

    /**
     * A missing file, an unreadable one or an object that isn't a list all yield an empty list,
     * which the next save then replaces.
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<OfflineQueueItem> GetOfflineQueue(Context context) {
        File file = new File(context.getFilesDir(), QUEUE_FILE);
        if (!file.exists()) return new ArrayList<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<OfflineQueueItem>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    static synchronized void SaveOfflineQueue(Context context, List<OfflineQueueItem> items) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), QUEUE_FILE)))) {
            // Writes a copy as an ArrayList, whatever list type was passed in.
            out.writeObject(new ArrayList<>(items));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void AddSearchItemToQueue(Context context, NewznabItem nzbItem, OfflineQueueItem.OfflineQueueService service, String category) {
        // Keeps the application context, so later runs, which are started without a context, can
        // reach the files and the servers.
        if (appContext == null) appContext = context.getApplicationContext();
        OfflineQueueItem item = new OfflineQueueItem();
        item.Type = OfflineQueueItem.OfflineQueueType.SearchItem;
        item.Service = service;
        item.NzbItem = nzbItem;
        item.Name = nzbItem.Title;
        item.Category = category;
        List<OfflineQueueItem> items = GetOfflineQueue(context);
        items.add(item);
        SaveOfflineQueue(context, items);
    }

    public static synchronized void RemoveItemFromQueue(Context context, OfflineQueueItem item) {
        List<OfflineQueueItem> items = GetOfflineQueue(context);
        // Matches by Id rather than by object, because the caller's item comes from an earlier
        // read of the file.
        items.removeIf(i -> i.Id.equals(item.Id));
        SaveOfflineQueue(context, items);
    }

    public static void RunProcessQueue() {
        final Context context = appContext;
        // Returns at once while a run is active, or before any context has been stored.
        if (context == null || isProcessingQueue) return;
        isProcessingQueue = true;
        new Thread(() -> {
            try {
                // The list is read once, so grabs added during the run wait for the next run. Each
                // removal rereads the file, so those newer items are kept.
                for (OfflineQueueItem item : GetOfflineQueue(context)) {
                    // Items without a link are neither sent nor removed here.
                    if (item.NzbItem == null || item.NzbItem.Link == null || item.NzbItem.Link.isEmpty()) continue;
                    String category = item.Category == null ? "" : item.Category;
                    boolean sent;
                    try {
                        // Any service other than SABnzbd goes to NZBGet. An exception counts as a
                        // refusal, so the item stays queued.
                        sent = item.Service == OfflineQueueItem.OfflineQueueService.SABnzbd
                                ? new SabnzbdAPINew(context).addUrl(item.NzbItem.Link, category)
                                : NZBGetAPINew.getInstance(context).uploadUrl(category, item.NzbItem.Link);
                    } catch (Exception e) {
                        sent = false;
                    }
                    if (sent) RemoveItemFromQueue(context, item);
                }
            } finally {
                isProcessingQueue = false;
                Helpers.getBus().post(new OfflineQueueEvent("finished"));
            }
        }, "OfflineQueue").start();
    }
}
