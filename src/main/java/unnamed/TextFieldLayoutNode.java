/*
 * Layout modifier node for a text field that feeds measurement inputs into a shared
 * TextLayoutHolder and sizes its child to the computed text layout. The constructor publishes the
 * non-measure input (field state, style, line mode and a keyboard type flag) to the holder. Each
 * measure pass publishes direction, density, font resolver and constraints before computing the
 * layout. Measuring requires that non-measure input to be present; the pass also records the first
 * and last baselines as alignment lines and writes a single-line offset into the node state.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;

public final class TextFieldLayoutNode extends ModifierNode implements androidx.compose.ui.node.a, CompositionDataAware, LayoutAwareNode {
    /**
     * Lazily created on the first measure and reused, with its two entries overwritten on each
     * pass.
     */
    public LinkedHashMap alignmentLines;
    public final TextDelegate delegate;
    public TextFieldNodeState state;

    public boolean singleLine;

    public TextFieldLayoutNode(TextFieldNodeState nodeState, androidx.compose.foundation.text.input.internal.m fieldState, TextStyleValue style, boolean z, KeyboardOptions keyboardOptions) {
        TextDelegate textDelegate;
        this.state = nodeState;
        this.singleLine = z;
        textDelegate = new TextDelegate(nodeState.text);
        // The delegate is registered through delegate() and also kept in a field for direct
        // access.
        delegate(textDelegate);
        this.delegate = textDelegate;
        TextFieldNodeState textFieldNodeState = this.state;
        textFieldNodeState.getClass();
        boolean singleLine = this.singleLine;
        TextLayoutHolder holder = textFieldNodeState.holder;
        // The fourth argument is the inverse of singleLine, and the last flag is true only when
        // keyboardType equals 4.
        InputValue inputValue = new InputValue(fieldState, style, singleLine, !singleLine, keyboardOptions.keyboardType == 4);
        ((ObservableState) holder.inputValue).setValue(inputValue);
    }

    @Override
    public final ResourceStore d(MeasureScope measureScope, Measurable measurable, long j) {
        TextFieldNodeState textFieldNodeState = this.state;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Density density = (Density) BackgroundKt.get(this, SelectionPolicy.densityKey);
        FontResolver fontResolver = (FontResolver) BackgroundKt.get(this, SelectionPolicy.fontResolverKey);
        TextLayoutHolder textLayoutHolder = textFieldNodeState.holder;
        // Measure inputs are stored in the holder before the layout is computed from them.
        MeasureInputs measureInputs = new MeasureInputs(measureScope, layoutDirection, density, fontResolver, j);
        ((ObservableState) textLayoutHolder.measureInputs).setValue(measureInputs);
        InputValue inputValueValue = (InputValue) ((ObservableState) textLayoutHolder.inputValue).getValue();
        // Null means the constructor's input value was never set; the failure helper is called and
        // null is returned instead of a measure result.
        if (inputValueValue == null) {
            ThrowHelpers.failIllegalStateVoid("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
            MissingViewLogger.logMissing();
            return null;
        }
        FieldLayoutResult layoutResult = textLayoutHolder.computeLayout(inputValueValue, measureInputs);
        long j3 = layoutResult.size;
        // The size packs width in the high 32 bits and height in the low 32, e.g. a layout 300
        // wide and 40 high yields i 300 and i2 40, each passed twice to build the child's
        // constraints.
        int i = (int) (j3 >> 32);
        int i2 = (int) (j3 & 4294967295L);
        final Placeable placeableMeasure = measurable.measure(BiometricChecker.fixed(i, i, i2, i2));
        float fD = this.singleLine ? measureScope.toDp(DimensionUnits.toPixels(layoutResult.paragraph.getLineBottom(0))) : 0.0f;
        final MutableState mutableState = this.state.offsetState;
        ((ObservableState) mutableState).setValue(new Dp(fD));
        LinkedHashMap linkedHashMap = this.alignmentLines;
        if (linkedHashMap == null) {
            linkedHashMap = new LinkedHashMap(2);
        }
        // Baselines are rounded to the nearest whole pixel, e.g. 17.6 becomes 18.
        linkedHashMap.put(androidx.compose.ui.layout.a.a, Math.round(layoutResult.firstBaseline));
        linkedHashMap.put(androidx.compose.ui.layout.a.b, Math.round(layoutResult.lastBaseline));
        this.alignmentLines = linkedHashMap;
        // The reported size is the layout size, and placement is handed to a
        // LayoutScopeProviderImplWeight wrapping the measured child.
        return measureScope.layout(i, i2, linkedHashMap, new LayoutScopeProviderImplWeight(placeableMeasure, (byte) 25));
    }

    @Override
    public final void updateNonMeasureInputs(NonMeasureInputs nonMeasureInputs) {
        ((ObservableState) this.state.inputState).setValue(nonMeasureInputs);
    }
}
