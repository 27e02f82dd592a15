package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Forwarding class. R8 merged Compose UI's modifier materializing, Compose runtime's node updater
 * (compose 1.7.6), kotlin.io's closeFinally and other helpers into one class; each member the app
 * calls forwards to the real library.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** ComposedModifierKt.materializeModifier: resolves composed modifiers for a node. */
    /** The "Open log inspector" row's icon (Icons.AutoMirrored.Outlined.ManageSearch), which R8 merged here. */
    public static androidx.compose.ui.graphics.vector.ImageVector inspectIcon() {
        return androidx.compose.material.icons.automirrored.outlined.ManageSearchKt.getManageSearch(
                androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier wrapModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Updater.set: applies value to the node being emitted when it is new or the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeSetters.set(composer, setter, value);
    }

    /** The step between a node's key hash and its modifier (see ComposeSetters.afterKeyHash). */
    public static void reconcile(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    /** kotlin.io.closeFinally: closes, adding a close failure to the cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // foundation-layout's Modifier.systemBarsPadding().
    public static Modifier systemBarsPadding(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
