/*
 * Adapts an IBinder to IInterface and h08 by keeping it and returning that same object from
 * asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements h08, IInterface {

    public final IBinder binder;

    public BinderWrapper(IBinder iBinder) {

        this.binder = iBinder;

    }

    @Override
    public final IBinder asBinder() {

        return this.binder;

    }

}
