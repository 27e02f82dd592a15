/*
 * Holds the fixed parts of the Radarr manual-import screens as static Compose lambdas. They are
 * built once in the static initializer, so each getter hands out the same instance every time.
 * Each lambda pairs a key with a dispatcher, the public render methods forward to private
 * builders, and the instance getters at the bottom return the stored lambdas. Every builder first
 * reads the changed bits. It then either emits its content (a text, an icon, or shimmer
 * placeholder boxes laid out inside UI nodes) or tells the composer to skip to the end of its
 * group, and it always returns Unit.INSTANCE.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.CollectionUtils;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposerHelpers;
import unnamed.ContentColors;
import unnamed.BackIcons;
import unnamed.CornerRadius;
import unnamed.AnimatedContentHelper;
import unnamed.FolderIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.WarningIcons;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.Function2Dispatcher;
import unnamed.Function3Dispatcher;
import unnamed.ComposeNodeHelper;
import unnamed.BackgroundKt;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Carries no state besides the twelve static lambda fields, which are written only in the static
 * block and afterwards only read through the getters.
 */
public final class ComposableSingletons$Radarr2ManualImportComposablesKt {
    /**
     * Shared instance through which callers reach the instance getters; the lambdas themselves
     * live in static fields, not on this object.
     */
    public static final ComposableSingletons$Radarr2ManualImportComposablesKt INSTANCE = new ComposableSingletons$Radarr2ManualImportComposablesKt();
    /**
     * Each field type follows the lambda's arity: Function2, Function3 or Function4. The number in
     * each name is the key given to its ComposableLambdaImpl, and a leading underscore marks a
     * negative key, as _lambda$_1162120901 holds key -1162120901.
     */
    private static Function2 lambda$1651569204;
    private static Function2 _lambda$_1162120901;
    private static Function3 lambda$1533004329;
    private static Function2 lambda$1420745602;
    private static Function2 _lambda$_2084142669;
    private static Function2 _lambda$_1311100718;
    private static Function4 lambda$862097607;
    private static Function4 _lambda$_752316930;
    private static Function3 _lambda$_524872505;
    private static Function4 lambda$532002610;
    private static Function3 lambda$637376393;
    private static Function4 _lambda$_625805799;

    // Each singleton wraps a dispatcher whose byte selects the matching render method below.
    static {
        Function2Dispatcher backButtonDispatcher = new Function2Dispatcher((byte) 8);
        // The key passed here equals the number in the field name and differs from every other key
        // in this block. Every lambda in this block is created with false as its second argument.
        lambda$1651569204 = new ComposableLambdaImpl(1651569204, false, backButtonDispatcher);
        Function2Dispatcher rejectionsIconDispatcher = new Function2Dispatcher((byte) 9);
        _lambda$_1162120901 = new ComposableLambdaImpl(-1162120901, false, rejectionsIconDispatcher);
        Function3Dispatcher closeButtonDispatcher = new Function3Dispatcher((byte) 2);
        lambda$1533004329 = new ComposableLambdaImpl(1533004329, false, closeButtonDispatcher);
        Function2Dispatcher rejectedLabelDispatcher = new Function2Dispatcher((byte) 10);
        lambda$1420745602 = new ComposableLambdaImpl(1420745602, false, rejectedLabelDispatcher);
        Function2Dispatcher searchHintDispatcher = new Function2Dispatcher((byte) 11);
        _lambda$_2084142669 = new ComposableLambdaImpl(-2084142669, false, searchHintDispatcher);
        Function2Dispatcher folderIconDispatcher = new Function2Dispatcher((byte) 12);
        _lambda$_1311100718 = new ComposableLambdaImpl(-1311100718, false, folderIconDispatcher);
        ComposableFunctionDispatcher shimmerSubtitleDispatcher = new ComposableFunctionDispatcher((byte) 21);
        lambda$862097607 = new ComposableLambdaImpl(862097607, false, shimmerSubtitleDispatcher);
        ComposableFunctionDispatcher shimmerTitleDispatcher = new ComposableFunctionDispatcher((byte) 22);
        _lambda$_752316930 = new ComposableLambdaImpl(-752316930, false, shimmerTitleDispatcher);
        Function3Dispatcher saveButtonAltDispatcher = new Function3Dispatcher((byte) 0);
        _lambda$_524872505 = new ComposableLambdaImpl(-524872505, false, saveButtonAltDispatcher);
        ComposableFunctionDispatcher shimmerShortTitleDispatcher = new ComposableFunctionDispatcher((byte) 19);
        lambda$532002610 = new ComposableLambdaImpl(532002610, false, shimmerShortTitleDispatcher);
        Function3Dispatcher saveButtonDispatcher = new Function3Dispatcher((byte) 1);
        lambda$637376393 = new ComposableLambdaImpl(637376393, false, saveButtonDispatcher);
        ComposableFunctionDispatcher shimmerRowDispatcher = new ComposableFunctionDispatcher((byte) 20);
        _lambda$_625805799 = new ComposableLambdaImpl(-625805799, false, shimmerRowDispatcher);
    }

    /**
     * These are public forwarders to the private content builders. Each parameter list follows its
     * lambda type. Function2 gets the composer and changed, Function3 adds a scope, and
     * Function4 adds a scope and an index.
     */
    public static Unit renderBackButton(Composer composer, int changed) {
        return backButtonContent(composer, changed);
    }

    public static Unit renderSaveButton(RowScope scope, Composer composer, int changed) {
        return saveButtonContent(scope, composer, changed);
    }

    public static Unit renderShimmerRow(LazyItemScope scope, int index, Composer composer, int changed) {
        return shimmerRowContent(scope, index, composer, changed);
    }

    public static Unit renderShimmerTitle(LazyItemScope scope, int index, Composer composer, int changed) {
        return shimmerTitleContent(scope, index, composer, changed);
    }

    public static Unit renderSaveButtonAlt(RowScope scope, Composer composer, int changed) {
        return saveButtonAltContent(scope, composer, changed);
    }

    public static Unit renderRejectionsIcon(Composer composer, int changed) {
        return rejectionsIconContent(composer, changed);
    }

    public static Unit renderShimmerShortTitle(LazyItemScope scope, int index, Composer composer, int changed) {
        return shimmerShortTitleContent(scope, index, composer, changed);
    }

    public static Unit renderFolderIcon(Composer composer, int changed) {
        return folderIconContent(composer, changed);
    }

    public static Unit renderCloseButton(RowScope scope, Composer composer, int changed) {
        return closeButtonContent(scope, composer, changed);
    }

    public static Unit renderShimmerSubtitle(LazyItemScope scope, int index, Composer composer, int changed) {
        return shimmerSubtitleContent(scope, index, composer, changed);
    }

    public static Unit renderRejectedLabel(Composer composer, int changed) {
        return rejectedLabelContent(composer, changed);
    }

    public static Unit renderSearchHint(Composer composer, int changed) {
        return searchHintContent(composer, changed);
    }

    private static final Unit rejectedLabelContent(Composer composer, int changed) {
        // Bits 0 and 1 of changed are tested against 2. For changed = 2 the test is false and the
        // text is emitted only if the composer is not skipping; for changed = 0, 1 or 3 the text
        // is always emitted.
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            // Draws the label in the app typography's title-small style. The three trailing ints
            // are flags the callee reads alongside the arguments, and they differ with which
            // arguments are set: 131066 here, where a style is passed, versus 262138 in calls that
            // pass none.
            TextComposable.Text("Rejected", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().getTitleSmall(), $composer, 390, 0, 131066);
        } else {
            // Leaves the previously emitted content in place and moves the composer past this
            // group, so nothing in the branch above runs.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeButtonContent(RowScope scope, Composer composer, int changed) {
        // Builders that take a RowScope test changed with mask 0x11 instead. For changed = 16 the
        // result is 16, which allows skipping; for changed = 17 it is 17, which forces the text
        // out.
        boolean shouldCompose = (changed & 0x11) != 16;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            // Uses the Radarr color from NColor as the text color and passes no style, which is
            // why the flag values differ from rejectedLabelContent.
            TextComposable.Text("Close", null, NColor.Companion.getRadarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 6, 0, 262138);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backButtonContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            // The first argument is the content description "Back", the image comes from
            // BackIcons.backIcon(), and no modifier is passed.
            IconComponents.Icon("Back", -4294967296L, BackIcons.backIcon(), null, $composer, 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit shimmerShortTitleContent(LazyItemScope scope, int index, Composer composer, int changed) {
        // Builders that take a LazyItemScope and an index test with mask 0x81. For changed = 128
        // the result is 128, which allows skipping; for changed = 129 it is 129, which forces
        // composition.
        boolean shouldCompose = (changed & 0x81) != 128;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            // The same modifier chain, fillMaxWidth followed by paddingSymmetric with 0 and 6, is
            // shared by the three single-box shimmer builders. They differ only in the shimmer
            // width: 160 here, 220 in shimmerSubtitleContent and 200 in shimmerTitleContent.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            // The measure policy is built before the node opens so it can be assigned right after
            // the node is created or reused.
            MeasurePolicy measurePolicy = BoxLayoutFactory.createMeasurePolicy(Arrangements.START, Alignments.TOP, $composer, 0);
            // Reads the key hash and the current locals at this point in the composition, so the
            // node receives values for its own position in the tree.
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.resolveModifier($composer, rowModifier);
            // Opens a node. When the composer is inserting, a fresh UI node is constructed;
            // otherwise the node already at this slot is reused. In both cases the setters below
            // bring it up to date.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            // Setters run in this order: measure policy, resolved locals, key hash, then
            // finishSetters, with the modifier set last, after finishSetters.
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeSetters.finishSetters($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The only child of the box is a shimmer placeholder 160 wide and 16 high, with 0
            // passed in the slot where shimmerRowContent's icon placeholder passes 4.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 160.0F, 16.0F, 0.0F, null, null, $composer, 432, 57);
            // Closes the node opened by startReusableNode. Without this call, later emitted nodes
            // would end up as children of this box.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit saveButtonContent(RowScope scope, Composer composer, int changed) {
        // Draws "Save" in the card color with ContentColors.EMPHASIZED and the title-small style.
        // The text, color, style and flags are identical to saveButtonAltContent, which is reached
        // through a different dispatcher byte and key.
        boolean shouldCompose = (changed & 0x11) != 16;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            TextStyle textStyle = TypeKt.getNzB360Typography().getTitleSmall();
            TextComposable.Text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIZED, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit shimmerSubtitleContent(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x81) != 128;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicy = BoxLayoutFactory.createMeasurePolicy(Arrangements.START, Alignments.TOP, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.resolveModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeSetters.finishSetters($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Identical to the box in shimmerShortTitleContent except that the shimmer is 220 wide
            // instead of 160.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 16.0F, 0.0F, null, null, $composer, 432, 57);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit rejectionsIconContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            // The warning icon gets a 20-size modifier. The back and folder icons in this class
            // pass null for the modifier and have no size set here.
            IconComponents.Icon("Rejections", -6295550177574912L, WarningIcons.getIcon(), SizeModifiers.size(Modifier.Companion, 20.0F), $composer, 3504, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit folderIconContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            ImageVector icon = FolderIcons.getIcon();
            // Passes null as the content description, so the icon has no accessibility label. It
            // is tinted with the bright card text color.
            IconComponents.Icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit searchHintContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            // Hint text in the card text color with no style. The string ends with a single
            // ellipsis character, not three dots.
            TextComposable.Text("Search your library\u2026", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit saveButtonAltContent(RowScope scope, Composer composer, int changed) {
        // Emits exactly the same text, color, emphasis and style as saveButtonContent.
        boolean shouldCompose = (changed & 0x11) != 16;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            TextStyle textStyle = TypeKt.getNzB360Typography().getTitleSmall();
            TextComposable.Text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIZED, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one loading card. A rounded full-width column holds a row made of a 20-by-20 shimmer,
     * a 10-wide spacer, and a nested column with two shimmer lines, 220 by 14 and 80 by 11,
     * separated by a 6-high spacer.
     */
    private static final Unit shimmerRowContent(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x81) != 128;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            // The modifier chain applies, in order, full width, a clip to a rounded shape of 14, a
            // background in the card color, then 12 padding. Because the background follows the
            // clip it fills only the rounded area, and because the padding comes last the children
            // are inset inside the colored card.
            Modifier cardModifier = PaddingModifiers.padding(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(base, 1.0F), CornerRadius.roundedShape(14.0F)), NColor.Companion.getCardColor_0d7_KjU(), CollectionUtils.DEFAULT_SHAPE),
                    12.0F);
            Alignment.Horizontal columnAlignment = Alignments.START;
            Arrangement.Vertical columnArrangement = Arrangements.TOP;
            // Outer column: the rounded card
            MeasurePolicy outerPolicy = BoxLayout.measure(columnArrangement, columnAlignment, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.resolveModifier($composer, cardModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            // The constructor and the four setter functions are fetched once into locals and
            // reused for all three nodes this method opens.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, setMeasurePolicy, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, setLocals, localMap);
            Integer boxedHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, setCompositeKeyHash, boxedHash);
            ComposeSetters.finishSetters($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, setModifier, materialized);
            // Row: icon placeholder followed by the text column
            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
            // The row policy centers its children vertically and passes 48 where the two column
            // policies pass 0.
            MeasurePolicy rowPolicy = BoxLayoutFactory.createMeasurePolicy(Arrangements.START, rowAlignment, $composer, 48);
            int rowHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            // The row and the inner column use the bare Modifier.Companion, so only the outer card
            // carries size, clip, background and padding.
            Modifier rowModifier = ComposeNodeHelper.resolveModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, rowPolicy);
            ComposeSetters.set($composer, setLocals, rowLocalMap);
            // Sets the key hash through ComposerHelpers.setCompositeKeyHash instead of the
            // set-then-finishSetters pair used for the outer node.
            ComposerHelpers.setCompositeKeyHash(rowHash, $composer, setCompositeKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, rowModifier);
            // The icon placeholder passes 4 where the text-line shimmers pass 0, and it uses the
            // flags 3504 and 49 instead of 432 and 57.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 20.0F, 20.0F, 4.0F, null, null, $composer, 3504, 49);
            // A 10-wide spacer separates the icon placeholder from the text column.
            SpacerComposable.Spacer($composer, SizeModifiers.width(base, 10.0F));
            // Inner column: two text placeholders
            MeasurePolicy innerPolicy = BoxLayout.measure(columnArrangement, columnAlignment, $composer, 0);
            int innerHash = $composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposeNodeHelper.resolveModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, innerPolicy);
            ComposeSetters.set($composer, setLocals, innerLocalMap);
            ComposerHelpers.setCompositeKeyHash(innerHash, $composer, setCompositeKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, innerModifier);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 14.0F, 0.0F, null, null, $composer, 432, 57);
            SpacerComposable.Spacer($composer, SizeModifiers.height(base, 6.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 80.0F, 11.0F, 0.0F, null, null, $composer, 432, 57);
            // None of the three startReusableNode calls above has an endNode in this method. This
            // single call takes the place of those calls, and its three true flags match the three
            // nested nodes opened here.
            ComposerHelpers.endAllGroups($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit shimmerTitleContent(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x81) != 128;
        int $default = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicy = BoxLayoutFactory.createMeasurePolicy(Arrangements.START, Alignments.TOP, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.resolveModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeSetters.finishSetters($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Width 200 sits between the 160 of the short-title shimmer and the 220 of the
            // subtitle shimmer; the height is 16 for all three.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, $composer, 432, 57);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its stored lambda unchanged, so every caller receives the same object,
     * typed with the arity of its field.
     */
    public final Function2 getLambda$_1162120901$app() {
        return _lambda$_1162120901;
    }

    public final Function2 getLambda$_1311100718$app() {
        return _lambda$_1311100718;
    }

    public final Function2 getLambda$_2084142669$app() {
        return _lambda$_2084142669;
    }

    public final Function3 getLambda$_524872505$app() {
        return _lambda$_524872505;
    }

    public final Function4 getLambda$_625805799$app() {
        return _lambda$_625805799;
    }

    public final Function4 getLambda$_752316930$app() {
        return _lambda$_752316930;
    }

    public final Function2 getLambda$1420745602$app() {
        return lambda$1420745602;
    }

    public final Function3 getLambda$1533004329$app() {
        return lambda$1533004329;
    }

    public final Function2 getLambda$1651569204$app() {
        return lambda$1651569204;
    }

    public final Function4 getLambda$532002610$app() {
        return lambda$532002610;
    }

    public final Function3 getLambda$637376393$app() {
        return lambda$637376393;
    }

    public final Function4 getLambda$862097607$app() {
        return lambda$862097607;
    }
}
