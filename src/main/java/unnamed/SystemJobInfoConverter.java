/*
 * Builds and keeps a component name pointing at SystemJobService, resolved from the application
 * context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    
    public final ComponentName component;

    static {
        // Runs once, when the class loads.
        PreferencesSerializer.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, ConfigOption config) {
        Context applicationContext = context.getApplicationContext();
        this.component = new ComponentName(applicationContext, 
                SystemJobService.class);
    }
}
