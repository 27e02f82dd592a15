/*
 * Composable callback whose six stored values mean different things depending on kind. Kind 0
 * casts them to the parameters of InfoGridContent and forwards the composer and change value. Any
 * other kind renders inline when composerImpl.T returns true. It emits an outer layout node whose
 * modifier wraps a remembered lb6 built from measuredState. Inside a group keyed by keyState's
 * integer, it emits an inner node whose modifier wraps an mv remembered from both b17 values. It
 * then runs content inside that inner node.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;

public final class SeriesDetailContent implements fh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * fifth is cast to bh2 for kind 0 and to the composable lambda type otherwise, so its runtime
     * type must suit the kind.
     */
    public final jh2 fifth;
    public final Object sixth;
    public final byte kind;

    public SeriesDetailContent(Object first, Object second, Object third, Object fourth, jh2 fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = kind;

        switch (selector) {
            case 0: {
                return Sonarr2SeriesDetailComposablesKt.InfoGridContent(
                        (Sonarr2Series) first,
                        (ch2) second,
                        (ch2) third,
                        (Sonarr2SeriesDetailContract.UIState) fourth,
                        (bh2) fifth,
                        (bh2) sixth,
                        (mz0) composerArg,
                        (Integer) changedArg);
            }
            default: {
                ra4 measuredState = (ra4) first;
                b17 firstValue = (b17) second;
                b17 secondValue = (b17) third;
                cf6 keyState = (cf6) fourth;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fifth;
                rv6 contentScope = (rv6) sixth;
                mz0 composer = (mz0) composerArg;
                int changed = (Integer) changedArg;
                // With changed = 2 the low two bits equal 2, so changedMask is false and forced is
                // 0. With changed = 3, changedMask is true and forced is 1.
                boolean changedMask = (changed & 3) != 2;
                int forced = changed & 1;
                ai2 composerImpl = (ai2) composer;
                if (composerImpl.T(forced, changedMask)) {
                    // Emits two nested layout nodes; the inner one is keyed by the current state value.
                    Object remembered = composerImpl.Q();
                    oi0 empty = lz0.a;
                    // The value from Q is compared with lz0.a. Only on a match is a new lb6 built
                    // and handed to m0; otherwise the object returned by Q is reused.
                    if (remembered == empty) {
                        remembered = new lb6(measuredState, (byte) 9);
                        composerImpl.m0(remembered);
                    }
                    ch2 onPositioned = (ch2) remembered;
                    k54 companion = k54.c;
                    n54 modifier = hc.Y(companion, onPositioned);
                    ob0 alignment = hx1.s;
                    s14 measurePolicy = hg0.c(alignment, false);
                    int compositeKey = Long.hashCode(composerImpl.U);
                    ut4 localMap = composerImpl.m();
                    n54 materialized = wn2.y(composerImpl, modifier);
                    composerImpl.g0();
                    boolean inserting = composerImpl.T;
                    ss1 nodeFactory = androidx.compose.ui.node.b.g0;
                    // When composerImpl.T is true, a node comes from nodeFactory; otherwise p0 is
                    // called instead.
                    if (inserting) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    gy0 setMeasurePolicy = em5.z;
                    // The outer node's setters run in this order: measure policy, local map,
                    // composite key, ee3.v, modifier. The inner node repeats this order, with
                    // i97.p in place of the key step and no ee3.v call.
                    ee3.w(composerImpl, setMeasurePolicy, measurePolicy);
                    gy0 setLocalMap = em5.y;
                    ee3.w(composerImpl, setLocalMap, localMap);
                    Integer compositeKeyValue = compositeKey;
                    gy0 setCompositeKey = em5.A;
                    ee3.w(composerImpl, setCompositeKey, compositeKeyValue);
                    ee3.v(composerImpl);
                    gy0 setModifier = em5.x;
                    ee3.w(composerImpl, setModifier, materialized);
                    // The group key includes keyState's current integer, so the inner node sits in
                    // a group that differs for each value.
                    composerImpl.a0(-1350495383, ((Number) keyState.getValue()).intValue());
                    // The non-short-circuit | makes both g calls run, so each value is checked
                    // even when the first reports a change. The mv is rebuilt if either changed.
                    boolean valuesChanged = composerImpl.g(firstValue) | composerImpl.g(secondValue);
                    Object rememberedLayer = composerImpl.Q();
                    if (valuesChanged || rememberedLayer == empty) {
                        rememberedLayer = new mv(firstValue, secondValue, (byte) 2);
                        composerImpl.m0(rememberedLayer);
                    }
                    n54 layerModifier = fp7.s(companion, (ch2) rememberedLayer);
                    s14 innerMeasurePolicy = hg0.c(alignment, false);
                    int innerCompositeKey = Long.hashCode(composerImpl.U);
                    ut4 innerLocalMap = composerImpl.m();
                    n54 innerMaterialized = wn2.y(composerImpl, layerModifier);
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    ee3.w(composerImpl, setMeasurePolicy, innerMeasurePolicy);
                    ee3.w(composerImpl, setLocalMap, innerLocalMap);
                    i97.p(innerCompositeKey, composerImpl, setCompositeKey, composerImpl);
                    ee3.w(composerImpl, setModifier, innerMaterialized);
                    // content receives contentScope, the composer and 6 as its change value.
                    content.invoke(contentScope, composerImpl, Integer.valueOf(6));
                    // These calls close what was opened above in reverse order: the inner node,
                    // the keyed group, then the outer node. true matches a node open and false
                    // matches a group open.
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    // When T returns false, nothing is emitted and W runs instead.
                    composerImpl.W();
                }
                return d67.a;
            }
        }
    }
}
