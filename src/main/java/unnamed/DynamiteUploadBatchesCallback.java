/*
 * Handles incoming calls by code: code 2 runs the wrapped callback through a() and returns true,
 * and any other code returns false with the parcels untouched. The interface name goes to the
 * superclass, and the service argument is not kept.
 */
package unnamed;

import android.os.Parcel;

public final class DynamiteUploadBatchesCallback extends ew7 implements xx7 {
    public final xu7 callback;

    public DynamiteUploadBatchesCallback(ty7 service, xu7 callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.callback.run();
    }

    @Override
    public final boolean d(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            return false;
        } else {
            a();
            return true;
        }
    }
}
