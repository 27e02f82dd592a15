/*
 * Routes a TextView's emoji handling to a TextViewHelper, but only while EmojiCompatStatus reports
 * that it is initialized; otherwise every call passes through or only records state.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewDelegate extends BatteryIconCache {
    public final TextViewHelper delegate;

    public TextViewDelegate(TextView textView) {
        this.delegate = new TextViewHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Before initialization this call is dropped, so isEnabled keeps its old value.
        if (EmojiCompatStatus.isInitialized()) {
            this.delegate.setEnabled(enabled);
        }
    }

    @Override
    public final void setEnabledUnchecked(boolean enabled) {
        // Before initialization the flag is stored directly, so isEnabled reflects it even though
        // the helper has not applied it.
        if (!EmojiCompatStatus.isInitialized()) {
            this.delegate.enabled = enabled;
        } else {
            this.delegate.setEnabledUnchecked(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        // Before initialization the method and filters are returned exactly as given.
        return !EmojiCompatStatus.isInitialized() ? transformationMethod : this.delegate.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        return !EmojiCompatStatus.isInitialized() ? filters : this.delegate.filterInputs(filters);
    }
}
