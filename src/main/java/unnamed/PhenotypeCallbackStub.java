/*
 * Receives incoming Binder transactions for one of three callback interfaces, chosen by which
 * constructor built the stub. The constructor fixes both type and callback, and onTransact
 * branches on type to decode the parcel. Types 0 and 1 read a Status and an optional payload, then
 * hand both with the stored jm6 to z.E. Type 2 reads a byte array and posts a
 * PhenotypeFlagRunnable to an executor. A code that a branch does not recognise returns false
 * without reading the parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.measurement.zzln;
import com.google.android.gms.internal.measurement.zzlq;
import com.google.android.gms.internal.measurement.zzlu;

public final class PhenotypeCallbackStub extends RemoteStub {
   /**
    * 0 is the storage-info interface, 1 the general callbacks, 2 the flag-update listener; it is
    * set once per constructor and is the only thing onTransact switches on first.
    */
   public final byte type;
   /**
    * Holds a jm6 for types 0 and 1 and an ExecutorWrapper for type 2; each branch casts it back to
    * the type its own constructor stored.
    */
   public final Object callback;

   public PhenotypeCallbackStub(jm6 callback) {
      super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
      this.type = 1;
      this.callback = callback;
   }

   /**
    * Type 0: the storage-info callback interface; only the jm6 is kept, the service argument is
    * not stored.
    */
   public PhenotypeCallbackStub(PhenotypeFlagsService service, jm6 callback) {
      super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
      this.type = 0;
      this.callback = callback;
   }

   /**
    * Type 2: the executor wrapper becomes the callback, so flag updates are run through it.
    */
   public PhenotypeCallbackStub(PhenotypeFlagsService service, ExecutorWrapper executorWrapper) {
      super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
      this.type = 2;
      this.callback = executorWrapper;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Stays false unless the code matches; types 0 and 2 accept only code 2.
      boolean handled = false;
      jm6 resultCallback;
      Status status;
      switch(this.type) {
      case 0:
         if (code == 2) {
            // Fields must be read in the order they were written: Status, then the byte array,
            // then enforceNoDataAvail checks that nothing is left over.
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            byte[] storageBytes = data.createByteArray();
            ParcelUtil.enforceNoDataAvail(data);
            resultCallback = (jm6)this.callback;
            parse: {
               // The bytes are parsed only when status.c is at most zero; otherwise z.E is called
               // with a null result.
               if (status.c <= 0) {
                  com.google.android.gms.internal.measurement.j1 storageInfo;
                  try {
                     // Values are not used.
                     ProtoDefaults defaults = ProtoDefaults.instance;
                     int runtimeMarker = ProtoRuntime.marker;
                     // A zzagl thrown while parsing goes to resultCallback.a, and break parse
                     // skips z.E, so for that transaction the callback receives only the error.
                     storageInfo = com.google.android.gms.internal.measurement.j1.v(storageBytes, ProtoDefaults.registry);
                  } catch (zzagl parseError) {
                     resultCallback.a(parseError);
                     break parse;
                  }

                  androidx.datastore.preferences.protobuf.z.E(status, storageInfo, resultCallback);
               } else {
                  androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
               }
            }

            // Set even when parsing failed, because the transaction was still consumed.
            handled = true;
         }

         return handled;
      case 1:
         // The cast is done once before the inner switch, since codes 1 to 16 all report to the
         // same callback.
         resultCallback = (jm6)this.callback;
         switch(code) {
         case 1:
            // Every code starts with a Status; codes 1, 2, 3, 5, 8, 12, 14 and 15 carry nothing
            // else and pass a null result.
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 2:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 3:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 4:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            // Code 4 carries a zzlj after the Status, and it becomes the result passed to z.E;
            // code 10 reads the same type.
            zzlj configurations = (zzlj)ParcelUtil.createParcelable(data, zzlj.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, configurations, resultCallback);
            return true;
         case 5:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 6:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            zzln experimentTokens = (zzln)ParcelUtil.createParcelable(data, zzln.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, experimentTokens, resultCallback);
            return true;
         case 7:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            zzll dogfoodsToken = (zzll)ParcelUtil.createParcelable(data, zzll.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, dogfoodsToken, resultCallback);
            return true;
         case 8:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 9:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            zzlq flag = (zzlq)ParcelUtil.createParcelable(data, zzlq.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, flag, resultCallback);
            return true;
         case 10:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            zzlj committedConfigurations = (zzlj)ParcelUtil.createParcelable(data, zzlj.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, committedConfigurations, resultCallback);
            return true;
         case 11:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            // Code 11 reads a long and discards it, which moves the position to the end so that
            // enforceNoDataAvail does not reject the parcel; the result stays null.
            data.readLong();
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 12:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 13:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            zzlu flagOverrides = (zzlu)ParcelUtil.createParcelable(data, zzlu.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, flagOverrides, resultCallback);
            return true;
         case 14:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 15:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, null, resultCallback);
            return true;
         case 16:
            status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
            // Code 16 passes the long itself, autoboxed, as the result.
            long readLong = data.readLong();
            ParcelUtil.enforceNoDataAvail(data);
            androidx.datastore.preferences.protobuf.z.E(status, readLong, resultCallback);
            return true;
         // Codes outside 1 to 16 leave the parcel unread and report the transaction as not
         // handled.
         default:
            return false;
         }
      case 2:
         if (code == 2) {
            // Type 2 has no Status, only a byte array.
            byte[] flagBytes = data.createByteArray();
            ParcelUtil.enforceNoDataAvail(data);
            // The runnable gets this stub and the raw bytes; it is wrapped in a PostedTask tagged
            // 26 and given to the wrapper's executor rather than being run inline.
            PhenotypeFlagRunnable flagRunnable = new PhenotypeFlagRunnable(this, flagBytes);
            ExecutorWrapper executorWrapper = (ExecutorWrapper)this.callback;
            PostedTask postedTask = new PostedTask(executorWrapper, flagRunnable, (byte)26);
            ((TaskExecutor)executorWrapper.executor).execute(postedTask);
            handled = true;
         }

         return handled;
      // Unreachable with the shown constructors, which set type only to 0, 1 or 2.
      default:
         return false;
      }
   }
}
