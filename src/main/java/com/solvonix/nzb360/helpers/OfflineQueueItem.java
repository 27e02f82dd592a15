package com.solvonix.nzb360.helpers;

import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.io.Serializable;
import java.util.UUID;

/**
 * A grab waiting in the offline queue: a search result to send to SABnzbd or NZBGet with its
 * category. Kept in the queue file, so Serializable; Id tells queued copies apart.
 */
public class OfflineQueueItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum OfflineQueueType { SearchItem }

    public enum OfflineQueueService { SABnzbd, NZBget }

    public final String Id = UUID.randomUUID().toString();
    public OfflineQueueType Type;
    public OfflineQueueService Service;
    public String Name;
    public String Category;
    public NewznabItem NzbItem;
}
