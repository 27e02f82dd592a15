/*
 * Provides fixed pieces of UI for the views in this package as ten shared ComposableLambdaImpl
 * fields, each created once with its own integer key and a lambda-group object and returned
 * unchanged by a public getter. Alongside them, ten named static methods each forward to one
 * private body that draws one piece: text labels, an accent icon, two shimmer placeholders, a
 * Default badge, a progress row, a chip label, or nothing. Each body casts the Composer to
 * RuntimeComposer and asks shouldExecute whether to draw given the changed bits. It draws when
 * shouldExecute agrees, otherwise calls skipToGroupEnd, and always returns Unit.INSTANCE.
 */
package com.solvonix.nzb360.lidarr2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.ArrItemInfo;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import unnamed.BasicShapes;
import unnamed.BoxPolicies;
import unnamed.BoxPolicy;
import unnamed.BoxScope;
import unnamed.Clipping;
import unnamed.ColorMath;
import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.DualArgFunction;
import unnamed.EmptyModifier;
import unnamed.FontWeights;
import unnamed.FourArgLambdaGroup;
import unnamed.Function3Type;
import unnamed.Function4Type;
import unnamed.IconVectors;
import unnamed.IconViews;
import unnamed.ImageVector;
import unnamed.LazyItemScope;
import unnamed.Modifier;
import unnamed.ModifierSupport;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.Paddings;
import unnamed.ProgressIndicators;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.RowScope;
import unnamed.RuntimeComposer;
import unnamed.Sizing;
import unnamed.SpacerSupport;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.ThreeArgLambdaGroup;
import unnamed.TwoArgLambdaGroup;
import unnamed.TypeStyle;
import unnamed.Unit;
import unnamed.VerticalAlignment;

public final class ComposableSingletons$Lidarr2ViewKt {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the fields
     * through it.
     */
    public static final ComposableSingletons$Lidarr2ViewKt INSTANCE = new ComposableSingletons$Lidarr2ViewKt();

    /**
     * The first ComposableLambdaImpl argument repeats the number in the field's name, sign
     * included, and the boolean is false for all ten fields.
     */
    private static DualArgFunction _lambda$_1833345434 = new ComposableLambdaImpl(-1833345434, false, new TwoArgLambdaGroup((byte) 16));

    private static Function3Type _lambda$_1396684765 = new ComposableLambdaImpl(-1396684765, false, new ThreeArgLambdaGroup((byte) 21));

    private static Function4Type lambda$348305891 = new ComposableLambdaImpl(348305891, false, new FourArgLambdaGroup((byte) 10));

    private static Function4Type _lambda$_1290422667 = new ComposableLambdaImpl(-1290422667, false, new FourArgLambdaGroup((byte) 11));

    private static DualArgFunction lambda$1390309178 = new ComposableLambdaImpl(1390309178, false, new TwoArgLambdaGroup((byte) 17));

    private static Function4Type _lambda$_231263799 = new ComposableLambdaImpl(-231263799, false, new FourArgLambdaGroup((byte) 12));

    private static DualArgFunction _lambda$_1046156991 = new ComposableLambdaImpl(-1046156991, false, new TwoArgLambdaGroup((byte) 18));

    private static DualArgFunction lambda$1517787290 = new ComposableLambdaImpl(1517787290, false, new TwoArgLambdaGroup((byte) 19));

    private static DualArgFunction lambda$2075030775 = new ComposableLambdaImpl(2075030775, false, new TwoArgLambdaGroup((byte) 20));

    private static Function3Type lambda$990929718 = new ComposableLambdaImpl(990929718, false, new ThreeArgLambdaGroup((byte) 22));

    /**
     * Each getter returns the static field itself, so repeated calls yield the same object.
     */
    public final DualArgFunction getLambda$_1833345434$app() {
        return _lambda$_1833345434;
    }

    public final Function3Type getLambda$_1396684765$app() {
        return _lambda$_1396684765;
    }

    public final Function4Type getLambda$348305891$app() {
        return lambda$348305891;
    }

    public final Function4Type getLambda$_1290422667$app() {
        return _lambda$_1290422667;
    }

    public final DualArgFunction getLambda$1390309178$app() {
        return lambda$1390309178;
    }

    public final Function4Type getLambda$_231263799$app() {
        return _lambda$_231263799;
    }

    public final DualArgFunction getLambda$_1046156991$app() {
        return _lambda$_1046156991;
    }

    public final DualArgFunction getLambda$1517787290$app() {
        return lambda$1517787290;
    }

    public final DualArgFunction getLambda$2075030775$app() {
        return lambda$2075030775;
    }

    public final Function3Type getLambda$990929718$app() {
        return lambda$990929718;
    }

    /**
     * Each named entry point passes its arguments, in the same order, to one private body and
     * returns that body's Unit; the mapping is one to one.
     */
    public static Unit cancelText(RowScope scope, Composer composer, int changed) {
        return lambda_990929718$lambda$0(scope, composer, changed);
    }

    public static Unit updatingCacheRow(LazyItemScope scope, Composer composer, int changed) {
        return lambda__1396684765$lambda$0(scope, composer, changed);
    }

    public static Unit chipLabel(ArrItemInfo info, String label, Composer composer, int changed) {
        return lambda__231263799$lambda$0(info, label, composer, changed);
    }

    public static Unit accentIcon(Composer composer, int changed) {
        return lambda_2075030775$lambda$0(composer, changed);
    }

    public static Unit squareShimmer(ColumnScope scope, int index, Composer composer, int changed) {
        return lambda_348305891$lambda$0(scope, index, composer, changed);
    }

    public static Unit cardShimmer(BoxScope scope, int index, Composer composer, int changed) {
        return lambda__1290422667$lambda$0(scope, index, composer, changed);
    }

    public static Unit groupHeadersText(Composer composer, int changed) {
        return lambda_1390309178$lambda$0(composer, changed);
    }

    public static Unit restartLidarrText(Composer composer, int changed) {
        return lambda_1517787290$lambda$0(composer, changed);
    }

    public static Unit emptyContent(Composer composer, int changed) {
        return lambda__1833345434$lambda$0(composer, changed);
    }

    public static Unit defaultBadge(Composer composer, int changed) {
        return lambda__1046156991$lambda$0(composer, changed);
    }

    /**
     * Draws the fixed text Group headers in the bodyLarge style of the app typography, with the
     * same flag and default-mask arguments as the restart label body.
     */
    private static final Unit lambda_1390309178$lambda$0(Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        // shouldExecute receives the lowest changed bit and whether the bits masked by 3 differ
        // from 2. When it refuses, nothing is drawn and the composer skips to the end of the
        // current group instead.
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextViews.text("Group headers", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().bodyLarge, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the Group headers body; only the fixed restart label and the bodyMedium style
     * differ.
     */
    private static final Unit lambda_1517787290$lambda$0(Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextViews.text("Restart Lidarr", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().bodyMedium, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the IconVectors.leadingIcon vector through IconViews.icon, tinted with the
     * LidarrColorAccent color and with null as the first argument.
     */
    private static final Unit lambda_2075030775$lambda$0(Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ImageVector icon = IconVectors.leadingIcon();
            IconViews.icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Square placeholder: the modifier fills the full width and then fixes a 1.0 aspect ratio, so
     * a column 300 wide yields a 300 by 300 box. ShimmerBox also receives 110, 110 and 8. The skip
     * test here uses mask 0x81 against 128 rather than 3 against 2.
     */
    private static final Unit lambda_348305891$lambda$0(ColumnScope $this$item, int it, Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 0x81) != 128)) {
            ShimmerBoxKt.ShimmerBox_KLGhzwk(ModifierSupport.aspectRatio(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), 1.0F, false), 110.0F, 110.0F, 8.0F, null, null, composer, 3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws Cancel with FontWeights.emphasized in the titleSmall style. Passing a weight changes
     * the flag and default-mask arguments from those of the plain text bodies.
     */
    private static final Unit lambda_990929718$lambda$0(RowScope $this$TextButton, Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            TextViews.text("Cancel", null, -4294967296L, 0L, null, FontWeights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().titleSmall, composer, 1573254, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the Default badge. The modifier chain starts from the empty modifier, clips it to
     * RoundedShapes.percent(50), adds a background of the accent color at alpha 0.18 over
     * BasicShapes.rectangle, then applies Paddings.symmetric with 7.0 and 2.0. A box node carrying
     * that modifier holds the text.
     */
    private static final Unit lambda__1046156991$lambda$0(Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            RoundedShape shape50 = RoundedShapes.percent(50);
            Modifier clipped = Clipping.clip(EmptyModifier.INSTANCE, shape50);
            NColor.Companion companion = NColor.Companion;
            Modifier badgeModifier = Paddings.symmetric(Backgrounds.background(clipped, ColorMath.withAlpha(0.18F, companion.getLidarrColorAccent_0d7_KjU()), BasicShapes.rectangle), 7.0F, 2.0F);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.boxContent, false);
            // The key hash and current locals are read, and the modifier materialized against the
            // composer, before startReusableNode, so all three reflect this position when they are
            // stored on the node below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, badgeModifier);
            composer.startReusableNode();
            // While inserting, a new node is created from the given factory; on later passes the
            // existing node is reused, and the setters below update it in either case.
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set, commitKeyHash runs, and only then
            // is the modifier set. end(true) after the child text closes this node.
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            NodeUpdater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            // The style is a copy of bodySmall given TextUnits.sp(10). The text uses the same
            // accent color as the background, at full alpha instead of 0.18.
            TypeStyle style = TypeStyle.copyWith(TypeKt.getNzB360Typography().bodySmall, 0L, TextUnits.sp(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextViews.text("Default", null, companion.getLidarrColorAccent_0d7_KjU(), 0L, null, FontWeights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card-shaped placeholder: full width at a fixed height of 110, with ShimmerBox given 400, 110
     * and 16.
     */
    private static final Unit lambda__1290422667$lambda$0(BoxScope $this$item, int it, Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 0x81) != 128)) {
            ShimmerBoxKt.ShimmerBox_KLGhzwk(Sizing.height(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), 110.0F), 400.0F, 110.0F, 16.0F, null, null, composer, 3510, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width row, padded by Paddings.symmetric with 16.0 and 4.0, holding a circular
     * progress indicator of size 12 and the fixed cache-update label, both in the card text color.
     */
    private static final Unit lambda__1396684765$lambda$0(LazyItemScope $this$item, Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier paddedRow = Paddings.symmetric(Sizing.fillWidth(modifier, 1.0F), 16.0F, 4.0F);
            VerticalAlignment alignment = Alignments.rowVertical;
            // The row measure policy combines Arrangements.rowHorizontal with
            // Alignments.rowVertical. The node setup that follows uses the same create-or-reuse
            // steps as the Default badge.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowHorizontal, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, paddedRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            NodeUpdater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            Modifier indicatorModifier = Sizing.size(modifier, 12.0F);
            NColor.Companion companion = NColor.Companion;
            ProgressIndicators.circular(indicatorModifier, companion.getCardTextColor_0d7_KjU(), 1.5F, 0L, 0, 0.0F, composer, 390, 56);
            // The label style is labelSmall of the object returned by
            // SpacerSupport.spacerTypography, called with the empty modifier, 8.0 and the
            // composer.
            TypeStyle labelStyle = SpacerSupport.spacerTypography(modifier, 8.0F, composer).labelSmall;
            TextViews.text("Updating cache from Lidarr\u2026", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws nothing: when shouldExecute agrees, the body is empty, and otherwise it only skips to
     * the group end, so the slot stays empty either way.
     */
    private static final Unit lambda__1833345434$lambda$0(Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        if (!composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__231263799$lambda$0(ArrItemInfo $this$item, String label, Composer $composer2, int $changed) {
        RuntimeComposer composer = (RuntimeComposer) $composer2;
        // When bits 0x30 of changed are clear, the composer is asked whether label changed, and 32
        // is set for a change or 16 for none. Starting from 128 with an unchanged label gives 144;
        // masked by 0x91 that equals 144, so shouldExecute receives false.
        if (($changed & 0x30) == 0) {
            $changed |= composer.changed(label) ? 32 : 16;
        }
        if (composer.shouldExecute($changed & 1, ($changed & 0x91) != 144)) {
            // The flags for text take changed shifted right by three and masked with 0xe, which
            // moves the label bits 0x30 down to 0x6, then OR in 0x180.
            TextViews.text(label, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ArrTopAppBarKt.arrChipTextStyle(composer, 0), composer, $changed >> 3 & 0xe | 0x180, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
