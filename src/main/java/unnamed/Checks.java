package unnamed;

import androidx.compose.material.icons.outlined.CalendarMonthKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ScheduleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name R8 gave a merged class; the members the app calls: Kotlin's null-safe equality and the
 * watch-time icon (Icons.Outlined.Schedule, as the dashboard's stat tiles draw it).
 */
public final class Checks {
    /** The Outlined.CalendarMonth icon of the dashboard's tab icon list (the Calendar tab's icon). */
    public static ImageVector getCalendarIcon() {
        return CalendarMonthKt.getCalendarMonth(Icons.Outlined.INSTANCE);
    }

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static ImageVector timeIcon() {
        return ScheduleKt.getSchedule(Icons.Outlined.INSTANCE);
    }

    /** The status icon of a canceled or ended show (material rounded StopCircle). */
    public static ImageVector stoppedIcon() {
        return androidx.compose.material.icons.rounded.StopCircleKt.getStopCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
