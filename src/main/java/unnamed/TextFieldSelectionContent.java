/*
 * Composable content of a text field with selection. It captures sixteen values and, when the
 * composer says this group must run, wraps fifteen of them in a SelectionInnerContent lambda. That
 * lambda goes to a decorator, which is either the density field or, if density is null,
 * MultiRoleInstance.defaultDecorator. A skippable group only skips to its end.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState$InputType;

public final class TextFieldSelectionContent implements Function2 {
    public final TextContentLayout density;
    public final TextLayoutHolder textLayout;
    public final InputController inputConnectorController;
    public final FieldStateRef textFieldState;
    public final Orientation orientation;
    public final boolean isRtl;
    public final TextFieldSelectionState$InputType inputType;
    public final SubtitleSearchItem character;
    public final androidx.compose.foundation.j scrollState;
    public final androidx.compose.foundation.text.input.internal.selection.c dragDeltaPx;
    public final androidx.compose.foundation.text.contextmenu.modifier.c textInputService;
    public final TextStyleValue focusRequester;
    public final androidx.compose.foundation.text.input.internal.m editable;
    public final boolean enabled;
    public final TextInputSessionHolder localTextInputService;
    public final KeyboardConfig keyboardConfig;

    /**
     * Parameter names do not match the fields they fill. In argument order the constructor fills
     * density, textLayout, textFieldState, focusRequester, inputConnectorController, enabled,
     * inputType, editable, dragDeltaPx, character, isRtl, scrollState, orientation,
     * textInputService, localTextInputService and keyboardConfig. Callers must follow this order,
     * and the two booleans, enabled and isRtl, are easy to swap.
     */
    public TextFieldSelectionContent(TextContentLayout textContentLayout, TextLayoutHolder textLayout, FieldStateRef textFieldClipMeasurePolicy, TextStyleValue textFieldClipModifier, InputController textFieldDecorationBox, boolean textFieldMeasurePolicy, TextFieldSelectionState$InputType textFieldPadding, androidx.compose.foundation.text.input.internal.m cursorHandle, androidx.compose.foundation.text.input.internal.selection.c cursorModifier, SubtitleSearchItem imeOptions, boolean keyboardOptions, androidx.compose.foundation.j keyboardActions, Orientation onImeActionPerformedAction, androidx.compose.foundation.text.contextmenu.modifier.c coreModifiers, TextInputSessionHolder minLinesValue, KeyboardConfig inputTransformation) {
        this.density = textContentLayout;
        this.textLayout = textLayout;
        this.textFieldState = textFieldClipMeasurePolicy;
        this.focusRequester = textFieldClipModifier;
        this.inputConnectorController = textFieldDecorationBox;
        this.enabled = textFieldMeasurePolicy;
        this.inputType = textFieldPadding;
        this.editable = cursorHandle;
        this.dragDeltaPx = cursorModifier;
        this.character = imeOptions;
        this.isRtl = keyboardOptions;
        this.scrollState = keyboardActions;
        this.orientation = onImeActionPerformedAction;
        this.textInputService = coreModifiers;
        this.localTextInputService = minLinesValue;
        this.keyboardConfig = inputTransformation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int i = ((Integer)object2).intValue();
        ComposerImpl composer2 = (ComposerImpl)composer;
        // Bit 0 of i and whether its low two bits differ from 2 decide whether the body runs.
        if(composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            FieldDecorator decorator = this.density;
            // The density field is used here as the FieldDecorator; null selects the shared
            // default.
            if(decorator == null) {
                decorator = MultiRoleInstance.defaultDecorator;
            }

            // SelectionInnerContent receives every field except density, in constructor order; 6
            // is passed as the changed flags.
            decorator.decorate(ComposableLambdaFactory.composableLambda(1969169726, new SelectionInnerContent(this.textLayout, this.textFieldState, this.focusRequester, this.inputConnectorController, this.enabled, this.inputType, this.editable, this.dragDeltaPx, this.character, this.isRtl, this.scrollState, this.orientation, this.textInputService, this.localTextInputService, this.keyboardConfig), composer2), composer2, 6);
        }
        else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
