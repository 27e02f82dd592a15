/*
 * Runnable that hands one measurement payload to a bound service through the helper: a user
 * property, an event or a conditional user property, depending on kind. If the helper has no
 * service, it logs an error and discards the payload. Otherwise it sends the payload with the
 * metadata and then runs the helper's post-call step. When the drop flag is set, it sends null in
 * place of the payload.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    public final byte kind;
    public final zzt metadata;
    public final boolean dropPayload;
    public final AbstractSafeParcelable payload;
    public final ExecutorHelper helper;

    /**
     * Kind is fixed at 2, so the payload must be a conditional user property. The helper is
     * checked for null here, before run can use it.
     */
    public EventDispatchTask(ExecutorHelper executorHelper, zzt zztVar, boolean z, zzah zzahVar) {
        this.kind = 2;
        this.metadata = zztVar;
        this.dropPayload = z;
        this.payload = zzahVar;
        Objects.requireNonNull(executorHelper);
        this.helper = executorHelper;
    }

    /**
     * The kind must agree with the payload's runtime type, because run casts the payload according
     * to kind.
     */
    public EventDispatchTask(ExecutorHelper executorHelper, zzt zztVar, boolean z, AbstractSafeParcelable abstractSafeParcelable, byte b) {
        this.kind = b;
        this.metadata = zztVar;
        this.dropPayload = z;
        this.payload = abstractSafeParcelable;
        this.helper = executorHelper;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        AbstractSafeParcelable abstractSafeParcelable = this.payload;
        // Stays null when the drop flag is set, so the service call still happens with the
        // metadata but without a payload.
        AbstractSafeParcelable toSend = null;
        ExecutorHelper executorHelper = this.helper;
        boolean z = this.dropPayload;
        zzt zztVar = this.metadata;
        switch (b) {
            case 0:
                MeasurementServiceBinder binder = executorHelper.service;
                // The service field is read once into a local, so the null check and the send use
                // the same binder.
                if (binder == null) {
                    Logger3 logger3 = ((MeasurementService) executorHelper.host).logger;
                    MeasurementService.ensureInitialized(logger3);
                    logger3.error.log("Discarding data. Failed to set user property");
                    return;
                }
                if (!z) {
                    toSend = (zzok) abstractSafeParcelable;
                }
                executorHelper.sendToService(binder, toSend, zztVar);
                // Runs only after the send. The discard path returns before reaching it.
                executorHelper.afterServiceCall();
                return;
            case 1:
                MeasurementServiceBinder binder2 = executorHelper.service;
                if (binder2 == null) {
                    Logger3 logger32 = ((MeasurementService) executorHelper.host).logger;
                    MeasurementService.ensureInitialized(logger32);
                    logger32.error.log("Discarding data. Failed to send event to service");
                    return;
                }
                if (!z) {
                    toSend = (zzba) abstractSafeParcelable;
                }
                executorHelper.sendToService(binder2, toSend, zztVar);
                executorHelper.afterServiceCall();
                return;
            default:
                MeasurementServiceBinder binder3 = executorHelper.service;
                if (binder3 == null) {
                    Logger3 logger33 = ((MeasurementService) executorHelper.host).logger;
                    MeasurementService.ensureInitialized(logger33);
                    logger33.error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                if (!z) {
                    toSend = (zzah) abstractSafeParcelable;
                }
                executorHelper.sendToService(binder3, toSend, zztVar);
                executorHelper.afterServiceCall();
                return;
        }
    }
}
