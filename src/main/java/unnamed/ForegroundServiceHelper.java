package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Starts a service in the foreground from API 29 on, where the call names the service type: the
 * download notifier keeps a data-sync service (it polls the download clients).
 */
public final class ForegroundServiceHelper {
    private ForegroundServiceHelper() {
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static void startForeground(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
