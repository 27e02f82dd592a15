/*
 * Maps an input to a future, with kind choosing one of two jobs. Kind 0 checks a measurement
 * status, may reset the client, and returns an already completed null future. Any other kind
 * submits a session task to the remote store and returns the future it gives back.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzom;

public final class EventFunction implements ValueMapper {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public EventFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // unnamed.ValueMapper
    public final ExecutingFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                MeasurementClient client = (MeasurementClient) this.primary;
                ConfigHolder config = (ConfigHolder) this.secondary;
                zzom status = (zzom) obj;
                int errorCode = status.zza();
                // Resets only when the status code is one of the listed values and the config's
                // flags are enabled; any other code leaves the client alone.
                if ((errorCode == 29501 || errorCode == 29537 || errorCode == 29538 || errorCode == 29539 || errorCode == 29540 || errorCode == 29541 || errorCode == 29542 || errorCode == 29543 || errorCode == 29544 || errorCode == 29547) && ((PackedFlags) config.flags).enabled) {
                    client.reset();
                }
                return CompletedFutures.NULL_RESULT;
            default:
                SessionManager sessionManager = (SessionManager) this.primary;
                SessionRequest request = (SessionRequest) this.secondary;
                return ((RemoteStoreClient) sessionManager.remoteStore.get()).submit(new SessionTask(sessionManager, request));
        }
    }
}
