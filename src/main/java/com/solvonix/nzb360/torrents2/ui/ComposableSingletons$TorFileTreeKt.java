/*
 * Holds three prebuilt composable lambdas for a file-tree header: one draws an expand-all icon,
 * one draws a collapse-all icon, and one draws nothing. The static initializer wraps each body
 * object in a ComposableLambdaImpl with a fixed integer key, and the getters on INSTANCE return
 * those same objects. Each public static content method forwards to a private body. Every body
 * follows one pattern: derive flags from the changed mask, ask the composer whether to run, and
 * otherwise skip to the group end. The two icon bodies build their vector only on the first run
 * and reuse it afterwards.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.sabnzbd2.ui.SabColors;

import kotlin.collections.EmptyList;

import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ContentLambda2;
import unnamed.IconComponents;
import unnamed.ModifierCompanion;
import unnamed.PathCommands;
import unnamed.PathHelpers;
import unnamed.PathStarts;
import unnamed.SizeModifiers;
import unnamed.SolidColorBrush;
import unnamed.TwoArgComposableBody;
import unnamed.UnfoldLessIconCache;
import unnamed.UnfoldMoreIconCache;
import unnamed.UnitResult;
import unnamed.VectorDefaults;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;

public final class ComposableSingletons$TorFileTreeKt {
    public static final ComposableSingletons$TorFileTreeKt INSTANCE = new ComposableSingletons$TorFileTreeKt();
    /**
     * These three fields are set only in the static block and are read back through the getters.
     * Each getter name embeds its lambda's key, with a leading underscore where the key is
     * negative; for example, key -1639657224 pairs with getLambda$_1639657224$app.
     */
    private static ContentLambda2 expandAllFoldersLambda;
    private static ContentLambda2 collapseAllFoldersLambda;
    private static ContentLambda2 noopLambda;

    static {
        // Each body object is made from its own byte tag, then wrapped with a key and false; the
        // three keys all differ.
        TwoArgComposableBody expandBody = new TwoArgComposableBody((byte) 13);
        expandAllFoldersLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(983175055, false, expandBody);
        TwoArgComposableBody collapseBody = new TwoArgComposableBody((byte) 14);
        collapseAllFoldersLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1639657224, false, collapseBody);
        TwoArgComposableBody noopBody = new TwoArgComposableBody((byte) 15);
        noopLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-554607194, false, noopBody);
    }

    public static UnitResult expandAllFoldersContent(ComposeContext composer, int changed) {
        return lambda_983175055$lambda$0(composer, changed);
    }

    public static UnitResult noopContent(ComposeContext composer, int changed) {
        return lambda__554607194$lambda$0(composer, changed);
    }

    public static UnitResult collapseAllFoldersContent(ComposeContext composer, int changed) {
        return lambda__1639657224$lambda$0(composer, changed);
    }

    private static final UnitResult lambda_983175055$lambda$0(ComposeContext composer, int changed) {
        // changedParams is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives 2 & 3 = 2, so false, with forceBit 0; changed = 3 gives true with
        // forceBit 1; changed = 0 gives true with forceBit 0.
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd, so on that pass
        // the icon is neither built nor emitted.
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Build the rounded "unfold more" icon once and cache it
            VectorIcon icon = UnfoldMoreIconCache.unfoldMore;
            // The test reads a static field that every call shares, so it is null only before the
            // first build; after that, the path building and write-back below are skipped.
            if (icon == null) {
                // The four 24-unit sizes set up a 24 by 24 space, and every path coordinate below
                // lies in it.
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.UnfoldMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                // The first subpath starts at (12, 5.83), and finishSubpath is passed that point
                // and (12, 18.17), where the second subpath continues; the repeated 0.39 and 1.02
                // relative curves round each corner.
                PathCommands path = PathStarts.moveToThenLineRelative(12.0F, 5.83F, 2.46F, 2.46F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(12.7F, 3.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(8.12F, 6.88F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                PathHelpers.finishSubpath(path, 12.0F, 5.83F, 12.0F, 18.17F);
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
                // All subpaths go into one addPath call with a single solid fill, so the icon is
                // one filled path.
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                UnfoldMoreIconCache.unfoldMore = icon;
            }
            // Draws the cached icon at size 20 in the muted text color, with the quoted text as
            // its content description.
            IconComponents.icon("Expand all folders", SabColors.INSTANCE.getTextMuted_0d7_KjU(), icon, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1639657224$lambda$0(ComposeContext composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Build the rounded "unfold less" icon once and cache it
            VectorIcon icon = UnfoldLessIconCache.unfoldLess;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.UnfoldLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                // The first subpath starts at (8.12, 19.3) and is ended by close; moveTo (15.88,
                // 4.7) then opens the second, with no helper call between them.
                PathCommands path = PathHelpers.startAt(8.12F, 19.3F);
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
            // Size, color and call shape match the expand icon; only the description and the
            // vector differ.
            IconComponents.icon("Collapse all folders", SabColors.INSTANCE.getTextMuted_0d7_KjU(), icon, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__554607194$lambda$0(ComposeContext composer, int changed) {
        // This body emits nothing either way: when shouldExecute is true it falls through to the
        // return, and when false it only skips to the group end.
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (!composerImpl.shouldExecute(forceBit, changedParams)) {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged.
     */
    public final ContentLambda2 getLambda$_1639657224$app() {
        return collapseAllFoldersLambda;
    }

    public final ContentLambda2 getLambda$_554607194$app() {
        return noopLambda;
    }

    public final ContentLambda2 getLambda$983175055$app() {
        return expandAllFoldersLambda;
    }
}
