/*
 * Bundles the arguments of one of two composable bodies into a single Function2 so they can be
 * invoked later with a Composer and a changed mask. With kind 0 it emits an outer row holding a
 * top-aligned box with animated content built from timeA, a weighted inner row that runs the
 * supplied row content, and a bottom-aligned box with animated content built from timeB. With kind
 * 1 it forwards its stored title, subtitle, items, selection, callbacks and both longs to the
 * option sheet entry composable. The six Object slots, the two longs and content change meaning
 * with kind, so each branch casts them back to the types its constructor stored.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;

public final class ColumnLayoutRenderer implements Function2 {
    /**
     * Chooses the branch of invoke. Only the two constructors set it, to 0 or 1, and any value
     * other than 0 takes the option sheet path.
     */
    public final byte kind;
    /**
     * Generic slots whose type depends on kind. Kind 0 stores padding, arrangement and four
     * transition factories here. Kind 1 stores title, subtitle, items, the selected value,
     * onSelected and onChanged, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Passed to the top animated content in kind 0 and forwarded unchanged to the option sheet
     * entry in kind 1; timeB plays the matching role for the bottom content.
     */
    public final long timeA;
    /**
     * Holds the row content lambda for kind 0 and the dismiss callback for kind 1, so its declared
     * type is only their common supertype.
     */
    public final ComposableContent content;
    public final long timeB;

    /**
     * Kind 0 constructor. The four transition factories are reused for both the top and the bottom
     * animated boxes.
     */
    public ColumnLayoutRenderer(PaddingValuesImpl paddingValues, HorizontalArrangement arrangement, AnimationSpecFactory enterSlide, AnimationSpecFactory enterFade, AnimationSpecFactory exitSlide, AnimationSpecFactory exitFade, long timeA, androidx.compose.runtime.internal.a content, long timeB) {
        this.kind = 0;
        this.first = paddingValues;
        this.second = arrangement;
        this.third = enterSlide;
        this.fourth = enterFade;
        this.fifth = exitSlide;
        this.sixth = exitFade;
        this.timeA = timeA;
        this.content = content;
        this.timeB = timeB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        ComposableContent content = this.content;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) first;
                HorizontalArrangement arrangement = (HorizontalArrangement) second;
                AnimationSpecFactory enterSlide = (AnimationSpecFactory) third;
                AnimationSpecFactory enterFade = (AnimationSpecFactory) this.fourth;
                AnimationSpecFactory exitSlide = (AnimationSpecFactory) fifth;
                AnimationSpecFactory exitFade = (AnimationSpecFactory) sixth;
                androidx.compose.runtime.internal.a rowContent = (androidx.compose.runtime.internal.a) content;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bit of the changed mask, and whether its two low bits differ from 2,
                // decide whether the body runs. For a mask of 2 the second argument is false. When
                // shouldExecute returns false, the whole row is skipped through skipToGroupEnd.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Outer row modifier: sizeIn is applied with an upper value of 1000, then
                    // minSize with 32, then the caller's padding is applied after those
                    // constraints in the chain.
                    Modifier paddedModifier = PaddingModifiers.padding(
                            SizeModifiers.minSize(SizeModifiers.sizeIn(modifier, 0.0f, 1000.0f, 1), 32.0f, 1), paddingValues);
                    RowAlignment rowAlignment = TaggedValue.centerVertically;
                    // The outer row uses the caller's horizontal arrangement and centers its
                    // children vertically.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
                    // The key hash, local map and materialized modifier are captured before
                    // startNode, so they can be written into the node right after it is created or
                    // reused.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeRef ref = composerImpl.currentLocalMap();
                    Modifier modifier2 = ComposeNodeHelper.materialize(composerImpl, paddedModifier);
                    composerImpl.startNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory nodeFactory = androidx.compose.ui.node.b.g0;
                    // A new layout node is created only while inserting. On later compositions the
                    // existing node is reused, and the setters below update it.
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeLambdaDispatcher2 setMeasurePolicy = TypeAdapters.setMeasurePolicy;
                    ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeLambdaDispatcher2 setLocals = TypeAdapters.setLocals;
                    ComposeSetters.set(composerImpl, setLocals, ref);
                    Integer keyHashValue = keyHash;
                    ComposeLambdaDispatcher2 setKeyHash = TypeAdapters.setCompositeKeyHash;
                    ComposeSetters.set(composerImpl, setKeyHash, keyHashValue);
                    ComposeSetters.reconcile(composerImpl);
                    ComposeLambdaDispatcher2 setModifier = TypeAdapters.setModifier;
                    ComposeSetters.set(composerImpl, setModifier, modifier2);

                    Dimension dimension = TaggedValue.topStart;
                    // First child is a box with a top-start measure policy that hosts the top
                    // animated content and a spacer.
                    BackgroundStyle style = BoxComposable.boxMeasurePolicy(dimension, false);
                    int keyHash1 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeRef ref1 = composerImpl.currentLocalMap();
                    Modifier modifier3 = ComposeNodeHelper.materialize(composerImpl, modifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, style);
                    ComposeSetters.set(composerImpl, setLocals, ref1);
                    ComposerHelpers.setKeyHash(keyHash1, composerImpl, setKeyHash, composerImpl);
                    ComposeSetters.set(composerImpl, setModifier, modifier3);
                    VerticalAlignment topAlignment = TaggedValue.top;
                    // Enter and exit transitions are anchored to the top alignment, and each one
                    // joins two specs with plus so the two effects are combined.
                    EnterTransition expandIn = androidx.compose.animation.b.b(enterSlide, topAlignment, 12)
                            .plus(androidx.compose.animation.b.f(enterFade, 0.0f, 2));
                    ExitTransition shrinkOut = androidx.compose.animation.b.k(exitSlide, topAlignment, 12)
                            .plus(androidx.compose.animation.b.g(exitFade, 0.0f, 2));
                    // The top content lambda wraps timeA with tag 4; the bottom box later wraps
                    // timeB with tag 5.
                    androidx.compose.runtime.internal.a lambda2 = ComposableLambdaFactory.composableLambda(-181659180,
                            new LongContentLambda(this.timeA, (byte) 4), composerImpl);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    DividerComposable.animatedVisibility(rowScope, false, null, expandIn, shrinkOut, null, lambda2, composerImpl, 1572870, 18);
                    CardEventFactory.spacerGroup(composerImpl, -37113233, modifier, 0.0f, composerImpl);
                    // These two calls close the groups opened for the first box before the next
                    // child starts.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);

                    // Weight 1 with fill false gives the inner row the width left over after the
                    // two boxes.
                    Modifier modifier7 = rowScope.weight(modifier, 1.0f, false);
                    // The inner row uses the default arrangement and the same vertical centering
                    // as the outer row.
                    MeasurePolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.DEFAULT, rowAlignment, composerImpl, 54);
                    int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeRef ref2 = composerImpl.currentLocalMap();
                    Modifier modifier8 = ComposeNodeHelper.materialize(composerImpl, modifier7);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, innerRowPolicy);
                    ComposeSetters.set(composerImpl, setLocals, ref2);
                    ComposerHelpers.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
                    ComposeSetters.set(composerImpl, setModifier, modifier8);
                    // Runs the caller's row content inside the weighted inner row.
                    HashCombiner.invokeContent(0, rowContent, composerImpl, true);

                    // Second child box mirrors the first, but it anchors its transitions to the
                    // bottom alignment and shows content built from timeB.
                    BackgroundStyle style2 = BoxComposable.boxMeasurePolicy(dimension, false);
                    int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeRef ref3 = composerImpl.currentLocalMap();
                    Modifier modifier9 = ComposeNodeHelper.materialize(composerImpl, modifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, style2);
                    ComposeSetters.set(composerImpl, setLocals, ref3);
                    ComposerHelpers.setKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl);
                    ComposeSetters.set(composerImpl, setModifier, modifier9);
                    VerticalAlignment bottomAlignment = TaggedValue.bottom;
                    DividerComposable.animatedVisibility(rowScope, false, null,
                            androidx.compose.animation.b.b(enterSlide, bottomAlignment, 12)
                                    .plus(androidx.compose.animation.b.f(enterFade, 0.0f, 2)),
                            androidx.compose.animation.b.k(exitSlide, bottomAlignment, 12)
                                    .plus(androidx.compose.animation.b.g(exitFade, 0.0f, 2)),
                            null,
                            ComposableLambdaFactory.composableLambda(-1090690805, new LongContentLambda(this.timeB, (byte) 5), composerImpl),
                            composerImpl, 1572870, 18);
                    CardEventFactory.spacerGroup(composerImpl, -1514776840, modifier, 0.0f, composerImpl);
                    // Closes the groups still open for the bottom box and the outer row.
                    ComposerHelpers.endNodes(composerImpl, false, true, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both the executed path and the skipped path return Unit.
                return Unit.INSTANCE;
            }
            // Kind 1: forwards the stored values, the composer and the changed mask to the option
            // sheet entry; fourth is passed on as a plain Object.
            default: {
                String title = (String) first;
                String subtitle = (String) second;
                List items = (List) third;
                Function1 onSelected = (Function1) fifth;
                Function1 onChanged = (Function1) sixth;
                ZeroArgFunction onDismiss = (ZeroArgFunction) content;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SabSheetsKt.optionSheetEntry(title, subtitle, items, this.fourth, onSelected, this.timeA, this.timeB, onChanged, onDismiss, composer, intValue);
            }
        }
    }

    /**
     * Kind 1 constructor. onDismiss is stored in content and onChanged in sixth, so the switch
     * reads them back from those slots.
     */
    public ColumnLayoutRenderer(String title, String subtitle, List items, Object selected, Function1 onSelected, long timeA, long timeB, Function1 onChanged, ZeroArgFunction onDismiss) {
        this.kind = 1;
        this.first = title;
        this.second = subtitle;
        this.third = items;
        this.fourth = selected;
        this.fifth = onSelected;
        this.timeA = timeA;
        this.timeB = timeB;
        this.sixth = onChanged;
        this.content = onDismiss;
    }
}
