/*
 * Captures the full state of a text field and, when composed, wraps it into a decoration-content
 * lambda that it hands to an outer content lambda. The outer lambda decides where the inner field
 * content is placed, and this class forwards the captured values to it unchanged. Whether the
 * group runs or is skipped depends on the changed bits and on the composer.
 */
package unnamed;

public final class CompositionContentLambda implements Lambda2 {
    public final androidx.compose.runtime.internal.a content;
    public final TextStyleValue textStyle;
    public final TextInputHandle inputHandle;
    public final boolean enabled;
    public final int lineLimit;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextFieldSession fieldSession;
    public final FormValue value;
    public final TextTransformation transformation;
    public final UiModifier decorationModifier;
    public final UiModifier layoutModifier;
    public final UiModifier pointerModifier;
    public final UiModifier semanticsModifier;
    public final TextFieldOptions options;
    public final androidx.compose.foundation.text.selection.j selectionManager;
    public final boolean showHandle;
    public final boolean focused;
    public final KeyboardConfig keyboardConfig;
    public final CoroutineScope2 scope;
    public final Lambda1 onValueChange;
    public final TextLayoutInfo layoutInfo;
    public final DensityScope density;

    /**
     * The enabled flag arrives as an int and is stored as a boolean, so any nonzero value means
     * true.
     */
    public CompositionContentLambda(androidx.compose.runtime.internal.a composableLambda, TextStyleValue textStyleValue, TextInputHandle inputHandle, int z, int i, boolean z1, boolean z2, TextFieldSession fieldSession, FormValue formValue, TextTransformation transformation, UiModifier modifier, UiModifier modifier2, UiModifier modifier3, UiModifier modifier4, TextFieldOptions options, androidx.compose.foundation.text.selection.j jVar, boolean z3, boolean z4, KeyboardConfig keyboardConfig, CoroutineScope2 coroutineScope2, Lambda1 lambda, TextLayoutInfo layoutInfo, DensityScope densityScope) {
        this.content = composableLambda;
        this.textStyle = textStyleValue;
        this.inputHandle = inputHandle;
        this.enabled = z != 0;
        this.lineLimit = i;
        this.readOnly = z1;
        this.singleLine = z2;
        this.fieldSession = fieldSession;
        this.value = formValue;
        this.transformation = transformation;
        this.decorationModifier = modifier;
        this.layoutModifier = modifier2;
        this.pointerModifier = modifier3;
        this.semanticsModifier = modifier4;
        this.options = options;
        this.selectionManager = jVar;
        this.showHandle = z3;
        this.focused = z4;
        this.keyboardConfig = keyboardConfig;
        this.scope = coroutineScope2;
        this.onValueChange = lambda;
        this.layoutInfo = layoutInfo;
        this.density = densityScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits equal 2. Together with bit 0, it lets the composer
        // decide whether this group must run or can be skipped.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerEngine engine = (ComposerEngine) composer;
        if (engine.shouldExecute(i, z)) {
            // The inner lambda is rebuilt on every run from the captured fields, with enabled
            // converted back to 1 or 0 for its int parameter. The fixed key identifies this
            // composable group across recompositions.
            androidx.compose.runtime.internal.a lambda = ComposableLambdas.composableLambda(-44346382,
                    new TextFieldDecorationContent(this.textStyle, this.inputHandle, this.enabled ? 1 : 0, this.lineLimit, this.readOnly, this.singleLine, this.fieldSession, this.value, this.transformation, this.decorationModifier, this.layoutModifier, this.pointerModifier, this.semanticsModifier, this.options, this.selectionManager, this.showHandle, this.focused, this.keyboardConfig, this.scope, this.onValueChange, this.layoutInfo, this.density), engine);
            // A constant changed value goes to the outer content lambda, along with the inner
            // lambda and the composer.
            Integer integer = 6;
            this.content.invoke(lambda, engine, integer);
        } else {
            // When the group is skipped, the composer must still be moved past it so that later
            // slot positions stay aligned.
            engine.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
