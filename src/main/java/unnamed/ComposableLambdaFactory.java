package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

/**
 * Forwarding class. R8 merged Compose runtime's rememberComposableLambda (runtime 1.7.6) with
 * unrelated members into one class; each member the app calls forwards to the real library.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block): the composable
     * lambda kept in the composition, its block updated on each call. R8 dropped the constant
     * arguments (tracked, $changed).
     */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl createLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /**
     * BackHandler(enabled, onBack): the merged class passes $changed first and the defaults mask
     * last.
     */
    public static void backHandler(int changed, boolean enabled, Function0 onBack, Composer composer, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The "Physical" release date's icon (material rounded Album, a disc). */
    public static androidx.compose.ui.graphics.vector.ImageVector physicalIcon() {
        return androidx.compose.material.icons.rounded.AlbumKt.getAlbum(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its masks. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /**
     * composableLambda for FilterChipGroup's FlowRow body, handed out as a plain Function3 so Java can pass it where
     * Kotlin declares `@Composable FlowRowScope.() -> Unit` (the impl's own generic supertypes return Object).
     */
    public static kotlin.jvm.functions.Function3 composableLambda(int key, FlowRowBody block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, (Object) block, composer);
    }

    /** composableLambda for a FilterChipGroup chip's label, as a plain Function2 (material3 FilterChip's label slot). */
    public static kotlin.jvm.functions.Function2 composableLambda(int key, ChipLabelBody block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, (Object) block, composer);
    }
}
