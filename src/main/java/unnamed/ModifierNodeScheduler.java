package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.outlined.ScheduleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/**
 * The name R8 gave a merged class; the member the composables call here: coil3's AsyncImage as R8
 * kept it (model, content description, modifier, content scale, alpha; the transform, state
 * callback, alignment, colour filter, filter quality and clipping, constant defaults, dropped),
 * then $changed and the real $default bits (0 model, 1 description, 2 modifier, 6 content scale,
 * 7 alpha), handed on as NamesBridges.asyncImage's.
 */
public final class ModifierNodeScheduler {
    /** The Outlined.Schedule icon of the dashboard's tab icon list. */
    public static ImageVector getSchedulerIcon() {
        return ScheduleKt.getSchedule(Icons.Outlined.INSTANCE);
    }

    private ModifierNodeScheduler() {
    }

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, float alpha,
                                  Composer composer, int changed, int mask) {
        int bridgeMask = (mask & 0b111) | ((mask >> 6) & 1) << 3 | ((mask >> 7) & 1) << 4;
        NamesBridges.asyncImage(model, contentDescription, modifier, contentScale, alpha, composer, 0, bridgeMask);
    }
}
