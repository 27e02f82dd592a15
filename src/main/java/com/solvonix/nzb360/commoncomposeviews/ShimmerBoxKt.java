/*
 * Draws a shimmer placeholder. ShimmerBox_KLGhzwk resolves defaults (Modifier.Companion, width 80,
 * height 16, corner radius 12, a three-color gradient and a singleton content lambda). It sizes
 * and clips the modifier and applies shimmerEffect with the colors. It then emits one layout node
 * with a top-start box measure policy and invokes the content inside it. When no parameter slot is
 * flagged and the composer is skipping, the body is skipped, and the restart scope re-enters
 * through recompose with changed | 1.
 */
package com.solvonix.nzb360.commoncomposeviews;


import java.util.List;

import unnamed.ComposeSetters;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeBridges;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorModifiers;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ShimmerBoxKt {
    /**
     * Each defaults bit replaces one argument: 1 modifier, 2 width, 4 height, 8 cornerRadius, 0x10
     * colors, 0x20 content. Defaulted slots are forced to both bits so they never trigger a
     * comparison.
     */
    public static final void ShimmerBox_KLGhzwk(Modifier modifier, float width, float height, float cornerRadius,
            List<ColorModifiers> colors, Function3 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1527405547);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(height) ? 256 : 128;
        }
        int cornerDefault = defaults & 8;
        if (cornerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 2048 : 1024;
        }
        int colorsDefault = defaults & 0x10;
        if (colorsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed chooses changedInstance over changed for colors.
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(colors) : composerImpl.changedInstance(colors)) ? 16384 : 8192;
        }
        int contentDefault = defaults & 0x20;
        Function3 actualContent;
        if (contentDefault != 0) {
            dirty |= 0x30000;
            actualContent = content;
        } else if ((0x30000 & changed) == 0) {
            actualContent = content;
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        } else {
            actualContent = content;
        }
        List actualColors;
        // The body runs unless dirty masked with 0x12493 equals 74898 and the composer is
        // skipping. 74898 is 2 | 16 | 128 | 1024 | 8192 | 65536, every slot reporting its low bit
        // with bit 0 clear. Unlike PullToRefreshLazyColumn_2Ea8Huw, defaults are always filled in
        // whenever the body runs.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (widthDefault != 0) {
                width = 80.0F;
            }
            if (heightDefault != 0) {
                height = 16.0F;
            }
            if (cornerDefault != 0) {
                cornerRadius = 12.0F;
            }
            if (colorsDefault != 0) {
                // Default gradient: black at 20%, 40% and 20% alpha
                ColorModifiers[] defaultColors = new ColorModifiers[3];
                long faintColor = ComposeBridges.withAlpha(0.2F, -4294967296L);
                defaultColors[0] = new ColorModifiers(faintColor);
                long strongColor = ComposeBridges.withAlpha(0.4F, -4294967296L);
                defaultColors[1] = new ColorModifiers(strongColor);
                long fadeColor = ComposeBridges.withAlpha(0.2F, -4294967296L);
                defaultColors[2] = new ColorModifiers(fadeColor);
                actualColors = CollectionsKt.listOf(defaultColors);
            } else {
                actualColors = colors;
            }
            if (contentDefault != 0) {
                actualContent = ComposableSingletons$ShimmerBoxKt.INSTANCE.getLambda$210461393$app();
            }
            // Built inside-out: height, then width, then a clip to
            // roundedCornerShape(cornerRadius), with shimmerEffect over actualColors as the
            // outermost modifier.
            Modifier shimmerModifier = ComposeUtilsKt.shimmerEffect(ClipKt.clip(
                    ComposeBridges.width(ComposeBridges.height(actualModifier, height), width), ComposeBridges.roundedCornerShape(cornerRadius)),
                    actualColors);
            // Moves content's slot (bits 16-18) down to bits 10-12, and the second shift below
            // takes it on to bits 4-6. Example: a content flag of 131072 becomes 2048, then 32,
            // and with 6 ORed in the content receives 38.
            int contentFlags = dirty >> 6 & 0x1c00;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, shimmerModifier);
            // startReusableNode is paired with the endNode after the content. createNode runs only
            // while inserting; otherwise the existing node is taken with useNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            actualContent.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.endNode();
        } else {
            // When skipped, the passed colors and content are kept as the values handed to the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            actualColors = colors;
        }
        // width, height and cornerRadius may have been reassigned, so effectively final copies are
        // needed for the lambda to capture them.
        float restartWidth = width;
        float restartHeight = height;
        float restartCornerRadius = cornerRadius;
        Function3 restartContent = actualContent;
        // endRestartGroup returns a scope only when a restart may be needed; the lambda then
        // re-enters through recompose.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            List restartColors = actualColors;
            scope.updateScope((nextComposer, ignoredChanged) -> recompose(restartModifier, restartWidth, restartHeight,
                    restartCornerRadius, restartColors, restartContent, changed, defaults, (Composer) nextComposer,
                    (Integer) ignoredChanged));
        }
    }

    /**
     * Because defaults is passed unchanged, the default branches run again on re-entry and
     * overwrite any resolved value with the same default; ignoredChanged is unused.
     */
    private static final Unit ShimmerBox_KLGhzwk$lambda$0(Modifier modifier, float width, float height,
            float cornerRadius, List colors, Function3 content, int changed, int defaults, Composer composer,
            int ignoredChanged) {
        ShimmerBox_KLGhzwk(modifier, width, height, cornerRadius, colors, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit recompose(Modifier modifier, float width, float height, float cornerRadius, List colors,
            Function3 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        return ShimmerBox_KLGhzwk$lambda$0(modifier, width, height, cornerRadius, colors, content, changed, defaults,
                composer, ignoredChanged);
    }
}
