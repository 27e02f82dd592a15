/*
 * Completes one pending request for key. On a ResultValue (kind 0) or on a Throwable (any other
 * kind), it removes key from PendingRequests.pending, sets done and calls
 * PendingRequests.finishIfIdle once the map is empty. The payload is cast but not otherwise used,
 * so success and failure have the same effect.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveCallback implements ResultCallback {

    public final byte kind;
    public final String key;
    public final AtomicBoolean done;

    public RemoveCallback(String str, AtomicBoolean atomicBoolean, byte kind) {
        this.kind = kind;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public void onResult(Object object) {
        byte kind = this.kind;
        AtomicBoolean atomicBoolean = this.done;
        String str = this.key;
        switch (kind) {
            case 0: {
                ResultValue resultValue = (ResultValue) object;
                HashMap hashMap = PendingRequests.pending;
                // Removal comes before the size check, so whichever callback clears the last key
                // is the one that triggers finishIfIdle. A key that is already gone leaves the map
                // unchanged.
                hashMap.remove(str);
                atomicBoolean.set(true);
                if (hashMap.size() == 0) {
                    PendingRequests.finishIfIdle();
                }
                return;
            }

            default: {
                Throwable throwable = (Throwable) object;
                HashMap hashMap = PendingRequests.pending;
                hashMap.remove(str);
                atomicBoolean.set(true);
                if (hashMap.size() == 0) {
                    PendingRequests.finishIfIdle();
                }
                return;
            }
        }
    }
}
