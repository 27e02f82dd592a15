/*
 * Holds a view that shows a signed delta: setDelta passes "+" and the delta to prependSign, keeps
 * the result in text and sets it on the view as a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class IncrementLabelHolder extends ViewReplacementSpan {
    public String text;

    public IncrementLabelHolder(View view, int type) {
        super(view, type);
    }

    public final void setDelta(int delta) {
        String prependSign = AnalyticsTracker.prependSign("+", delta);
        this.text = prependSign;
        ((TextView) this.view).setText(prependSign);
    }
}
