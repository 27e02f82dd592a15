/*
 * Holds three composable content blocks as static singletons: a "View album" block whose layout
 * depends on the available width, and plain "Remove" and "Cancel" text labels. The static
 * initializer creates each block once as a ComposableLambdaImpl. The getters hand out those same
 * instances, and the public invoke methods route to the private bodies. Each body checks the
 * composer's change flags first and skips its group when nothing it depends on has changed.
 */
package com.solvonix.nzb360.lidarr2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AlbumIcons;
import unnamed.Alignments;
import unnamed.BoxWithConstraintsScope;
import unnamed.BoxWithConstraintsScopeImpl;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.Dp;
import unnamed.FontWeights;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.RowMeasurePolicies;
import unnamed.RowScope;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignmentLambda;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;
import unnamed.VerticalAlignment;

/**
 * The constructor is private, so INSTANCE is the only instance, and all lambda state is static.
 */
public final class ComposableSingletons$Lidarr2QueueComposablesKt {
    public static final ComposableSingletons$Lidarr2QueueComposablesKt INSTANCE = new ComposableSingletons$Lidarr2QueueComposablesKt();
    /**
     * Each field is assigned once in the static initializer and read through its matching getter,
     * so callers always get the same lambda object.
     */
    private static Function3 lambda$873548431;
    private static Function3 lambda$1849420431;
    private static Function3 lambda$963608721;

    static {
        // Each block is an adapter tagged with a byte, wrapped in a ComposableLambdaImpl whose
        // integer key equals the number in its field name; all three pass false as the second
        // argument.
        ComposableLambdaAdapter viewAlbumBlock = new ComposableLambdaAdapter((byte) 18);
        lambda$1849420431 = new ComposableLambdaImpl(1849420431, false, viewAlbumBlock);
        ComposableLambdaAdapter removeBlock = new ComposableLambdaAdapter((byte) 19);
        lambda$873548431 = new ComposableLambdaImpl(873548431, false, removeBlock);
        ComposableLambdaAdapter cancelBlock = new ComposableLambdaAdapter((byte) 20);
        lambda$963608721 = new ComposableLambdaImpl(963608721, false, cancelBlock);
    }
    
    private ComposableSingletons$Lidarr2QueueComposablesKt() {
        super();
    }

    // Entry points used by the shared lambda class behind the singletons above.
    public static Unit invokeCancelLabel(RowScope scope, Composer composer, int flags) {
        return lambda_963608721$lambda$0(scope, composer, flags);
    }

    /**
     * Like the other two entry points, this forwards its arguments unchanged and returns what the
     * private body returns, which is always Unit.INSTANCE.
     */
    public static Unit invokeViewAlbumContent(BoxWithConstraintsScope scope, Composer composer, int flags) {
        return lambda_1849420431$lambda$0(scope, composer, flags);
    }

    public static Unit invokeRemoveLabel(RowScope scope, Composer composer, int flags) {
        return lambda_873548431$lambda$0(scope, composer, flags);
    }

    /**
     * Renders the view-album content inside a box with known size constraints and chooses the
     * layout from the maximum available width.
     */
    private static final Unit lambda_1849420431$lambda$0(BoxWithConstraintsScope scope, Composer composer, int flags) {
        // When the caller's flags carry no change information for scope (bits 2 and 4 both clear),
        // this asks the composer whether scope changed and records 4 for changed or 2 for
        // unchanged.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Only a masked value of exactly 18 counts as unchanged: flags 18 gives false, while flags
        // 20 masks to 16 and gives true.
        boolean parametersChanged = (flags & 0x13) != 18;
        int skipFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute receives bit 0 together with the change result; when it returns false, the
        // group is skipped instead of recomposed.
        if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
            // The row needs a width strictly greater than 70 dp: at exactly 70 the comparison is 0
            // and only the icon is drawn, while at 80 it is positive and the label is added.
            int widthComparison = Dp.compareTo(((BoxWithConstraintsScopeImpl) scope).getMaxWidth(), 70.0F);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (widthComparison > 0) {
                // Enough room: icon followed by a "View" label in a row
                composerImpl.startReplaceGroup(243693971);
                // The row spaces its children 6 dp apart and centres them vertically.
                VerticalAlignment alignment = Alignments.CenterVertically;
                MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        new SpacedArrangement(6.0F, true, new SpacingAlignmentLambda((byte) 5)), alignment, composerImpl, 54);
                // The key hash, composition locals and materialized modifier are read before the
                // node is started, then applied to it below.
                int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                // While the composer is inserting, a new LayoutNode is created; otherwise the node
                // from the previous composition is reused.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode.Constructor);
                } else {
                    composerImpl.useNode();
                }
                // Properties are applied in a fixed sequence: measure policy, composition locals
                // and key hash, then reconcile, and the modifier last.
                ComposeNodeHelper.set(composerImpl, ComposeSetters.SetMeasurePolicy, measurePolicy);
                ComposeNodeHelper.set(composerImpl, ComposeSetters.SetResolvedCompositionLocals, localMap);
                Integer keyHashValue = keyHash;
                ComposeNodeHelper.set(composerImpl, ComposeSetters.SetCompositeKeyHash, keyHashValue);
                ComposeNodeHelper.reconcile(composerImpl);
                ComposeNodeHelper.set(composerImpl, ComposeSetters.SetModifier, materialized);
                ImageVector icon = AlbumIcons.viewAlbum();
                NColor.Companion companion = NColor.Companion;
                // The 16 dp icon and the label both use the accent colour, and the icon carries
                // "View album" as its description.
                IconComponents.icon("View album", companion.getLidarrColorAccent_0d7_KjU(), icon,
                        SizeModifiers.size(modifier, 16.0F), composerImpl, 432, 0);
                TextStyleValue style = TypeKt.getNzB360Typography().bodyMedium;
                TextComposable.text("View", null, companion.getLidarrColorAccent_0d7_KjU(), 0L, null, FontWeights.EMPHASIZED,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 1572870, 0, 131002);
                // Closes the layout node first and then the replace group, the reverse of the
                // order in which they were opened.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // Narrow: icon only
                composerImpl.startReplaceGroup(244205161);
                // The narrow branch has its own replace-group key, so when the width crosses 70 dp
                // the group content is replaced rather than sharing slots with the other layout.
                ImageVector icon = AlbumIcons.viewAlbum();
                IconComponents.icon("View album", NColor.Companion.getLidarrColorAccent_0d7_KjU(), icon,
                        SizeModifiers.size(modifier, 16.0F), composerImpl, 432, 0);
                composerImpl.end(false);
            }
        } else {
            // Reached when shouldExecute reports no change; the previously composed content is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an emphasized "Remove" label with a fixed colour value. scope is neither used nor
     * checked for changes, so only the mask 0x11 compared against 16 decides whether the body
     * runs.
     */
    private static final Unit lambda_873548431$lambda$0(RowScope scope, Composer composer, int flags) {
        boolean parametersChanged = (flags & 0x11) != 16;
        int skipFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
            TextComposable.text("Remove", null, -6953053836017664L, 0L, null, FontWeights.EMPHASIZED, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip logic as the Remove label, but draws with the bright card text colour and
     * the default font weight.
     */
    private static final Unit lambda_963608721$lambda$0(RowScope scope, Composer composer, int flags) {
        boolean parametersChanged = (flags & 0x11) != 16;
        int skipFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Each getter returns its static field, so repeated calls yield the identical lambda object.
     */
    public final Function3 getLambda$873548431$app() {
        return lambda$873548431;
    }
    
    public final Function3 getLambda$1849420431$app() {
        return lambda$1849420431;
    }
    
    public final Function3 getLambda$963608721$app() {
        return lambda$963608721;
    }
}
