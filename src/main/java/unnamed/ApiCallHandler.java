/*
 * Runs one client operation against an ApiClient and reports the outcome through a ResultCallback.
 * With kind 0 the handler carries a ClientEntry and registers it. execute hands the client context
 * and the callback to the registration's task session, then stores the entry in apiClient.entries
 * under its listener key. With kind 1 it carries a ClientKey and unregisters. The entry is
 * removed, its listener holder is cleared, and the call completes with TRUE, or with FALSE when no
 * entry existed. run wraps execute so that remote failures reach the callback as ApiException
 * statuses.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiCallHandler extends ApiCallBase {
    /**
     * Kind 0 selects the register path; any other value selects the unregister path. Only the
     * first two constructors set it.
     */
    public byte kind;
    /**
     * Holds a ClientEntry when kind is 0 and a ClientKey otherwise; every method casts it on that
     * basis.
     */
    public Object key;
    public final ResultCallback completer;

    @Override
    public final boolean isAvailable(ApiClient apiClient) {
        // A registering handler checks its own entry directly. An unregistering one must find the
        // entry in the client's map first, and counts as unavailable when there is none.
        switch (kind) {
            case 0:
                return ((ClientEntry) key).registration.done;
        }
        ClientEntry entry = (ClientEntry) apiClient.entries.get((ClientKey) key);
        return entry != null && entry.registration.done;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient apiClient) {
        // Splits the same way as isAvailable: the features are read from the registration's state,
        // and null is returned when an unregister key has no entry.
        switch (kind) {
            case 0:
                return (Feature[]) ((ClientEntry) key).registration.state;
        }
        ClientEntry clientEntry = (ClientEntry) apiClient.entries.get((ClientKey) key);
        if (clientEntry == null) {
            return null;
        }
        return (Feature[]) clientEntry.registration.state;
    }

    @Override
    public final void onStatus(Status status) {
        // Wrapping the status lets the callback receive it as an ApiException.
        ApiException apiException = new ApiException(status);
        completer.setException(apiException);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        completer.setException(runtimeException);
    }

    @Override
    public final void run(ApiClient apiClient) throws DeadObjectException {
        try {
            execute(apiClient);
        } catch (DeadObjectException e) {
            // A dead binder is reported to the callback first and then rethrown, so the caller
            // also learns the connection is gone.
            onStatus(ApiCallBase.statusFrom(e));
            throw e;
        } catch (RemoteException e) {
            // Other remote failures reach only the callback; run returns normally.
            onStatus(ApiCallBase.statusFrom(e));
        } catch (RuntimeException runtimeException) {
            completer.setException(runtimeException);
        }
    }

    public ApiCallHandler(ClientEntry clientEntry, ResultCallback taskCompletionSource) {
        super(3);
        this.kind = (byte) 0;
        this.key = clientEntry;
        this.completer = taskCompletionSource;
    }

    public ApiCallHandler(ClientKey clientKey, ResultCallback taskCompletionSource) {
        super(4);
        this.kind = (byte) 1;
        this.key = clientKey;
        this.completer = taskCompletionSource;
    }

    public ApiCallHandler(int code, ResultCallback taskCompletionSource) {
        super(code);
        this.completer = taskCompletionSource;
    }

    private final void notifyCancelled(UndoNode undoNode, boolean flag) {
    }

    private final void notifyFinished(UndoNode undoNode, boolean flag) {
    }

    /**
     * Cancellation does nothing for either kind.
     */
    @Override
    public final void onCancel(UndoNode undoNode, boolean flag) {
        switch (kind) {
            case 0:
                return;
        }
    }

    public final void execute(ApiClient apiClient) throws RemoteException {
        switch (this.kind) {
            case 0:
                DiskCacheEditor diskCacheEditor = ((ClientEntry) this.key).registration;
                ApiContext apiContext = apiClient.context;
                ((TaskSession) ((OwnerRef) diskCacheEditor.owner).value).accept(apiContext, this.completer);
                // The entry is indexed by the listener holder's owner key, so a later kind 1
                // handler with that key can find and remove it. A null key leaves the entry out of
                // the map.
                ClientKey clientKey = (ClientKey) ((ListenerHolder) diskCacheEditor.target).owner;
                if (clientKey != null) {
                    apiClient.entries.put(clientKey, (ClientEntry) this.key);
                }
                return;
            default:
                // Removal comes first, so a second unregister for the same key finds nothing and
                // completes with FALSE.
                ClientEntry removed = (ClientEntry) apiClient.entries.remove((ClientKey) this.key);
                if (removed == null) {
                    this.completer.setResult(Boolean.FALSE);
                    return;
                }
                ApiContext context = apiClient.context;
                ((ClientBinding) ((OwnerRef) removed.binding.target).state).getClass();
                ApiContextImpl contextImpl = (ApiContextImpl) context;
                int flags = PhenotypeFlagsService.flags;
                // Clearing value and owner detaches the listener that the removed entry had
                // registered.
                ListenerHolder holder = (ListenerHolder) removed.registration.target;
                holder.value = null;
                holder.owner = null;
                this.completer.setResult(Boolean.TRUE);
                return;
        }
    }
}
