/*
 * Receives a string and queues an action on the settings state built from that string, the stored
 * key and the config mode. It does this only on SDK 37 or later, and only when running in the
 * app's main process.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.function.Consumer;

public final class ProcessGuardConsumer implements Consumer {
    public final SettingsStore owner;
    public final String key;
    public final ProcessConfig config;

    public ProcessGuardConsumer(SettingsStore settingsStore, String key, ProcessConfig config) {
        this.owner = settingsStore;
        this.key = key;
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        String value = (String) obj;
        SettingsState state = (SettingsState) this.owner.state;
        // The mode is read each time accept runs, not when the consumer is constructed.
        byte mode = this.config.mode;
        if (Build.VERSION.SDK_INT >= 37) {
            Context context = (Context) state.context;
            String processName = Application.getProcessName();
            // When the application info gives no process name, the package name stands in as the
            // main process name.
            String mainProcessName = context.getApplicationInfo().processName;
            // Only act when running in the app's main process
            if (mainProcessName != null ? processName.equals(mainProcessName) : processName.equals(context.getPackageName())) {
                state.execute(new ProcessGuardAction(state, value, this.key, mode));
            }
        }
    }
}
