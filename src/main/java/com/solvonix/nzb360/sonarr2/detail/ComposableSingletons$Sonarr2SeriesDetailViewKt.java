/*
 * Supplies twelve prebuilt lambdas for a series detail view. Seven take an extra argument (a
 * TransitionFactory for the spacer, a BaseCallback for the rest), and five take only the composer
 * and n. Every field is built once when the class loads and returned by its getter, and each
 * render method forwards to one private body. Each body gates on shouldExecute and otherwise skips
 * the group; the Function3 bodies read mask 0x11 of n and the Function2 bodies read mask 3. Two
 * bodies emit a 36-unit round box node holding one 18-unit icon, using the same create-or-reuse
 * node sequence.
 */
package com.solvonix.nzb360.sonarr2.detail;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.BackgroundKt;
import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.BiometricChecker;
import unnamed.BoxComposable;
import unnamed.BoxMeasurePolicy;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.LambdaBodyB;
import unnamed.LambdaBodyC;
import unnamed.LambdaBodyD;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TransitionFactory;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class ComposableSingletons$Sonarr2SeriesDetailViewKt {
    public static final ComposableSingletons$Sonarr2SeriesDetailViewKt INSTANCE = new ComposableSingletons$Sonarr2SeriesDetailViewKt();
    /**
     * Tags come from three body types: LambdaBodyD 29 for the spacer, LambdaBodyC 0 to 5 for the
     * six callback bodies, and LambdaBodyB 1 to 5 for the five plain ones.
     */
    private static Function3 spacerLambda = new a(1839240706, false, new LambdaBodyD((byte) 29));
    private static Function3 deleteDialogLambda = new a(1733362512, false, new LambdaBodyC((byte) 2));
    private static Function3 cancelActionLambda = new a(-365381490, false, new LambdaBodyC((byte) 3));
    private static Function3 cleanUpLambda = new a(1619752017, false, new LambdaBodyC((byte) 4));
    private static Function3 cancelTertiaryLambda = new a(-478991985, false, new LambdaBodyC((byte) 5));
    private static Function2 noProfilesLambda = new a(1374287127, false, new LambdaBodyB((byte) 3));
    private static Function2 backIconLambda = new a(1804934689, false, new LambdaBodyB((byte) 4));
    private static Function2 deleteSeriesLambda = new a(-1376143990, false, new LambdaBodyB((byte) 5));
    private static Function2 newTagLambda = new a(-1162881540, false, new LambdaBodyB((byte) 1));
    private static Function2 addTagLambda = new a(1857416353, false, new LambdaBodyB((byte) 2));
    private static Function3 deleteButtonLambda = new a(78374976, false, new LambdaBodyC((byte) 0));
    private static Function3 cancelSecondaryLambda = new a(576931778, false, new LambdaBodyC((byte) 1));

    public final Function3 getSpacerLambda() {
        return spacerLambda;
    }

    public static Unit renderSpacer(TransitionFactory transitionFactory, Composer composer, int n) {
        return spacerContent(transitionFactory, composer, n);
    }

    private static final Unit spacerContent(TransitionFactory spacer, Composer composer, int n) {
        // The spacer's extra parameter moves the check to mask 0x11: n = 16 passes changed false
        // with force 0, n = 17 passes changed true with force 1, and n = 0 passes changed true
        // with force 0.
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Emits only vertical space, 32.0F high on the plain modifier; no width is set.
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 32.0F));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getDeleteDialogLambda() {
        return deleteDialogLambda;
    }

    public static Unit renderDeleteButton(BaseCallback baseCallback, Composer composer, int n) {
        return ComposableSingletons$Sonarr2SeriesDetailViewKt.deleteButtonContent(baseCallback, composer, n);
    }

    public static Unit renderCancelSecondaryButton(BaseCallback baseCallback, Composer composer, int n) {
        return ComposableSingletons$Sonarr2SeriesDetailViewKt.cancelSecondaryContent(baseCallback, composer, n);
    }

    public static Unit renderDeleteDialogButton(BaseCallback baseCallback, Composer composer, int n) {
        return deleteDialogContent(baseCallback, composer, n);
    }

    private static final Unit deleteDialogContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The delete-dialog body and the delete-button body at the end of the class emit
            // identical bold "Delete" text with the same fixed colour and flags. A change to one
            // label therefore does not reach the other.
            TextComposable.text("Delete", null, -4710015755616256L, 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCancelActionLambda() {
        return cancelActionLambda;
    }

    public static Unit renderCancelActionButton(BaseCallback baseCallback, Composer composer, int n) {
        return cancelActionContent(baseCallback, composer, n);
    }

    private static final Unit cancelActionContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Three fields (action, tertiary, secondary) have bodies of this same form. Each draws
            // "Cancel" in getCardTextColor_0d7_KjU with no weight and a null style, so they must
            // be edited separately to stay alike.
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCancelTertiaryLambda() {
        return cancelTertiaryLambda;
    }

    public static Unit renderCancelTertiaryButton(BaseCallback baseCallback, Composer composer, int n) {
        return ComposableSingletons$Sonarr2SeriesDetailViewKt.cancelTertiaryContent(baseCallback, composer, n);
    }

    private static final Unit cancelTertiaryContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The third Cancel body, with the same output as the action and secondary ones.
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getNoProfilesLambda() {
        return noProfilesLambda;
    }

    public static Unit renderNoProfilesText(Composer composer, int n) {
        return noProfilesContent(composer, n);
    }

    private static final Unit noProfilesContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Empty-state text in getCardTextColorBright_0d7_KjU with the typography textStyle.
            // Across these files, labels coloured by an NColor getter pass 6 here, and labels with
            // the fixed -4294967296L colour pass 390.
            TextComposable.text("No profiles found", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCleanUpLambda() {
        return cleanUpLambda;
    }

    public static Unit renderCleanUpButton(BaseCallback baseCallback, Composer composer, int n) {
        return cleanUpContent(baseCallback, composer, n);
    }

    private static final Unit cleanUpContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Clean Up matches the Delete labels in colour, weight and flags and differs only in
            // its string.
            TextComposable.text("Clean Up", null, -4710015755616256L, 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public static Unit renderBackIconButton(Composer composer, int n) {
        return backIconContent(composer, n);
    }

    private static final Unit backIconContent(Composer composer, int n) {
        // The plain bodies keep mask 3: n = 2 passes changed false, and n = 3 passes changed true
        // with force 1.
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The modifier chain applies size 36.0F, then a clip to CornerRadius.percent(50), then
            // a background of ColorModifiers.withAlpha(0.35F, ...) with defaultShape. Fifty
            // percent of a 36-unit side is an 18-unit corner radius, half the side, so the clipped
            // box is a circle. The background comes after the clip, so it is cut to that circle as
            // well.
            Modifier modifier = BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 36.0F), CornerRadius.percent(50)), ColorModifiers.withAlpha(0.35F, -72057594037927936L), CollectionUtils.defaultShape);
            // Centres its child, so the 18-unit icon leaves 9 units of the 36-unit circle on every
            // side.
            BoxMeasurePolicy measurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.center, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef composeRef = composerImpl.currentCompositionLocalMap();
            // Unlike the row nodes in the season detail file, this box materializes the full
            // circle modifier rather than the empty companion, so the size, clip and background
            // belong to the node itself.
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            // Emit the round box node, creating it on first composition and reusing it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            // The setter order matches the other emitted nodes: measure policy, locals, key hash,
            // applyUpdates, then the materialized modifier.
            ComposeSetters.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.localMapSetter, composeRef);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.keyHashSetter, keyHash);
            ComposeSetters.applyUpdates(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.modifierSetter, materialized);
            // The icon is the box's only child; end(true) right after it closes the box, so
            // nothing else is placed inside the circle.
            IconComponents.icon("Back", -4294967296L, BiometricChecker.backIcon(), SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 3504, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDeleteSeriesLambda() {
        return deleteSeriesLambda;
    }

    public static Unit renderDeleteSeriesButton(Composer composer, int n) {
        return deleteSeriesContent(composer, n);
    }

    private static final Unit deleteSeriesContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The same circle as the back button; only the icon and its description "Delete
            // Series" differ, so the two boxes must be kept in step by hand.
            Modifier modifier = BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 36.0F), CornerRadius.percent(50)), ColorModifiers.withAlpha(0.35F, -72057594037927936L), CollectionUtils.defaultShape);
            BoxMeasurePolicy measurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.center, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef composeRef = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            // Emit the round box node, creating it on first composition and reusing it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.localMapSetter, composeRef);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.keyHashSetter, keyHash);
            ComposeSetters.applyUpdates(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.modifierSetter, materialized);
            // The delete icon is fixed at 18.0F inside the 36-unit circle, leaving 9 units on each
            // side, the same proportions as the back icon.
            IconComponents.icon("Delete Series", -4294967296L, BatteryIconCache.deleteIcon(), SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 3504, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getNewTagLambda() {
        return newTagLambda;
    }

    public static Unit renderNewTagText(Composer composer, int n) {
        return newTagContent(composer, n);
    }

    private static final Unit newTagContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // New tag uses hintTextStyle rather than textStyle, together with the
            // getCardTextColor_0d7_KjU colour.
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().hintTextStyle;
            TextComposable.text("New tag", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getAddTagLambda() {
        return addTagLambda;
    }

    public static Unit renderAddTagButton(Composer composer, int n) {
        return addTagContent(composer, n);
    }

    private static final Unit addTagContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Draws ClickableModifier.addTagIcon tinted with getSonarrColor_0d7_KjU and described
            // as "Add tag".
            IconComponents.icon("Add tag", NColor.Companion.getSonarrColor_0d7_KjU(), ClickableModifier.addTagIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getDeleteButtonLambda() {
        return deleteButtonLambda;
    }

    private static final Unit deleteButtonContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Identical to the delete-dialog body above in text, colour, weight and flags.
            TextComposable.text("Delete", null, -4710015755616256L, 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCancelSecondaryLambda() {
        return cancelSecondaryLambda;
    }

    private static final Unit cancelSecondaryContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
