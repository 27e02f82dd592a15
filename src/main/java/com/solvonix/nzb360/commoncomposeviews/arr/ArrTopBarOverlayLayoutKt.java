/*
 * Lays out a top bar over full-size content inside one subcomposed layout. The bar slot is
 * composed and measured first, and its height is then handed to the content slot, which runs
 * inside a top-start box carrying the blur source modifier. Content takes the incoming
 * constraints, while the bar is placed in a graphics layer translated vertically by top and faded
 * by barContentAlpha. ArrTopBarOverlayLayout remembers the measure policy, and its restart scope
 * calls back through topBarOverlayLayoutRecompose with the same arguments.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.collections.a;

import unnamed.AlignedPainter;
import unnamed.Alignments;
import unnamed.BarMeasureLambda;
import unnamed.BarOffsetLambda;
import unnamed.BarOffsetReceiver;
import unnamed.BarOffsetScope;
import unnamed.BiometricChecker;
import unnamed.BoxMeasurePolicies;
import unnamed.ComposableFunction;
import unnamed.ComposableLambda3;
import unnamed.Composer;
import unnamed.ComposeModifier;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.Constraints;
import unnamed.ContentLambda;
import unnamed.Function2;
import unnamed.MappedFileOpener;
import unnamed.Measurable;
import unnamed.MeasurePolicy;
import unnamed.MeasureResult;
import unnamed.MeasureScope;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetters;
import unnamed.NoOpModifier;
import unnamed.Placeable;
import unnamed.RecomposeLambda;
import unnamed.ScopeUpdateScope;
import unnamed.SubcomposeMeasureScope;
import unnamed.Unit;
import unnamed.Updater;

public final class ArrTopBarOverlayLayoutKt {
    /**
     * i carries the caller's per-parameter change bits, and i2 marks which defaultable parameters
     * were omitted. Only modifier, blurSourceModifier and barContentAlpha have defaults.
     */
    public static final void ArrTopBarOverlayLayout(ComposeModifier modifier, float top, ComposeModifier blurSourceModifier, float barContentAlpha, Function2 bar, ComposableFunction content, Composer composer, int i, int i2) {
        int i3;
        ComposeModifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(294368318);
        // Bit 1 of i2 means modifier was omitted; its slot is then filled with 6, so no change
        // check runs for it.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = ((!composerImpl.changed(modifier2) ? 2 : 4) | i);
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        // Each parameter owns a three-bit slot in i3. A slot that is still zero in i is filled
        // from the composer's change check, taking the higher value when the argument changed;
        // e.g. a new top sets 32 rather than 16.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedFloat(top) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changed(blurSourceModifier) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changedFloat(barContentAlpha) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changedInstance(bar) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // The body runs only when shouldExecute allows it for the collected bits; otherwise
        // skipToGroupEnd keeps the previous output.
        if (!composerImpl.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Omitted arguments get their defaults only here, after skipping has been decided:
            // no-op modifiers and full opacity of 1.0.
            if (i4 != 0) {
                modifier2 = NoOpModifier.INSTANCE;
            }
            if (i5 != 0) {
                blurSourceModifier = NoOpModifier.INSTANCE;
            }
            if (i6 != 0) {
                barContentAlpha = 1.0f;
            }
            // Each flag tests whether a slot holds its changed value. For example,
            // changedInstance(bar) returning true puts 16384 in the bar slot, so (i3 & 57344) ==
            // 16384 and z is true.
            boolean z = (i3 & 57344) == 16384;
            boolean z2 = (i3 & 896) == 256;
            boolean z3 = (458752 & i3) == 131072;
            boolean z4 = (i3 & 112) == 32;
            boolean z5 = (i3 & 7168) == 2048;
            Object remembered = composerImpl.rememberedValue();
            // The policy captures bar, blurSourceModifier, content, top and alpha, so it is
            // rebuilt when any of them changed or when nothing is remembered yet; otherwise the
            // cached policy is reused.
            if (z || z4 || z2 || z3 || z5 || remembered == ComposerEmpty.EMPTY) {
                ComposableLambda3 measurePolicy = new ComposableLambda3(bar, blurSourceModifier, content, top, barContentAlpha);
                composerImpl.updateRememberedValue(measurePolicy);
                remembered = measurePolicy;
            }
            // Only modifier's slot bits (i3 & 14) are passed on, because modifier is the only
            // argument subcomposeLayout receives besides the policy.
            BiometricChecker.subcomposeLayout(modifier2, (Function2) remembered, composerImpl, i3 & 14, 0);
        }
        // A non-null scope means this group can restart. The lambda stores every argument plus the
        // original i and i2, so a restart reruns this function with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(modifier2, top, blurSourceModifier, barContentAlpha, bar, content, i, i2);
        }
    }

    /**
     * Measures the bar first, and barPlaceable.height is then captured into the content lambda, so
     * content is composed knowing how tall the bar is. The fixed slot ids "bar" and "content" let
     * subcompose reuse each slot's composition across passes.
     */
    private static final MeasureResult measureBarAndContent(Function2 function2, ComposeModifier composeModifier, ComposableFunction composableFunction, float f, float f2, SubcomposeMeasureScope subcomposeMeasureScope, Constraints constraints) {
        Measurable measurable = (Measurable) a.M0(subcomposeMeasureScope.subcompose("bar", function2));
        Placeable barPlaceable = measurable.measure(Constraints.copy(constraints.value, 0, 0, 0, 0, 11));
        float barHeight = barPlaceable.height;
        Measurable measurable2 = (Measurable) a.M0(subcomposeMeasureScope.subcompose("content", new androidx.compose.runtime.internal.a(76449642, true, new ContentLambda(composeModifier, composableFunction, barHeight))));
        long j = constraints.value;
        // Content gets the incoming constraints unchanged, and the layout claims the full maximum
        // width and height regardless of either placeable's measured size.
        Placeable contentPlaceable = measurable2.measure(j);
        return MeasureScope.layout(subcomposeMeasureScope, Constraints.getMaxWidth(j), Constraints.getMaxHeight(j), new BarMeasureLambda(contentPlaceable, barPlaceable, f, f2));
    }

    /**
     * The first placeable goes to the origin with zero z-index. The second is placed after it, so
     * it draws on top, inside a layer whose offset and alpha come from f and f2.
     */
    private static final Unit placeBarAndContent(Placeable placeable, Placeable placeable2, float f, float f2, AlignedPainter placementScope) {
        placementScope.place(placeable, 0, 0, 0.0f);
        AlignedPainter.placeWithLayer(placementScope, placeable2, 0, 0, new BarOffsetLambda(f, f2, (byte) 0), 4);
        return Unit.INSTANCE;
    }

    // Box-style layout node that hosts the content
    private static final Unit contentBox(ComposeModifier modifier, ComposableFunction composableFunction, float f, Composer composer, int i) {
        // z is false only when the low two bits of i equal 2. shouldExecute weighs it with bit 1
        // to decide between emitting the box and skipping.
        boolean z = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, z)) {
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TOP_START, true);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are all set before
            // composableFunction runs, so its children join a node that is already configured.
            Updater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            Integer hash = hashCode;
            Updater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, hash);
            Updater.finishCompositeKeyHash(composerImpl);
            Updater.set(composerImpl, NodeSetters.SET_MODIFIER, materializedModifier);
            composableFunction.invoke(f, composerImpl, 0);
            // end(true) closes the node group opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * translationY moves the bar by f pixels without changing its measured position; e.g. 24f
     * draws it 24 pixels lower. An alpha f2 of 1.0 draws it fully opaque.
     */
    private static final Unit applyBarOffsets(float f, float f2, BarOffsetScope graphicsLayer) {
        BarOffsetReceiver barOffsetReceiver = (BarOffsetReceiver) graphicsLayer;
        barOffsetReceiver.setTranslationY(f);
        barOffsetReceiver.setAlpha(f2);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: ORs 1 into the stored flags before updateChangedFlags and passes i2
     * unchanged, so omitted parameters receive their defaults again.
     */
    private static final Unit topBarOverlayLayoutRecompose(ComposeModifier modifier, float f, ComposeModifier composeModifier, float f2, Function2 function2, ComposableFunction composableFunction, int i, int i2, Composer composer, int i3) {
        int changedFlags = MappedFileOpener.updateChangedFlags(i | 1);
        ArrTopBarOverlayLayout(modifier, f, composeModifier, f2, function2, composableFunction, composer, changedFlags, i2);
        return Unit.INSTANCE;
    }
}
