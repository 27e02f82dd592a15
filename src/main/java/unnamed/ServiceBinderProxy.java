/*
 * Client side of an Android binder interface. Each method writes a holder, a string, an int and a
 * second holder into a data parcel in that order, sends it, and turns the strong binder in the
 * reply into a ServiceHandle. The two methods differ only in transaction code, 2 or 3, and the
 * write order must match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceBinderProxy extends BinderProxyBase {
   public ServiceBinderProxy(IBinder binder, String descriptor, byte b) {
      super(binder, descriptor, b);
   }

   public final ServiceHandle requestHandle(ContextWrapperHolder target, String name, int stopMode, ContextWrapperHolder startId) throws RemoteException {
      Parcel request = this.obtainData();
      rw7.b(request, target);
      request.writeString(name);
      request.writeInt(stopMode);
      rw7.b(request, startId);
      Parcel reply = this.transactAndRead(request, 2);
      ServiceHandle handle = ContextWrapperHolder.fromBinder(reply.readStrongBinder());
      // The reply is recycled only after its binder has been read out.
      reply.recycle();
      return handle;
   }

   public final ServiceHandle requestSession(ContextWrapperHolder target, String name, int stopMode, ContextWrapperHolder startId) throws RemoteException {
      Parcel request = this.obtainData();
      rw7.b(request, target);
      request.writeString(name);
      request.writeInt(stopMode);
      rw7.b(request, startId);
      Parcel reply = this.transactAndRead(request, 3);
      ServiceHandle handle = ContextWrapperHolder.fromBinder(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }
}
