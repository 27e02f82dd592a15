/*
 * Stores every argument of one call to the material3 function e.h and replays that exact call when
 * invoked with a composer, so the call can be run again with the same inputs. The integer second
 * argument is null-checked and otherwise ignored. The three stored flag words are passed back, two
 * of them after ChangedFlags.update.
 */
package unnamed;

public final class ComposableTextFieldInvoker implements BinaryFunction {
    public final ZeroArgFunction colors;
    public final androidx.compose.material3.a0 elevation;
    public final float dimension;
    public final boolean enabled;
    public final long focusedBorderColor;
    public final long focusedContainerColor;
    public final long focusedTextColor;
    public final BinaryFunction leadingContent;
    public final FieldAttributes m3TextFieldAttributes;
    public final InteractionSourceHandle interactionSource;
    public final BinaryFunction trailingContent;
    public final ModifierChain m3TextFieldModifiers;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;
    public final short changed1;
    public final short defaults;

    public ComposableTextFieldInvoker(
            ZeroArgFunction colors,
            ModifierChain modifier,
            androidx.compose.material3.a0 elevation,
            float f,
            boolean enabled,
            InteractionSourceHandle interactionSource,
            long focusedContainerColor,
            long focusedBorderColor,
            long focusedTextColor,
            BinaryFunction leadingContent,
            BinaryFunction trailingContent,
            FieldAttributes attributes,
            androidx.compose.runtime.internal.a content,
            int i,
            int i2,
            int i3) {
        this.colors = colors;
        this.m3TextFieldModifiers = modifier;
        this.elevation = elevation;
        this.dimension = f;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedBorderColor = focusedBorderColor;
        this.focusedTextColor = focusedTextColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.m3TextFieldAttributes = attributes;
        this.content = content;
        this.changed = i;
        // i2 goes to defaults and i3 to changed1. Both are narrowed to short, so only their low 16
        // bits survive: 65537 is stored as 1, and 0x8000 comes back sign-extended as a negative
        // int.
        this.defaults = (short) i2;
        this.changed1 = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Values go back out in the order i, i2, i3 even though the fields are declared in a
        // different order. changed has its lowest bit set before update, defaults goes through
        // update, and changed1 is passed as stored.
        androidx.compose.material3.e.h(this.colors, this.m3TextFieldModifiers, this.elevation, this.dimension, this.enabled, this.interactionSource, this.focusedContainerColor, this.focusedBorderColor, this.focusedTextColor, this.leadingContent, this.trailingContent, this.m3TextFieldAttributes, this.content, composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.defaults), this.changed1);
        return UnitValue.INSTANCE;
    }
}
