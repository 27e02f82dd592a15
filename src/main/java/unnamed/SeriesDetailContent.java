package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Function;

/**
 * Composable body shared by two call sites. Kind 0 forwards six captured values to
 * InfoGridContent; any other kind emits two nested layout nodes around content.
 */
public final class SeriesDetailContent implements Function2 {
    /**
     * The six slots are untyped and their meaning depends on kind. Each branch casts them, so a
     * value of the wrong type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Object sixth;
    public final byte kind;

    public SeriesDetailContent(Object first, Object second, Object third, Object fourth, Function fifth, Object sixth, byte kind) {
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
                        (Function1) second,
                        (Function1) third,
                        (Sonarr2SeriesDetailContract.UIState) fourth,
                        (Function0) fifth,
                        (Function0) sixth,
                        (Composer) composerArg,
                        (Integer) changedArg);
            }
            default: {
                MutableState measuredState = (MutableState) first;
                b17 firstValue = (b17) second;
                b17 secondValue = (b17) third;
                androidx.compose.runtime.State keyState = (androidx.compose.runtime.State) fourth;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) fifth;
                rv6 contentScope = (rv6) sixth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // changedMask is false only when the low two bits of changed are exactly 2. For
                // example, 6 gives false and 7 gives true. Together with bit 0, T uses it to
                // decide whether the body runs.
                boolean changedMask = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (changedMask || !composerImpl.getSkipping()) {
                    // Emits two nested layout nodes; the inner one is keyed by the current state value.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new lb6(measuredState, (byte) 9);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onPositioned = (Function1) remembered;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = hc.Y(companion, onPositioned);
                    Alignment alignment = hx1.s;
                    MeasurePolicy measurePolicy = hg0.c(alignment, false);
                    int compositeKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = wn2.y(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A node is created through nodeFactory only while inserting; otherwise p0 is
                    // called instead.
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The inner node repeats this same setter sequence, differing only in its
                    // measure policy, key and modifier.
                    ee3.w(composerImpl, setMeasurePolicy, measurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ee3.w(composerImpl, setLocalMap, localMap);
                    Integer compositeKeyValue = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ee3.w(composerImpl, setCompositeKey, compositeKeyValue);
                    ee3.v(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ee3.w(composerImpl, setModifier, materialized);
                    // keyState must hold a Number. Its int value becomes the group key, so
                    // fractional values are truncated.
                    composerImpl.startMovableGroup(-1350495383, ((Number) keyState.getValue()).intValue());
                    // The non-short-circuit or makes g run for both values. The layer callback is
                    // rebuilt when either changes or nothing has been remembered yet.
                    boolean valuesChanged = composerImpl.changed(firstValue) | composerImpl.changed(secondValue);
                    Object rememberedLayer = composerImpl.rememberedValue();
                    if (valuesChanged || rememberedLayer == empty) {
                        rememberedLayer = new mv(firstValue, secondValue, (byte) 2);
                        composerImpl.updateRememberedValue(rememberedLayer);
                    }
                    Modifier layerModifier = fp7.s(companion, (Function1) rememberedLayer);
                    MeasurePolicy innerMeasurePolicy = hg0.c(alignment, false);
                    int innerCompositeKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = wn2.y(composerImpl, layerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ee3.w(composerImpl, setMeasurePolicy, innerMeasurePolicy);
                    ee3.w(composerImpl, setLocalMap, innerLocalMap);
                    i97.p(innerCompositeKey, composerImpl, setCompositeKey, composerImpl);
                    ee3.w(composerImpl, setModifier, innerMaterialized);
                    // Content receives a fixed flag value of 6, not the incoming changed value.
                    content.invoke(contentScope, composerImpl, Integer.valueOf(6));
                    // These calls close what was opened above in reverse order: inner node, keyed
                    // group, outer node. Adding or removing an opening needs a matching change
                    // here.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    // When T returns false, only W is called and nothing is emitted in this pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
