package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.sabnzbd2.ui.SabColors;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import unnamed.IconComponents;
import unnamed.PathBuilder;
import unnamed.LayoutOutlines;
import unnamed.PathStartHelper;
import unnamed.SizeModifiers;
import unnamed.SolidColorBrush;
import unnamed.TwoArgComposableBody;
import unnamed.UnfoldLessIconCache;
import androidx.compose.material.icons.rounded.UnfoldMoreKt;
import kotlin.Unit;
import unnamed.VectorDefaults;
import unnamed.VectorIconBuilder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the shared content lambdas for the file tree's expand and collapse controls. Each is built
 * once in the static initializer, so every caller gets the same instance.
 */
public final class ComposableSingletons$TorFileTreeKt {
    public static final ComposableSingletons$TorFileTreeKt INSTANCE = new ComposableSingletons$TorFileTreeKt();
    private static Function2 expandAllFoldersLambda;
    private static Function2 collapseAllFoldersLambda;
    private static Function2 noopLambda;

    static {
        TwoArgComposableBody expandBody = new TwoArgComposableBody((byte) 13);
        // The integer key tells this lambda apart from the others here. It also appears in the
        // body method's name and the getter's name, so all three must change together.
        expandAllFoldersLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(983175055, false, expandBody);
        TwoArgComposableBody collapseBody = new TwoArgComposableBody((byte) 14);
        collapseAllFoldersLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1639657224, false, collapseBody);
        TwoArgComposableBody noopBody = new TwoArgComposableBody((byte) 15);
        noopLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-554607194, false, noopBody);
    }

    public static Unit expandAllFoldersContent(Composer composer, int changed) {
        return lambda_983175055$lambda$0(composer, changed);
    }

    public static Unit noopContent(Composer composer, int changed) {
        return lambda__554607194$lambda$0(composer, changed);
    }

    public static Unit collapseAllFoldersContent(Composer composer, int changed) {
        return lambda__1639657224$lambda$0(composer, changed);
    }

    private static final Unit lambda_983175055$lambda$0(Composer composer, int changed) {
        // changedParams is false only when the two low bits are exactly 2. For example, changed =
        // 2 gives false, while 0 or 3 gives true. Bit 0 is passed on separately as forceBit.
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (changedParams || !composerImpl.getSkipping()) {
            // Build the rounded "unfold more" icon once and cache it
            ImageVector icon = UnfoldMoreKt.getUnfoldMore(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
            // The static cache is filled on the first run that reaches this point. Later runs
            // reuse the stored icon and skip all path building.
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.UnfoldMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                // Every point lies inside the 24 by 24 box given to the builder. If that size
                // changes, these coordinates must be rescaled to match.
                PathBuilder path = PathStartHelper.startWithRelativeLine(12.0F, 5.83F, 2.46F, 2.46F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(12.7F, 3.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(8.12F, 6.88F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                LayoutOutlines.lineToCloseMoveTo(path, 12.0F, 5.83F, 12.0F, 18.17F);
                path.lineToRelative(-2.46F, -2.46F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(3.17F, 3.18F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineToRelative(3.17F, -3.17F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(12.0F, 18.17F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
            }
            // The string is the icon's content description. The icon is drawn at size 20 in the
            // muted text colour, the same as the collapse control.
            IconComponents.icon("Expand all folders", SabColors.INSTANCE.getTextMuted_0d7_KjU(), icon, SizeModifiers.size(Modifier.Companion, 20.0F), composerImpl, 432, 0);
        } else {
            // When execution is not needed, the group's earlier output stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1639657224$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (changedParams || !composerImpl.getSkipping()) {
            // Build the rounded "unfold less" icon once and cache it
            ImageVector icon = UnfoldLessIconCache.unfoldLess;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.UnfoldLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                PathBuilder path = PathBuilder.at(8.12F, 19.3F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineTo(12.0F, 16.83F);
                path.lineToRelative(2.47F, 2.47F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineToRelative(-3.17F, -3.17F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-3.17F, 3.17F);
                path.curveToRelative(-0.4F, 0.38F, -0.4F, 1.02F, -0.01F, 1.41F);
                path.close();
                // close() ends the lower chevron before moveTo starts the upper one, so the two
                // shapes are filled as separate subpaths.
                path.moveTo(15.88F, 4.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(12.0F, 7.17F);
                path.lineTo(9.53F, 4.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.42F);
                path.lineToRelative(3.17F, 3.17F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineToRelative(3.17F, -3.17F);
                path.curveToRelative(0.4F, -0.39F, 0.4F, -1.03F, 0.01F, -1.42F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                UnfoldLessIconCache.unfoldLess = icon;
            }
            IconComponents.icon("Collapse all folders", SabColors.INSTANCE.getTextMuted_0d7_KjU(), icon, SizeModifiers.size(Modifier.Companion, 20.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__554607194$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        // This body has no content. When it executes it emits nothing; otherwise it only skips to
        // the group end.
        if (!(changedParams || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1639657224$app() {
        return collapseAllFoldersLambda;
    }

    public final Function2 getLambda$_554607194$app() {
        return noopLambda;
    }

    /**
     * The getter name carries the key, 983175055, of the lambda it returns.
     */
    public final Function2 getLambda$983175055$app() {
        return expandAllFoldersLambda;
    }
}
