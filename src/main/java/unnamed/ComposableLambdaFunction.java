/*
 * Bundles up to three captured values with a numeric selector and, when invoked with two
 * arguments, runs the switch branch that selector picks: 29 numbered cases plus a default. Most
 * branches cast the first argument to Composer and the second to an Integer flag word, then either
 * forward the captures to a screen-level composable or build layout nodes directly on
 * ComposerImpl. Branch 6 instead reads its arguments as a DrawScope and a Float stroke width and
 * draws a border. The constructors only store captures, each in its own slot order, so a branch's
 * casts must match the constructor that built its instance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.compose.ui.unit.LayoutDirection;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.Dashboard2FullscreenContentScreenKt;
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCardData;
import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCardKt;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorView;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2Release;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsContract;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.settings.AddServiceSheetKt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComposableLambdaFunction implements Function2 {
    // Selects which lambda body invoke runs
    public final byte classId;
    /**
     * Captured values, typed only as Object; invoke recovers their types by casts chosen by
     * classId, so a capture of the wrong type fails with ClassCastException only when invoked, not
     * when constructed.
     */
    public final Object captured2;
    public final Object captured3;
    public final Object captured1;

    /**
     * Fixes classId to 6, the border-drawing branch, storing the bounds, the measure input whose
     * packedSize is later read as the corner value, and the painter.
     */
    public ComposableLambdaFunction(BorderNode borderNode, RectBounds rectBounds, MeasureInput measureInput, Painter painter) {
        this.classId = 6;
        this.captured2 = rectBounds;
        this.captured3 = measureInput;
        this.captured1 = painter;
    }

    /**
     * Fixes classId to 1; the two callbacks go to captured1 and captured3 and the card data to
     * captured2, which is the order branch 1 reads them back in.
     */
    public ComposableLambdaFunction(ZeroArgFunction zeroArgFunction, ActiveFeatureBountiesCardData activeFeatureBountiesCardData, ZeroArgFunction zeroArgFunction2) {
        this.classId = 1;
        this.captured1 = zeroArgFunction;
        this.captured2 = activeFeatureBountiesCardData;
        this.captured3 = zeroArgFunction2;
    }

    /**
     * Slot order here is function1 in captured3, first in captured2 and second in captured1; the
     * caller's lambdaId must name a branch that casts the slots in this order.
     */
    public ComposableLambdaFunction(Object first, Function1 function1, Object second, byte lambdaId) {
        this.classId = lambdaId;
        this.captured3 = function1;
        this.captured2 = first;
        this.captured1 = second;
    }

    /**
     * Places first and second in captured2 and captured3 and content in captured1.
     */
    public ComposableLambdaFunction(Object first, Object second, ThreeArgFunction content, int flags, byte lambdaId) {
        this.classId = lambdaId;
        this.captured2 = first;
        this.captured3 = second;
        this.captured1 = content;
    }

    /**
     * Unlike the Function1 constructor, second goes to captured1 and third to captured3, while
     * first still goes to captured2.
     */
    public ComposableLambdaFunction(Object first, Object second, Object third, byte lambdaId) {
        this.classId = lambdaId;
        this.captured2 = first;
        this.captured1 = second;
        this.captured3 = third;
    }

    /**
     * Same slot order as the ThreeArgFunction constructor: first, second and third go to
     * captured2, captured3 and captured1.
     */
    public ComposableLambdaFunction(Object first, Object second, boolean flag, Object third, byte lambdaId) {
        this.classId = lambdaId;
        this.captured2 = first;
        this.captured3 = second;
        this.captured1 = third;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Shared values are read once before the switch and each is used by only some branches;
        // unit is what every branch that does not delegate to another function returns.
        byte classId = this.classId;
        BoxScope boxScope = BoxScope.a;
        float fullWeight = 1.0F;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Modifier baseModifier = BaseModifier.INSTANCE;
        NodeConstructor nodeConstructor = androidx.compose.ui.node.b.g0;
        boolean defaultChanged = false;
        Unit unit = Unit.a;
        // The selector also decides how the arguments are read: branch 6 casts receiver and value
        // to DrawScope and Float, and every other branch, the default included, casts them to
        // Composer and Integer.
        switch (classId) {
            case 0: {
                IconHost iconHost = (IconHost) this.captured2;
                Function1 function1 = (Function1) this.captured3;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.captured1;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                // The flag word is only unboxed above, which throws on null, and its bits are then
                // dropped; ChangedFlags.flagsFor builds the word passed on from a constant.
                // Branches 5, 7 and 9 follow the same pattern with other constants.
                BatteryIconCache.render(iconHost, function1, zeroArgFunction, composer, ChangedFlags.flagsFor(1));
                return unit;
            }
            case 1:
                // Delegating branches like this return whatever the target composable returns and
                // pass the incoming flag word through unchanged.
                return ActiveFeatureBountiesCardKt.renderCardHeaderAndBody((ZeroArgFunction) this.captured1, (ActiveFeatureBountiesCardData) this.captured2, (ZeroArgFunction) this.captured3, (Composer) receiver, ((Integer) value).intValue());
            case 2:
                return AddServiceSheetKt.ProwlarrConfirmDialog((Context) this.captured2, (ZeroArgFunction) this.captured1, (MutableState) this.captured3, (Composer) receiver, ((Integer) value).intValue());
            case 3: {
                Modifier modifier = (Modifier) this.captured2;
                MutableState mutableState = (MutableState) this.captured3;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                // changed is false only when the low two bits of the flag word equal 2, so 2 and 6
                // give false while 0, 1 and 3 give true. It goes with the low bit to
                // composerImpl.T, and when T returns false the branch calls only W.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, changed)) {
                    Object nextSlot = composerImpl.Q();
                    // The StateSetter is created only when Q yields the EMPTY marker, and is then
                    // stored with m0; on a pass where Q returns a stored object, that object is
                    // reused and nothing is allocated.
                    if (nextSlot == empty) {
                        nextSlot = new StateSetter(mutableState, (byte) 13);
                        composerImpl.m0(nextSlot);
                    }
                    Modifier handledModifier = DividerComposable.withHandler(modifier, (Function1) nextSlot);
                    BackgroundStyle backgroundStyle = BoxComposable.policyFor(TaggedValue.TOP_START, true);
                    // Node setup used in branches 3, 13, 18 and 19: the key hash and composition
                    // ref are read before g0, then l or p0 runs, then measure policy, ref, key
                    // hash and modifier are written through Updater in that order.
                    int keyHash = Long.hashCode(composerImpl.U);
                    ComposeRef compositionRef = composerImpl.m();
                    Modifier materialized = ComposeNodeHelper.materialize(composerImpl, handledModifier);
                    ComposeNodeFactory.constructor.getClass();
                    composerImpl.g0();
                    // Tests the boolean field T, not the T method called above: when it is set, l
                    // receives nodeConstructor, otherwise p0 runs.
                    if (composerImpl.T) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    Updater.set(composerImpl, TypeAdapters.adapterTag19b, backgroundStyle);
                    Updater.set(composerImpl, TypeAdapters.adapterTag18, compositionRef);
                    Integer boxedKeyHash = keyHash;
                    Updater.set(composerImpl, TypeAdapters.adapterTag20, boxedKeyHash);
                    Updater.initIfNeeded(composerImpl);
                    Updater.set(composerImpl, TypeAdapters.adapterTag17, materialized);
                    // The content lambda runs only after all four node properties have been
                    // written.
                    HashCombiner.combineLambda(0, content, composerImpl, true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 4:
                return ArrBulkSelectionKt.drawDeleteDialogContent((Function2) this.captured2, (MutableState) this.captured3, (MutableState) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 5: {
                androidx.compose.runtime.internal.a firstContent = (androidx.compose.runtime.internal.a) this.captured2;
                Modifier modifier = (Modifier) this.captured3;
                androidx.compose.runtime.internal.a secondContent = (androidx.compose.runtime.internal.a) this.captured1;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                StateContainer.render(firstContent, modifier, secondContent, composer, ChangedFlags.flagsFor(391));
                return unit;
            }
            case 6: {
                // Draws a rounded border of the given stroke width inside the bounds
                RectBounds rectBounds = (RectBounds) this.captured2;
                MeasureInput measureInput = (MeasureInput) this.captured3;
                Painter painter = (Painter) this.captured1;
                DrawScope drawScope = (DrawScope) receiver;
                float strokeValue = (Float) value;
                boolean isEmpty = rectBounds.isEmpty();
                float bottom = rectBounds.bottom;
                float right = rectBounds.right;
                float top = rectBounds.top;
                float left = rectBounds.left;
                // Empty bounds draw nothing, and the branch still returns unit.
                if (!isEmpty) {
                    // Stroke width is the stroke clamped at zero and rounded up, capped at half
                    // the width rounded up; for width 10 and stroke 3.2 this gives min(4, 5) = 4.
                    float strokeWidth = Math.min((float) Math.ceil(strokeValue < 0.0F ? 0.0F : strokeValue),
                            (float) Math.ceil(rectBounds.width() / 2.0F));
                    if (strokeWidth < 0.0F) {
                        strokeWidth = 0.0F;
                    }
                    float halfStroke = strokeWidth / 2.0F;
                    float insetTop = top + halfStroke;
                    // Each long packs two float bit patterns, x or width in the high 32 bits and y
                    // or height in the low. With left 0, top 0, right 10, bottom 6 and stroke 4,
                    // top-left becomes (2, 2) and size (6, 2).
                    long packedTopLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                            | Float.floatToRawIntBits(insetTop) & 0xffffffffL;
                    long packedSize = (long) Float.floatToRawIntBits(right - left - strokeWidth) << 32
                            | Float.floatToRawIntBits(bottom - top - strokeWidth) & 0xffffffffL;
                    // Because of the rounding up, the stroke can exceed half the width: width 9
                    // and stroke 5 give 10 > 9, so the painter covers the full bounds with null
                    // style parameters.
                    boolean fillsBounds = strokeWidth * 2.0F > rectBounds.width();
                    // The corner value comes from measureInput.packedSize, and its high 32 bits
                    // are compared below as a float.
                    long cornerRadius = measureInput.packedSize;
                    ScaleParams scaleParams = new ScaleParams(strokeWidth, 0.0F, 0, 0, null, 30);
                    if (fillsBounds) {
                        DrawScope.V0(drawScope, painter, rectBounds.packedTopLeft(), rectBounds.packedBottomRight(), cornerRadius, null, 240);
                    } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfStroke) {
                        float clipLeft = left + strokeWidth;
                        float clipTop = top + strokeWidth;
                        float clipRight = right - strokeWidth;
                        float clipBottom = bottom - strokeWidth;
                        CustomOpApply customOpApply = drawScope.s0();
                        // The current size is saved and the canvas state saved before clipping;
                        // the finally block hands both to CanvasStateHelper.restoreState, so that
                        // call runs even if drawing throws.
                        long previousSize = customOpApply.currentSize();
                        customOpApply.canvas().save();
                        try {
                            ((ClipTransform) customOpApply.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            DrawScope.V0(drawScope, painter, rectBounds.packedTopLeft(), rectBounds.packedBottomRight(), cornerRadius, null, 240);
                        } finally {
                            CanvasStateHelper.restoreState(customOpApply, previousSize);
                        }
                    } else {
                        // Otherwise the rect inset by half the stroke, with the packed size, is
                        // drawn using scaleParams that carry strokeWidth, and the corner value
                        // adjusted by ComposeNodeHelper.withOffset with half the stroke.
                        DrawScope.V0(drawScope, painter, packedTopLeft, packedSize, ComposeNodeHelper.withOffset(halfStroke, cornerRadius), scaleParams, 208);
                    }
                }
                return unit;
            }
            case 7: {
                LayoutHost layoutHost = (LayoutHost) this.captured2;
                AndroidComposeView androidComposeView = (AndroidComposeView) this.captured3;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.captured1;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                layoutHost.attach(androidComposeView, content, composer, ChangedFlags.flagsFor(521));
                return unit;
            }
            case 8:
                // captured2 is passed without a cast, so this branch accepts any type stored
                // there.
                return ConfigCardBottomSheetKt.configTextDropdownItem((Function1) this.captured3, this.captured2, (TextStyleValue) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 9: {
                Modifier modifier = (Modifier) this.captured2;
                androidx.compose.foundation.text.selection.j selectionState = (androidx.compose.foundation.text.selection.j) this.captured3;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.captured1;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                androidx.compose.foundation.text.a.e(modifier, selectionState, content, composer, ChangedFlags.flagsFor(449));
                return unit;
            }
            case 10:
                return Dashboard2FullscreenContentScreenKt.FullscreenTopBar((ScaffoldState) this.captured2, (String) this.captured1, (Function1) this.captured3, (Composer) receiver, ((Integer) value).intValue());
            case 11:
                return Dashboard2SearchBarKt.showDashboard2SearchBar((MutableState) this.captured2, (Function1) this.captured3, (Function1) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 12:
                return Dashboard2View.renderDashboardScreen((Contract.UIState) this.captured2, (Function1) this.captured3, (ScaffoldState) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 13: {
                androidx.compose.runtime.internal.a mainContent = (androidx.compose.runtime.internal.a) this.captured2;
                androidx.compose.runtime.internal.a barContent = (androidx.compose.runtime.internal.a) this.captured3;
                androidx.compose.runtime.internal.a overlayContent = (androidx.compose.runtime.internal.a) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    // Builds an outer column, a box with weight 1 that holds mainContent, then a
                    // bottom-aligned box whose label wraps barContent and overlayContent.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, TaggedValue.HORIZONTAL_START, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.U);
                    ComposeRef compositionRef = composerImpl.m();
                    Modifier materialized = ComposeNodeHelper.materialize(composerImpl, baseModifier);
                    ComposeNodeFactory.constructor.getClass();
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    NodeSetter setMeasurePolicy = TypeAdapters.adapterTag19b;
                    Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setCompositionRef = TypeAdapters.adapterTag18;
                    Updater.set(composerImpl, setCompositionRef, compositionRef);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = TypeAdapters.adapterTag20;
                    Updater.set(composerImpl, setKeyHash, boxedKeyHash);
                    Updater.initIfNeeded(composerImpl);
                    NodeSetter setModifier = TypeAdapters.adapterTag17;
                    Updater.set(composerImpl, setModifier, materialized);
                    // Density and the right-to-left check are read here, before the nested boxes
                    // open, and are then captured by the ContentBlock handed to the label.
                    Density density = (Density) composerImpl.k(LocalDensity.f);
                    boolean isRtl = composerImpl.k(LocalDensity.k) == LayoutDirection.Rtl;
                    // The weighted box uses this LayoutWeight, weight 1 with the false flag,
                    // directly as its modifier.
                    LayoutWeight weight = new LayoutWeight(1.0F, false);
                    baseModifier.B(weight);
                    AlignmentValue topStart = TaggedValue.TOP_START;
                    BackgroundStyle weightedPolicy = BoxComposable.policyFor(topStart, false);
                    int weightedKeyHash = Long.hashCode(composerImpl.U);
                    ComposeRef weightedRef = composerImpl.m();
                    Modifier weightedMaterialized = ComposeNodeHelper.materialize(composerImpl, weight);
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, weightedPolicy);
                    Updater.set(composerImpl, setCompositionRef, weightedRef);
                    // Nested boxes write the key hash through CompositeKeyHelper.update instead of
                    // the Updater.set and initIfNeeded pair used for the outer column.
                    CompositeKeyHelper.update(weightedKeyHash, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, weightedMaterialized);
                    // mainContent receives boxScope and the constant 6 as its flag word.
                    mainContent.invoke(boxScope, composerImpl, Integer.valueOf(6));
                    composerImpl.q(true);
                    Modifier bottomModifier = PaddingModifiers.withPadding(boxScope.b(baseModifier, TaggedValue.VERTICAL_BOTTOM), PaddingNone.INSTANCE);
                    BackgroundStyle bottomPolicy = BoxComposable.policyFor(topStart, false);
                    int bottomKeyHash = Long.hashCode(composerImpl.U);
                    ComposeRef bottomRef = composerImpl.m();
                    Modifier bottomMaterialized = ComposeNodeHelper.materialize(composerImpl, bottomModifier);
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, bottomPolicy);
                    Updater.set(composerImpl, setCompositionRef, bottomRef);
                    CompositeKeyHelper.update(bottomKeyHash, composerImpl, setKeyHash, composerImpl);
                    Updater.set(composerImpl, setModifier, bottomMaterialized);
                    // The label content is a ContentBlock built with selector 0 and wrapped by
                    // composableLambda under a fixed integer key.
                    LabelPositioner.renderLabel(ContentColorProvider.contentColorFor(composerImpl, 25), TextStyleProvider.textStyleFor(composerImpl, 9), ComposableLambdas.composableLambda(-1103927529, new ContentBlock(density, barContent, isRtl, overlayContent, (byte) 0), composerImpl),
                            composerImpl, 384);
                    // The three g0 calls in this branch are matched by three q(true) calls: one
                    // after mainContent and these two at the end.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 14: {
                SheetStateSource sheetStateSource = (SheetStateSource) this.captured2;
                SheetCallbacks sheetCallbacks = (SheetCallbacks) this.captured3;
                SheetConfig sheetConfig = (SheetConfig) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                // defaultChanged is false, so this is the same low-two-bits test the other
                // branches write inline.
                boolean changed = (intValue & 3) != 2 ? true : defaultChanged;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    SheetRenderer sheetRenderer = SheetRenderer.INSTANCE;
                    // sheetStateSource must also be a ViewStateHolder; its two values go to
                    // sheetRenderer together with the callbacks, a padded base modifier and
                    // sheetConfig.style.
                    ViewStateHolder viewStateHolder = (ViewStateHolder) sheetStateSource;
                    sheetRenderer.render(viewStateHolder.primaryValue(), viewStateHolder.secondaryValue(), sheetCallbacks, PaddingModifiers.withPadding(baseModifier, androidx.compose.material3.m.c), sheetConfig.style, composerImpl, 199680);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 15:
                return Lidarr2ArtistDetailViewKt.renderArtistDetailsSection((Lidarr2Artist) this.captured2, (Lidarr2ArtistDetailContract.UIState) this.captured1, (Function1) this.captured3, (Composer) receiver, ((Integer) value).intValue());
            case 16:
                // captured3 and captured1 are passed without casts.
                return Lidarr2DetailComposablesKt.drawPickerOptionLabel((String) this.captured2, this.captured3, this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 17:
                return Lidarr2ViewKt.screenSectionWithSelection((com.solvonix.nzb360.lidarr2.Contract.UIState) this.captured2, (Function1) this.captured3, (MutableState) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 18: {
                Modifier modifier = (Modifier) this.captured2;
                androidx.compose.foundation.j scrollState = (androidx.compose.foundation.j) this.captured3;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    // Modifiers are applied in order: horizontal padding on the captured modifier,
                    // intrinsic size Max, then scrolling bound to scrollState.
                    Modifier scrolledModifier = ColorValue.withScroll(DrawHelper.withIntrinsicSize(PaddingModifiers.paddingHorizontal(modifier, 0.0F, 8.0F, 1), IntrinsicSize.Max), scrollState, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT, TaggedValue.HORIZONTAL_START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.U);
                    ComposeRef compositionRef = composerImpl.m();
                    Modifier materialized = ComposeNodeHelper.materialize(composerImpl, scrolledModifier);
                    ComposeNodeFactory.constructor.getClass();
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    Updater.set(composerImpl, TypeAdapters.adapterTag19b, columnPolicy);
                    Updater.set(composerImpl, TypeAdapters.adapterTag18, compositionRef);
                    Integer boxedKeyHash = keyHash;
                    Updater.set(composerImpl, TypeAdapters.adapterTag20, boxedKeyHash);
                    Updater.initIfNeeded(composerImpl);
                    Updater.set(composerImpl, TypeAdapters.adapterTag17, materialized);
                    // content runs in ColumnScopeImpl.INSTANCE with flag word 6, and q(true)
                    // follows to match the g0 above.
                    content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, Integer.valueOf(6));
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 19: {
                Function2 startSlot = (Function2) this.captured2;
                Function2 endSlot = (Function2) this.captured3;
                Function2 content = (Function2) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    if (!(1.0F > 0.0)) {
                        PreconditionUtil.fail("invalid weight; must be greater than zero");
                    }
                    // A side gets 12 of horizontal padding only when its slot is non-null; with
                    // startSlot present and endSlot null this gives 12 at the start and 0 at the
                    // end. The box takes weight 1 with the true flag.
                    Modifier paddedModifier = PaddingModifiers.paddingValues(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true),
                            startSlot != null ? 12.0F : 0.0F, 0.0F, endSlot != null ? 12.0F : 0.0F, 0.0F, 10);
                    BackgroundStyle boxPolicy = BoxComposable.policyFor(TaggedValue.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.U);
                    ComposeRef compositionRef = composerImpl.m();
                    Modifier materialized = ComposeNodeHelper.materialize(composerImpl, paddedModifier);
                    ComposeNodeFactory.constructor.getClass();
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    Updater.set(composerImpl, TypeAdapters.adapterTag19b, boxPolicy);
                    Updater.set(composerImpl, TypeAdapters.adapterTag18, compositionRef);
                    Integer boxedKeyHash = keyHash;
                    Updater.set(composerImpl, TypeAdapters.adapterTag20, boxedKeyHash);
                    Updater.initIfNeeded(composerImpl);
                    Updater.set(composerImpl, TypeAdapters.adapterTag17, materialized);
                    LambdaInvoker.invokeContent(0, content, composerImpl, true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 20:
                // Branches 20 and 21 both read the editor view from captured1, but 21 needs
                // captured3 to be a LinkedHashMap while 20 accepts any Map.
                return NavDrawerLayoutEditorView.drawerLayoutSection((List) this.captured2, (Map) this.captured3, (NavDrawerLayoutEditorView) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 21:
                return NavDrawerLayoutEditorView.drawerLayoutEntry((List) this.captured2, (LinkedHashMap) this.captured3, (NavDrawerLayoutEditorView) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 22: {
                Function1Holder function1Holder = (Function1Holder) this.captured2;
                ColorHolder colorHolder = (ColorHolder) this.captured3;
                ShapeSpec shape = (ShapeSpec) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    // The indicator modifier is the test tag "indicator", then the click handler,
                    // then a background of colorHolder.color in shape.
                    Modifier taggedModifier = Checks.testTag(baseModifier, "indicator");
                    boolean holderChanged = composerImpl.g(function1Holder);
                    Object nextSlot = composerImpl.Q();
                    // The ClickHandlerHolder is rebuilt and stored with m0 when g reports true for
                    // function1Holder or when the slot still holds EMPTY; otherwise the stored
                    // handler is reused.
                    if (holderChanged || nextSlot == empty) {
                        nextSlot = new ClickHandlerHolder(function1Holder, (byte) 8);
                        composerImpl.m0(nextSlot);
                    }
                    BoxComposable.render(BackgroundKt.backgroundWith(CoroutineBuilders.withClickHandler(taggedModifier, (Function1) nextSlot), colorHolder.color, shape), composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 23:
                return PersonBottomSheetScreenKt.sortLabel((String) this.captured2, (PersonBottomSheetFragment.SortMode) this.captured3, (PersonBottomSheetFragment.SortMode) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 24: {
                String firstText = (String) this.captured2;
                String secondText = (String) this.captured3;
                Object[] args = (Object[]) this.captured1;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) value;
                int previewFlag = PreviewActivity.c;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    // Arrays.copyOf gives the callee a new array of the same length, never the
                    // captured args array itself.
                    AnimatedContentHelper.stringResource(firstText, secondText, composerImpl, Arrays.copyOf(args, args.length));
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 25:
                return Radarr2CollectionsViewKt.renderCollectionsView((Radarr2CollectionsContract.UIState) this.captured2, (Function1) this.captured3, (ZeroArgFunction) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 26:
                // This branch and the default pass captured3 first, ahead of captured2.
                return Radarr2MovieDetailComposablesKt.manualSearchSheetReleaseSlot((Function1) this.captured3, (Radarr2Release) this.captured2, (MutableState) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 27:
                return Radarr2MovieDetailComposablesKt.invokeMinAvailabilityRow((String) this.captured2, (String) this.captured3, (Radarr2Movie) this.captured1, (Composer) receiver, ((Integer) value).intValue());
            case 28:
                // captured1 must be an Integer or null for this cast.
                return Radarr2MovieDetailComposablesKt.movieStatusRow((Radarr2MovieDetailContract.UiState) this.captured2, (Integer) this.captured1, (Function1) this.captured3, (Composer) receiver, ((Integer) value).intValue());
            default:
                // Any classId outside 0 to 28 lands here, and a capture layout that does not fit
                // these casts fails with ClassCastException.
                return Radarr2MovieDetailComposablesKt.recommendedMoviesSection((Function1) this.captured3, (Radarr2MovieDetailContract.UiState) this.captured2, (Function1) this.captured1, (Composer) receiver, ((Integer) value).intValue());
        }
    }
}
