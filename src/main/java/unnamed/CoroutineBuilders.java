package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * The name R8 gave a merged class; the members the app uses: kotlinx.coroutines' async (the
 * arguments, then the $default bits: bit 0 no extra context, bit 1 the default start), compose
 * ui's Modifier.graphicsLayer with a block, and an icon cache field (built on first use by its
 * reader and stored back).
 */
public final class CoroutineBuilders {
    public static ImageVector cachedDesktopWindows;

    private CoroutineBuilders() {
    }

    public static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context,
                                        Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor), colours packed (as MoveIconAndCheckboxColors). */
    public static androidx.compose.material3.CheckboxColors colors(long checkedColor, long uncheckedColor, long checkmarkColor,
            androidx.compose.runtime.Composer composer, int changed) {
        return MoveIconAndCheckboxColors.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, changed);
    }

    /** The custom view dialog's "Add Filter" button icon: material icons' Icons.Filled.Add. */
    public static ImageVector addIcon() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The dashboard bottom bar's Add item icon: material icons' Icons.Filled.Add. */
    public static ImageVector getAddIcon() {
        return addIcon();
    }
}
