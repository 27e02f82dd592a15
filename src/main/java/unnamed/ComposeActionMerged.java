// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposeAction.java.
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.Dashboard2FullscreenContentScreenKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.skydoves.flexible.core.FlexibleSheetValue;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * A two-argument composable content function: obj is the Composer and obj2 the boxed $changed
 * bits. The kind picks one of six bodies, and the three Object slots hold captured values whose
 * types depend on the kind. Each constructor fixes the kind and decides which captured value goes
 * into which slot, so a slot's meaning can only be read alongside the constructor for that kind.
 */
public final class ComposeActionMerged implements BinaryFunction {
    /**
     * Kinds 0 to 5 are set only by the constructors, and any kind other than 0 to 4 runs the kind
     * 5 body in the default branch.
     */
    public final byte kind;
    /**
     * The first slot holds a callback or the sheet state, the second holds state, a UI state, a
     * modifier or a list, and the third holds the remaining captured value.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 2, 3 and 5 return this Unit, because their result comes from side effects on the
        // composer; the other kinds return their callee's result.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.third;
        Object obj5 = this.second;
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) obj3;
                WritableState mutableState = (WritableState) obj5;
                WritableState mutableState2 = (WritableState) obj4;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Kind 0 forwards flag, the callback and the two states, keeping the caller's
                // $changed bits.
                return Dashboard2FullscreenContentScreenKt.FullscreenActionRow(this.flag, function1, mutableState, mutableState2, composer, changed);
            case 1:
                Contract.UIState uIState = (Contract.UIState) obj5;
                Function1 function12 = (Function1) obj3;
                Dashboard2View dashboard2View = (Dashboard2View) obj4;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Kind 1 reads the UI state from second and the view from third, matching the kind
                // 1 constructor.
                return Dashboard2View.renderDashboardScreen(this.flag, uIState, function12, dashboard2View, composer2, changed2);
            case 2:
                Function0 onClick = (Function0) obj3;
                Modifier modifier = (Modifier) obj5;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) obj4;
                Composer composer3 = (Composer) obj;
                // Kind 2 ignores obj2 and derives its flags from the constant 3073 instead.
                int updatedFlags = ChangedFlags.updateChangedFlags(3073);
                // The arguments go in the order onClick, flag, modifier, content, composer, flags.
                androidx.compose.material3.m.o(onClick, this.flag, modifier, content, composer3, updatedFlags);
                return unit;
            case 3:
                com.skydoves.flexible.core.a sheetState = (com.skydoves.flexible.core.a) obj3;
                Function0 zeroArgFunction = (Function0) obj4;
                WritableState mutableState3 = (WritableState) obj5;
                Composer composer4 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                Composer composerState = (Composer) composer4;
                // The group is skipped only when the low two $changed bits equal 2 and the
                // composer is skipping. For example, changed 6 gives 6 & 3 = 2, so it skips if
                // skipping, while changed 3 composes.
                if (!((changed3 & 3) != 2 || !composerState.getSkipping())) {
                    composerState.skipToGroupEnd();
                } else {
                    // Back handling is enabled only while flag is true and the sheet state's c()
                    // is not Hidden.
                    boolean z = this.flag && sheetState.c() != FlexibleSheetValue.Hidden;
                    // The ServiceDisabledAction wrapper is rebuilt only on first composition
                    // (empty slot) or when the callback changes, so the back handler keeps the
                    // same Function0 instance across recompositions.
                    boolean backChanged = composerState.changed(zeroArgFunction);
                    Object remembered = composerState.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (backChanged || remembered == empty) {
                        remembered = new ServiceDisabledAction(zeroArgFunction, (byte) 10);
                        composerState.updateRememberedValue(remembered);
                    }
                    ComposableLambdaFactory.backHandler(0, z, (Function0) remembered, composerState, 0);
                    // This second slot has no key, so the ByteSwitchFunction(19) is built once.
                    // Slots are read in order, so the two rememberedValue calls must stay in this
                    // sequence on every composition.
                    Object remembered2 = composerState.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ByteSwitchFunction((byte) 19);
                        composerState.updateRememberedValue(remembered2);
                    }
                    Modifier boxModifier = ComposeNodeHelper.wrapModifier(SemanticsModifiers.semantics(Modifier.Companion, false, (Function1) remembered2).then(Modifier.Companion));
                    // The measure policy is a box aligned top-start, passing false as its second
                    // argument.
                    MeasurePolicyHandle measurePolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
                    // The key hash, the locals and the materialized modifier are all read from the
                    // enclosing group before the node starts.
                    int keyHash = composerState.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerState.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materializeModifier(composerState, boxModifier);
                    // A new layout node is created while inserting; otherwise the existing node at
                    // this position is reused.
                    composerState.startReusableNode();
                    if (composerState.getInserting()) {
                        composerState.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerState.useNode();
                    }
                    ComposeSetters.set(composerState, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSetters.set(composerState, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when inserting or when
                    // the remembered hash differs, which avoids a redundant apply on every
                    // recomposition.
                    if (composerState.getInserting() || !Checks.areEqual(composerState.rememberedValue(), Integer.valueOf(keyHash))) {
                        composerState.updateRememberedValue(Integer.valueOf(keyHash));
                        composerState.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    ComposeSetters.set(composerState, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ((TernaryFunction) mutableState3.getValue()).invoke(ContentScope.INSTANCE, composerState, 6);
                    // This endNode closes the node opened by startReusableNode. The state-held
                    // content was invoked just above with ContentScope.INSTANCE and changed 6, so
                    // it composes inside this node.
                    composerState.endNode();
                }
                return unit;
            case 4:
                TraktMovieDetailContract.UiState uiState = (TraktMovieDetailContract.UiState) obj5;
                Function1 function13 = (Function1) obj3;
                Function1 function14 = (Function1) obj4;
                Composer composer5 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                // Kind 4 forwards the UI state, the first callback, flag and the second callback
                // with the caller's $changed bits.
                return TraktMovieDetailComposablesKt.castCrewSectionBody(uiState, function13, this.flag, function14, composer5, changed4);
            // The default handles kind 5, ignores obj2, and passes flags derived from 1.
            default:
                List list = (List) obj5;
                Modifier modifier2 = (Modifier) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                SortKeys.sortSelector(this.flag, list, modifier2, function15, composer6, ChangedFlags.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Builds kind 2, with the click callback in first, the modifier in second and the content
     * lambda in third.
     */
    public ComposeActionMerged(Function0 zeroArgFunction, boolean z, Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl aVar, int i) {
        this.kind = 2;
        this.first = zeroArgFunction;
        this.flag = z;
        this.second = modifier;
        this.third = aVar;
    }

    /**
     * Builds kind 4, with the UI state in second, not first, and the second callback in third.
     */
    public ComposeActionMerged(TraktMovieDetailContract.UiState uiState, Function1 function1, boolean z, Function1 function12) {
        this.kind = 4;
        this.second = uiState;
        this.first = function1;
        this.flag = z;
        this.third = function12;
    }

    /**
     * Builds kind 0, with the callback in first and the two states in second and third.
     */
    public ComposeActionMerged(boolean z, Function1 function1, WritableState mutableState, WritableState mutableState2) {
        this.kind = 0;
        this.flag = z;
        this.first = function1;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Builds kind 1, with the UI state in second, the callback in first and the view in third.
     */
    public ComposeActionMerged(boolean z, Contract.UIState uIState, Function1 function1, Dashboard2View dashboard2View) {
        this.kind = 1;
        this.flag = z;
        this.second = uIState;
        this.first = function1;
        this.third = dashboard2View;
    }

    /**
     * Builds kind 3, with the sheet state in first, the back callback in third and the state
     * holding the content in second.
     */
    public ComposeActionMerged(boolean z, com.skydoves.flexible.core.a sheetState, Function0 zeroArgFunction, boolean z2, SheetProperties sheetProperties, WritableState mutableState) {
        this.kind = 3;
        this.flag = z;
        this.first = sheetState;
        this.third = zeroArgFunction;
        this.second = mutableState;
    }

    /**
     * Builds kind 5, with the list in second, the modifier in third and the callback in first.
     */
    public ComposeActionMerged(boolean z, List list, Modifier modifier, Function1 function1, int i) {
        this.kind = 5;
        this.flag = z;
        this.second = list;
        this.third = modifier;
        this.first = function1;
    }
}
