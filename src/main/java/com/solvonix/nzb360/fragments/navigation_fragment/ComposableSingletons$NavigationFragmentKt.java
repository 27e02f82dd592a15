/*
 * Holds one composable lambda that draws a green "Logging Enabled" label inside a row. The lambda
 * is built once in the static initializer and handed out through the getter. Each call forwards
 * through renderLoggingEnabled to loggingEnabledContent, which either emits the text or skips the
 * group when Compose reports nothing changed.
 */
package com.solvonix.nzb360.fragments.navigation_fragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import unnamed.PaddingKt;
import unnamed.TextComposable;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ComposableSingletons$NavigationFragmentKt {
    public static final ComposableSingletons$NavigationFragmentKt INSTANCE = new ComposableSingletons$NavigationFragmentKt();
    private static ComposableLambda loggingEnabledLambda;

    static {
        Function3 block = (scope, c, ch) -> renderLoggingEnabled((RowScope) scope, (Composer) c, (Integer) ch);
        // The key 335893390 given to the wrapper is the same number carried in the getter's name,
        // so both refer to this one lambda; false marks it as not tracked for recomposition.
        loggingEnabledLambda = new ComposableLambdaImpl(335893390, false, block);
    }

    public static Unit renderLoggingEnabled(RowScope scope, Composer composer, int changed) {
        return loggingEnabledContent(scope, composer, changed);
    }

    private static final Unit loggingEnabledContent(RowScope scope, Composer composer, int changed) {
        // The result is false only when bit 0x10 is set and bit 0x01 is clear. For example,
        // changed = 16 gives 16 & 0x11 = 16, so drawing can be skipped; changed = 17 gives 17, so
        // the text is drawn.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        // Even when the flags allow skipping, the text is still drawn if the composer is not
        // currently skipping.
        if (shouldRender || !composerImpl.getSkipping()) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, 12.0f, 0.0f, 2);
            TextStyle textStyle = TypeKt.getNzB360Typography().getLabelLarge();
            TextComposable.Text("Logging Enabled", modifier, NColor.Companion.getNzb360GreenColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131064);
        } else {
            // Skipping leaves the text emitted earlier in place instead of drawing it again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda getLambda$335893390$NewNZB360_app_prodRelease() {
        return loggingEnabledLambda;
    }
}
