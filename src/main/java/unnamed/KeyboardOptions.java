/*
 * Keyboard settings for a text field, stored with sentinel values for anything unset: -1 for
 * capitalization and IME action, 0 for keyboard type, null for autocorrect. toImeOptions swaps
 * each sentinel for a concrete default before it builds an ImeOptionsSpec, and getImeAction does
 * the same for the action alone. equals, hashCode and toString all work over the same four fields.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * Mask 127 sets every default bit, so autocorrect is null, keyboard type 0 and IME action -1,
     * whatever the first two arguments hold.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 0, 127);
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    // Each set bit of defaults replaces the matching argument with its default value.
    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        Boolean autoCorrect = Boolean.FALSE;
        // Bit 2 leaves autocorrect null (unset) and otherwise it is FALSE; bit 4 resets keyboard
        // type to 0; bit 8 resets IME action to -1; no other bit has any effect. For example, mask
        // 4 with type 3 and action 5 gives type 0 and action 5.
        Boolean autoCorrectValue = (defaults & 2) != 0 ? null : autoCorrect;
        int keyboardTypeValue = (defaults & 4) != 0 ? 0 : keyboardType;
        int imeActionValue = (defaults & 8) != 0 ? -1 : imeAction;
        // Capitalization takes no argument and is always -1, the unset value.
        this.capitalization = -1;
        this.autoCorrectEnabled = autoCorrectValue;
        this.keyboardType = keyboardTypeValue;
        this.imeAction = imeActionValue;
    }

    public final int getImeAction() {
        int imeAction = this.imeAction;
        ImeActionValue actionValue = new ImeActionValue(imeAction);
        // -1 means unset and turns into 1; any other value comes back unchanged, so 5 gives 5.
        if (imeAction == -1) {
            actionValue = null;
        }
        if (actionValue != null) {
            return actionValue.value;
        }
        return 1;
    }

    public final ImeOptionsSpec toImeOptions(boolean singleLine) {
        Object defaults = ImeOptionsSpec.DEFAULT;
        int capitalization = this.capitalization;
        CapitalizationValue capitalizationValue = new CapitalizationValue(capitalization);
        if (capitalization == -1) {
            capitalizationValue = null;
        }
        // Unset capitalization becomes mode 0, unset autocorrect becomes true and keyboard type 0
        // becomes 1; the action comes from getImeAction, so all sentinels are gone before the spec
        // is built.
        int capitalizationMode = capitalizationValue != null ? capitalizationValue.value : 0;
        Boolean bool = this.autoCorrectEnabled;
        boolean booleanValue = bool != null ? bool.booleanValue() : true;
        int keyboardType = this.keyboardType;
        KeyboardTypeValue keyboardTypeValue = new KeyboardTypeValue(keyboardType);
        if (keyboardType == 0) {
            keyboardTypeValue = null;
        }
        // The locale set passed on is always LocaleSet.EMPTY; only singleLine comes from the
        // caller.
        return new ImeOptionsSpec(singleLine, capitalizationMode, booleanValue, keyboardTypeValue != null ? keyboardTypeValue.value : 1, getImeAction(), LocaleSet.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        return this.capitalization == keyboardOptions.capitalization && KotlinHelpers.areEqual(this.autoCorrectEnabled, keyboardOptions.autoCorrectEnabled) && this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, the same order that equals compares them in; a
        // null autocorrect adds 0.
        int hashCode = Integer.hashCode(this.capitalization) * 31;
        Boolean bool = this.autoCorrectEnabled;
        int partialHash = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        int withKeyboardType = AnalyticsTracker.hashStep(this.keyboardType, partialHash, 31);
        return AnalyticsTracker.hashStep(this.imeAction, withKeyboardType, 29791);
    }

    @Override
    public final String toString() {
        String capitalizationText = CapitalizationValue.describe(this.capitalization);
        String keyboardTypeText = KeyboardTypeValue.describe(this.keyboardType);
        String imeActionText = ImeActionValue.describe(this.imeAction);
        return AnalyticsTracker.concat(new StringBuilder("KeyboardOptions(capitalization=").append(capitalizationText).append(", autoCorrectEnabled=")
                .append(this.autoCorrectEnabled).append(", keyboardType="), keyboardTypeText, ", imeAction=", imeActionText,
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
