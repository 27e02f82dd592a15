package com.solvonix.nzb360.fragments.navigation_fragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableBlock;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.ContentScope;
import unnamed.PaddingKt;
import unnamed.TextKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ComposableSingletons$NavigationFragmentKt {
    public static final ComposableSingletons$NavigationFragmentKt INSTANCE = new ComposableSingletons$NavigationFragmentKt();
    private static ComposableLambda loggingEnabledLambda;

    static {
        ComposableBlock block = new ComposableBlock(10);
        // Built once in the static initializer, so every caller of the getter shares the same
        // lambda instance.
        loggingEnabledLambda = new ComposableLambdaImpl(335893390, false, block);
    }

    public static Unit renderLoggingEnabled(ContentScope scope, Composer composer, int changed) {
        return loggingEnabledContent(scope, composer, changed);
    }

    private static final Unit loggingEnabledContent(ContentScope scope, Composer composer, int changed) {
        // Skips only when the changed mask has bit 0x10 set and bit 0x01 clear; any other
        // combination, including a forced recompose, renders the text.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, 12.0f, 0.0f, 2);
            TextStyle textStyle = TypeKt.getNzB360Typography().labelStyle;
            TextKt.Text("Logging Enabled", modifier, NColor.Companion.getNzb360GreenColor_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 54, 0, 131064);
        } else {
            // Skipping must still close the composer's group, so the group structure stays in step
            // with the call that opened it.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared lambda that renders the "Logging Enabled" label.
     */
    public final ComposableLambda getLambda$335893390$NewNZB360_app_prodRelease() {
        return loggingEnabledLambda;
    }
}
