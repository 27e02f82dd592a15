/*
 * Collects ten prebuilt composable lambdas for the torrent sheets: icons for more actions, back,
 * close and a header; text for copy name, a magnet prefix, cancel and add more; an amber notice
 * about alternative limits; and a switch between an empty box and a status-note card. The static
 * initializer wraps each body in a ComposableLambdaImpl under its own key, and INSTANCE's getters
 * return those objects. Each public static content method forwards to a private body, which uses
 * the changed mask to decide whether to draw or skip to the group end. Only the status-note body
 * reads an argument, so it alone records whether that argument changed.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabColors;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.collections.EmptyList;

import unnamed.BackIcons;
import unnamed.BackgroundModifiers;
import unnamed.BasicShapes;
import unnamed.BoxComponents;
import unnamed.ClipModifiers;
import unnamed.CloseIcons;
import unnamed.ColorUtils;
import unnamed.ColumnContentScope;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ContentLambda2;
import unnamed.ContentLambda3;
import unnamed.ContentLambda4;
import unnamed.ContentScope;
import unnamed.CornerShapes;
import unnamed.FontWeights;
import unnamed.IconComponents;
import unnamed.ModifierCompanion;
import unnamed.MoreHorizIconCache;
import unnamed.PaddingModifiers;
import unnamed.PathCommands;
import unnamed.PathHelpers;
import unnamed.RowContentScope;
import unnamed.SheetIcons;
import unnamed.SizeModifiers;
import unnamed.SolidColorBrush;
import unnamed.TextComponents;
import unnamed.TextStyleValue;
import unnamed.ThreeArgComposableBody;
import unnamed.TwoArgComposableBody;
import unnamed.UnitResult;
import unnamed.VectorDefaults;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;

public final class ComposableSingletons$TorSheetsKt {
    public static final ComposableSingletons$TorSheetsKt INSTANCE = new ComposableSingletons$TorSheetsKt();
    /**
     * Set only in the static block. The lambda types match the body shapes: two-argument ones take
     * no scope, three-argument ones take a row or column scope, and the four-argument one takes a
     * content scope plus a status note.
     */
    private static ContentLambda2 moreActionsLambda;
    private static ContentLambda2 copyNameLambda;
    private static ContentLambda2 iconButtonLambda;
    private static ContentLambda4 statusNoteLambda;
    private static ContentLambda2 backButtonLambda;
    private static ContentLambda3 cancelButtonLambda;
    private static ContentLambda2 closeButtonLambda;
    private static ContentLambda3 alternativeLimitsLambda;
    private static ContentLambda2 magnetLinkLambda;
    private static ContentLambda3 addMoreButtonLambda;

    static {
        TwoArgComposableBody moreActionsBody = new TwoArgComposableBody((byte) 16);
        moreActionsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1522913942, false, moreActionsBody);
        TwoArgComposableBody copyNameBody = new TwoArgComposableBody((byte) 17);
        copyNameLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1065166401, false, copyNameBody);
        TwoArgComposableBody iconButtonBody = new TwoArgComposableBody((byte) 18);
        iconButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(497161666, false, iconButtonBody);
        // Only the status-note lambda uses a dedicated body class instead of a byte-tagged one.
        StatusNoteTransitionContent statusNoteBody = new StatusNoteTransitionContent();
        statusNoteLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1107485855, false, statusNoteBody);
        TwoArgComposableBody backButtonBody = new TwoArgComposableBody((byte) 19);
        backButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2057686231, false, backButtonBody);
        ThreeArgComposableBody cancelButtonBody = new ThreeArgComposableBody((byte) 17);
        cancelButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(595817252, false, cancelButtonBody);
        TwoArgComposableBody closeButtonBody = new TwoArgComposableBody((byte) 20);
        closeButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-142713537, false, closeButtonBody);
        ThreeArgComposableBody alternativeLimitsBody = new ThreeArgComposableBody((byte) 18);
        alternativeLimitsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1667782391, false, alternativeLimitsBody);
        TwoArgComposableBody magnetLinkBody = new TwoArgComposableBody((byte) 21);
        magnetLinkLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1305837867, false, magnetLinkBody);
        ThreeArgComposableBody addMoreButtonBody = new ThreeArgComposableBody((byte) 19);
        addMoreButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1606857106, false, addMoreButtonBody);
    }

    /**
     * These entry points pass their arguments unchanged to the private bodies below.
     */
    public static UnitResult statusNoteContent(ContentScope contentScope, StatusNote note, ComposeContext composer, int changed) {
        return lambda__1107485855$lambda$0(contentScope, note, composer, changed);
    }

    public static UnitResult moreActionsContent(ComposeContext composer, int changed) {
        return lambda_1522913942$lambda$0(composer, changed);
    }

    public static UnitResult magnetLinkContent(ComposeContext composer, int changed) {
        return lambda_1305837867$lambda$0(composer, changed);
    }

    public static UnitResult closeButtonContent(ComposeContext composer, int changed) {
        return lambda__142713537$lambda$0(composer, changed);
    }

    public static UnitResult addMoreButtonContent(RowContentScope rowScope, ComposeContext composer, int changed) {
        return lambda__1606857106$lambda$0(rowScope, composer, changed);
    }

    public static UnitResult iconButtonContent(ComposeContext composer, int changed) {
        return lambda_497161666$lambda$0(composer, changed);
    }

    public static UnitResult alternativeLimitsContent(ColumnContentScope columnScope, ComposeContext composer, int changed) {
        return lambda_1667782391$lambda$0(columnScope, composer, changed);
    }

    public static UnitResult copyNameContent(ComposeContext composer, int changed) {
        return lambda__1065166401$lambda$0(composer, changed);
    }

    public static UnitResult cancelButtonContent(RowContentScope rowScope, ComposeContext composer, int changed) {
        return lambda_595817252$lambda$0(rowScope, composer, changed);
    }

    public static UnitResult backButtonContent(ComposeContext composer, int changed) {
        return lambda_2057686231$lambda$0(composer, changed);
    }

    private static final UnitResult lambda_1305837867$lambda$0(ComposeContext composer, int changed) {
        // Bodies without a scope test the low two bits. Only changed values whose low bits are 2,
        // such as 6 (6 & 3 = 2), give changedParams false.
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Draws a fixed magnet-URI prefix ending in an ellipsis character, in the dim text
            // color; no argument feeds into it.
            TextComponents.text("magnet:?xt=\u2026", null, SabColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_1522913942$lambda$0(ComposeContext composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Build the rounded "more horizontal" icon once and cache it
            VectorIcon icon = MoreHorizIconCache.moreHoriz;
            // Each dot is traced from the top of a circle. From (6, 10) the first curve ends 2
            // left and 2 down at (4, 12), and the reflective curves then reach (6, 14), (8, 12)
            // and back to (6, 10), forming a round dot of radius 2 around (6, 12). The same steps
            // repeat at x 18 and x 12.
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                PathCommands path = PathHelpers.startAt(6.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(18.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                MoreHorizIconCache.moreHoriz = icon;
            }
            // No size modifier is given here, unlike the folder icons; null is passed in that
            // position.
            IconComponents.icon("More actions", SabColors.INSTANCE.getTextMuted_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_1667782391$lambda$0(ColumnContentScope columnScope, ComposeContext composer, int changed) {
        // Column-scoped body. For example, changed = 16 gives 16 & 0x11 = 16, so changedParams is
        // false, while 17 makes it true.
        boolean changedParams = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Copies the body typography with semiBold weight and a getTdp(19) value.
            TextStyleValue textStyle = TextStyleValue.copyDefault(TypeKt.getNzB360Typography().bodyTextStyle, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(19, composerImpl, 6), null, null, 16646139);
            TorColors colors = TorColors.INSTANCE;
            long amber_0d7_KjU = colors.getAmber_0d7_KjU();
            // Modifiers apply in order: full width, then paddingDefault with 14 in its last slot,
            // then a 16-radius rounded clip, an amber background at 0.1 alpha, and finally
            // symmetric padding of 16 and 12. The first padding wraps outside the clip and
            // background, so its 14 is clear space; the 16 and 12 sit inside the tinted box around
            // the amber text.
            TextComponents.text("Alternative limits are on so the limits below do not apply.",
                    PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F, 14.0F, 7), CornerShapes.rounded(16.0F)),
                    ColorUtils.withAlpha(0.1F, colors.getAmber_0d7_KjU()), BasicShapes.rectangle), 16.0F, 12.0F), amber_0d7_KjU, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_2057686231$lambda$0(ComposeContext composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Uses the arrowBack vector with a fixed color literal rather than a SabColors value.
            IconComponents.icon("Back", -4294967296L, BackIcons.arrowBack(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_497161666$lambda$0(ComposeContext composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Passes no content description, only the header vector in the muted color.
            VectorIcon icon = SheetIcons.headerIcon();
            IconComponents.icon(null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_595817252$lambda$0(RowContentScope rowScope, ComposeContext composer, int changed) {
        boolean changedParams = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // The style is the action typography copied with semiBold weight; the color arguments
            // are passed as 0L.
            TextComponents.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copyDefault(TypeKt.getNzB360Typography().actionTextStyle, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0, 0L, null, null, 16777211),
                    composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1065166401$lambda$0(ComposeContext composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Passes a fixed color literal together with the unmodified body style.
            TextComponents.text("Copy name", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().bodyTextStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1107485855$lambda$0(ContentScope contentScope, StatusNote note, ComposeContext composer, int changed) {
        // Bits 0x30 describe note. When both are clear, the composer is asked directly, which adds
        // 32 if note changed and 16 if not; for example, changed = 0 with an unchanged note
        // becomes 16.
        if ((changed & 0x30) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(note) ? 32 : 16;
        }
        // Mask 0x91 combines the note bit 0x10, bit 0x80 and forceBit 1, and only the exact value
        // 144 (0x90) gives false. For example, an incoming 0x80 with an unchanged note becomes
        // 0x90, so changedParams is false, while 16 alone gives true.
        boolean changedParams = (changed & 0x91) != 144;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Without a note an empty full-width box keeps the layout stable
            if (note == null) {
                // Each branch opens a replace group with its own key, which keeps the null and
                // non-null layouts apart. The single endGroup after the if closes whichever group
                // was opened, so it must stay paired with both branches.
                composerImpl.startReplaceGroup(857983997);
                BoxComponents.box(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(857985078);
                // changed >> 3 & 0xe shifts the note's flag bits down into bits 1 to 3 for
                // StatusNoteCard: 32 becomes 4 and 16 becomes 2.
                TorSheetsKt.StatusNoteCard(note, composerImpl, changed >> 3 & 0xe);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__142713537$lambda$0(ComposeContext composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            VectorIcon icon = CloseIcons.close();
            // Draws the close vector at size 18 in the bright text color, with a fixed
            // description.
            IconComponents.icon("Close", SabColors.INSTANCE.getTextBright_0d7_KjU(), icon, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1606857106$lambda$0(RowContentScope rowScope, ComposeContext composer, int changed) {
        boolean changedParams = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Uses the TorColors accent text color with semiBold weight.
            TextComponents.text("Add more", null, TorColors.INSTANCE.getAccentText_0d7_KjU(), 0L, null, FontWeights.semiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged. The digits in its name repeat the key from
     * the static block, with an underscore standing for a minus sign.
     */
    public final ContentLambda2 getLambda$_1065166401$app() {
        return copyNameLambda;
    }

    public final ContentLambda4 getLambda$_1107485855$app() {
        return statusNoteLambda;
    }

    public final ContentLambda2 getLambda$_142713537$app() {
        return closeButtonLambda;
    }

    public final ContentLambda3 getLambda$_1606857106$app() {
        return addMoreButtonLambda;
    }

    public final ContentLambda2 getLambda$1305837867$app() {
        return magnetLinkLambda;
    }

    public final ContentLambda2 getLambda$1522913942$app() {
        return moreActionsLambda;
    }

    public final ContentLambda3 getLambda$1667782391$app() {
        return alternativeLimitsLambda;
    }

    public final ContentLambda2 getLambda$2057686231$app() {
        return backButtonLambda;
    }

    public final ContentLambda2 getLambda$497161666$app() {
        return iconButtonLambda;
    }

    public final ContentLambda3 getLambda$595817252$app() {
        return cancelButtonLambda;
    }
}
