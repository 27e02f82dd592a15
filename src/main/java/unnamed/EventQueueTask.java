/*
 * Runs one of two analytics jobs for an app id, chosen by kind. Kind 0 uploads queued sgtm events
 * in batches and then schedules an upload, but only for apps in sgtm client upload mode. Any other
 * kind adds one to the app's dropped-event counter for exceeded event cardinality.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhc;

public final class EventQueueTask implements Runnable {
    public final byte kind;
    public final AnalyticsService service;
    public final String appId;

    public EventQueueTask(AnalyticsService service, String appId, byte kind) {
        this.kind = kind;
        this.service = service;
        this.appId = appId;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AnalyticsService service = this.service;
        switch (kind) {
            case 0:
                AppMetadataStore metadataStore = service.metadataStore;
                // Asserts that this runs on the worker thread before the app metadata is read.
                metadataStore.checkOnWorkerThread();
                String appId = this.appId;
                // Apps in any other upload mode skip the batching and scheduling entirely.
                if (metadataStore.getAppInfo(appId).uploadMode == zzhc.SGTM_CLIENT) {
                    service.logger().verboseLog.log(appId, "[sgtm] bundling and queuing sgtm events on retrieving. appId");
                    int batchCount = service.config().getIntFlag(appId, FlagNames.SGTM_UPLOAD_BATCHES);
                    // The loop body is empty because the condition does the work: it stops after
                    // batchCount calls or at the first false; e.g. a flag of 3 with the second
                    // call returning false makes two calls.
                    for (int i = 0; i < batchCount && service.uploadBatch(0L, appId); i++) {
                    }
                    // getClass() only null-checks the clock; the time passed on comes from
                    // System.currentTimeMillis.
                    service.clock().getClass();
                    service.scheduleUpload(System.currentTimeMillis(), appId);
                }
                break;
            default:
                AnalyticsDatabase database = service.database;
                AnalyticsService.requireInitialized(database);
                // Increases event_dropped_count for the event_cardinality_exceeded case by 1.
                database.incrementCounter(this.appId, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
                break;
        }
    }
}
