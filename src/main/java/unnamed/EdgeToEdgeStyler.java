/*
 * Puts a window into edge-to-edge mode. Content is laid out behind the system bars, both bar
 * colors become transparent, and a controller chosen by SDK level sets the bar appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyler extends SystemBarSetup {
    @Override
    public void setUpSystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarContrastEnforced, boolean navigationBarContrastEnforced) {
        ComposeSetters.setDecorFitsSystemWindows(window, false);
        // A color of 0 is fully transparent ARGB, so the content drawn beneath each bar shows
        // through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Views that are not a ViewGroup have no children, so they skip the tag scan entirely.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            // stops at the first child tagged with a four-entry list that starts with a TagEntry
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View child = viewGroup.getChildAt(index);
                if (child == null) {
                    // A null child within the counted range is treated as an index error instead
                    // of being skipped.
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List entries = (List) tag;
                    if (entries.size() == 4 && entries.get(0) instanceof TagEntry) {
                        for (Object entry : (Iterable) tag) {
                        }
                        break;
                    }
                }
            }
        }
        WindowAdjustments.applyTo(window);
        // SDK 35 and above, SDK 30 to 34, and older releases each get their own controller, and
        // each one wraps the same view. For example, SDK 33 gets WindowBarControllerApi30.
        ModifierNodeScheduler controller = Build.VERSION.SDK_INT >= 35 ? new WindowBarControllerApi35(window, new TaggedWrapper(view)) : Build.VERSION.SDK_INT >= 30 ? new WindowBarControllerApi30(window, new TaggedWrapper(view)) : new WindowBarControllerBase(window, new TaggedWrapper(view));
        // Each appearance flag is the inverse of its contrast flag, so passing
        // statusBarContrastEnforced as true sets false here.
        controller.setStatusBarAppearance(!statusBarContrastEnforced);
        controller.setNavigationBarAppearance(!navigationBarContrastEnforced);
    }
}
