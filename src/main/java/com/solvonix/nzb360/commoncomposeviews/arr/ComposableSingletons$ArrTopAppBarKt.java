/*
 * Supplies three shared composable lambdas, one typed as a QuadFunction, and the content for an
 * app top bar: a menu icon, a 4-unit vertical spacer and a chip label that shows a caller-given
 * string. The fields are created once at class load, and the getters return the same objects.
 * menuIconContent builds its vector image on first use and keeps it in Ints.menuIconCache, so
 * later compositions reuse it. chipLabelContent first records whether its string changed and then
 * decides whether to draw. The public static methods forward to the private ones unchanged.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;

import unnamed.AnalyticsTracker;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.ComposableFunctionDispatcher;
import unnamed.EmptyPathData;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.IconComponents;
import unnamed.Ints;
import unnamed.ModifierCompanion;
import unnamed.QuadFunction;
import unnamed.SizeModifiers;
import unnamed.SolidColorPainter;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.Unit;
import unnamed.ColumnScope2;
import unnamed.CallbackFactory;
import unnamed.LambdaAdapterB;
import unnamed.j01;
import unnamed.yh;

public final class ComposableSingletons$ArrTopAppBarKt {
    public static final ComposableSingletons$ArrTopAppBarKt INSTANCE = new ComposableSingletons$ArrTopAppBarKt();

    private static Function2 _lambda$_1758783405 = new ComposableLambdaImpl(-1758783405, false, new LambdaAdapterB((byte) 7));
    private static Function3 _lambda$_1964426976 = new ComposableLambdaImpl(-1964426976, false, new CallbackFactory((byte) 27));
    /**
     * Typed as a QuadFunction rather than Function2 or Function3, and backed by a
     * ComposableFunctionDispatcher instead of the adapters used by the other two fields.
     */
    private static QuadFunction _lambda$_572759026 = new ComposableLambdaImpl(-572759026, false, new ComposableFunctionDispatcher((byte) 0));

    public final Function2 getLambda$_1758783405$app() {
        return _lambda$_1758783405;
    }

    public final Function3 getLambda$_1964426976$app() {
        return _lambda$_1964426976;
    }

    public final QuadFunction getLambda$_572759026$app() {
        return _lambda$_572759026;
    }

    /**
     * The scope argument is passed along, but topBarSpacerContent never reads it.
     */
    public static Unit topBarSpacer(ColumnScope2 scope, Composer composer, int i) {
        return topBarSpacerContent(scope, composer, i);
    }

    private static final Unit menuIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer can skip this group.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // The menu icon is built once and cached.
            ImageVector imageVector = Ints.menuIconCache;
            if (imageVector == null) {
                // Names the vector "Filled.Menu" and gives it four 24.0f size values.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = EmptyPathData.emptyNodes;
                SolidColorPainter solidColorPainter = new SolidColorPainter(-72057594037927936L);
                j01 pathBuilder = new j01((byte) 1);
                pathBuilder.k(3.0f, 18.0f);
                pathBuilder.h(18.0f);
                pathBuilder.p(-2.0f);
                AnalyticsTracker.arcTo(pathBuilder, 3.0f, 16.0f, 2.0f);
                AnalyticsTracker.curveTo(pathBuilder, 3.0f, 13.0f, 18.0f, -2.0f);
                AnalyticsTracker.arcTo(pathBuilder, 3.0f, 11.0f, 2.0f);
                pathBuilder.k(3.0f, 6.0f);
                pathBuilder.p(2.0f);
                pathBuilder.h(18.0f);
                AnalyticsTracker.quadTo(pathBuilder, 21.0f, 6.0f, 3.0f, 6.0f);
                // Adds the nodes gathered in pathBuilder.a, filled by solidColorPainter; build()
                // then yields the ImageVector that is both cached and drawn.
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColorPainter, null, 1.0f, 0, 2, 1.0f);
                imageVector = imageVectorBuilder.build();
                // The image is stored only after a complete build, so a later call in the same
                // sequence finds either null or a finished image.
                Ints.menuIconCache = imageVector;
            }
            // Draws the cached or newly built image with the description "Menu" at size 22 in the
            // fixed color constant.
            IconComponents.icon("Menu", -4294967296L, imageVector, SizeModifiers.iconSize(ModifierCompanion.INSTANCE, 22.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a spacer with 4 units of vertical size. The skip test masks bits 0 and 4, so i = 16
     * lets the spacer group be skipped.
     */
    private static final Unit topBarSpacerContent(ColumnScope2 scope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            SpacerComposable.spacer(composerImpl, SizeModifiers.verticalSpace(ModifierCompanion.INSTANCE, 4.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards to chipLabelContent; the scope argument is not read there.
     */
    public static Unit chipLabel(yh scope, String str, Composer composer, int i) {
        return chipLabelContent(scope, str, composer, i);
    }

    public static Unit menuIcon(Composer composer, int i) {
        return menuIconContent(composer, i);
    }

    /**
     * Bits 4 and 5 describe str. When the caller sets neither, the composer is asked and 32 or 16
     * is set. The skip test uses mask 145 (bits 0, 4 and 7): i = 16 | 128 = 144 makes the second
     * argument false, while i = 32 gives 32, so the text is drawn.
     */
    private static final Unit chipLabelContent(yh scope, String str, Composer composer, int i) {
        // Records whether the label changed when the caller left it undecided.
        if ((i & 48) == 0) {
            i |= ((ComposerImpl) composer).changed(str) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 145) != 144)) {
            // (i >> 3) & 14 moves bits 4 to 6 down to bits 1 to 3, passing the label's change
            // state to the text call, and 384 is added; with i = 32 this gives 4 | 384 = 388.
            TextComposable.text(str, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ArrTopAppBarKt.arrChipTextStyle(composerImpl, 0), composerImpl, (i >> 3) & 14 | 384, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
