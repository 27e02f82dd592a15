/*
 * Builds four lambda objects once in the static initializer and hands them out through getters on
 * the shared INSTANCE. Alongside them, four public render methods forward to private content
 * functions that emit an "Add" label, an "Edit" element, an "Add Card" row and a spacer. Each
 * content function casts the composer to ai2 and asks T whether to emit. If T refuses, it calls W
 * instead, and either way it returns d67.a.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ContentLambdaDispatcher;
import unnamed.ScopedContentLambdaDispatcher;
import unnamed.ai2;
import unnamed.bw;
import unnamed.d67;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.fh2;
import unnamed.fn5;
import unnamed.gn5;
import unnamed.hc;
import unnamed.hx1;
import unnamed.ih2;
import unnamed.je2;
import unnamed.k54;
import unnamed.l47;
import unnamed.mz0;
import unnamed.n54;
import unnamed.nb0;
import unnamed.r56;
import unnamed.sx3;
import unnamed.tt2;
import unnamed.ut4;
import unnamed.wn2;
import unnamed.xr6;
import unnamed.ys6;
import unnamed.zi;

public final class ComposableSingletons$Dashboard2ViewKt {

    /**
     * The getters are instance methods, so callers reach the static fields through this single
     * instance.
     */
    public static final ComposableSingletons$Dashboard2ViewKt INSTANCE = new ComposableSingletons$Dashboard2ViewKt();

    private static fh2 addButtonLambda;

    private static ih2 editButtonLambda;

    private static fh2 addCardLambda;

    private static ih2 spacerLambda;

    static {
        // Each field pairs a fixed integer key and false with a new dispatcher. Fields typed fh2
        // use ContentLambdaDispatcher, and fields typed ih2 use ScopedContentLambdaDispatcher,
        // mirroring render methods that take no scope versus a scope argument.
        ContentLambdaDispatcher addButtonBody = new ContentLambdaDispatcher((byte) 19);
        addButtonLambda = new androidx.compose.runtime.internal.a(
                1950710528, false, addButtonBody);
        ScopedContentLambdaDispatcher editButtonBody = new ScopedContentLambdaDispatcher((byte) 12);
        editButtonLambda = new androidx.compose.runtime.internal.a(
                -1040809697, false, editButtonBody);
        ContentLambdaDispatcher addCardBody = new ContentLambdaDispatcher((byte) 18);
        addCardLambda = new androidx.compose.runtime.internal.a(
                -711843064, false, addCardBody);
        ScopedContentLambdaDispatcher spacerBody = new ScopedContentLambdaDispatcher((byte) 13);
        spacerLambda = new androidx.compose.runtime.internal.a(
                -1631739854, false, spacerBody);
    }


    /**
     * The render methods only forward their arguments, so any change to appearance belongs in the
     * private content functions.
     */
    public static d67 renderEditButton(gn5 rowScope, mz0 composer, int i) {
        return editButtonContent(rowScope, composer, i);
    }

    public static d67 renderSpacer(zi lazyItemScope, mz0 composer, int i) {
        return spacerContent(lazyItemScope, composer, i);
    }

    public static d67 renderAddButton(mz0 composer, int i) {
        return addButtonContent(composer, i);
    }

    public static d67 renderAddCard(mz0 composer, int i) {
        return addCardContent(composer, i);
    }

    private static final d67 editButtonContent(gn5 rowScope, mz0 composer, int i) {
        ai2 composerImpl = (ai2) composer;
        // T receives bit 0 of i and a flag that is false only when i & 17 equals 16. For example,
        // i = 16 gives false and i = 17 gives true.
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            tt2.b("Edit", 0L, hc.J(), null, composerImpl, 48, 12);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * lazyItemScope is accepted but never read, so only the composer and i affect the output.
     */
    private static final d67 spacerContent(zi lazyItemScope, mz0 composer, int i) {
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            sx3.c(composerImpl, r56.h(k54.c, 76.0F));
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 addButtonContent(mz0 composer, int i) {
        ai2 composerImpl = (ai2) composer;
        // Here the mask is 3, so the flag is false only when i & 3 equals 2. For example, i = 2 or
        // 6 gives false, while i = 0, 1 or 3 gives true.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Colour and text style come from shared app theme values rather than being fixed
            // here, with je2.v passed as the weight.
            long j = NColor.Companion.getNzb360GreenColor_0d7_KjU();
            ys6 aVar = TypeKt.getNzB360Typography().l;
            je2 fontWeight = je2.v;
            xr6.b("Add", f21.H(k54.c, 0.0f, 5.0F, 0.0F, 0.0F, 13), j, 0L, null, fontWeight, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, aVar, composerImpl, 1572918, 24960, 110520);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 addCardContent(mz0 composer, int i) {
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            nb0 alignment = hx1.C;
            // The measure policy, key hash, local map and materialized modifier are all computed
            // before g0 because the ee3.w calls below write them in.
            fn5 measurePolicy = dn5.a(bw.a, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            ut4 localMap = composerImpl.m();
            k54 modifier = k54.c;
            n54 materialized = wn2.y(composerImpl, modifier);
            // create the layout node, or reuse it when recomposing
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.p0();
            }
            // These writes come after the branch on composerImpl.T and before any child is
            // emitted.
            ee3.w(composerImpl, em5.z, measurePolicy);
            ee3.w(composerImpl, em5.y, localMap);
            Integer integer = keyHash;
            ee3.w(composerImpl, em5.A, integer);
            ee3.v(composerImpl);
            ee3.w(composerImpl, em5.x, materialized);
            // Children appear in emission order: the sx3.c element, then the tt2.b element, then
            // the "Add Card" text.
            sx3.c(composerImpl, r56.s(modifier, 18.0F));
            tt2.b("Add Card", 0L, l47.r(), null, composerImpl, 48, 12);
            // Copies typography entry i through ys6.b, with getTdp(14, composerImpl, 6) as the
            // third argument and the remaining arguments as given.
            ys6 textStyle = ys6.b(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            xr6.b("Add Card", f21.H(modifier, 8.0F, 0.0F, 18.0F, 0.0F, 10), -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, 438, 0, 131064);
            // q(true) runs only on the emitting path, after all three children, and is the last
            // call before d67.a is returned.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }


    /**
     * Each getter returns the object built once in the static initializer, so every caller
     * receives the same instance.
     */
    public final ih2 getEditButtonLambda$app() {
        return editButtonLambda;
    }

    public final ih2 getSpacerLambda$app() {
        return spacerLambda;
    }

    public final fh2 getAddCardLambda$app() {
        return addCardLambda;
    }

    public final fh2 getAddButtonLambda$app() {
        return addButtonLambda;
    }
}
