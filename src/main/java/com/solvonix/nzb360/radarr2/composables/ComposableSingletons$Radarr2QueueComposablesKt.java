/*
 * Holds three shared composable bodies for the Radarr queue UI: a width-dependent View content, a
 * Remove label and a Cancel label. The static initializer wraps MergedComposableLambda objects
 * built with bytes 17, 18 and 19 in ComposableLambdaImpl instances with fixed ids. The getters
 * return those same static objects on every call. The public static content methods forward to the
 * private bodies, which emit UI through the Composer passed in and return Unit.
 */
package com.solvonix.nzb360.radarr2.composables;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.RectFactory;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ContentColors;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.BoxConstraints;
import unnamed.SizeModifiers;
import unnamed.IconComponents;
import unnamed.Dp;
import unnamed.MergedComposableLambda;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.SurfaceParams;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.AlignmentLambda;
import unnamed.Alignments;

public final class ComposableSingletons$Radarr2QueueComposablesKt {
    /**
     * The single shared instance; the getters are instance methods, so callers reach the lambdas
     * through it.
     */
    public static final ComposableSingletons$Radarr2QueueComposablesKt INSTANCE = new ComposableSingletons$Radarr2QueueComposablesKt();
    private static Function3 lambda$755315855;
    private static Function3 _lambda$_1117242001;
    private static Function3 _lambda$_546970195;

    static {
        MergedComposableLambda viewMovieBody = new MergedComposableLambda((byte) 17);
        // These are created once at class load, so each getter always returns the same
        // ComposableLambdaImpl for its body.
        lambda$755315855 = new androidx.compose.runtime.internal.ComposableLambdaImpl(755315855, false, viewMovieBody);
        MergedComposableLambda removeBody = new MergedComposableLambda((byte) 18);
        _lambda$_1117242001 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117242001, false, removeBody);
        MergedComposableLambda cancelBody = new MergedComposableLambda((byte) 19);
        _lambda$_546970195 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-546970195, false, cancelBody);
    }

    public static Unit viewMovieContent(BoxWithConstraintsScope scope, Composer composer, int changed) {
        return lambda_755315855$lambda$0(scope, composer, changed);
    }

    public static Unit removeContent(RowScope rowScope, Composer composer, int changed) {
        return lambda__1117242001$lambda$0(rowScope, composer, changed);
    }

    public static Unit cancelContent(RowScope rowScope, Composer composer, int changed) {
        return lambda__546970195$lambda$0(rowScope, composer, changed);
    }

    // Shows icon and label when wider than 70dp, otherwise only the icon
    private static final Unit lambda_755315855$lambda$0(BoxWithConstraintsScope scope, Composer composer, int changed) {
        // If the caller left the scope bits clear, ask the composer whether scope changed and
        // record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal exactly 18 and the composer is
        // skipping; then skipToGroupEnd keeps the earlier output.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            // Dp.compare is positive only when the maximum width exceeds 70 dp, so a width of
            // exactly 70 takes the icon-only branch.
            int widthComparison = Dp.compare(BoxConstraints.maxWidth(scope), 70.0F);
            Modifier.Companion modifier = Modifier.Companion;
            if (widthComparison > 0) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the wide and narrow layouts replaces the group content instead of mixing
                // the two.
                composerImpl.startReplaceGroup(281097803);
                Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
                // Icon and label sit in a row, vertically centered through CENTER_VERTICALLY.
                MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(
                        new SurfaceParams(6.0F, true, new AlignmentLambda((byte) 5)), verticalAlignment, composerImpl, 54);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
                // Node emission keeps a fixed order: start the node, create it when inserting or
                // reuse it otherwise, set the measure policy, composition locals, key hash and
                // modifier, emit the children, then endNode. The start and end calls must stay
                // paired.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSetters.updateCompositeKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // In both branches the icon is 16 dp and tinted with the Radarr color; only the
                // wide branch adds the small View label.
                ImageVector icon = RectFactory.getViewMovieIcon();
                NColor.Companion companion = NColor.Companion;
                IconComponents.Icon("View movie", companion.getRadarrColor_0d7_KjU(), icon,
                        SizeModifiers.size(modifier, 16.0F), composerImpl, 432, 0);
                TextStyle style = TypeKt.getNzB360Typography().getLabelSmall();
                TextComposable.Text("View", null, companion.getRadarrColor_0d7_KjU(), 0L, null, ContentColors.textWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 1572870, 0, 131002);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(282177254);
                ImageVector icon = RectFactory.getViewMovieIcon();
                IconComponents.Icon("View movie", NColor.Companion.getRadarrColor_0d7_KjU(), icon,
                        SizeModifiers.size(modifier, 16.0F), composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1117242001$lambda$0(RowScope rowScope, Composer composer, int changed) {
        // This uses the same skip rule as the View body, but with mask 0x11 and value 16, since
        // the row scope is never checked for changes here and the flags are used as passed.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            // The Remove label uses a fixed color constant instead of an NColor value, with the
            // same text weight as the View label.
            TextComposable.Text("Remove", null, -6953053836017664L, 0L, null, ContentColors.textWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__546970195$lambda$0(RowScope rowScope, Composer composer, int changed) {
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            // The Cancel label uses the bright card text color with default weight and style.
            TextComposable.Text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static lambda built in the initializer, paired by the same name
     * suffix.
     */
    public final Function3 getLambda$_1117242001$app() {
        return _lambda$_1117242001;
    }

    public final Function3 getLambda$_546970195$app() {
        return _lambda$_546970195;
    }

    public final Function3 getLambda$755315855$app() {
        return lambda$755315855;
    }
}
