package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/**
 * The class R8 merged activity-compose's setContent into: Dashboard2Settings shows its screen
 * through it. The library interface that shared the name is kept aside in ContentHostMerged.java.
 */
public final class ContentHost {
    private ContentHost() {
    }

    /** ComponentActivity.setContent with no parent composition. */
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
