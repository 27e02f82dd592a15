/*
 * Decorates a text field's inner field. On each composition it works out the text to show, either
 * directly from the state source or from a TextInputState after the text provider has applied to
 * it. It then passes that text, with the captured icons, colors, flags, styles and content, to a
 * material3 internal helper. As a Compose restart group, it leaves a block that can rerun it with
 * the same inner field and flags.
 */
package unnamed;

public final class TextContentLayout implements TextDecorator {
    public final TextProvider textProvider;
    public final TextStateSource stateSource;
    public final ColorsRef colors;
    public final FocusRef focusDirection;
    public final androidx.compose.runtime.internal.a leadingIcon;
    public final androidx.compose.runtime.internal.a trailingIcon;
    public final androidx.compose.runtime.internal.a prefix;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleRef textStyle;
    public final KeyboardOptionsRef keyboardOptions;
    public final VisualTransformationRef visualTransformation;
    public final androidx.compose.runtime.internal.a content;

    public TextContentLayout(TextProvider textProvider, TextStateSource stateSource, ColorsRef colors, FocusRef focusDirection, androidx.compose.runtime.internal.a leadingIcon, androidx.compose.runtime.internal.a trailingIcon, androidx.compose.runtime.internal.a prefix, boolean enabled, boolean readOnly, TextStyleRef textStyle, KeyboardOptionsRef keyboardOptions, VisualTransformationRef visualTransformation, androidx.compose.runtime.internal.a content) {
        this.textProvider = textProvider;
        this.stateSource = stateSource;
        this.colors = colors;
        this.focusDirection = focusDirection;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.content = content;
    }

    @Override
    public final void decorate(androidx.compose.runtime.internal.a innerField, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(794272399);
        // Bit 32 marks this instance as changed since the last composition and 16 as unchanged.
        // That bit is combined with the caller's flags.
        int flags = changed | (composerImpl.changed(this) ? 32 : 16);
        // The body runs when bit 0 forces it, or when the masked flags differ from 18. Otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            CharSequence text;
            if (this.textProvider == null) {
                text = this.stateSource.current().text;
            } else {
                // A new TextInputState is built from the current state and passed to the provider,
                // and the text is read back from it after apply.
                TextInputState inputState = new TextInputState(this.stateSource.current(), null, null, null, 14);
                this.textProvider.apply(inputState);
                text = inputState.text;
            }
            // Password-style semantics are used only when focusDirection equals
            // MultiRoleInstance.TYPE_19.
            boolean usePasswordSemantics = ObjectChecks.areEqual(this.focusDirection, MultiRoleInstance.TYPE_19);
            androidx.compose.material3.internal.o.a(text, innerField, this.colors, this.leadingIcon, this.trailingIcon, null, null, this.prefix, usePasswordSemantics, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.visualTransformation, this.content, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup must follow the group started above on both branches, or the composer's
        // groups would be unbalanced.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block holds this instance, the inner field and the original flags, so a
            // rerun repeats the same call.
            scope.block = new SwitchingLambda(this, innerField, changed);
        }
    }
}
