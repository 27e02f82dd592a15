/*
 * Holds a single shared composable lambda that draws the "Enable a client" label, built once in
 * the static block and handed out by the getter. invokeRenderEmptyStateLambda forwards its
 * arguments to the private body, which either emits the text with a 15-unit custom-font style or
 * calls W, then returns Unit.
 */
package com.solvonix.nzb360.downloaderfragmenthost;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.ContentColors;
import unnamed.DimensionUnits;
import unnamed.Function3;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$EnableDownloadersEmptyStateKt {
    public static final ComposableSingletons$EnableDownloadersEmptyStateKt INSTANCE;
    /**
     * Assigned only in the static block, so every call to the getter returns this same lambda
     * object.
     */
    private static Function3 renderEmptyStateLambda;

    public final Function3 getRenderEmptyStateLambda() {
        return ComposableSingletons$EnableDownloadersEmptyStateKt.renderEmptyStateLambda;
    }

    public static Unit invokeRenderEmptyStateLambda(final BaseCallback $innerContent, final Composer $composer, final int $changed) {
        return renderEmptyStateLambda$lambda$0($innerContent, $composer, $changed);
    }

    private static final Unit renderEmptyStateLambda$lambda$0(final BaseCallback $innerContent, final Composer $composer, final int $changed) {
        // getClass() throws NullPointerException when $innerContent is null, before anything is
        // drawn.
        $innerContent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Draws the label only when this group must be recomposed; otherwise skips it.
        if (composerImpl.T(($changed & 1), (($changed & 17) != 16))) {
            TextComposable.b("Enable a client", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleValue(0L, DimensionUnits.o(15), ContentColors.x, TypeKt.getCustomFontFamily(), 0L, null, null, 0, 0, 0L, 16777177), composerImpl, 6, 0, 131070);
        }
        else {
            composerImpl.W();
        }
        // Both branches end here and return the same Unit.a value.
        return Unit.a;
    }

    static {
        INSTANCE = new ComposableSingletons$EnableDownloadersEmptyStateKt();
        renderEmptyStateLambda = new ComposableLambdaImpl(-658892331, false, new ComposableLambdaWrapper((byte)29));
    }
}
