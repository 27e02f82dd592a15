/*
 * Holds four shared composable lambdas that each draw one icon in a RowScope. Two are outlined
 * arrows inside circles, one pointing up and one pointing down. The other two are the Material
 * filled edit icon and the icon from CloseIcons.close(). The static initializer wraps a method
 * reference to each public static method in a ComposableLambdaImpl under its group key, and each
 * public method forwards to a private body. The two arrow bodies build their ImageVector from path
 * commands the first time, then keep it in the static fields ArrowCircleUpIconCache.icon and
 * ArrowCircleDownIconCache.arrowCircleDown. Callers reach the lambdas through the getters on
 * INSTANCE, including getters named after each key.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.IconPathSteps;
import unnamed.PathBuilder;
import unnamed.ComposeBridges;
import unnamed.SolidColor;
import unnamed.ArrowCircleUpIconCache;
import unnamed.ArrowCircleDownIconCache;
import unnamed.ImageVectorBuilder;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The four fields are private static and assigned only in the static initializer, so every getter
 * returns one fixed object per field.
 */
public final class ComposableSingletons$EditButtonsKt {
    public static final ComposableSingletons$EditButtonsKt INSTANCE = new ComposableSingletons$EditButtonsKt();
    private static Function3 arrowUpIconLambda;
    private static Function3 arrowDownIconLambda;
    private static Function3 editIconOneLambda;
    private static Function3 closeIconButtonLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        Function3<RowScope, Composer, Integer, Unit> arrowUp = ComposableSingletons$EditButtonsKt::arrowUpIcon;
        // Worked key-to-name example: key -1517804480 is returned by getLambda$_1517804480$app,
        // with the minus sign spelled as an underscore.
        arrowUpIconLambda = new ComposableLambdaImpl(-1517804480, false, arrowUp);
        Function3<RowScope, Composer, Integer, Unit> arrowDown = ComposableSingletons$EditButtonsKt::arrowDownIcon;
        arrowDownIconLambda = new ComposableLambdaImpl(1016052329, false, arrowDown);
        Function3<RowScope, Composer, Integer, Unit> editIconOne = ComposableSingletons$EditButtonsKt::editIconOne;
        editIconOneLambda = new ComposableLambdaImpl(-21064248, false, editIconOne);
        Function3<RowScope, Composer, Integer, Unit> closeIconButton = ComposableSingletons$EditButtonsKt::closeIconButton;
        closeIconButtonLambda = new ComposableLambdaImpl(-1058180825, false, closeIconButton);
    }

    /**
     * The RowScope is named callback here, but each body only null-checks it.
     */
    public static Unit editIconOne(RowScope callback, Composer composer, int changed) {
        return editIconOneBody(callback, composer, changed);
    }

    public static Unit arrowDownIcon(RowScope callback, Composer composer, int changed) {
        return arrowDownIconBody(callback, composer, changed);
    }

    public static Unit arrowUpIcon(RowScope callback, Composer composer, int changed) {
        return arrowUpIconBody(callback, composer, changed);
    }

    public static Unit closeIconButton(RowScope callback, Composer composer, int changed) {
        return closeIconButtonBody(callback, composer, changed);
    }

    private static final Unit arrowDownIconBody(RowScope callback, Composer composer, int changed) {
        // A null RowScope throws NullPointerException here, before the composer is used.
        callback.getClass();
        // Changed = 16 or 18 leaves 16, so needsCompose is false. Changed = 0 or 17 keeps it true.
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        // The draw is skipped only when needsCompose is false and getSkipping() returns true.
        // Every other combination builds or reads the icon and draws it.
        if (needsCompose || !composerImpl.getSkipping()) {
            // Builds the vector icon on first use and caches it.
            ImageVector icon = ArrowCircleDownIconCache.arrowCircleDown;
            // ArrowCircleDownIconCache.arrowCircleDown is static, so the path runs once per process and every later call shares that
            // single icon instance.
            if (icon == null) {
                // The icon is named "Outlined.ArrowCircleDown", with the same four 24.0f sizes as
                // the up arrow.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowCircleDown",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96);
                EmptyList emptyList = EmptyList.INSTANCE;
                SolidColor fill = new SolidColor(-72057594037927936L);
                // The first subpath is a circle of radius 8 around (12, 12). It starts at (12, 4),
                // reaches (20, 12) after the first relative curve, then passes (12, 20) and (4,
                // 12) and returns to (12, 4).
                PathBuilder pathBuilder = IconPathSteps.startPath(12.0f, 4.0f);
                pathBuilder.curveToRelative(4.41f, 0.0f, 8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder.reflectiveCurveTo(7.59f, 4.0f, 12.0f, 4.0f);
                // The second subpath is a circle of radius 10 around the same center. It runs from
                // (12, 2) to (2, 12), then (12, 22) and (22, 12), and back to (12, 2).
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.curveToRelative(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                // The next steps start from (13, 12), the last point given to this helper. They go
                // to (13, 8), (11, 8), (11, 12), (8, 12), (12, 16), (16, 12) and (13, 12). That
                // traces a shaft two units wide above a triangle whose tip is at (12, 16), so the
                // arrow points down.
                IconPathSteps.lineCloseAndMoveTo(pathBuilder, 12.0f, 2.0f, 13.0f, 12.0f);
                pathBuilder.lineToRelative(0.0f, -4.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.lineToRelative(0.0f, 4.0f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.lineToRelative(4.0f, 4.0f);
                pathBuilder.lineToRelative(4.0f, -4.0f);
                pathBuilder.horizontalLineTo(13.0f);
                pathBuilder.close();
                // The path is added before build() builds the icon, and the builder is not used
                // afterwards.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                icon = builder.build();
                ArrowCircleDownIconCache.arrowCircleDown = icon;
            }
            // This call is reached with the freshly built icon on the first composition and with
            // the cached one afterwards.
            ComposeBridges.icon(icon,
                    null,
                    null,
                    0L,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeIconButtonBody(RowScope callback, Composer composer, int changed) {
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // Same CloseIcons.close() icon and arguments as closeIconBody in the tab config sheet.
            ComposeBridges.icon(unnamed.CloseIcons.close(),
                    null,
                    null,
                    0L,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit arrowUpIconBody(RowScope callback, Composer composer, int changed) {
        // This null-checks the RowScope before anything is drawn.
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // Builds the vector icon on first use and caches it.
            ImageVector icon = ArrowCircleUpIconCache.icon;
            // ArrowCircleUpIconCache.icon is a separate static cache from ArrowCircleDownIconCache.arrowCircleDown, so the up and down arrows are built and
            // stored independently.
            if (icon == null) {
                // The icon is named "Outlined.ArrowCircleUp"; only the name and the path differ
                // from the down arrow.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowCircleUp",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96);
                EmptyList emptyList = EmptyList.INSTANCE;
                SolidColor fill = new SolidColor(-72057594037927936L);
                // This mirrors the down arrow. The radius-8 circle now starts at (12, 20) and runs
                // through (4, 12), (12, 4) and (20, 12).
                PathBuilder pathBuilder = IconPathSteps.startPath(12.0f, 20.0f);
                pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder.reflectiveCurveTo(16.41f, 20.0f, 12.0f, 20.0f);
                // This is the radius-10 circle, from (12, 22) through (22, 12), (12, 2) and (2,
                // 12), and back to (12, 22).
                pathBuilder.moveTo(12.0f, 22.0f);
                pathBuilder.curveToRelative(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.curveToRelative(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.curveTo(2.0f, 17.52f, 6.48f, 22.0f, 12.0f, 22.0f);
                // The arrow starts from (11, 12) and goes to (11, 16), (13, 16), (13, 12), (16,
                // 12), (12, 8), (8, 12) and back to (11, 12). The shaft is below and the tip is at
                // (12, 8), so the arrow points up.
                IconPathSteps.lineCloseAndMoveTo(pathBuilder, 12.0f, 22.0f, 11.0f, 12.0f);
                pathBuilder.lineToRelative(0.0f, 4.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.lineToRelative(0.0f, -4.0f);
                pathBuilder.horizontalLineToRelative(3.0f);
                pathBuilder.lineToRelative(-4.0f, -4.0f);
                pathBuilder.lineToRelative(-4.0f, 4.0f);
                pathBuilder.horizontalLineTo(11.0f);
                pathBuilder.close();
                // This uses the same addPath arguments as the down arrow, so the two icons differ
                // only in their path nodes and name.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                icon = builder.build();
                ArrowCircleUpIconCache.icon = icon;
            }
            ComposeBridges.icon(icon,
                    null,
                    null,
                    0L,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit editIconOneBody(RowScope callback, Composer composer, int changed) {
        // This null check on the RowScope runs before the edit icon is read.
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // The icon source is EditKt.getEdit(Icons.Filled.INSTANCE). Tint 0L and a null modifier match the other buttons
            // here.
            ComposeBridges.icon(EditKt.getEdit(Icons.Filled.INSTANCE),
                    null,
                    null,
                    0L,
                    composerImpl,
                    48,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The plain getters and the key-named getters below return the same four objects.
     */
    public final Function3 getCloseIconButtonLambda() {
        return closeIconButtonLambda;
    }

    public final Function3 getArrowUpIconLambda() {
        return arrowUpIconLambda;
    }

    public final Function3 getEditIconOneLambda() {
        return editIconOneLambda;
    }

    public final Function3 getArrowDownIconLambda() {
        return arrowDownIconLambda;
    }

    /** The getters under the names EditButtonsKt reads (the lambdas' keys). */
    public final Function3 getLambda$_1517804480$app() {
        return arrowUpIconLambda;
    }

    public final Function3 getLambda$1016052329$app() {
        return arrowDownIconLambda;
    }

    public final Function3 getLambda$_21064248$app() {
        return editIconOneLambda;
    }

    public final Function3 getLambda$_1058180825$app() {
        return closeIconButtonLambda;
    }
}
