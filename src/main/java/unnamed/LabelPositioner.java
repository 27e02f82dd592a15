package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The name R8 gave a merged class; the members the app calls: compose ui's painterResource, the
 * packing of two floats into one long (first float in the high 32 bits, second in the low 32), and
 * material3's NavigationBar and NavigationBarItem as R8 kept them (the tonal elevation and the
 * interaction source, constant defaults, dropped; the real $default bits, whose indices count them).
 */
public final class LabelPositioner {
    private LabelPositioner() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** NavigationBar: modifier, packed container/content colours, window insets, row content. */
    public static void barContainer(Modifier modifier, long containerColor, long contentColor, WindowInsets windowInsets, Function3 content,
                                    Composer composer, int changed, int mask) {
        NamesBridges.navigationBar(modifier, containerColor, contentColor, 0.0F, windowInsets, content, composer, 0, mask | 0b1000);
    }

    /** RowScope.NavigationBarItem: selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors. */
    public static void barItem(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
                               Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed,
                               int mask) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
                (MutableInteractionSource) null, composer, changed, mask | 0b100000000);
    }

    /** RowScope.NavigationBarItem with the dashboard's colours (TextStyleData wraps NavigationBarItemColors). */
    public static void navigationBarItem(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
                                         Function2 label, boolean alwaysShowLabel, TextStyleData colors, Composer composer, int changed,
                                         int mask) {
        barItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors.colors, composer, changed, mask);
    }

    /** NavigationBar under the name the dashboard's bottom bar calls it by. */
    public static void navigationBar(Modifier modifier, long containerColor, long contentColor, WindowInsets windowInsets, Function3 content,
                                     Composer composer, int changed, int mask) {
        barContainer(modifier, containerColor, contentColor, windowInsets, content, composer, changed, mask);
    }
}
