/*
 * Callback interface that receives an event name together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String name, Bundle bundle);
}
