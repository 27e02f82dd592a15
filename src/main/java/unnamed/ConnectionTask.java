/*
 * Base for a request tied to an API client. It stores the client in two fields along with a
 * request id and extras, starts with success set to true and started set to false, and leaves
 * validity checks and failure handling to subclasses.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionTask {

   public final ApiClient apiClient;
   public final ApiClient connectedClient;
   public Boolean success;
   public boolean started;
   public final int requestId;
   public final Bundle extras;

   public ConnectionTask(ApiClient apiClient, int requestId, Bundle extras) {
      this.apiClient = apiClient;
      this.connectedClient = apiClient;
      this.success = Boolean.TRUE;
      this.started = false;
      this.requestId = requestId;
      this.extras = extras;
   }

   public abstract boolean isValid();

   public abstract void onFailure(ConnectionResult connectionResult);
}
