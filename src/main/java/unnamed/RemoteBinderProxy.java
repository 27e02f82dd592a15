/*
 * Binder proxy for RemoteServiceInterface that hands its three arguments straight to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase implements RemoteServiceInterface {
    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
