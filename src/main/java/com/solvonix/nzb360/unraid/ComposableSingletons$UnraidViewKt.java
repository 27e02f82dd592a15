package com.solvonix.nzb360.unraid;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.Checks;
import unnamed.ColorModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeLambdaBody;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.GradientBrush;
import unnamed.IconComponents;
import unnamed.PaddingModifiers;
import unnamed.TextComposable;
import unnamed.TextLambdaBody;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import unnamed.TextStyleValue;

/**
 * Static holder of three compose lambdas. Each is built once at class load and returned unchanged
 * by its getter.
 */
public final class ComposableSingletons$UnraidViewKt {
    public static final ComposableSingletons$UnraidViewKt INSTANCE = new ComposableSingletons$UnraidViewKt();

    private static Function2 unraidTitleLambda;

    private static Function3 _lambda$_252156920;

    private static Function2 _lambda$_521715588;

    static {
        TextLambdaBody ey = new TextLambdaBody((byte) 15);
        unraidTitleLambda = new ComposableLambdaImpl(897649554, false, ey);
        ComposeLambdaBody fy = new ComposeLambdaBody((byte) 14);
        _lambda$_252156920 = new ComposableLambdaImpl(-252156920, false, fy);
        TextLambdaBody ey1 = new TextLambdaBody((byte) 16);
        _lambda$_521715588 = new ComposableLambdaImpl(-521715588, false, ey1);
    }

    public static Unit invokeCloseIcon(AnimatedVisibilityScope columnScope, Composer composer, int i) {
        return closeIconBody(columnScope, composer, i);
    }

    public static Unit invokeUnraidTitle(Composer composer, int i) {
        return renderUnraidTitleBody(composer, i);
    }

    public static Unit invokeConfirmText(Composer composer, int i) {
        return renderConfirmTextBody(composer, i);
    }

    private static Unit renderUnraidTitleBody(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Uses the same skip rule as the other bodies, but with mask 3. With i = 2 (bit 1 set, bit
        // 0 clear) the composer may skip.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            // The measure policy is computed before the node exists so it can be set on the node
            // below.
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Arrangements.DEFAULT, Alignments.CENTER_HORIZONTALLY, composerImpl, 48);
            int hashCodeCurrentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeNodeHelper.materialize(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // Creates the layout node on first composition, otherwise reuses the existing one.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // These setters target the node just created or reused, so they must come after that
            // step.
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCodeCurrentCompositeKeyHash));
            ComposeSetters.update(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The title is drawn with a two-stop gradient from the Unraid colour to its accent, on
            // top of the theme's titleLarge style.
            TextComposable.text("UNRAID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().getTitleLarge(), new GradientBrush(CollectionUtils.listOf(new ColorModifiers[]{new ColorModifiers(NColor.Companion.getUnraidColor_0d7_KjU()), new ColorModifiers(NColor.Companion.getUnraidColorAccent_0d7_KjU())}), null, 0L, 9187343241974906880L, 0), 0L, CommonComposablesKt.getTdp(4, composerImpl, 6), 0L, 33554174), composerImpl, 6, 0, 131070);
            // Closes the node opened by startReusableNode, so the two calls must stay paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$897649554$app() {
        return unraidTitleLambda;
    }

    private static Unit closeIconBody(AnimatedVisibilityScope columnScope, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Uses mask 17, as in the spacer body. With i = 16 the composer may skip drawing the icon.
        if ((i & 17) != 16 || !composerImpl.getSkipping()) {
            IconComponents.icon("Close", -4294967296L, Checks.closeIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_252156920$app() {
        return _lambda$_252156920;
    }

    private static Unit renderConfirmTextBody(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Uses mask 3, as in the title body. With i = 2 the composer may skip drawing the text.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            TextComposable.text("Confirm?", PaddingModifiers.padding(Modifier.Companion, 18.0f, 0.0f, 2), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 438, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_521715588$app() {
        return _lambda$_521715588;
    }
}
