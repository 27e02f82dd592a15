package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ContentLambdaDispatcher;
import unnamed.ScopedContentLambdaDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.bw;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.f21;
import unnamed.hc;
import unnamed.hx1;
import unnamed.je2;
import unnamed.l47;
import unnamed.r56;
import unnamed.sx3;
import unnamed.tt2;
import unnamed.wn2;
import unnamed.xr6;
import unnamed.zi;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import unnamed.ys6;

/**
 * Holds the four shared content lambdas for the dashboard view; each is built once in the static
 * block and every caller gets the same instance through the getters.
 */
public final class ComposableSingletons$Dashboard2ViewKt {

    public static final ComposableSingletons$Dashboard2ViewKt INSTANCE = new ComposableSingletons$Dashboard2ViewKt();

    private static Function2 addButtonLambda;

    private static Function3 editButtonLambda;

    private static Function2 addCardLambda;

    private static Function3 spacerLambda;

    static {
        // Each lambda is created exactly once here, so the integer key and dispatcher byte passed
        // with it stay fixed for the life of the process.
        ContentLambdaDispatcher addButtonBody = new ContentLambdaDispatcher((byte) 19);
        addButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                1950710528, false, addButtonBody);
        ScopedContentLambdaDispatcher editButtonBody = new ScopedContentLambdaDispatcher((byte) 12);
        editButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -1040809697, false, editButtonBody);
        ContentLambdaDispatcher addCardBody = new ContentLambdaDispatcher((byte) 18);
        addCardLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -711843064, false, addCardBody);
        ScopedContentLambdaDispatcher spacerBody = new ScopedContentLambdaDispatcher((byte) 13);
        spacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -1631739854, false, spacerBody);
    }


    /**
     * Thin static entry points that forward to the private bodies below and add no logic of their
     * own.
     */
    public static Unit renderEditButton(RowScope rowScope, Composer composer, int i) {
        return editButtonContent(rowScope, composer, i);
    }

    public static Unit renderSpacer(zi lazyItemScope, Composer composer, int i) {
        return spacerContent(lazyItemScope, composer, i);
    }

    public static Unit renderAddButton(Composer composer, int i) {
        return addButtonContent(composer, i);
    }

    public static Unit renderAddCard(Composer composer, int i) {
        return addCardContent(composer, i);
    }

    private static final Unit editButtonContent(RowScope rowScope, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // The body is emitted only when T returns true, and W is called otherwise. With i = 16 the
        // second argument is false; with i = 0 or 17 it is true.
        if ((i & 17) != 16 || !composerImpl.getSkipping()) {
            tt2.b("Edit", 0L, hc.J(), null, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit spacerContent(zi lazyItemScope, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 17) != 16 || !composerImpl.getSkipping()) {
            sx3.c(composerImpl, r56.h(Modifier.Companion, 76.0F));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit addButtonContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Same pattern as the edit button, but with mask 3: i = 2 gives false, while i = 0 or 3
        // gives true.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            long j = NColor.Companion.getNzb360GreenColor_0d7_KjU();
            TextStyle aVar = TypeKt.getNzB360Typography().getBodySmall();
            je2 fontWeight = je2.v;
            // The flag ints after composerImpl are passed positionally, so adding or removing an
            // argument means recomputing them.
            xr6.b("Add", f21.H(Modifier.Companion, 0.0f, 5.0F, 0.0F, 0.0F, 13), j, 0L, null, fontWeight, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, aVar, composerImpl, 1572918, 24960, 110520);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit addCardContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            Alignment.Vertical alignment = hx1.C;
            MeasurePolicy measurePolicy = dn5.a(bw.a, alignment, composerImpl, 48);
            // Long.hashCode XORs the high and low 32 bits. For example, 0x1_00000002 hashes to 2 ^
            // 1 = 3.
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = wn2.y(composerImpl, modifier);
            // create the layout node, or reuse it when recomposing
            composerImpl.startReusableNode();
            // Exactly one of l or p0 runs, chosen by the composer's T flag, before the properties
            // below are written.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // These writes come after the node is created or reused, and before any child is
            // emitted, so the children are measured with this policy and local map.
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = keyHash;
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ee3.v(composerImpl);
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Children emitted here sit between g0 and q(true). Anything emitted after q(true)
            // would fall outside the layout built above.
            sx3.c(composerImpl, r56.s(modifier, 18.0F));
            tt2.b("Add Card", 0L, l47.r(), null, composerImpl, 48, 12);
            TextStyle textStyle = ys6.b(TypeKt.getNzB360Typography().getTitleSmall(), 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            xr6.b("Add Card", f21.H(modifier, 8.0F, 0.0F, 18.0F, 0.0F, 10), -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, 438, 0, 131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    public final Function3 getEditButtonLambda$app() {
        return editButtonLambda;
    }

    public final Function3 getSpacerLambda$app() {
        return spacerLambda;
    }

    public final Function2 getAddCardLambda$app() {
        return addCardLambda;
    }

    public final Function2 getAddButtonLambda$app() {
        return addButtonLambda;
    }
}
